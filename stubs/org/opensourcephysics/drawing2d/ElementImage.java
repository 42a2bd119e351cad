// Stand-in for the runtime library's org.opensourcephysics.drawing2d.ElementImage: an image drawn
// centred at x,y, sizeX by sizeY world units.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage implements DrawingPanel2D.Drawable {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  private String imageFile = null;
  private Image image = null;

  public void setImageFile(String name) {
    if(name.equals(imageFile)) return;
    imageFile = name;
    final URL url = ResourceLoader.getResource(name);
    if(url==null) System.err.println("Image not found: "+name);
    image = url==null ? null : new ImageIcon(url).getImage();
  }

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if(image==null) return;
    graphics.drawImage(image, (int) panel.xToPix(x-sizeX/2), (int) panel.yToPix(y+sizeY/2),
      (int) (sizeX*panel.xPixPerUnit()), (int) (sizeY*panel.yPixPerUnit()), null);
  }

}
