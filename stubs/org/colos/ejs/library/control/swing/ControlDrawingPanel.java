// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlDrawingPanel: a
// panel that draws its child elements in world coordinates. It does not autoscale.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] range = { -1, 1, -1, 1 };

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    final int index = java.util.Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if(index<0) applyCommon(property, value);
    else {
      range[index] = toDouble(value);
      panel.setPreferredMinMax(range[0], range[1], range[2], range[3]);
    }
  }

  protected void addChild(ControlElement child) {
    panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
  }

}
