/*
 * Stand-in for the simulation library's Bogacki-Shampine solver, written for this program: adaptive, third order with a second order estimate.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23() {
    super(2, new double[][] { {}, { 1 / 2.0 }, { 0, 3 / 4.0 }, { 2 / 9.0, 1 / 3.0, 4 / 9.0 } },
        new double[] { 2 / 9.0, 1 / 3.0, 4 / 9.0, 0 }, new double[] { 7 / 24.0, 1 / 4.0, 1 / 3.0, 1 / 8.0 });
  }
}
