// Stand-in for the host IDE's text attributes (colours and font style of a text run).
package com.intellij.openapi.editor.markup

class TextAttributes
