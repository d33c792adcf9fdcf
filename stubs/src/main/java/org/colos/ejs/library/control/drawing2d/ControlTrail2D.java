/*
 * Stand-in for the simulation library's trail element, written for this program: it adds the
 * point (inputX, inputY) at each update of the view.
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.Set;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private double x, y;

  @Override public Object getObject() { return trail; }

  @Override protected void update(Set<String> changed) {
    super.update(changed);
    trail.addPoint(x, y);
  }

  @Override protected void clear() { trail.clear(); }

  @Override protected void set(String property, String value) {
    if (property.equals("inputX")) x = Double.parseDouble(value);
    else if (property.equals("inputY")) y = Double.parseDouble(value);
    else if (property.equals("maximumPoints")) trail.maximumPoints = Integer.parseInt(value);
    else if (property.equals("norepeat")) trail.noRepeat = Boolean.parseBoolean(value);
    else if (property.equals("lineColor")) trail.color = color(value);
    else if (property.equals("lineWidth")) trail.width = Float.parseFloat(value);
  }
}
