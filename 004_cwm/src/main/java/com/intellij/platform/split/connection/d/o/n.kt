package com.intellij.platform.split.connection.d.o

/** A wire connection that was authenticated: [d] is what the authentication gave, if anything. */
interface n {
  fun d(): Authentication?

  /** What authenticated the peer; [o] is the user it was authenticated as. */
  interface Authentication {
    fun o(): Any?
  }
}
