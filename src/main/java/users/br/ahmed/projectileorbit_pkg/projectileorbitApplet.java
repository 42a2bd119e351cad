/*
 * Launches the projectileorbit model as an applet. The static block stops the OSP runtime from
 * loading five optional tools. init adds resource search paths, builds the model, caches its
 * simulation and view, and then starts emersion. The model is given a "drawingFrame" window name
 * only when a parent frame exists. The reset, initialize and stop hooks cast _model and forward to
 * it.
 */
package users.br.ahmed.projectileorbit_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class projectileorbitApplet extends LauncherApplet {

public projectileorbitApplet () { 
	super();  
}

  // tells EJS to ignore these tools when detecting which tools the simulation is using
static { 
	OSPRuntime.loadTranslatorTool = false ;
	OSPRuntime.loadVideoTool = false ;
	OSPRuntime.loadDataTool = false ;
	OSPRuntime.loadFourierTool = false ;
	OSPRuntime.loadExportTool = false ;
}

public void init () {
	super.init();
	// The search paths are added before the model is built, so that resource lookups made while it
	// is built can use them.
	ResourceLoader.addAppletSearchPath("/users/br/ahmed/") ;
	ResourceLoader.addSearchPath(this.getCodeBase()+"users/br/ahmed/");
	ResourceLoader.addSearchPath("users/br/ahmed/");

	// With no parent frame, the model gets neither a view name nor a frame to attach to.
	if (getParentFrame() != null) {
		_model = new projectileorbit("drawingFrame",getParentFrame(),getCodeBase(),this,null,true); 
		_simulation = _model._getSimulation();
		_view = _model._getView();
	} else {
		_model = new projectileorbit(null,null,getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	_simulation.initEmersion(); 
}

public void _reset () {
	((projectileorbit) _model)._reset();
}

public void _initialize () {
	((projectileorbit) _model)._initialize();
}

/**
 * Stopping the applet runs the model's exit handler, not a pause.
 */
public void stop () {
	((projectileorbit) _model)._onExit();
}

} // end of class
