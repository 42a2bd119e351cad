// Part of the stand-in for the runtime library's org.opensourcephysics.numerics.rk solvers: an
// explicit Runge-Kutta method driven by its Butcher tableau. With embedded weights it controls its
// step size from the tolerances; without them it steps by the internal step size as given.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public abstract class ExplicitRK extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b;
  private final double[] embedded;
  private final double exponent;
  private final double[][] k;
  private final double[] stage;

  /**
   * @param a the rows of the tableau's matrix (row i has i entries; c[i] is their sum)
   * @param b the weights of the solution
   * @param embedded the weights of the embedded solution of the lower order, or null
   * @param order the lower of the two orders (or the order of a fixed-step method)
   */
  protected ExplicitRK(ODE ode, double[][] a, double[] b, double[] embedded, int order) {
    super(ode);
    this.a = a;
    this.b = b;
    this.embedded = embedded;
    exponent = -1.0/(order+1);
    final int n = ode.getState().length;
    k = new double[b.length][n];
    stage = new double[n];
  }

  public double internalStep(double limit) {
    final double[] state = ode.getState();
    double h = Math.min(internalStepSize, Math.abs(limit));
    while(true) {
      if(!(h>1.0e-14*Math.max(1.0, Math.abs(state[state.length-1])))) return 0; // also for a NaN
      final double signed = Math.copySign(h, limit);
      for(int s = 0; s<b.length; s++) {
        for(int i = 0; i<state.length; i++) {
          double sum = 0;
          for(int j = 0; j<s; j++) sum += a[s][j]*k[j][i];
          stage[i] = state[i]+signed*sum;
        }
        ode.getRate(stage, k[s]);
      }
      // The stages are done with, so the stage array takes the new state until it is accepted.
      double error = 0;
      for(int i = 0; i<state.length; i++) {
        double increment = 0, difference = 0;
        for(int s = 0; s<b.length; s++) {
          increment += b[s]*k[s][i];
          if(embedded!=null) difference += (b[s]-embedded[s])*k[s][i];
        }
        stage[i] = state[i]+signed*increment;
        if(embedded!=null) {
          final double scale = absoluteTolerance+relativeTolerance*Math.max(Math.abs(state[i]), Math.abs(stage[i]));
          error = Math.max(error, Math.abs(signed*difference)/scale);
        }
      }
      if(error<=1) {
        System.arraycopy(stage, 0, state, 0, state.length);
        if(embedded!=null) internalStepSize = Math.max(internalStepSize, h*Math.min(5, 0.9*Math.pow(Math.max(error, 1.0e-10), exponent)));
        return signed;
      }
      h *= Math.max(0.1, 0.9*Math.pow(error, exponent));
      internalStepSize = h;
    }
  }

}
