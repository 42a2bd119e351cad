// Stand-in for the runtime library's org.colos.ejs.library.control.drawing2d.ControlArrowSet2D: a
// set of arrows from x[i],y[i] with components sizeX[i],sizeY[i].
package org.colos.ejs.library.control.drawing2d;

public class ControlArrowSet2D extends ControlShapeSet2D {

  public ControlArrowSet2D() { super(true); }

}
