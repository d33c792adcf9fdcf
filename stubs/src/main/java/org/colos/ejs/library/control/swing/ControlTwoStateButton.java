/*
 * Stand-in for the simulation library's two-state button, written for this program: while its
 * variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private ImageIcon imageOn, imageOff;

  @Override protected void pressed() { action(on ? "actionOn" : "actionOff"); }

  @Override protected void set(String property, String value) {
    if (property.equals("variable")) on = Boolean.parseBoolean(value);
    else if (property.equals("imageOn")) imageOn = ResourceLoader.getImageIcon(value);
    else if (property.equals("imageOff")) imageOff = ResourceLoader.getImageIcon(value);
    else super.set(property, value);
    button.setIcon(on ? imageOn : imageOff);
  }
}
