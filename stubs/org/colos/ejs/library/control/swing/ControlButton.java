// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlButton: a button
// that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> invokeAction("action"));
  }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    if(property.equals("text")) button.setText(value.toString());
    else applyCommon(property, value);
  }

}
