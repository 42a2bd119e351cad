// Part of the stand-in for the runtime library's org.opensourcephysics.numerics.rk solvers: the Euler-Richardson (midpoint) method, fixed step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends ExplicitRK {

  public EulerRichardson(ODE ode) {
    super(ode,
      new double[][] { {}, {1/2.0} },
      new double[] { 0, 1 }, null, 2);
  }

}
