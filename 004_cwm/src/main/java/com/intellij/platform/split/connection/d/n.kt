package com.intellij.platform.split.connection.d

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.d.V.x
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

  /** The wire's name (its peer). */
  val name: String

  /** The id of the session the wire serves. */
  fun d_1(): String

  /** The client the wire serves. */
  fun d_2(): ClientId

  /** The wire's state, under the name the client's connection manager uses. */
  fun d_3(): IPropertyView<V?> = d()

  /** Puts the wire over [connection]. */
  fun d(connection: x.Connection)

  /** Marks the wire as connected again. */
  fun o()
}
