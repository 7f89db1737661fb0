package com.intellij.platform.split.connection.d

import com.intellij.platform.split.connection.d.d.V.K
import com.jetbrains.rd.util.reactive.IPropertyView

/** The wire's transport is on: data goes over it. */
object I : V()

/**
 * A client's wire connection: [d] is the wire's state (null before the first one) and [session] the connection
 * established over it, if there is one yet.
 */
interface n {
  fun d(): IPropertyView<V?>

  fun session(): K?
}
