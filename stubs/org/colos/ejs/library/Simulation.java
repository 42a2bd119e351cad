// Stand-in for the runtime library's org.colos.ejs.library.Simulation: runs a model and refreshes
// its view. A javax.swing.Timer plays the frames, so model and view share the event thread.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
  private static String pathToLibrary = null;
  public VideoUtil videoUtil = null;
  public MoodleConnection eMersion = null;
  private Model model = null;
  private View view = null;
  private boolean underEjs = false;
  private URL codebase = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(100, e -> step());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public static String getEjsString(String key) {
    if("ODEError.Continue".equals(key)) return "The ODE solver failed. Ignore further errors (Yes), go on (No) or pause (Cancel)?";
    return key;
  }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  /**
   * The arguments are those of main, which _common_initialization reads. None is left for here.
   */
  public void processArguments(String[] arguments) { }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /**
   * Runs one frame: the steps per display, then a view update.
   */
  public void step() {
    for(int i = 0; i<stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if(autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void setLocaleItem(LocaleItem item, boolean refresh) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Generated simulations set the texts of their locale here, then call this.
   */
  protected void setViewLocale() { }

  public LauncherApplet initEmersion() { return model._getApplet(); }

}
