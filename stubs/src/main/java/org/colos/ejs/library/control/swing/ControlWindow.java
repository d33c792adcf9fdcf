/*
 * Stand-in for the simulation library's window element, written for this program: windows asked
 * to show while windows are kept hidden show when that ends.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<Component> waiting = new LinkedHashSet<Component>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (Component window : waiting) window.setVisible(true);
    waiting.clear();
  }

  protected static void setVisible(Component window, boolean visible) {
    if (visible && keepHidden) waiting.add(window);
    else {
      waiting.remove(window);
      window.setVisible(visible);
    }
  }
}
