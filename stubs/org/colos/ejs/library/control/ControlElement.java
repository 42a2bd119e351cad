// Stand-in for the runtime library's org.colos.ejs.library.control.ControlElement: an element of
// a view, set up through named properties. A property whose value names a view variable, or is a
// call between % signs, is refreshed on every update of the control; any other value is constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  protected EjsControl control = null;
  protected String name = null;
  private final Map<String,String> properties = new LinkedHashMap<String,String>();

  public abstract Object getObject();

  /**
   * Shows the value of a property in the element.
   */
  protected abstract void apply(String property, Object value);

  void added(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    created();
  }

  /**
   * Called once the element belongs to its control.
   */
  protected void created() { }

  public ControlElement setProperty(final String property, final String value) {
    EjsControl.onEventThread(() -> {
      properties.put(property, value);
      if(property.equals("parent")) control.getElement(value).addChild(this);
      else apply(property, control.evaluate(value));
    });
    return this;
  }

  protected String getProperty(String property) { return properties.get(property); }

  void refresh() {
    for(Map.Entry<String,String> property : properties.entrySet()) {
      if(control.isBound(property.getValue())) apply(property.getKey(), control.evaluate(property.getValue()));
    }
    updated();
    if(getObject() instanceof JComponent) ((JComponent) getObject()).repaint();
  }

  /**
   * Called after each update has refreshed the bound properties.
   */
  protected void updated() { }

  /**
   * Clears what the element has gathered.
   */
  protected void clear() { }

  /**
   * Puts a child element into this one, at the child's "position".
   */
  protected void addChild(ControlElement child) {
    final Container container = getContainer();
    final String position = child.getProperty("position");
    if(position==null) container.add((Component) child.getObject());
    else container.add((Component) child.getObject(), position.substring(0, 1).toUpperCase()+position.substring(1));
    container.revalidate();
  }

  protected Container getContainer() { return (Container) getObject(); }

  /**
   * Runs an action of the element, then its "_ejs_SecondAction_".
   */
  protected void invokeAction(String property) {
    for(String action : new String[] { getProperty(property), getProperty("_ejs_SecondAction_") }) {
      if(action!=null) control.invoke(action);
    }
  }

  /**
   * The properties that all containers and Swing components share.
   */
  protected void applyCommon(String property, Object value) {
    final Container container = getContainer();
    switch(property) {
      case "layout": container.setLayout(toLayout(value.toString())); break;
      case "size": container.setPreferredSize(toDimension(value)); break;
      case "background": container.setBackground(toColor(value)); break;
      case "foreground": container.setForeground(toColor(value)); break;
      case "font": container.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      default: break;
    }
  }

  // ---- conversions of property values

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static int toInt(Object value) { return (int) toDouble(value); }

  public static boolean toBoolean(Object value) { return Boolean.TRUE.equals(value) || "true".equals(value); }

  /**
   * @return a double[] as it is, anything else as a number
   */
  public static Object toNumbers(Object value) { return value==null || value instanceof double[] ? value : Double.valueOf(toDouble(value)); }

  public static Dimension toDimension(Object value) {
    final String[] size = value.toString().split(",");
    return new Dimension(toInt(size[0]), toInt(size[1]));
  }

  /**
   * @param value a colour's name, as in java.awt.Color, or "r,g,b"
   */
  public static Color toColor(Object value) {
    final String text = value.toString().trim();
    final String[] rgb = text.split(",");
    if(rgb.length==3) return new Color(toInt(rgb[0]), toInt(rgb[1]), toInt(rgb[2]));
    for(Field field : Color.class.getFields()) {
      if(field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch(IllegalAccessException exc) { break; }
      }
    }
    return Color.BLACK;
  }

  /**
   * @param text "border", "FLOW:align,hgap,vgap" or "GRID:rows,columns,hgap,vgap"
   */
  public static LayoutManager toLayout(String text) {
    final String[] kind = text.split(":");
    final String[] gaps = kind.length>1 ? kind[1].split(",") : null;
    switch(kind[0].trim().toLowerCase()) {
      case "flow":
        if(gaps==null) return new FlowLayout();
        final int align = gaps[0].equals("left") ? FlowLayout.LEFT : gaps[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, toInt(gaps[1]), toInt(gaps[2]));
      case "grid":
        return gaps==null ? new GridLayout() : new GridLayout(toInt(gaps[0]), toInt(gaps[1]), toInt(gaps[2]), toInt(gaps[3]));
      default:
        return new BorderLayout();
    }
  }

}
