// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlTwoStateButton: a
// button with two faces. While its variable is true it shows textOn and a click runs actionOn;
// while false, textOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = false;

  public ControlTwoStateButton() {
    button.addActionListener(event -> invokeAction(state ? "actionOn" : "actionOff"));
  }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    switch(property) {
      case "variable": state = toBoolean(value); // and shows the face of that state
      case "textOn":
      case "textOff": button.setText(getProperty(state ? "textOn" : "textOff")); break;
      default: applyCommon(property, value); break;
    }
  }

}
