// Stand-in for the runtime library's org.colos.ejs.library.utils.HtmlPageInfo: a help page of a
// class, for one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String path;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String path, String title) {
    this.localeItem = localeItem;
    this.path = path;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

}
