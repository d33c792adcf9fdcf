/*
 * Stand-in for the simulation library's locale item, written for this program: the default item,
 * or one for a known ISO language.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private final String language; // null for the default item

  private LocaleItem(String language) { this.language = language; }

  /** "_default_" gives the default item, a known ISO language its item, anything else null. */
  public static LocaleItem getLocaleItem(String language) {
    if ("_default_".equals(language)) return new LocaleItem(null);
    if (Arrays.asList(Locale.getISOLanguages()).contains(language)) return new LocaleItem(language);
    return null;
  }

  public boolean isDefaultItem() { return language == null; }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(language, ((LocaleItem) other).language);
  }

  @Override public int hashCode() { return Objects.hashCode(language); }
}
