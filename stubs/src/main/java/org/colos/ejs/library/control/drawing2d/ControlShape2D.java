/*
 * Stand-in for the simulation library's shape element, written for this program: with
 * enabledPosition the user drags it, and its x and y variables follow.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  public ControlShape2D() {
    shape.listener = new MouseAdapter() {
      private boolean dragging;

      @Override public void mousePressed(MouseEvent event) {
        dragging = shape.enabledPosition && shape.contains((PlottingPanel2D) event.getComponent(), event.getX(), event.getY());
        if (dragging) action("pressAction");
      }

      @Override public void mouseDragged(MouseEvent event) {
        if (!dragging) return;
        PlottingPanel2D panel = (PlottingPanel2D) event.getComponent();
        userChanged("x", panel.pixToX(event.getX()));
        userChanged("y", panel.pixToY(event.getY()));
        action(null);
      }

      @Override public void mouseReleased(MouseEvent event) {
        if (dragging) action("releaseAction");
        dragging = false;
      }
    };
  }

  @Override public Object getObject() { return shape; }

  @Override protected void set(String property, String value) {
    if (property.equals("x")) shape.x = Double.parseDouble(value);
    else if (property.equals("y")) shape.y = Double.parseDouble(value);
    else if (property.equals("sizeX")) shape.sizeX = Double.parseDouble(value);
    else if (property.equals("sizeY")) shape.sizeY = Double.parseDouble(value);
    else if (property.equals("enabledPosition")) shape.enabledPosition = Boolean.parseBoolean(value);
    else if (property.equals("fillColor")) shape.fillColor = color(value);
  }
}
