// Stand-in for the runtime library's org.opensourcephysics.drawing2d.DrawingPanel2D: a panel that
// draws its elements in world coordinates, y upwards, the range stretched over the panel.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;

  /**
   * What a drawing panel draws.
   */
  public interface Drawable {
    public void draw(DrawingPanel2D panel, Graphics2D graphics);
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    repaint();
  }

  public double xToPix(double x) { return (x-xmin)*getWidth()/(xmax-xmin); }

  public double yToPix(double y) { return (ymax-y)*getHeight()/(ymax-ymin); }

  public double xPixPerUnit() { return getWidth()/(xmax-xmin); }

  public double yPixPerUnit() { return getHeight()/(ymax-ymin); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    final Graphics2D g2 = (Graphics2D) graphics.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for(Drawable drawable : drawables) drawable.draw(this, g2);
    g2.dispose();
  }

}
