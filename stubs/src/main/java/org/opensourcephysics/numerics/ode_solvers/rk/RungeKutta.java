/*
 * Stand-in for the simulation library's Runge-Kutta solvers, written for this program: one engine
 * for every Butcher tableau. The independent variable is the last state entry, with rate 1, so
 * the stage times need no column of their own. An implicit tableau (a row reaching its own stage
 * or later ones) is solved by iterating the stages until they settle; where they do not, the step
 * fails and the solver retries it shorter.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class RungeKutta implements SolverEngine {
  private static final int MAXIMUM_ITERATIONS = 50;
  private final int order;
  private final double[][] a;
  private final double[] b, errorWeights;
  private boolean implicit;

  /** embedded holds the weights of the embedded solution, or is null for a fixed-step method. */
  protected RungeKutta(int order, double[][] a, double[] b, double[] embedded) {
    this.order = order;
    this.a = a;
    this.b = b;
    for (int i = 0; i < a.length; i++) implicit |= a[i].length > i;
    errorWeights = embedded == null ? null : new double[b.length];
    for (int i = 0; embedded != null && i < b.length; i++) errorWeights[i] = b[i] - embedded[i];
  }

  public int getOrder() { return order; }

  public boolean step(ODE ode, double[] state, double h, double[] next, double[] error) {
    int n = state.length, stages = b.length;
    double[][] k = new double[stages][n];
    double[] stage = new double[n], rate = new double[n];
    if (implicit) {
      ode.getRate(state, k[0]);
      for (int i = 1; i < stages; i++) k[i] = k[0].clone();
    }
    boolean settled = false;
    for (int iteration = 0; iteration < MAXIMUM_ITERATIONS && !settled; iteration++) {
      double change = 0, size = 1;
      for (int i = 0; i < stages; i++) {
        for (int j = 0; j < n; j++) {
          stage[j] = state[j];
          for (int m = 0; m < a[i].length; m++) stage[j] += h * a[i][m] * k[m][j];
        }
        ode.getRate(stage, rate);
        for (int j = 0; j < n; j++) {
          change = Math.max(change, Math.abs(rate[j] - k[i][j]));
          size = Math.max(size, Math.abs(rate[j]));
          k[i][j] = rate[j];
        }
      }
      settled = !implicit || change <= 1e-13 * size;
    }
    for (int j = 0; j < n; j++) {
      next[j] = settled ? state[j] : Double.NaN;
      error[j] = 0;
      for (int i = 0; i < stages; i++) {
        next[j] += h * b[i] * k[i][j];
        if (errorWeights != null) error[j] += h * errorWeights[i] * k[i][j];
      }
    }
    return errorWeights != null || implicit;
  }
}
