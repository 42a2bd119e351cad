// Part of the stand-in for the runtime library's org.opensourcephysics.numerics.rk solvers: the classical fourth-order Runge-Kutta method, fixed step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class RK4 extends ExplicitRK {

  public RK4(ODE ode) {
    super(ode,
      new double[][] { {}, {1/2.0}, {0, 1/2.0}, {0, 0, 1} },
      new double[] { 1/6.0, 1/3.0, 1/3.0, 1/6.0 }, null, 4);
  }

}
