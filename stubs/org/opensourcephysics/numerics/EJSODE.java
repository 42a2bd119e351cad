// Stand-in for the runtime library's org.opensourcephysics.numerics.EJSODE: an ODE of a model
// page, with the solver calls that the model makes on it.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {

  public void initializeSolver();

  public ODEInterpolatorEventSolver getEventSolver();

  public void setSolverClass(Class<?> solverClass);

  public String setSolverClass(String solverName);

}
