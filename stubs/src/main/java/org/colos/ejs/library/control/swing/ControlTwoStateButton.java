/*
 * Stand-in for the simulation library's two-state button, written for this program: while its
 * variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private String imageOn, imageOff;

  @Override protected void pressed() { action(on ? "actionOn" : "actionOff"); }

  @Override protected void set(String property, String value) {
    if (property.equals("variable")) on = Boolean.parseBoolean(value);
    else if (property.equals("imageOn")) imageOn = value;
    else if (property.equals("imageOff")) imageOff = value;
    else super.set(property, value);
    String image = on ? imageOn : imageOff;
    button.setIcon(image == null ? null : ResourceLoader.getImageIcon(image));
  }
}
