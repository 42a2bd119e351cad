// Stand-in for the runtime library's org.opensourcephysics.numerics.ODE: the interface of a
// system of ordinary differential equations, as the model's _ODE_evolution1 implements it.
package org.opensourcephysics.numerics;

public interface ODE {

  /**
   * The state, changed in place by the solvers. Its last entry is the independent variable.
   */
  public double[] getState();

  public void getRate(double[] state, double[] rate);

}
