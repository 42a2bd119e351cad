// Stand-in for the runtime library's org.opensourcephysics.numerics.ODESolverInterpolator: the
// solver type that the model builds by reflection, through a public constructor taking the ODE.
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStepSize = 0.1;
  protected double absoluteTolerance = 1.0e-6;
  protected double relativeTolerance = 1.0e-6;

  public ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public double getInternalStepSize() { return internalStepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = Math.abs(stepSize); }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
  }

  /**
   * Makes one internal step of the ODE's state, in the direction of limit and no longer than it.
   *
   * @param limit the most the independent variable may advance
   * @return the advance, or 0 when the step size underflows
   */
  public abstract double internalStep(double limit);

}
