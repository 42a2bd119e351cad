// Stand-in for the runtime library's org.colos.ejs.library.control.EjsControl: keeps a view's
// elements by name and its variables, binds element properties to variables or to calls on the
// targets, and carries out the action strings of the elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen = 0;
  private final String replacedName;
  private final Frame owner;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;

  /**
   * @param replacedName the name of the window that becomes a panel for the owner frame, or null
   */
  public EjsControl(Simulation simulation, String replacedName, Frame owner) {
    this.replacedName = replacedName;
    this.owner = owner;
  }

  /**
   * A value of a view variable.
   */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /**
   * Runs Swing work on the event thread, and waits for it.
   */
  public static void onEventThread(Runnable work) {
    if(SwingUtilities.isEventDispatchThread()) work.run();
    else try { SwingUtilities.invokeAndWait(work); }
    catch(InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch(InterruptedException exc) { Thread.currentThread().interrupt(); }
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  // This stand-in has no element dialogs.
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.added(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    final Object object = elements.get(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  public boolean replaces(String name) { return owner!=null && name.equals(replacedName); }

  // ---- variables

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, double[] value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  /**
   * An element changed a variable: its listeners pass the value on to the model.
   */
  public void variableChanged(String name, Object value) {
    variables.put(name, value);
    if(updateSimulation && listeners.containsKey(name)) for(String action : listeners.get(name)) invoke(action);
  }

  /**
   * Ends an entry that could not be read: the view takes the variable back from the model as it
   * stands, and no longer blocks it.
   */
  public void restore(String name) {
    final Object model = targets.get("_model");
    try { variables.put(name, model.getClass().getField(name).get(model)); }
    catch(ReflectiveOperationException exc) { return; }
    read(name);
  }

  // ---- what generated views override, and call through their action strings

  public void propagateValues() { }

  public void read(String variable) { }

  public void blockVariable(String variable) { }

  public void apply(String variable) { read(variable); }

  public void updateAfterModelAction() { update(); }

  /**
   * Clears what the elements have gathered, such as traces.
   */
  public void initialize() {
    onEventThread(() -> { for(ControlElement element : elements.values()) element.clear(); });
  }

  public void reset() { initialize(); }

  public void update() {
    propagateValues();
    onEventThread(() -> { for(ControlElement element : elements.values()) element.refresh(); });
  }

  // ---- property values and actions

  boolean isBound(String value) { return value.startsWith("%") || variables.containsKey(value); }

  /**
   * @return the result of a call between % signs, the value of a variable, or the text itself
   */
  Object evaluate(String value) {
    if(value.startsWith("%")) return invoke(value.substring(1, value.length()-1));
    return variables.containsKey(value) ? variables.get(value) : value;
  }

  /**
   * Calls a method, as in "_model._method_for_resetButton_action()" or "apply(\"t\")": on the
   * target named before the dot, or on this control, with an optional quoted string argument.
   */
  Object invoke(String action) {
    final int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    final Object target = dot<0 ? this : targets.get(action.substring(0, dot).trim());
    final String method = action.substring(dot+1, open).trim();
    final String argument = action.substring(open+1, action.lastIndexOf(')')).trim();
    try {
      if(argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
    }
    catch(InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch(ReflectiveOperationException exc) { System.err.println("Can not run the action "+action+": "+exc); }
    return null;
  }

}
