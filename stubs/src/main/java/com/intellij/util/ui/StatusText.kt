// Stand-in for the host IDE's empty-state text of a component, and the components that have one.
package com.intellij.util.ui

open class StatusText {
  var text: String = ""
}

interface ComponentWithEmptyText {
  val emptyText: StatusText
}
