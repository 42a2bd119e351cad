// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlFrame: a window of
// the view. When the control replaces it for an owner frame, it is a plain panel instead, with the
// same layout and children, shown in no window of its own.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame = null;

  protected void created() {
    if(control.replaces(name)) return;
    frame = new JFrame();
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if(!toBoolean(getProperty("exit"))) frame.setVisible(false);
        else {
          invokeAction("onExit");
          System.exit(0);
        }
      }
    });
  }

  public Object getObject() { return frame==null ? content : frame; }

  protected Container getContainer() { return content; }

  protected void apply(String property, Object value) {
    if(frame==null) {
      applyCommon(property, value);
      return;
    }
    switch(property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location":
        final String[] xy = value.toString().split(",");
        final Point location = new Point(toInt(xy[0]), toInt(xy[1]));
        final GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        if(EjsControl.getDefaultScreen()<screens.length) {
          final Rectangle bounds = screens[EjsControl.getDefaultScreen()].getDefaultConfiguration().getBounds();
          location.translate(bounds.x, bounds.y);
        }
        frame.setLocation(location);
        break;
      // A frame whose content was taken elsewhere, as by an applet, stays hidden.
      case "visible": frame.setVisible(toBoolean(value) && SwingUtilities.getWindowAncestor(content)==frame); break;
      default: applyCommon(property, value); break;
    }
  }

}
