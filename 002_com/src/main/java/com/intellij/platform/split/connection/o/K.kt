package com.intellij.platform.split.connection.o

/** The remote session a client joined: its [identifier], whether it runs as a licensed session ([d]) and its key ([d_2]). */
class K(val identifier: String, private val licensed: Boolean, private val key: String) {
  fun d(): Boolean = licensed

  fun d_2(): String = key
}
