/*
 * Stand-in for the simulation library's view interface, written for this program: what the model
 * and the stand-in Simulation call on the view.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  Component getComponent(String name);
  void resetTraces();
  void clearData();
  void reset();
  void update();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
}
