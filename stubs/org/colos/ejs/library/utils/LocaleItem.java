// Stand-in for the runtime library's org.colos.ejs.library.utils.LocaleItem: a locale the
// simulation can be shown in, by name: "_default_", or an ISO language with an optional country.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private final String name;

  private LocaleItem(String name) {
    this.name = name;
  }

  /**
   * @return the item, or null for an unknown name
   */
  public static LocaleItem getLocaleItem(String name) {
    if(name==null) return null;
    if(name.equals("_default_")) return new LocaleItem(name);
    final String[] parts = name.split("_", -1);
    if(parts.length>2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if(parts.length==2 && !Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(name);
  }

  public boolean isDefaultItem() { return name.equals("_default_"); }

  public boolean equals(Object object) {
    return object instanceof LocaleItem && ((LocaleItem) object).name.equals(name);
  }

  public int hashCode() { return name.hashCode(); }

}
