/*
 * Simulates a set of projectiles launched sideways from one point above the origin and pulled
 * toward it by an inverse-square attraction. The model holds parameters and per-projectile arrays;
 * _resetModel restores defaults, _initialization1 sets launch velocities, and _stepModel advances
 * all projectiles at once through an inner ODE object. That object packs x, y, vx, vy and t into
 * one state array for an event solver (Cash-Karp by default). After each step, _constraints1 stops
 * any projectile closer to the origin than R. Static helpers record help pages per class and
 * locale, and read launch arguments before the model, its simulation and its view are built.
 */
package users.br.ahmed.projectileorbit_pkg;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.tools.ResourceLoader;

public class projectileorbit extends Model {

  /**
   * Set in the constructor: the simulation is built first and the view is then taken from it, so
   * both are null while field initializers run.
   */
  public projectileorbitSimulation _simulation = null;
  public projectileorbitView _view = null;
  public projectileorbit _model = this;

  /**
   * Adds an information structure for a JavaHelp page. Used by the Help system.
   *
   * @param classname   : The name of the class.
   * @param localeName  : The name of the locale.
   * @param filePath    : The file path for the corresponding JavaHelp page.
   * @param title       : The title to be displayed in the index tree.
   */
  public static void _addHtmlPageInfo(final String classname, final String localeName, final String filePath, final String title) {
    // The set is created and stored before the locale is checked, so an unknown locale name still
    // leaves an empty set registered for the class.
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(classname);
    if(infoSet==null) {
      infoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(classname, infoSet);
    }
    final LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if(localeItem!=null) {
      infoSet.add(new HtmlPageInfo(localeItem,filePath,title));
    }
  }
  
  /**
   * Gets an information structure for a JavaHelp page. Helper method for _getHtmlPageInfo() implementation.
   *
   * @param classname      : The name of the class.
   * @param localeItem     : The locale item.
   * @return HtmlPageInfo  : the information structure for that resource and locale.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(final String classname, final LocaleItem localeItem) {
    // An exact locale match returns at once; otherwise the last default-locale entry met in the
    // scan is returned, or null when the class has no default entry.
    final Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(classname);
    if(infoSet==null) return null; // no data available
    
    HtmlPageInfo defaultedInfo = null;
    HtmlPageInfo pageInfo;
    final Iterator<HtmlPageInfo> iter = infoSet.iterator(); 
    while(iter.hasNext()) {
      pageInfo = iter.next();
      if(pageInfo.getLocaleItem().isDefaultItem()) defaultedInfo = pageInfo;
      if(pageInfo.getLocaleItem().equals(localeItem)) return pageInfo; 
    }
    return defaultedInfo;
  }
  
  /**
   * Gets an information structure for a JavaHelp page.
   *
   * @param classname      : The name of the class.
   * @param localeItem     : The locale item.
   * @return HtmlPageInfo  : the information structure for that resource and locale.
   */
  public HtmlPageInfo _getHtmlPageInfo(final String classname, final LocaleItem localeItem) {
    return _getHtmlPageClassInfo(classname,localeItem);
  }
  
