/*
 * Stand-in for the simulation library's shape, written for this program: an ellipse of sizeX by
 * sizeY world units centred at (x, y), which the user may drag when enabledPosition is set.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.geom.Ellipse2D;

public class ElementShape implements PlottingPanel2D.Drawable {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public Color fillColor = Color.BLUE;
  public boolean enabledPosition;
  /** Handles the mouse on the panel the shape is drawn in. */
  public MouseAdapter listener;

  private Ellipse2D.Double pixels(PlottingPanel2D panel) {
    double left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
    return new Ellipse2D.Double(left, top, panel.xToPix(x + sizeX / 2) - left, panel.yToPix(y - sizeY / 2) - top);
  }

  /** True when the pixel is on the shape, or within 3 pixels of its centre. */
  public boolean contains(PlottingPanel2D panel, int px, int py) {
    Ellipse2D.Double shape = pixels(panel);
    return shape.contains(px, py) || Math.hypot(px - shape.getCenterX(), py - shape.getCenterY()) <= 3;
  }

  public void draw(Graphics2D g, PlottingPanel2D panel) {
    g.setColor(fillColor);
    g.fill(pixels(panel));
  }

  public void fit(double[] bounds) {
    bounds[0] = Math.min(bounds[0], x - sizeX / 2);
    bounds[1] = Math.max(bounds[1], x + sizeX / 2);
    bounds[2] = Math.min(bounds[2], y - sizeY / 2);
    bounds[3] = Math.max(bounds[3], y + sizeY / 2);
  }
}
