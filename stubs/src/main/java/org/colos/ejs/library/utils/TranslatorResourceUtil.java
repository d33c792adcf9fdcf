/*
 * Stand-in for the simulation library's translator, written for this program: translations come
 * from the named resource bundle for the current locale where one exists.
 */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private ResourceBundle bundle;

  public TranslatorResourceUtil(String bundleName) {
    try { bundle = ResourceBundle.getBundle(bundleName); } catch (MissingResourceException exc) { }
  }

  public String getString(String key, String defaultValue) {
    return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
  }
}
