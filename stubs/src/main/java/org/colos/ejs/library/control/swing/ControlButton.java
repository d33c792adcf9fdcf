/*
 * Stand-in for the simulation library's button element, written for this program.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Only image and tooltip are applied; the library's button also accepts text.
 */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> pressed()); }

  protected void pressed() { action("action"); }

  @Override public Object getObject() { return button; }

  @Override protected void set(String property, String value) {
    if (property.equals("image")) button.setIcon(ResourceLoader.getImageIcon(value));
    else if (property.equals("tooltip")) button.setToolTipText(value);
  }
}
