/*
 * Stand-in for the simulation library's view element, written for this program: the properties
 * that ClassicalHeliumView sets. A quoted value is a constant, the name of a view variable binds
 * the property to it, a value "x.m()" is an action.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String, String> bindings = new HashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private String position;

  public abstract Object getObject();

  /** Sets a constant value, or the value of the variable the property is bound to. */
  protected abstract void set(String property, String value);

  /** Called once the element has its view and name. */
  protected void added() { }

  /** Places a child element inside this one. */
  protected void add(ControlElement child, String position) {
    ((Container) getObject()).add((Component) child.getObject(), position);
  }

  /** Clears the data the element collects. */
  protected void clear() { }

  public ControlElement setProperty(String property, String value) {
    if (value.endsWith("()")) actions.put(property, value);
    else if (property.equals("position")) position = value.substring(0, 1).toUpperCase() + value.substring(1);
    else if (property.equals("parent")) control.getElement(value).add(this, position);
    else if (control.hasVariable(value)) {
      bindings.put(property, value);
      set(property, String.valueOf(control.getValue(value)));
    }
    else set(property, value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
    return this;
  }

  /** Takes the values of the bound variables that changed. */
  protected void update(Set<String> changed) {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      if (changed.contains(binding.getValue())) set(binding.getKey(), String.valueOf(control.getValue(binding.getValue())));
    }
  }

  /** Runs the action of the property, then the element's second action. */
  protected void action(String property) {
    control.invoke(actions.get(property));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** The user changed the value of a property: the variable bound to it changes too. */
  protected void userChanged(String property, double value) {
    String variable = bindings.get(property);
    if (variable != null) control.variableChanged(variable, value);
  }

  /** The user began to edit a property: the running simulation does not overwrite its variable. */
  protected void userEditing(String property) {
    String variable = bindings.get(property);
    if (variable != null) control.blockVariable(variable);
  }

  /** True for the window that is built as a panel for the caller to place. */
  protected boolean isReplaced() { return name.equals(control.windowName); }

  protected static Color color(String name) {
    try { return (Color) Color.class.getField(name).get(null); }
    catch (ReflectiveOperationException exc) { return Color.decode(name); }
  }

  protected static int[] ints(String list) {
    String[] parts = list.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** "border", "BORDER:h,v", "GRID:rows,cols,h,v" or "FLOW:align,h,v". */
  protected static LayoutManager layout(String spec) {
    String[] parts = spec.split(":");
    String kind = parts[0].toLowerCase();
    if (kind.equals("grid")) {
      int[] n = ints(parts[1]);
      return new GridLayout(n[0], n[1], n[2], n[3]);
    }
    if (kind.equals("flow")) {
      String[] args = parts[1].split(",", 2);
      int[] gaps = ints(args[1]);
      int align = args[0].equals("left") ? FlowLayout.LEFT : args[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return new FlowLayout(align, gaps[0], gaps[1]);
    }
    if (parts.length > 1) {
      int[] gaps = ints(parts[1]);
      return new BorderLayout(gaps[0], gaps[1]);
    }
    return new BorderLayout();
  }

  /** "w,h": a width of 0 keeps the width the component would take. */
  protected static void size(JComponent component, String value) {
    int[] size = ints(value);
    component.setPreferredSize(null);
    if (size[0] == 0) size[0] = component.getPreferredSize().width;
    component.setPreferredSize(new Dimension(size[0], size[1]));
  }

  /** A location "x,y" on the default screen, when it exists. */
  protected static Point location(String value) {
    int[] xy = ints(value);
    java.awt.GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (EjsControl.defaultScreen < 0 || EjsControl.defaultScreen >= screens.length) return new Point(xy[0], xy[1]);
    Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
    return new Point(bounds.x + xy[0], bounds.y + xy[1]);
  }
}
