/*
 * Stand-in for the simulation library's plotting panel, written for this program: it draws its
 * elements in world coordinates, widens the bounds to hold them when autoscaling, keeps one unit
 * equal on both axes when square, and draws polar or plain axes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  /** What the panel draws. */
  public interface Drawable {
    void draw(Graphics2D g, PlottingPanel2D panel);

    /** Widens bounds {minX, maxX, minY, maxY} to hold the element. */
    void fit(double[] bounds);
  }

  private static final int MARGIN = 20;
  public boolean autoscaleX, autoscaleY, square, polar;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final List<Drawable> elements = new ArrayList<Drawable>();
  private double centerX, centerY, scaleX = 1, scaleY = 1;

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Drawable element) {
    elements.add(element);
    MouseAdapter listener = element instanceof ElementShape ? ((ElementShape) element).listener : null;
    if (listener == null) return;
    addMouseListener(listener);
    addMouseMotionListener(listener);
  }

  /** Computes the world to pixel transform for the panel's current size and elements. */
  private void scale() {
    double[] fit = { minimumX, maximumX, minimumY, maximumY };
    for (Drawable element : elements) element.fit(fit);
    double[] b = { minimumX, maximumX, minimumY, maximumY };
    if (autoscaleX) { b[0] = fit[0]; b[1] = fit[1]; }
    if (autoscaleY) { b[2] = fit[2]; b[3] = fit[3]; }
    scaleX = Math.max(1, getWidth() - 2 * MARGIN) / (b[1] - b[0]);
    scaleY = Math.max(1, getHeight() - 2 * MARGIN) / (b[3] - b[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    centerX = (b[0] + b[1]) / 2;
    centerY = (b[2] + b[3]) / 2;
  }

  /** World to pixel and back, with the transform of the last drawing: what the user sees. */
  public double xToPix(double x) { return getWidth() / 2.0 + (x - centerX) * scaleX; }

  public double yToPix(double y) { return getHeight() / 2.0 - (y - centerY) * scaleY; }

  public double pixToX(int pix) { return centerX + (pix - getWidth() / 2.0) / scaleX; }

  public double pixToY(int pix) { return centerY - (pix - getHeight() / 2.0) / scaleY; }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    double ox = xToPix(0), oy = yToPix(0);
    g.setColor(Color.LIGHT_GRAY);
    if (polar) {
      double reach = Math.hypot(getWidth(), getHeight()) / Math.min(scaleX, scaleY);
      double step = Math.pow(10, Math.floor(Math.log10(reach / 8)));
      if (reach / step > 40) step *= 5;
      else if (reach / step > 16) step *= 2;
      for (double r = step; r < reach; r += step) {
        g.draw(new Ellipse2D.Double(ox - r * scaleX, oy - r * scaleY, 2 * r * scaleX, 2 * r * scaleY));
        g.drawString(String.valueOf((float) r), (int) (ox + r * scaleX) + 2, (int) oy - 2);
      }
      for (int degrees = 0; degrees < 360; degrees += 30) {
        double angle = Math.toRadians(degrees);
        g.drawLine((int) ox, (int) oy, (int) (ox + reach * scaleX * Math.cos(angle)), (int) (oy - reach * scaleY * Math.sin(angle)));
      }
    }
    else {
      g.drawLine(0, (int) oy, getWidth(), (int) oy);
      g.drawLine((int) ox, 0, (int) ox, getHeight());
    }
    for (Drawable element : elements) element.draw(g, this);
    g.dispose();
  }
}
