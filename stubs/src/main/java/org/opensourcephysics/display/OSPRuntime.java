/*
 * Stand-in for the simulation library's runtime settings, written for this program.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadExportTool = true;
  private static boolean launcherMode;

  /** In launcher mode closing a window does not end the JVM. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }

  /** Sets an installed look and feel by name (Nimbus, Metal...) or by class name. */
  public static void setLookAndFeel(boolean decorateFrames, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateFrames);
    JDialog.setDefaultLookAndFeelDecorated(decorateFrames);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("No look and feel " + name + ": " + exc); }
  }
}
