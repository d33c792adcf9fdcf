/*
 * Stand-in for the simulation library's Radau IIA solver, written for this program: implicit, three stages, fifth order;
 * a step is shortened only where its stages do not settle.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Radau5 extends RungeKutta {
  private static final double S6 = Math.sqrt(6);

  public Radau5() {
    super(5, new double[][] {
        { (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
        { (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 },
        { (16 - S6) / 36, (16 + S6) / 36, 1 / 9.0 } },
        new double[] { (16 - S6) / 36, (16 + S6) / 36, 1 / 9.0 }, null);
  }
}
