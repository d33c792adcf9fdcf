/*
 * Stand-in for the simulation library's Euler solver, written for this program: fixed step, first order.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Euler extends RungeKutta {
  public Euler() { super(1, new double[][] { {} }, new double[] { 1 }, null); }
}
