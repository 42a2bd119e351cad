// Stand-in for the runtime library's org.opensourcephysics.numerics.ODEInterpolatorEventSolver:
// advances a solver's ODE by whole steps made of internal steps. This model registers no events.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    solver.setInternalStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    solver.setTolerances(absoluteTolerance, relativeTolerance);
  }

  /**
   * The solver reads the ODE's state afresh on every internal step, so restarting it from the
   * state as it stands now only clears the last error.
   */
  public void reinitialize() { errorCode = 0; }

  public void userReinitialize() { reinitialize(); }

  // Accepted for the model's sake: this stand-in keeps no events and always interpolates plainly.
  public void removeAllEvents() { }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    final double[] state = solver.ode.getState();
    return state[state.length-1];
  }

  /**
   * Advances the state by exactly the step size, through as many internal steps as needed.
   *
   * @return the advance actually made
   */
  public double step() {
    errorCode = 0;
    double remaining = stepSize;
    for(int steps = 0; remaining!=0; steps++) {
      if(steps>=maximumInternalSteps) return fail(1, "Too many internal steps ("+steps+") at t = ", remaining);
      final double advance = solver.internalStep(remaining);
      if(advance==0) return fail(2, "Step size underflow at t = ", remaining);
      remaining -= advance;
    }
    return stepSize;
  }

  /**
   * Makes one internal step, as long as the solver allows.
   */
  public double maxStep() {
    errorCode = 0;
    final double advance = solver.internalStep(stepSize<0 ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
    return advance==0 ? fail(2, "Step size underflow at t = ", stepSize) : advance;
  }

  private double fail(int code, String message, double remaining) {
    errorCode = code;
    errorMessage = message+getIndependentVariableValue();
    return stepSize-remaining;
  }

}
