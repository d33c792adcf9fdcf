/*
 * Stand-in for the simulation library's model ODE, written for this program: what ClassicalHelium
 * calls on the ODEs it lists by name.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE extends ODE {
  void initializeSolver();
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverClassName);
}
