/*
 * Stand-in for the simulation library's velocity Verlet solver, written for this program: the
 * state holds (position, velocity) pairs, then the independent variable.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {
  public int getOrder() { return 2; }

  public boolean step(ODE ode, double[] state, double h, double[] next, double[] error) {
    int n = state.length;
    double[] rate = new double[n], newRate = new double[n];
    ode.getRate(state, rate);
    boolean independent = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
    System.arraycopy(state, 0, next, 0, n);
    for (int i = 0; i + 1 < n; i += 2) {
      next[i] = state[i] + h * rate[i] + h * h / 2 * rate[i + 1];
      // the acceleration at the end is taken at a predicted velocity when it depends on it
      if (!independent) next[i + 1] = state[i + 1] + h * rate[i + 1];
    }
    if (n % 2 == 1) next[n - 1] = state[n - 1] + h * rate[n - 1];
    ode.getRate(next, newRate);
    for (int i = 1; i < n; i += 2) next[i] = state[i] + h / 2 * (rate[i] + newRate[i]);
    return false;
  }
}
