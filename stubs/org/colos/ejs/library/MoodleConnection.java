// Stand-in for the runtime library's org.colos.ejs.library.MoodleConnection: the connection to a
// course server, which can't be had here. It keeps the applet and simulation and contacts nothing.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }

}
