// Stand-in for the frontend's rich-text helper; the HTML the backend sends is used as it is.
package com.jetbrains.rdclient.ui

object RichTextHtmlUtils {
  fun highlightAttributedParts(html: String): String? = html
}
