/*
 * Stand-in for the simulation library's view builder, written for this program from
 * ClassicalHeliumView: it keeps the view's variables, pushes them into the elements bound to them,
 * and hands the user's changes and actions back to the view, the model and the simulation.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  static int defaultScreen = -1;
  private final Object target;
  final String windowName; // a frame of this name is built as a panel for the caller to place
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Set<String> changedValues = new HashSet<String>();
  private final Set<String> listeners = new HashSet<String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  public EjsControl(Object target, String windowName, Frame frame) {
    this.target = target;
    this.windowName = windowName;
  }

  /** Windows open on screen n when it exists. */
  public static void setDefaultScreen(int n) { defaultScreen = n; }

  public void addTarget(String name, Object object) { targets.put(name, object); }

  public void initialize() { clearData(); }

  /** While false, the user's changes are not read into the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toExternalForm()); }

  /** There is no popup menu here: nothing is added. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable) { listeners.add(variable); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public void setValue(String variable, double value) { put(variable, value); }

  public void setValue(String variable, boolean value) { put(variable, value); }

  private void put(String variable, Object value) {
    values.put(variable, value);
    changedValues.add(variable);
  }

  /** Hooks of the view: model to view, view to model, and holding back a variable being edited. */
  public void propagateValues() { }
  public void read(String variable) { }
  public void blockVariable(String variable) { }

  /** Pushes the variables set since the last update into the elements bound to them. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update(changedValues);
    changedValues.clear();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.added();
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

  public void reset() {
    clearData();
    update();
  }

  public void resetTraces() { clearData(); }

  public void clearData() { for (ControlElement element : elements.values()) element.clear(); }

  boolean hasVariable(String name) { return values.containsKey(name); }

  Object getValue(String variable) { return values.get(variable); }

  /** The user changed a variable in a control: the model reads it when it listens to it. */
  void variableChanged(String variable, Object value) {
    put(variable, value);
    if (updateSimulation && listeners.contains(variable)) read(variable);
  }

  /** Runs "target.method()", or "method()" on the target given to the constructor. */
  void invoke(String action) {
    if (action == null) return;
    int dot = action.indexOf('.');
    Object object = dot < 0 ? target : targets.get(action.substring(0, dot));
    try { object.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(object); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (ReflectiveOperationException exc) { exc.printStackTrace(); }
  }
}
