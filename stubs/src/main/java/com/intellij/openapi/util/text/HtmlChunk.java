// Stand-in for the host IDE's HTML fragments (HtmlChunk): a tag with raw content, or raw text.
package com.intellij.openapi.util.text;

public class HtmlChunk {
  private final String tag;
  private final StringBuilder content = new StringBuilder();

  private HtmlChunk(String tag, String raw) {
    this.tag = tag;
    content.append(raw);
  }

  public static HtmlChunk tag(String tag) {
    return new HtmlChunk(tag, "");
  }

  public static HtmlChunk raw(String text) {
    return new HtmlChunk(null, text);
  }

  public static HtmlChunk body() {
    return tag("body");
  }

  public static HtmlChunk div(String style) {
    return new HtmlChunk("div style=\"" + style + "\"", "");
  }

  public static HtmlChunk html() {
    return tag("html");
  }

  /**
   * This appends in place and returns the same chunk, unlike the IDE's HtmlChunk, whose elements
   * do not change and give back a new element.
   */
  public HtmlChunk addRaw(String raw) {
    content.append(raw);
    return this;
  }

  public HtmlChunk wrapWith(HtmlChunk outer) {
    return new HtmlChunk(outer.tag, outer.content + toString());
  }

  @Override
  public String toString() {
    return tag == null ? content.toString() : "<" + tag + ">" + content + "</" + tag.split(" ")[0] + ">";
  }
}
