// Stand-in for the runtime library's org.opensourcephysics.display.OSPRuntime: run-time settings.
// There is no launcher here.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Which of the library's tools a simulation loads. This stand-in has none of them.
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Always false in this stub, unlike the real OSPRuntime, which reports whether the program runs
   * under its Launcher.
   */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the Swing look and feel by its installed name (such as Metal or Nimbus) or class name.
   *
   * @param decorateWindows whether the look and feel decorates new frames and dialogs
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = lookAndFeel;
    for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if(info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    }
    catch(Exception exc) {
      System.err.println("Look and feel not found: "+lookAndFeel);
      return false;
    }
  }

}
