// Stand-in for the host IDE's HTML builder (HtmlBuilder): appends chunks, wraps the result in a tag.
package com.intellij.openapi.util.text;

public class HtmlBuilder {
  private final StringBuilder html = new StringBuilder();

  public HtmlBuilder append(HtmlChunk chunk) {
    html.append(chunk);
    return this;
  }

  public HtmlChunk wrapWith(HtmlChunk outer) {
    return HtmlChunk.raw(html.toString()).wrapWith(outer);
  }
}
