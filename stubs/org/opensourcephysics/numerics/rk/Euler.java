// Part of the stand-in for the runtime library's org.opensourcephysics.numerics.rk solvers: Euler's method, fixed step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends ExplicitRK {

  public Euler(ODE ode) {
    super(ode,
      new double[][] { {} },
      new double[] { 1 }, null, 1);
  }

}
