package users.br.ahmed.projectileorbit_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.Set;

/**
 * Projectileorbit View
 *
 */
class projectileorbitView extends EjsControl implements View {

  // ----------------------------
  // Instance variables
  // ----------------------------
  private projectileorbitSimulation _simulation = null;        // Class Simulation
  private projectileorbit _model = null; // Class Model
  public Component drawingFrame;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JTextField field;
  public JPanel panel;
  public DrawingPanel2D drawingPanel;
  public ElementImage image;
  public Set shapeSet;
  public TraceSet traceSet;
  public Set arrowSet;
  /**
   * One flag per model variable. While a flag is false, propagateValues does not overwrite that
   * widget with the model value. blockVariable clears the flag, and read(String) or reset sets it
   * again.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __dv_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __vmax_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __R2_canBeChanged__ = true;
  private boolean __r2_canBeChanged__ = true;
  private boolean __r3_canBeChanged__ = true;

  // ----------------------------
  // Constructor(s)
  // ----------------------------
  /**
   * Constructor projectileorbitView
   *
   * @param _simulation Simulation
   * @param _viewName String
   * @param _frame Frame
   */
  public projectileorbitView(projectileorbitSimulation _simulation, String _viewName, Frame _frame) {
    super(_simulation,_viewName,_frame);
    this._simulation = _simulation;
    this._model = (projectileorbit) _simulation.getModel();
    // The model keeps a back reference to this view so that model code can reach the public
    // element fields declared above.
    _model._view = this; // So that we can access public elements!
    
    // Add the important objects to the target so that we can use strings in the actions
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    
    // The model is reset before initialize and update, so the first values pushed to the widgets
    // are the model defaults rather than uninitialised fields.
    _model._resetModel(); // At creation time, we force the model to set the default values
    initialize ();
    
    // Simulation updates stay off while the controls are built and first synchronised, so that
    // values pushed into the new elements are not treated as user edits and fed back into the
    // model.
    setUpdateSimulation(false);
    // Set the user codebase from the JNLP codebase, if there is one
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }
    // This first update runs before the control elements exist; the second one below, after
    // createControl, is the one that pushes model values into the new widgets.
    update();
    
