// Stand-in for the rd platform's generated icon model.
package com.jetbrains.rd.ide.model

/** The protocol model of an icon: what identifies it, and its size. */
data class IconModel(val id: String, val width: Int, val height: Int) {
  /** The icon's resource path. */
  val path: String get() = id
}
