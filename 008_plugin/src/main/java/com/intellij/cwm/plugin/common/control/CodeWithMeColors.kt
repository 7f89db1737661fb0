package com.intellij.cwm.plugin.common.control

/** The colours users are drawn with. */
object CodeWithMeColors {
  const val BUCKET_COUNT = 8

  /** A bucket for [userName]: the one its name hashes to if free, else the next free one, else the hashed one. */
  @JvmStatic
  fun calculateColorBucketForUser(userName: String, occupied: List<Int>): Int {
    val preferred = Math.floorMod(userName.hashCode(), BUCKET_COUNT)
    return (0 until BUCKET_COUNT).map { (preferred + it) % BUCKET_COUNT }.firstOrNull { it !in occupied } ?: preferred
  }
}