  /**
   * Maps a class name to the help pages registered for it, one entry per resolved locale; created
   * in the static block below.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  public static String _getEjsModel() { return "/users/br/ahmed/projectileorbit.xml"; }
  public static String _getModelDirectory() { return "users/br/ahmed/"; }
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(490, 558); }
  public static Set<String> _getEjsResources() {
    final Set<String> set = new HashSet<String>();
    set.add("/_data/earth3.jpg");
    return set;
  }
  
  //-------------------------------------------------------------------------
  // Common initialization code (LauncherApplet and stand alone application
  //-------------------------------------------------------------------------
  public static boolean _common_initialization(final String[] _arguments) {
    // Initialize look and feel if specified
    String _lookAndFeel = null;
    boolean _decorate   = true; 
    // "-_lookAndFeel" consumes the next argument as its value and is ignored when it is the last
    // one; for the two decoration flags the last one given wins.
    if(_arguments!=null) for(int i=0; i<_arguments.length; i++) {
      if(_arguments[i].equals("-_lookAndFeel")) {
        i++;
        if(i<_arguments.length) _lookAndFeel = _arguments[i];
      }
      else if(_arguments[i].equals("-_decorateWindows")) {
        _decorate = true;
      }
      else if(_arguments[i].equals("-_doNotDecorateWindows")) {
        _decorate = false;
      }
    }
    // The decoration flag only has an effect together with a look and feel, since it is passed
    // only here.
    if(_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate,_lookAndFeel);
    // Lets resources named relative to the model directory be found by the loader.
    ResourceLoader.addSearchPath(_getModelDirectory());
      // Sets the initial configuration path for the library simulations
    boolean _libraryPathSet = false;
    try { if(System.getProperty("osp_ejs")!=null) {
      // Both this branch and the later fallback set the same library path; the flag only stops it
      // from being set a second time.
      Simulation.setPathToLibrary("D:/Backup/EJS_4.3.5/bin/config/"); _libraryPathSet = true;
    }} catch(Exception _exc) { _libraryPathSet = false; }
    // Set default graphics screen if specified. Should be done as soon as possbile
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _exc) { }
    
    if(!_libraryPathSet) Simulation.setPathToLibrary("D:/Backup/EJS_4.3.5/bin/config/");
    return true;
  }

 //-------------------------------------------------------------------------
  // Main. Entry point in the Stand alone application
  //-------------------------------------------------------------------------
  public static void main(final String[] _arguments) {
    if(!_common_initialization(_arguments)) {
      // In launcher mode control goes back to the launcher instead of ending the JVM.
      if(OSPRuntime.isLauncherMode()) return; // give control to the launcher
      System.exit(-1); // in stand alone mode we really need successful initialization
    }

    new projectileorbit(_arguments);
  }
  
  public static javax.swing.JComponent getModelPane(final String[] _arguments, final javax.swing.JFrame _frame) {
    if(!_common_initialization(_arguments)) return null;
    // Builds a launched model named "drawingFrame" inside the given frame and returns the view
    // component with that name; returns null when initialization fails.
    return (javax.swing.JComponent) new projectileorbit("drawingFrame", _frame, null, null, _arguments, true)._getView().getComponent("drawingFrame");
  }

  /**
   * The no-argument constructor passes false, so the simulation is built but not launched.
   */
  public projectileorbit() { this(null, null, null, null, null, false); }
  public projectileorbit(final String[] _arguments) { this(null, null, null, null, _arguments, true); }
  
  public projectileorbit(final String _name, final java.awt.Frame _frame, final java.net.URL _url, final LauncherApplet _applet, final String[] _arguments, final boolean _launchSimulation) {
    __theArguments = _arguments; // Save arguments for use in simulation control model
    __theApplet = _applet;
    final NumberFormat format = NumberFormat.getInstance();
    if(format instanceof DecimalFormat) {
      final DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
    }
    // Order matters: the simulation needs this model, the view exists only once the simulation
    // does, and arguments are processed last so they can act on both.
    _simulation = new projectileorbitSimulation(this,_name,_frame,_url,_launchSimulation);
    _view = (projectileorbitView) _simulation.getView();
    _simulation.processArguments(_arguments);
    
  }
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public org.colos.ejs.library.View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Field initializers run in order, so each derived value uses those above it; with range 20 the
   * bounds are -10 and 10, size is 0.25 and size2 0.125.
   */
  public double range = 20.0;
  public double xmin = -range/2.0;
  public double xmax = range/2.0;
  public double ymin = -range/2.0;
  public double ymax = range/2.0;
  public double t = 0.0;
  public double dt = 0.05;
  public double stroke = 2.0;
  public double size = range/80.0;
  public double size2 = size/2.0;
  public double pi = Math.PI;
  public double dv = 0.0;
  public int npt = 2000;
  public int n = 10;
  public double[] x;
  public double[] y;
  public double[] vx;
  public double[] vy;
  /**
   * Worked defaults: vmax = 10/2.5 = 4, G = 10*10 = 100, launch height yc = 7.5, stopping radius R
   * = 4 and R2 = 16.
   */
  public double vmax = xmax/2.5;
  public double G = xmax*xmax;
  public double yc = ymax*3.0/4.0;
  public double R = ymax*0.4;
  public double R2 = R*R;
  /**
   * Scratch squared radius and cubed radius, written by getA and _constraints1.
   */
  public double r2 ;
  public double r3 ;

