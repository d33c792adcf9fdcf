/*
 * Stand-in for the simulation library's Verlet hint, written for this program.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.ODE;

public interface VelocityVerletSavvy extends ODE {
  boolean isAccelerationIndependentOfVelocity();
}
