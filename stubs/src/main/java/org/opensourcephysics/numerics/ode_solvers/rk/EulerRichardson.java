/*
 * Stand-in for the simulation library's Euler-Richardson solver, written for this program: the midpoint method, fixed step, second order.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class EulerRichardson extends RungeKutta {
  public EulerRichardson() { super(2, new double[][] { {}, { 0.5 } }, new double[] { 0, 1 }, null); }
}
