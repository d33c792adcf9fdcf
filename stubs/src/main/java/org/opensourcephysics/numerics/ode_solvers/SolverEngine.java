/*
 * Stand-in for the simulation library's solver engine, written for this program: one step of a
 * method, driven by the stand-in InterpolatorEventSolver.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /**
   * Writes into next the state h after state. Returns true when it also wrote into error the
   * local error of each entry (an adaptive method), false for a fixed-step method.
   */
  boolean step(ODE ode, double[] state, double h, double[] next, double[] error);

  /** The local error of an adaptive method shrinks as h to the power order+1. */
  int getOrder();
}
