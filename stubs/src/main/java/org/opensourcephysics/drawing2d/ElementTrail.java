/*
 * Stand-in for the simulation library's trail, written for this program: a line through the last
 * maximumPoints points added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayDeque;

public class ElementTrail implements PlottingPanel2D.Drawable {
  public int maximumPoints = Integer.MAX_VALUE;
  public boolean noRepeat;
  public Color color = Color.BLACK;
  public float width = 1;
  private final ArrayDeque<double[]> points = new ArrayDeque<double[]>();

  /** Adds a point, unless noRepeat is set and it equals the last one. */
  public void addPoint(double x, double y) {
    double[] last = points.peekLast();
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.addLast(new double[] { x, y });
    while (points.size() > maximumPoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  /**
   * Every point is joined into one line here, while the library's trail can also be drawn
   * unconnected.
   */
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      if (path.getCurrentPoint() == null) path.moveTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
      else path.lineTo(panel.xToPix(point[0]), panel.yToPix(point[1]));
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(width));
    g.draw(path);
  }

  public void fit(double[] bounds) {
    for (double[] point : points) {
      bounds[0] = Math.min(bounds[0], point[0]);
      bounds[1] = Math.max(bounds[1], point[0]);
      bounds[2] = Math.min(bounds[2], point[1]);
      bounds[3] = Math.max(bounds[3], point[1]);
    }
  }
}
