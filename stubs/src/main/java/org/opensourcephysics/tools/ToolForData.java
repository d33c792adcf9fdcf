/*
 * Stand-in for the simulation library's data tool hook, written for this program: there is no data
 * tool here, so the tool given is only kept.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) { tool = dataTool; }
}
