// Stand-in for the runtime library's org.colos.ejs.library.control.drawing2d.ControlImage2D: an
// image file drawn centred at x,y, sizeX by sizeY world units.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement {
  private final ElementImage image = new ElementImage();

  public Object getObject() { return image; }

  protected void apply(String property, Object value) {
    switch(property) {
      case "x": image.x = toDouble(value); break;
      case "y": image.y = toDouble(value); break;
      case "sizeX": image.sizeX = toDouble(value); break;
      case "sizeY": image.sizeY = toDouble(value); break;
      case "imageFile": image.setImageFile(value.toString()); break;
      default: break;
    }
  }

}
