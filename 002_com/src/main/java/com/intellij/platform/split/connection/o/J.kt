package com.intellij.platform.split.connection.o

/**
 * The backend product a client joined: its transport kind ([V]), name ([C]), plug-ins ([d]), whether the backend
 * reported them ([d_2]), build ([o]) and product code ([t]).
 */
class J(
  private val transport: Int,
  private val name: String,
  private val plugins: List<Plugin>,
  private val pluginsReported: Boolean,
  private val build: String,
  private val code: String,
) {
  fun V(): Int = transport

  fun C(): String = name

  fun d(): List<Plugin> = plugins

  fun d_2(): Boolean = pluginsReported

  fun o(): String = build

  fun t(): String = code

  /** A backend plug-in: its name ([V]), id ([Q]), product code ([C]) and version ([d]). */
  class Plugin(private val name: String, private val id: String, private val code: String, private val version: String) {
    fun V(): String = name

    fun Q(): String = id

    fun C(): String = code

    fun d(): String = version
  }
}