    // Create the control panel
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
      // createControl has finished, so the elements exist before the menu entries and the second
      // update that follow. If it is interrupted or createControl throws, the error is only
      // printed and construction carries on.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      }
      catch(InvocationTargetException exc) { exc.printStackTrace(); } 
      catch(InterruptedException exc)      { exc.printStackTrace(); }
    }
    addElementsMenuEntries (); // Add the menu items to the element dialogs
    update();
    // Updates are turned back on only after the view matches the model, so later edits from the
    // view are passed on to the simulation.
    setUpdateSimulation(true);
    
    // The following calls create the listeners (every time a variable changes, 
    // listener will call the corresponding read# method)
    addListener("range", "apply(\"range\")"); //$NON-NLS-1$
    addListener("xmin", "apply(\"xmin\")"); //$NON-NLS-1$
    addListener("xmax", "apply(\"xmax\")"); //$NON-NLS-1$
    addListener("ymin", "apply(\"ymin\")"); //$NON-NLS-1$
    addListener("ymax", "apply(\"ymax\")"); //$NON-NLS-1$
    addListener("t", "apply(\"t\")"); //$NON-NLS-1$
    addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$
    addListener("stroke", "apply(\"stroke\")"); //$NON-NLS-1$
    addListener("size", "apply(\"size\")"); //$NON-NLS-1$
    addListener("size2", "apply(\"size2\")"); //$NON-NLS-1$
    addListener("pi", "apply(\"pi\")"); //$NON-NLS-1$
    addListener("dv", "apply(\"dv\")"); //$NON-NLS-1$
    addListener("npt", "apply(\"npt\")"); //$NON-NLS-1$
    addListener("n", "apply(\"n\")"); //$NON-NLS-1$
    addListener("x", "apply(\"x\")"); //$NON-NLS-1$
    addListener("y", "apply(\"y\")"); //$NON-NLS-1$
    addListener("vx", "apply(\"vx\")"); //$NON-NLS-1$
    addListener("vy", "apply(\"vy\")"); //$NON-NLS-1$
    addListener("vmax", "apply(\"vmax\")"); //$NON-NLS-1$
    addListener("G", "apply(\"G\")"); //$NON-NLS-1$
    addListener("yc", "apply(\"yc\")"); //$NON-NLS-1$
    addListener("R", "apply(\"R\")"); //$NON-NLS-1$
    addListener("R2", "apply(\"R2\")"); //$NON-NLS-1$
    addListener("r2", "apply(\"r2\")"); //$NON-NLS-1$
    addListener("r3", "apply(\"r3\")"); //$NON-NLS-1$
    
  }
  
  // ----------------------------
  // Internal actions
  // ----------------------------
  
  /**
   * Read values and assign to the variables in the model (everything on view). 
   */
  public void read() {
  }
  
  /**
   * Read variable values and assign to the corresponding variables in the model. 
   *
   * @param _variable String
   */
  public void read(String _variable) {
    // Each branch copies one named view value into the matching model field and then unblocks that
    // variable. An unknown name matches no branch and is ignored. The names are compared exactly,
    // so "R" and "r2" are distinct from "R2" and "r3".
    if("range".equals(_variable)) { //$NON-NLS-1$
      _model.range = getDouble("range"); //$NON-NLS-1$
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) { //$NON-NLS-1$
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) { //$NON-NLS-1$
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) { //$NON-NLS-1$
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) { //$NON-NLS-1$
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_variable)) { //$NON-NLS-1$
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) { //$NON-NLS-1$
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) { //$NON-NLS-1$
      _model.stroke = getDouble("stroke"); //$NON-NLS-1$
      __stroke_canBeChanged__ = true;
    }
    if("size".equals(_variable)) { //$NON-NLS-1$
      _model.size = getDouble("size"); //$NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_variable)) { //$NON-NLS-1$
      _model.size2 = getDouble("size2"); //$NON-NLS-1$
      __size2_canBeChanged__ = true;
    }
    if("pi".equals(_variable)) { //$NON-NLS-1$
      _model.pi = getDouble("pi"); //$NON-NLS-1$
      __pi_canBeChanged__ = true;
    }
    if("dv".equals(_variable)) { //$NON-NLS-1$
      _model.dv = getDouble("dv"); //$NON-NLS-1$
      __dv_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) { //$NON-NLS-1$
      // npt and n are read as int, unlike the other scalars, which are read as double.
      _model.npt = getInt("npt"); //$NON-NLS-1$
      __npt_canBeChanged__ = true;
    }
    if("n".equals(_variable)) { //$NON-NLS-1$
      _model.n = getInt("n"); //$NON-NLS-1$
      __n_canBeChanged__ = true;
    }
    if("x".equals(_variable)) { //$NON-NLS-1$
      // The view value is expected to hold a double[]; any other type throws ClassCastException
      // here, and an empty array copies nothing.
      double [] _array = (double[]) getValue("x").getObject(); //$NON-NLS-1$
      int _length = _array.length;
      // Only the overlapping prefix is copied: a longer view array is truncated to the model
      // array's length, and a shorter one leaves the model's remaining entries unchanged. The
      // model array is never replaced, so its length is fixed by the model, not by the view.
      if(_length>_model.x.length) _length = _model.x.length;
      for(int i = 0; i<_length; i++) _model.x[i] = _array[i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_variable)) { //$NON-NLS-1$
      double [] _array = (double[]) getValue("y").getObject(); //$NON-NLS-1$
      int _length = _array.length;
      if(_length>_model.y.length) _length = _model.y.length;
      for(int i = 0; i<_length; i++) _model.y[i] = _array[i];
      __y_canBeChanged__ = true;
    }
    if("vx".equals(_variable)) { //$NON-NLS-1$
      double [] _array = (double[]) getValue("vx").getObject(); //$NON-NLS-1$
      int _length = _array.length;
      if(_length>_model.vx.length) _length = _model.vx.length;
      for(int i = 0; i<_length; i++) _model.vx[i] = _array[i];
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_variable)) { //$NON-NLS-1$
      double [] _array = (double[]) getValue("vy").getObject(); //$NON-NLS-1$
      int _length = _array.length;
      if(_length>_model.vy.length) _length = _model.vy.length;
      for(int i = 0; i<_length; i++) _model.vy[i] = _array[i];
      __vy_canBeChanged__ = true;
    }
    if("vmax".equals(_variable)) { //$NON-NLS-1$
      _model.vmax = getDouble("vmax"); //$NON-NLS-1$
      __vmax_canBeChanged__ = true;
    }
    if("G".equals(_variable)) { //$NON-NLS-1$
      _model.G = getDouble("G"); //$NON-NLS-1$
      __G_canBeChanged__ = true;
    }
    if("yc".equals(_variable)) { //$NON-NLS-1$
      _model.yc = getDouble("yc"); //$NON-NLS-1$
      __yc_canBeChanged__ = true;
    }
    if("R".equals(_variable)) { //$NON-NLS-1$
      _model.R = getDouble("R"); //$NON-NLS-1$
      __R_canBeChanged__ = true;
    }
    if("R2".equals(_variable)) { //$NON-NLS-1$
      _model.R2 = getDouble("R2"); //$NON-NLS-1$
      __R2_canBeChanged__ = true;
    }
    if("r2".equals(_variable)) { //$NON-NLS-1$
      _model.r2 = getDouble("r2"); //$NON-NLS-1$
      __r2_canBeChanged__ = true;
    }
    if("r3".equals(_variable)) { //$NON-NLS-1$
      _model.r3 = getDouble("r3"); //$NON-NLS-1$
      __r3_canBeChanged__ = true;
    }
    
  }
  
  /**
   * Assign the values from the Model to the View (propagate on screen). 
   */
  @Override
  public void propagateValues() {
    // The play and pause state is pushed on every call with no blocking flag, so playPauseButton,
    // which is bound to _isPaused, always follows the simulation state.
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    // A blocked variable keeps what the user is entering; only unblocked variables are refreshed
    // from the model.
    if(__range_canBeChanged__) {
      setValue("range", _model.range); //$NON-NLS-1$
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin); //$NON-NLS-1$
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax); //$NON-NLS-1$
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin); //$NON-NLS-1$
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax); //$NON-NLS-1$
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t); //$NON-NLS-1$
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt); //$NON-NLS-1$
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke); //$NON-NLS-1$
    }
    if(__size_canBeChanged__) {
      setValue("size", _model.size); //$NON-NLS-1$
    }
    if(__size2_canBeChanged__) {
      setValue("size2", _model.size2); //$NON-NLS-1$
    }
    if(__pi_canBeChanged__) {
      setValue("pi", _model.pi); //$NON-NLS-1$
    }
    if(__dv_canBeChanged__) {
      setValue("dv", _model.dv); //$NON-NLS-1$
    }
    if(__npt_canBeChanged__) {
      setValue("npt", _model.npt); //$NON-NLS-1$
    }
    if(__n_canBeChanged__) {
      setValue("n", _model.n); //$NON-NLS-1$
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x); //$NON-NLS-1$
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y); //$NON-NLS-1$
    }
    if(__vx_canBeChanged__) {
      setValue("vx", _model.vx); //$NON-NLS-1$
    }
    if(__vy_canBeChanged__) {
      setValue("vy", _model.vy); //$NON-NLS-1$
    }
    if(__vmax_canBeChanged__) {
      setValue("vmax", _model.vmax); //$NON-NLS-1$
    }
    if(__G_canBeChanged__) {
      setValue("G", _model.G); //$NON-NLS-1$
    }
    if(__yc_canBeChanged__) {
      setValue("yc", _model.yc); //$NON-NLS-1$
    }
    if(__R_canBeChanged__) {
      setValue("R", _model.R); //$NON-NLS-1$
    }
    if(__R2_canBeChanged__) {
      setValue("R2", _model.R2); //$NON-NLS-1$
    }
    if(__r2_canBeChanged__) {
      setValue("r2", _model.r2); //$NON-NLS-1$
    }
    if(__r3_canBeChanged__) {
      setValue("r3", _model.r3); //$NON-NLS-1$
    }
  }
  
  /**
   * Block blocks the variables from changing during interaction 
   * A variable is blocked until it is read from the view.
   * 
   * @param _variable String
   */
  public void blockVariable(String _variable) {
    // This sets the flag only; the value stays blocked until read(String) is called for the same
    // name or reset runs. An unknown name blocks nothing.
    if("range".equals(_variable)) //$NON-NLS-1$
      __range_canBeChanged__ = false;
	  if("xmin".equals(_variable)) //$NON-NLS-1$
      __xmin_canBeChanged__ = false;
	  if("xmax".equals(_variable)) //$NON-NLS-1$
      __xmax_canBeChanged__ = false;
	  if("ymin".equals(_variable)) //$NON-NLS-1$
      __ymin_canBeChanged__ = false;
	  if("ymax".equals(_variable)) //$NON-NLS-1$
      __ymax_canBeChanged__ = false;
	  if("t".equals(_variable)) //$NON-NLS-1$
      __t_canBeChanged__ = false;
	  if("dt".equals(_variable)) //$NON-NLS-1$
      __dt_canBeChanged__ = false;
	  if("stroke".equals(_variable)) //$NON-NLS-1$
      __stroke_canBeChanged__ = false;
	  if("size".equals(_variable)) //$NON-NLS-1$
      __size_canBeChanged__ = false;
	  if("size2".equals(_variable)) //$NON-NLS-1$
      __size2_canBeChanged__ = false;
	  if("pi".equals(_variable)) //$NON-NLS-1$
      __pi_canBeChanged__ = false;
	  if("dv".equals(_variable)) //$NON-NLS-1$
      __dv_canBeChanged__ = false;
	  if("npt".equals(_variable)) //$NON-NLS-1$
      __npt_canBeChanged__ = false;
	  if("n".equals(_variable)) //$NON-NLS-1$
      __n_canBeChanged__ = false;
	  if("x".equals(_variable)) //$NON-NLS-1$
      __x_canBeChanged__ = false;
	  if("y".equals(_variable)) //$NON-NLS-1$
      __y_canBeChanged__ = false;
	  if("vx".equals(_variable)) //$NON-NLS-1$
      __vx_canBeChanged__ = false;
	  if("vy".equals(_variable)) //$NON-NLS-1$
      __vy_canBeChanged__ = false;
	  if("vmax".equals(_variable)) //$NON-NLS-1$
      __vmax_canBeChanged__ = false;
	  if("G".equals(_variable)) //$NON-NLS-1$
      __G_canBeChanged__ = false;
	  if("yc".equals(_variable)) //$NON-NLS-1$
      __yc_canBeChanged__ = false;
	  if("R".equals(_variable)) //$NON-NLS-1$
      __R_canBeChanged__ = false;
	  if("R2".equals(_variable)) //$NON-NLS-1$
      __R2_canBeChanged__ = false;
	  if("r2".equals(_variable)) //$NON-NLS-1$
      __r2_canBeChanged__ = false;
	  if("r3".equals(_variable)) //$NON-NLS-1$
      __r3_canBeChanged__ = false;
	  
  }
  
  // ----------------------------
  // Control management
  // ----------------------------
  private void createControl() {
    // Create the hidden top-level frame and the visible elements of the view
    addElement(new ControlFrame(),"_TOP_SECRET_") //$NON-NLS-1$
                  .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("visible","false") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("background","green") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("size","100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    // The hidden "_TOP_SECRET_" frame is added first. drawingFrame is the visible window, and the
    // elements below name it, or each other, as parent, so each parent must be added before its
    // children.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("exit","true") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("onExit","_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("title","Frame") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("visible","true") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("location","244,96") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("size","490,535").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("position","south") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("layout","FLOW:center,0,0") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("borderType","LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("background","WHITE").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("variable","_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("size","90,35") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("textOn","Iniciar") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("textOff","Parar") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    resetButton = (JButton) addElement(new ControlButton(),"resetButton") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("text","Reset") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("action","_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("size","90,35").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    field = (JTextField) addElement(new ControlParsedNumberField(),"field") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("variable","t") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("format","  Tempo = 0.0") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("size","90,35") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("background","GRAY") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("foreground","CYAN") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("font","Dialog,BOLD,12").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    panel = (JPanel) addElement(new ControlPanel(),"panel") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("layout","GRID:1,0,0,0").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Autoscaling is off, so the visible range comes only from the model variables xmin, xmax,
    // ymin and ymax.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("minimumX","xmin") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("maximumX","xmax") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("minimumY","ymin") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("maximumY","ymax") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("background","LIGHTGRAY").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    image = (ElementImage) addElement(new ControlImage2D(),"image") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("sizeX","%_model._method_for_image_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("sizeY","%_model._method_for_image_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("imageFile","_data/earth3.jpg").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // shapeSet, traceSet and arrowSet all take their element count from n and their positions from
    // the x and y arrays, so those arrays need at least n entries for every element to be drawn.
    shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("numberOfElements","n") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("sizeX","size") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("sizeY","size") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("lineColor","128,0,255") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("fillColor","128,0,255").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // maxpoints is bound to npt, which limits how many points each trace keeps.
    traceSet = (TraceSet) addElement(new ControlTraceSet(),"traceSet") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("elementnumber","n") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("maxpoints","npt") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("connected","true") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("color","192,0,0").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    arrowSet = (Set) addElement(new ControlArrowSet2D(),"arrowSet") //$NON-NLS-1$
                  .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("numberOfElements","n") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("sizeX","vx") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("sizeY","vy") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("lineColor","255,128,0") //$NON-NLS-1$ //$NON-NLS-2$
                  .setProperty("fillColor","255,128,0").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * reset
   */
  @Override
  public void reset() {
    // reset restores only the constant properties given in createControl. Properties bound to
    // model variables are refilled from the model after super.reset.
    getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED").setProperty("background","WHITE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("playPauseButton").setProperty("size","90,35").setProperty("textOn","Iniciar").setProperty("textOff","Parar"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("resetButton").setProperty("text","Reset").setProperty("size","90,35"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("field").setProperty("format","  Tempo = 0.0").setProperty("size","90,35").setProperty("background","GRAY").setProperty("foreground","CYAN").setProperty("font","Dialog,BOLD,12"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    getElement("panel"); //$NON-NLS-1$
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("background","LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("image").setProperty("x","0").setProperty("y","0").setProperty("imageFile","_data/earth3.jpg"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("shapeSet").setProperty("lineColor","128,0,255").setProperty("fillColor","128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("traceSet").setProperty("connected","true").setProperty("color","192,0,0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("arrowSet").setProperty("lineColor","255,128,0").setProperty("fillColor","255,128,0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    
    // Every blocking flag is cleared before super.reset, so the next propagateValues overwrites
    // all widgets, including any left blocked during an interaction.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __dv_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vmax_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __R2_canBeChanged__ = true;
    __r2_canBeChanged__ = true;
    __r3_canBeChanged__ = true;
    super.reset();
  }
}
