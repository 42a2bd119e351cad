// Stand-in for the runtime library's org.opensourcephysics.displayejs.TraceSet: traces of points
// in world coordinates, each keeping its last maximumPoints points.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class TraceSet implements DrawingPanel2D.Drawable {
  public final List<ArrayDeque<Point2D.Double>> traces = new ArrayList<ArrayDeque<Point2D.Double>>();
  public int maximumPoints = 0;
  public boolean connected = true;
  public Color color = Color.BLACK;

  public void setNumberOfTraces(int number) {
    while(traces.size()<number) traces.add(new ArrayDeque<Point2D.Double>());
    while(traces.size()>number) traces.remove(traces.size()-1);
  }

  public void addPoint(int trace, double x, double y) {
    final ArrayDeque<Point2D.Double> points = traces.get(trace);
    points.addLast(new Point2D.Double(x, y));
    while(maximumPoints>0 && points.size()>maximumPoints) points.removeFirst();
  }

  public void clear() {
    for(ArrayDeque<Point2D.Double> points : traces) points.clear();
  }

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    graphics.setColor(color);
    for(ArrayDeque<Point2D.Double> points : traces) {
      final Path2D.Double path = new Path2D.Double();
      for(Point2D.Double point : points) {
        final double px = panel.xToPix(point.x), py = panel.yToPix(point.y);
        if(path.getCurrentPoint()==null || !connected) path.moveTo(px, py);
        path.lineTo(px, py);
      }
      graphics.draw(path);
    }
  }

}
