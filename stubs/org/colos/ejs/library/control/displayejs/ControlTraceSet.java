// Stand-in for the runtime library's org.colos.ejs.library.control.displayejs.ControlTraceSet: one
// trace for each element; every update adds the point x[i],y[i] to trace i.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.TraceSet;

public class ControlTraceSet extends ControlElement {
  private final TraceSet traceSet = new TraceSet();
  private double[] x = null, y = null;

  public Object getObject() { return traceSet; }

  protected void apply(String property, Object value) {
    switch(property) {
      case "elementnumber": traceSet.setNumberOfTraces(toInt(value)); break;
      case "x": x = (double[]) value; break;
      case "y": y = (double[]) value; break;
      case "maxpoints": traceSet.maximumPoints = toInt(value); break;
      case "connected": traceSet.connected = toBoolean(value); break;
      case "color": traceSet.color = toColor(value); break;
      default: break;
    }
  }

  protected void updated() {
    if(x==null || y==null) return;
    final int count = Math.min(traceSet.traces.size(), Math.min(x.length, y.length));
    for(int i = 0; i<count; i++) traceSet.addPoint(i, x[i], y[i]);
  }

  protected void clear() { traceSet.clear(); }

}
