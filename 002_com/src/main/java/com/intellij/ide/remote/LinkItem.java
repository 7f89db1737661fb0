/*
 * A card action made of a label and a URL. Calling perform opens that URL through the IDE's
 * BrowserUtil.
 */
package com.intellij.ide.remote;

import com.intellij.ide.BrowserUtil;

/** A card action that opens its URL. */
public class LinkItem extends ActionItem {
  private final String url;

  public LinkItem(String label, String url) {
    super(label);
    this.url = url;
  }

  public String getUrl(long id) {
    return url;
  }

  public void perform() {
    BrowserUtil.browse(url);
  }
}
