// Stand-in for the runtime library's org.colos.ejs.library.View: what a model and its Simulation
// ask of a generated view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  public ControlElement getElement(String name);

  public Component getComponent(String name);

  public void reset();

  public void update();

}
