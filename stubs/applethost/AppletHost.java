// Stand-in for a browser's applet plug-in: starts an applet in a window of its own, with the
// parameters given as name=value on the command line. Closing the window stops the applet and
// ends the program.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {
  private final Map<String,String> parameters = new HashMap<String,String>();
  private boolean active = false;

  /**
   * @param parameters the applet's parameters, each as name=value
   */
  public AppletHost(String[] parameters) {
    for(String parameter : parameters) {
      final int equals = parameter.indexOf('=');
      if(equals>0) this.parameters.put(parameter.substring(0, equals), parameter.substring(equals+1));
    }
  }

  /**
   * @param arguments the applet's class name, then its parameters as name=value
   */
  public static void main(String[] arguments) throws Exception {
    final Applet applet = (Applet) Class.forName(arguments[0]).getDeclaredConstructor().newInstance();
    new AppletHost(Arrays.copyOfRange(arguments, 1, arguments.length)).start(applet);
  }

  /**
   * Puts the applet into a new window, sized by the width and height parameters, initialises and
   * starts it, then shows the window.
   */
  public JFrame start(final Applet applet) {
    final JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(this);
    frame.add(applet);
    frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "490")), Integer.parseInt(parameters.getOrDefault("height", "558")));
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        active = false;
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    active = true;
    applet.start();
    frame.setVisible(true);
    return frame;
  }

  public boolean isActive() { return active; }

  public URL getDocumentBase() { return getCodeBase(); }

  public URL getCodeBase() {
    try { return new File(System.getProperty("user.dir")).toURI().toURL(); }
    catch(MalformedURLException exc) { return null; }
  }

  public String getParameter(String name) { return parameters.get(name); }

  // There is no browser page for the applet to reach.
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }

}
