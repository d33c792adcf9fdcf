/*
 * Stand-in for the simulation library's plotting panel element, written for this program: its
 * children are the trails and shapes drawn in it.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override public Object getObject() { return panel; }

  @Override protected void add(ControlElement child, String position) {
    panel.addElement((PlottingPanel2D.Drawable) child.getObject());
  }

  @Override protected void update(java.util.Set<String> changed) {
    super.update(changed);
    panel.repaint();
  }

  /**
   * Only these scale and axis properties are applied; titles and the other properties the
   * library's panel supports are ignored here.
   */
  @Override protected void set(String property, String value) {
    if (property.equals("autoscaleX")) panel.autoscaleX = Boolean.parseBoolean(value);
    else if (property.equals("autoscaleY")) panel.autoscaleY = Boolean.parseBoolean(value);
    else if (property.equals("minimumX")) panel.minimumX = Double.parseDouble(value);
    else if (property.equals("maximumX")) panel.maximumX = Double.parseDouble(value);
    else if (property.equals("minimumY")) panel.minimumY = Double.parseDouble(value);
    else if (property.equals("maximumY")) panel.maximumY = Double.parseDouble(value);
    else if (property.equals("square")) panel.square = Boolean.parseBoolean(value);
    else if (property.equals("axesType")) panel.polar = value.startsWith("Polar");
    panel.repaint();
  }
}
