/*
 * Stand-in for the simulation library's event solver, written for this program: it advances the
 * ODE's state in place by the step size, in internal steps of its engine, controlling their size
 * for adaptive engines. No events are used by this program.
 */
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, NOT_FINITE, STEP_TOO_SMALL, TOO_MANY_STEPS }

  private final SolverEngine engine;
  private final ODE ode;
  private double stepSize, internalStepSize, absoluteTolerance = 1e-6, relativeTolerance = 1e-6;
  private int maximumInternalSteps = 10000;
  private boolean exceptions;
  private ERROR error = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** Fixed-step engines step by it, adaptive ones start from it. */
  public void setInternalStepSize(double size) { internalStepSize = size; }

  public double getInternalStepSize() { return internalStepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  public void setEnableExceptions(boolean enable) { exceptions = enable; }

  /** No events and no interpolation here: the settings are only kept. */
  public void setBestInterpolation(boolean best) { }
  /**
   * The flag is ignored here, so adaptive engines always start from the internal step size. In the
   * library, setting it has the solver estimate the first step itself.
   */
  public void setEstimateFirstStep(boolean estimate) { }
  public void removeAllEvents() { }

  /** The state was changed from outside: the next step starts from it. */
  public void reinitialize() { error = ERROR.NO_ERROR; }

  public void userReinitialize() { reinitialize(); }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  public ERROR getErrorCode() { return error; }

  public String getErrorMessage() { return errorMessage; }

  /** Advances the state by exactly the step size, forwards or backwards, and returns the step taken. */
  public double step() {
    error = ERROR.NO_ERROR;
    double[] state = ode.getState();
    int last = state.length - 1;
    double start = state[last], end = start + stepSize;
    for (int count = 1; error == ERROR.NO_ERROR && (end - state[last]) * stepSize > 0; count++) {
      if (count > maximumInternalSteps) fail(ERROR.TOO_MANY_STEPS, "More than " + maximumInternalSteps + " internal steps");
      else {
        double rest = end - state[last];
        if (internalStep(rest) == rest) state[last] = end;
      }
    }
    return state[last] - start;
  }

  /** One internal step; returns the step taken. */
  public double maxStep() {
    error = ERROR.NO_ERROR;
    return internalStep(Math.copySign(Double.POSITIVE_INFINITY, stepSize));
  }

  /** Takes one internal step, no longer than limit and in its direction; returns it, or 0 on an error. */
  private double internalStep(double limit) {
    double[] state = ode.getState();
    double[] next = new double[state.length], localError = new double[state.length];
    while (true) {
      double h = Math.copySign(Math.min(Math.abs(internalStepSize), Math.abs(limit)), limit);
      boolean adaptive = engine.step(ode, state, h, next, localError);
      double norm = 0;
      for (int i = 0; i < state.length; i++) {
        double ratio = adaptive ? Math.abs(localError[i]) / (absoluteTolerance + relativeTolerance * Math.max(Math.abs(state[i]), Math.abs(next[i]))) : 0;
        norm = Double.isFinite(next[i]) && !Double.isNaN(ratio) ? Math.max(norm, ratio) : Double.POSITIVE_INFINITY;
      }
      double factor = 0.9 * Math.pow(norm, -1.0 / (engine.getOrder() + 1));
      if (norm <= 1) {
        System.arraycopy(next, 0, state, 0, state.length);
        if (adaptive && h == internalStepSize) internalStepSize = h * Math.min(5, factor);
        return h;
      }
      if (!adaptive) return fail(ERROR.NOT_FINITE, "The state or its rate is not finite at t=" + state[state.length - 1]);
      internalStepSize = h * Math.max(0.2, factor);
      if (state[state.length - 1] + internalStepSize == state[state.length - 1]) {
        return fail(ERROR.STEP_TOO_SMALL, "The step size shrank to nothing at t=" + state[state.length - 1]);
      }
    }
  }

  private double fail(ERROR code, String message) {
    error = code;
    errorMessage = message;
    if (exceptions) throw new IllegalStateException(message);
    return 0;
  }
}
