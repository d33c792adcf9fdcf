/*
 * Stand-in for the simulation library's classic Runge-Kutta solver, written for this program: fixed step, fourth order.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class RK4 extends RungeKutta {
  public RK4() {
    super(4, new double[][] { {}, { 0.5 }, { 0, 0.5 }, { 0, 0, 1 } }, new double[] { 1 / 6.0, 1 / 3.0, 1 / 3.0, 1 / 6.0 }, null);
  }
}
