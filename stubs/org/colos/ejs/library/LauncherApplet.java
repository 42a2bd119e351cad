// Stand-in for the runtime library's org.colos.ejs.library.LauncherApplet: the applet that holds
// a model, its simulation and its view, and shows the view's main window inside itself.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /**
   * @return the Frame that holds the applet, or null when it is in none
   */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /**
   * Puts the model's window of that name into the applet: the panel that replaced it, or the
   * content of the frame, which then stays hidden.
   */
  public void captureWindow(Model model, String name) {
    final Component window = model._getView().getComponent(name);
    EjsControl.onEventThread(() -> {
      if(window instanceof JFrame) window.setVisible(false);
      getContentPane().add(window instanceof JFrame ? ((JFrame) window).getContentPane() : window, BorderLayout.CENTER);
      getContentPane().validate();
    });
  }

  public void _reset() { }

  public void _initialize() { }

}
