package users.br.ahmed.projectileorbit_pkg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The ways the program starts.
 */
public class StartTest {

  static <T> T find(Component component, Class<T> type) {
    if(type.isInstance(component)) return type.cast(component);
    if(component instanceof Container) for(Component child : ((Container) component).getComponents()) {
      final T found = find(child, type);
      if(found!=null) return found;
    }
    return null;
  }

  static double time(Component view) {
    final String text = find(view, JTextField.class).getText();
    return Double.parseDouble(text.substring(text.indexOf('=')+1).trim());
  }

  @Test
  public void mainOpensTheWindowPlaying() throws Exception {
    projectileorbit.main(new String[0]);
    Frame window = null;
    for(Frame frame : Frame.getFrames()) if(frame.isVisible() && "Frame".equals(frame.getTitle())) window = frame;
    assertNotNull(window);
    final double start = time(window);
    Thread.sleep(500);
    assertTrue(time(window)>start);
    find(window, JButton.class).doClick();
    window.dispose();
  }

}
