/*
 * Connects the projectileorbit model to its view and run settings. The constructor links the
 * model, view and codebase, and captures the drawing window in applet mode. It then sets 20 frames
 * per second and the model's steps per display, resets, and picks a locale. The window list and
 * the main window both name only "drawingFrame". setViewLocale writes fixed titles, sizes, labels
 * and an image file into named view elements before the superclass runs. initEmersion adds a
 * Moodle connection when the applet has a MoodleURL parameter.
 */
package users.br.ahmed.projectileorbit_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class projectileorbitSimulation extends Simulation {

public projectileorbitSimulation (projectileorbit _model,  String _viewName,   Frame _frame,  URL _codebase,  boolean _launchSimulation)  {
	videoUtil = new VideoUtil();
	// Running under EJS only when the "osp_ejs" system property equals "true". Any exception while
	// reading it, such as a sandbox refusing the read, counts as false.
	try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
	catch(Exception _ex) {setUnderEjs(false);}

	setCodebase(_codebase);
	setModel(_model);
	// The back-reference is set before the view is built and before reset runs.
	_model._simulation = this;
	setView(_model._view = new projectileorbitView(this,_viewName,_frame));
	// Only an applet has a window to capture.
	if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
	setFPS(20);
	setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
	// Launching sets autoplay before reset, so reset starts the run; otherwise reset runs first,
	// then autoplay is enabled.
	if(_launchSimulation) {
		setAutoplay(true);
  	reset();
	} else {
		reset();
		setAutoplay(true);
	}
	// An applet "locale" parameter takes precedence; otherwise the current locale item is
	// reapplied.
	if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) 
	{ setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); }
	else { setLocaleItem(getLocaleItem(),false); }
}


public java.util.List<String> getWindowsList () {
	java.util.List<String> _list = new ArrayList<String>();
	_list.add("drawingFrame");
	return _list;
}

public String getMainWindow () {
	return "drawingFrame";
}

protected void setViewLocale(){
	getView().getElement("drawingFrame").setProperty("title","Frame").setProperty("size","490,535");
	// This element and several below are only looked up; none of their properties are set.
	getView().getElement("buttonsPanel");
	getView().getElement("playPauseButton").setProperty("size","90,35").setProperty("textOn","Iniciar").setProperty("textOff","Parar");
	getView().getElement("resetButton").setProperty("text","Reset").setProperty("size","90,35");
	getView().getElement("field").setProperty("format","  Tempo = 0.0").setProperty("size","90,35");
	getView().getElement("panel");
	getView().getElement("drawingPanel");
	getView().getElement("image").setProperty("imageFile","_data/earth3.jpg");
	getView().getElement("shapeSet");
	getView().getElement("traceSet");
	getView().getElement("arrowSet");
	super.setViewLocale();
}

public LauncherApplet initEmersion() {
  LauncherApplet _ejs = super.initEmersion();
  // A null result means there is no launching applet, so no Moodle parameter can be read.
  if (_ejs==null) return null;
  String moodleURL = _ejs.getParameter("MoodleURL");
  System.out.println("MoodleURL = "+moodleURL);
  // When the parameter is absent, eMersion is left unchanged.
  if (moodleURL!=null) eMersion = new MoodleConnection(_ejs,this);
  return _ejs;
}
 
} // end of class
