/*
 * Stand-in for the simulation library's ODE interface, written for this program: the state, whose
 * last entry is the independent variable, and its rate of change.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
