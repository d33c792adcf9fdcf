/*
 * Stand-in for the simulation library's frame element, written for this program. The window that
 * the view was asked to replace is built as a panel, for the caller to place; a frame's layout
 * and children go to its content pane.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private Container window; // a JFrame, or a JPanel when replaced
  private boolean exit;

  @Override protected void added() {
    if (isReplaced()) {
      window = new JPanel();
      return;
    }
    final JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (!exit) return;
        if (OSPRuntime.isLauncherMode()) frame.dispose();
        else System.exit(0);
      }
    });
    window = frame;
  }

  @Override public Object getObject() { return window; }

  @Override protected void set(String property, String value) {
    JFrame frame = window instanceof JFrame ? (JFrame) window : null;
    if (property.equals("visible")) setVisible(window, Boolean.parseBoolean(value));
    else if (property.equals("layout")) window.setLayout(layout(value));
    else if (property.equals("background")) (frame == null ? window : frame.getContentPane()).setBackground(color(value));
    else if (property.equals("exit")) exit = Boolean.parseBoolean(value);
    else if (frame == null) {
      if (property.equals("size")) window.setPreferredSize(new Dimension(ints(value)[0], ints(value)[1]));
    }
    else if (property.equals("title")) frame.setTitle(value);
    else if (property.equals("location")) frame.setLocation(location(value));
    else if (property.equals("size")) frame.setSize(ints(value)[0], ints(value)[1]);
  }
}
