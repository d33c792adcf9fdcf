/*
 * Stand-in for the simulation library's full data tool, written for this program: no data tool
 * here, only the tool object that ClassicalHelium hands to ToolForData.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
