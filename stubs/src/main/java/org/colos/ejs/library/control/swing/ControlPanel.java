/*
 * Stand-in for the simulation library's panel element, written for this program.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override public Object getObject() { return panel; }

  @Override protected void set(String property, String value) {
    if (property.equals("layout")) panel.setLayout(layout(value));
    else if (property.equals("size")) size(panel, value);
    else if (property.equals("borderType")) {
      // Every border type gets an etched border here, while the library's panel offers other
      // border styles.
      panel.setBorder(value.equals("LOWERED_ETCHED") ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) : BorderFactory.createEtchedBorder());
    }
  }
}