  /**
   * Resets as EJS model
   */
  public void _resetModel() {
    // Re-enables every page before the values below repeat the field initializers, so a reset
    // yields the same start as construction.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    // Initialize all simulation variables to default initial values
    range = 20.0;
    xmin = -range/2.0;
    xmax = range/2.0;
    ymin = -range/2.0;
    ymax = range/2.0;
    t = 0.0;
    dt = 0.05;
    stroke = 2.0;
    size = range/80.0;
    size2 = size/2.0;
    pi = Math.PI;
    dv = 0.0;
    npt = 2000;
    n = 10;
    // Arrays are reallocated with the current n before the ODE object is built, because its
    // constructor sizes its state from them.
    x = new double[n];
    y = new double[n];
    vx = new double[n];
    vy = new double[n];
    vmax = xmax/2.5;
    G = xmax*xmax;
    yc = ymax*3.0/4.0;
    R = ymax*0.4;
    R2 = R*R;
    // End of default values
    _ODEi_evolution1 = new _ODE_evolution1(); // Re-create the ODE object
  }

  public void _initializeSolvers() {
    for(EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
  }

  public void _initializeModel() {
    // A break flag cleared here and tested after the initialization page lets that page stop the
    // solvers from being initialized.
    __shouldBreak = false;
    if(_isEnabled_initialization1)   {
      _initialization1();
    }
    if(__shouldBreak) return;

    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
    // Only marks the solver to restart from the current state on its next step; nothing is
    // recomputed here.
    _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers() {
    // Marks a user reinitialization, which the next step performs in place of an automatic
    // restart.
    _ODEi_evolution1.resetSolver();
  }

  public void _stepModel() {
    __shouldBreak = false;
    if(_isEnabled_evolution1) {
      // Advances every projectile and t together by one step of size dt.
      _ODEi_evolution1.step(); // this method potentially updates the routine values above
    }
  }

  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) {
      _constraints1();
    }
    if(__shouldBreak) return;
  }

