/*
 * Stand-in for the simulation library's label element, written for this program.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override public Object getObject() { return label; }

  @Override protected void set(String property, String value) {
    if (property.equals("text")) label.setText(value.replace("$\\Delta$", "\u0394"));
  }
}
