/*
 * Stand-in for the simulation library's resource loader, written for this program: images are
 * looked up on the class path first, then under each search path.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** Applets look up their resources in the same search paths. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image at name, or null when none is found. */
  public static ImageIcon getImageIcon(String name) {
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + "/" + name);
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(("/" + name).replaceAll("/+", "/"));
    if (url != null) return url;
    try { return new URL(name); }
    catch (MalformedURLException exc) {
      File file = new File(name);
      try { return file.isFile() ? file.toURI().toURL() : null; } catch (MalformedURLException never) { return null; }
    }
  }
}