  public void _freeMemory() {
    // After this the model cannot be stepped until _resetModel reallocates the arrays and the ODE
    // object.
    x = null;
    y = null;
    vx = null;
    vy = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  // List of internal ODEs (instantiated here)
  protected java.util.Hashtable<String, EJSODE> _privateOdesList = new java.util.Hashtable<String, EJSODE>();

  /**
   * Gets one of the odes included in this model. The parameter must be one of the following:
   * "\u00bat\u00c5\u00dc\u00a6\u00a1"
   * @param odename  : The name of the ODE to locate
   * @return EJSODE  : The ODE object or null if it is not internal, i.e. public ODE
   */
  public EJSODE _getODE(final String odename) {
    try { return _privateOdesList.get(odename); } catch(Exception exc) { return null;}
  }
  public org.opensourcephysics.numerics.ODEInterpolatorEventSolver _getEventSolver(final String odename) {
    // An unknown name gives null from the map and the resulting exception is caught, giving null.
    try { return _privateOdesList.get(odename).getEventSolver(); } catch(Exception exc) { return null;}
  }
  public void _setSolverClass(final String odename, final Class<?> solverclass) {
    try { _privateOdesList.get(odename).setSolverClass(solverclass); } catch(Exception exc) { System.err.println("There is no ODE with this name "+odename); }
  }
  public String _setSolverClass(final String odename, String solvername) {
    if(solvername==null) { System.err.println("Null solver class name!"); return null; }
    try { return _privateOdesList.get(odename).setSolverClass(solvername); } catch(Exception exc) { System.err.println("There is no ODE with this name "+odename); return null; }
  }

  private boolean _isEnabled_initialization1 = true;
  
  /**
   * Method _initialization1
   */
  public void _initialization1() {
    // Worked example: vmax 4 and n 10 give dv 0.4, so speeds run from 0.4 to 4.0 at height 7.5;
    // circular speed there is sqrt(100/7.5), about 3.65, and escape speed about 5.16, so the
    // fastest ones overshoot a circle but none escape.
    t = 0.0;      // initialize t
    dv = vmax/n;      // initial speed difference between the projectiles
    for(int  i = 0; i<n;i++) { // initializes n projectiles starting at (0, yc)
      x[ i] = 0.0;
      y[ i] = yc;
      vx[ i] = (i+1)*dv;   // the projectiles are launched horizontally
      vy[ i] = 0.0;
    }
    
  }

  private boolean _isEnabled_evolution1 = true;
  /**
   * Created in _resetModel, so it is null until that runs and again after _freeMemory.
   */
  private _ODE_evolution1 _ODEi_evolution1; // Internal method to get ODE object

  /**
   * Internal class for a differential equation.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    private double[] _x;
    private double[] _y;
    private double[] _vx;
    private double[] _vy;
    

    _ODE_evolution1() {
      // Cash-Karp is the default; the solver is built at once, which needs the model arrays to
      // exist already.
      __solverClass = org.opensourcephysics.numerics.rk.CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("\u00bat\u00c5\u00dc\u00a6\u00a1", this); // Adds to internal ODEs list
    }

    public org.opensourcephysics.numerics.ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }

    public void setSolverClass(final Class<?> solverclass) {
      __solverClass = solverclass;
      __instantiateSolver();
    }

    /**
     * The lowercased, trimmed name is matched by substring in this order and the first hit wins:
     * "Runge-Kutta-Fehlberg" contains "runge" and gives RK4; "Fehlberg 7(8)" gives Fehlberg78;
     * "dopri853" gives Dopri853. It returns the full class name, or null if nothing matches or
     * loading fails.
     */
    public String setSolverClass(final String solvername) {
      final String prefix = "org.opensourcephysics.numerics.";
      String solver = solvername.trim().toLowerCase();
      if(solver.indexOf("euler")>=0) {
        if(solver.indexOf("rich")>=0) solver = prefix + "rk.EulerRichardson";
        else solver = prefix + "rk.Euler";
      }
      else if(solver.indexOf("verlet")>=0) solver = prefix + "symplectic.VelocityVerlet";
      else if(solver.indexOf("runge")>=0) solver = prefix + "rk.RK4";
      else if(solver.indexOf("rk4")>=0) solver = prefix + "rk.RK4";
      else if(solver.indexOf("boga")>=0) solver = prefix + "rk.BogackiShampine23";
      else if(solver.indexOf("cash")>=0) solver = prefix + "rk.CashKarp45";
      else if(solver.indexOf("fehl")>=0) {
        if(solver.indexOf("7")>=0) solver = prefix + "rk.Fehlberg78";
        else solver = prefix + "rk.Fehlberg8";
      }
      else if(solver.indexOf("dorm")>=0 || solver.indexOf("dopri")>=0 ) {
        if(solver.indexOf("8")>=0) solver = prefix + "rk.Dopri853";
        else solver = prefix + "rk.Dopri5";
      }
      else if(solver.indexOf("radau")>=0) solver = prefix + "rk.Radau5";
      else if(solver.indexOf("qss")>=0) solver = prefix + "qss.Qss3";
      else { System.err.println("There is no solver with this name "+solver); return null; }

      try { setSolverClass(Class.forName(solver)); } catch (Exception e) { e.printStackTrace(); return null; }
      return solver;
    }

    /**
     * Sizes the state and the scratch arrays used by getRate from the current model arrays, loads
     * the current values, and builds the solver through its constructor taking an ODE; the event
     * solver then wraps it, and a fresh initialization is required before the next step.
     */
    private void __instantiateSolver() {
      __state = new double[1+x.length + y.length + vx.length + vy.length];
      _x = new double[x.length];
      _y = new double[y.length];
      _vx = new double[vx.length];
      _vy = new double[vy.length];
      __pushState();
      try {
        java.lang.reflect.Constructor<?> _ctor = __solverClass.getDeclaredConstructor( new Class[] { org.opensourcephysics.numerics.ODE.class } );
        __solver = (org.opensourcephysics.numerics.ODESolverInterpolator) _ctor.newInstance( new Object[] { this } );
      } catch(Exception e) { e.printStackTrace(); }
      __eventSolver = new org.opensourcephysics.numerics.ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(final boolean enabled) { __isEnabled = enabled; }

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity() { return false; }

    public void initializeSolver() {
      // If any array length changed, the solver is rebuilt and this method runs again on the new
      // sizes.
      if(__arraysChanged()) {
        __instantiateSolver(); initializeSolver(); return;
      }
      __pushState();
      __eventSolver.removeAllEvents(); 
      // Clears events and fixes settings: step dt, at most 10000 internal steps, tolerances 0.001,
      // and errors reported through an error code instead of exceptions.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(0.001,0.001);
      // Forces a restart on the first step after initialization.
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState() {
      int k = 0;
      // Each block is compared with the stored state before being overwritten, unless a change is
      // already flagged; any outside edit, such as _constraints1 zeroing a velocity, sets the
      // restart flag so the solver does not keep stale internal data.
      if(!__mustReinitialize) for(int i=0, m=k; i<x.length; i++) {
        if(__state[m++]!=x[i]) { __mustReinitialize = true; break; }
      }
      System.arraycopy(x,0,__state,k,x.length); k+=x.length;
      if(!__mustReinitialize) for(int i=0, m=k; i<y.length; i++) {
        if(__state[m++]!=y[i]) { __mustReinitialize = true; break; }
      }
      System.arraycopy(y,0,__state,k,y.length); k+=y.length;
      if(!__mustReinitialize) for(int i=0, m=k; i<vx.length; i++) {
        if(__state[m++]!=vx[i]) { __mustReinitialize = true; break; }
      }
      System.arraycopy(vx,0,__state,k,vx.length); k+=vx.length;
      if(!__mustReinitialize) for(int i=0, m=k; i<vy.length; i++) {
        if(__state[m++]!=vy[i]) { __mustReinitialize = true; break; }
      }
      System.arraycopy(vy,0,__state,k,vy.length); k+=vy.length;
      // Time is checked and stored last, in the final slot.
      if(__state[k]!=t) { __mustReinitialize = true; } __state[k++] = t;
    }
    
    private boolean __arraysChanged() {
      // Only lengths are compared, so changed values with the same sizes do not trigger a rebuild.
      if(x.length != _x.length) return true;
      if(y.length != _y.length) return true;
      if(vx.length != _vx.length) return true;
      if(vy.length != _vy.length) return true;
      else return false;
    }

    public void resetSolver() { __mustUserReinitialize = true; }

    public void automaticResetSolver() { __mustReinitialize = true; }

    private void __errorAction() {
    	// YES ignores every later error, CANCEL pauses the simulation, and any other answer
    	// continues; except when errors are ignored, the solver restarts on the next step.
    	if(__ignoreErrors) return;
        System.err.println(__eventSolver.getErrorMessage());
        final int yesNoCancel = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
        if(yesNoCancel==JOptionPane.YES_OPTION) __ignoreErrors = true;  //ignore future errors
        else if(yesNoCancel==JOptionPane.CANCEL_OPTION) _pause();   //stop program
        // if anything else, ignore this error, but maybe a future error will stop program 
        __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }

    private double __privateStep(final boolean useSolverStep) { 
    	// Disabled ODE or zero dt returns 0 without touching the model or t.
    	if(!__isEnabled) return 0;
    	if(dt == 0) return 0; // no need to continue!
      if(__mustInitialize) initializeSolver();
      if(__arraysChanged()) { __instantiateSolver(); initializeSolver(); }
      // Step size and tolerances are set again on each call, so a changed dt takes effect on the
      // next step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.001,0.001);
      __pushState();
   	  // A user reinitialization takes precedence over an automatic one and clears both flags.
   	  if(__mustUserReinitialize) {
		  __eventSolver.userReinitialize();
		  __mustUserReinitialize = false;
		  __mustReinitialize = false;
		  if(__eventSolver.getErrorCode()!=0) __errorAction();
	  }
	  else if(__mustReinitialize) {
		  __eventSolver.reinitialize(); 
		  __mustReinitialize = false;
		  if(__eventSolver.getErrorCode()!=0) __errorAction();
	  }
	  // step() advances by exactly dt through the event solver; maxStep(), used by solverStep,
	  // lets the solver choose its own step. Either way the size advanced is returned.
	  double realdt = (useSolverStep ? __eventSolver.maxStep() : __eventSolver.step() );
      int k = 0;
      // Copies the solver result back into the model arrays and t in the same layout used by
      // __pushState.
      System.arraycopy(__state,k,x,0,x.length); k+=x.length;
      System.arraycopy(__state,k,y,0,y.length); k+=y.length;
      System.arraycopy(__state,k,vx,0,vx.length); k+=vx.length;
      System.arraycopy(__state,k,vy,0,vy.length); k+=vy.length;
      t = __state[k++];
      if(__eventSolver.getErrorCode()!=0) __errorAction(); 
      return realdt;
    }

    /**
     * Returns the solver's own state array.
     */
    public double[] getState() { return __state; }

    public void getRate(final double[] _state_, final double[] _rate_) {
      _rate_[_rate_.length-1] = 0; // for isAccelerationIndependentOfVelocity()
      int k = 0;
      // The state is unpacked into the scratch arrays, so the model arrays' positions stay as they
      // were during intermediate solver stages.
      System.arraycopy(_state_,k,_x,0,_x.length); k+=_x.length;
      System.arraycopy(_state_,k,_y,0,_y.length); k+=_y.length;
      System.arraycopy(_state_,k,_vx,0,_vx.length); k+=_vx.length;
      System.arraycopy(_state_,k,_vy,0,_vy.length); k+=_vy.length;
      // End of variable assignment
      k = 0;
      // Rates are dx/dt = vx and dy/dt = vy; accelerations call getA with the coordinate order
      // swapped for y, giving -G*x/r^3 and -G*y/r^3. At (0, 7.5): r3 = 421.875, so ay =
      // -100*7.5/421.875, about -1.78, equal to -G/r^2.
      for(int i=0; i < _x.length; i++) _rate_[k++] = _vx[i];
      for(int i=0; i < _y.length; i++) _rate_[k++] = _vy[i];
      for(int i=0; i < _vx.length; i++) _rate_[k++] = (getA(i ,_x[i] ,_y[i] )); 
      for(int i=0; i < _vy.length; i++) _rate_[k++] = (getA(i ,_y[i] ,_x[i] )); 
      // End of equations
      _rate_[k++] = 1;
    }

  } // end of Differential Equation instantiation

  private boolean _isEnabled_constraints1 = true;

  /**
   * Method _constraints1
   */
  public void _constraints1() {
    // Runs after each step; with R2 = 16, any projectile nearer than 4 to the origin has its
    // velocity zeroed while its position is kept, and the next __pushState sees the change and
    // restarts the solver.
    for(int i = 0; i<n; i++) {
      r2 = x[ i]*x[ i]+y[ i]*y[ i];
      if( r2 <R2) {
        vx[ i] = vy[ i] = 0.0;
      }
    } // projectiles can't go below the surface of the Earth
    
  }

  /**
   * Gets A
   */
  public double getA(int  i, double  x,double  y) {
  // Also writes the shared r2 and r3 fields. Inside radius R it returns no acceleration and zeroes
  // projectile i's velocity in the model arrays, not in the state being integrated.
  r2 = x*x+y*y;
  if( r2 <R2) {
    vx[ i] = vy[ i] = 0.0;
    return 0 ;
  }
  else {
    // r2 times sqrt(r2) is r cubed, so the result is the inverse-square component along the first
    // coordinate.
    r3 = r2*Math.sqrt( r2);
    return -G*x/r3 ;
  }
    
  }

  public void _method_for_playPauseButton_actionOn() {
    // The button handlers delegate to the inherited play, pause and reset actions.
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  /**
   * Returns an object with the value given to the  _method_for_image_sizeX property.
   */
  public double _method_for_image_sizeX() {
    // Both image dimensions are 2R, 8 with defaults, so the image spans the same radius that stops
    // the projectiles.
    return R*2;
  }

  /**
   * Returns an object with the value given to the  _method_for_image_sizeY property.
   */
  public double _method_for_image_sizeY() {
    return R*2;
  }

  public void _setPageEnabled(String name, boolean enable) {
    boolean found = false;
    // Names are compared exactly as given; the second one is the key the ODE registers under.
    // Switching the evolution page also flags an automatic solver restart, and an unmatched name
    // only prints a warning.
    if("\u00aa\u00ec\u00a9l\u00ad\u00c8".equals(name)) {
      _isEnabled_initialization1 = enable;
      found = true;
    }
    if("\u00bat\u00c5\u00dc\u00a6\u00a1".equals(name)) {
      _isEnabled_evolution1 = enable;
      found = true;
      _automaticResetSolvers();
    }
    if("\u00c3\u00f6\u00abY\u00a6\u00a1".equals(name)) {
      _isEnabled_constraints1 = enable;
      found = true;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }

}
