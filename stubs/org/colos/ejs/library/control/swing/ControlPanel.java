// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlPanel: a panel
// that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if(!property.equals("borderType")) applyCommon(property, value);
    else if(value.equals("LOWERED_ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else if(value.equals("RAISED_ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
  }

}
