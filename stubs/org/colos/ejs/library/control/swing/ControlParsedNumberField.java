// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlParsedNumberField:
// a field that shows its variable through a java.text.DecimalFormat pattern and takes a typed
// number, with or without the pattern's text, on Enter.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value = Double.NaN;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent event) {
        if(event.getKeyChar()!='\n' && getProperty("variable")!=null) control.blockVariable(getProperty("variable"));
      }
    });
    field.addActionListener(event -> enter());
  }

  public Object getObject() { return field; }

  protected void apply(String property, Object number) {
    switch(property) {
      case "format": format = new DecimalFormat(number.toString()); value = Double.NaN; break;
      // The text is left alone while the value stays, so that what the user types remains.
      case "variable":
        if(toDouble(number)==value) break;
        value = toDouble(number);
        field.setText(format.format(value));
        break;
      default: applyCommon(property, number); break;
    }
  }

  private void enter() {
    final String variable = getProperty("variable");
    if(variable==null) return;
    final String text = field.getText();
    value = Double.NaN;
    try { control.variableChanged(variable, format.parse(text).doubleValue()); }
    catch(ParseException exc) {
      try { control.variableChanged(variable, Double.parseDouble(text.trim())); }
      catch(NumberFormatException exc2) { control.restore(variable); }
    }
    invokeAction(null);
  }

}
