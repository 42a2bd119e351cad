// Stand-in for the runtime library's org.colos.ejs.library.control.drawing2d.ControlShapeSet2D: a
// set of ellipses centred at x[i],y[i], sizeX by sizeY. Each coordinate is an array or one number.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement {
  private final Set set;

  public ControlShapeSet2D() { this(false); }

  protected ControlShapeSet2D(boolean arrows) { set = new Set(arrows); }

  public Object getObject() { return set; }

  protected void apply(String property, Object value) {
    switch(property) {
      case "numberOfElements": set.numberOfElements = toInt(value); break;
      case "x": set.x = toNumbers(value); break;
      case "y": set.y = toNumbers(value); break;
      case "sizeX": set.sizeX = toNumbers(value); break;
      case "sizeY": set.sizeY = toNumbers(value); break;
      case "lineColor": set.lineColor = toColor(value); break;
      case "fillColor": set.fillColor = toColor(value); break;
      default: break;
    }
  }

}
