/*
 * Stand-in for the simulation library's eighth order Fehlberg solver, written for this program: fixed step, the eighth order solution of the Fehlberg 7(8) tableau.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends RungeKutta {
  public Fehlberg8() { super(8, Fehlberg78.A, Fehlberg78.B8, null); }
}
