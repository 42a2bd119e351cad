// Stand-in for the runtime library's org.opensourcephysics.drawing2d.Set: a set of ellipses
// centred at x[i],y[i], sizeX by sizeY, or of arrows from x[i],y[i] with components sizeX,sizeY.
// Each coordinate is a double[] or one Number for all.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

public class Set implements DrawingPanel2D.Drawable {
  private final boolean arrows;
  public int numberOfElements = 0;
  public Object x = null, y = null, sizeX = null, sizeY = null;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  public Set(boolean arrows) {
    this.arrows = arrows;
  }

  private static double value(Object coordinate, int i) {
    return coordinate instanceof double[] ? ((double[]) coordinate)[i] : ((Number) coordinate).doubleValue();
  }

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    int count = numberOfElements;
    for(Object coordinate : new Object[] { x, y, sizeX, sizeY }) {
      if(coordinate==null) return;
      if(coordinate instanceof double[]) count = Math.min(count, ((double[]) coordinate).length);
    }
    for(int i = 0; i<count; i++) {
      final double px = panel.xToPix(value(x, i)), py = panel.yToPix(value(y, i));
      final double width = value(sizeX, i)*panel.xPixPerUnit(), height = value(sizeY, i)*panel.yPixPerUnit();
      graphics.setColor(lineColor);
      if(arrows) {
        graphics.draw(new Line2D.Double(px, py, px+width, py-height));
        final double length = Math.hypot(width, height), head = Math.min(8, length/2);
        if(length==0) continue;
        final double ux = width/length, uy = -height/length;
        graphics.draw(new Line2D.Double(px+width, py-height, px+width-head*(ux+uy/2), py-height-head*(uy-ux/2)));
        graphics.draw(new Line2D.Double(px+width, py-height, px+width-head*(ux-uy/2), py-height-head*(uy+ux/2)));
      }
      else {
        final Ellipse2D shape = new Ellipse2D.Double(px-width/2, py-height/2, width, height);
        graphics.setColor(fillColor);
        graphics.fill(shape);
        graphics.setColor(lineColor);
        graphics.draw(shape);
      }
    }
  }

}
