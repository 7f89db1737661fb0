// Stand-in for the host IDE's user data holders: typed values kept under keys.
package com.intellij.openapi.util

import java.util.concurrent.ConcurrentHashMap

interface UserDataHolder {
  fun <T> getUserData(key: Key<T>): T?

  fun <T> putUserData(key: Key<T>, value: T?)
}

/** A holder that keeps its data in a map; a null value removes the key. */
open class UserDataHolderBase : UserDataHolder {
  private val data = ConcurrentHashMap<Key<*>, Any>()

  @Suppress("UNCHECKED_CAST")
  override fun <T> getUserData(key: Key<T>): T? = data[key] as T?

  override fun <T> putUserData(key: Key<T>, value: T?) {
    if (value == null) data.remove(key) else data[key] = value
  }
}

/** Removes [key]'s value and gives it back. */
fun <T> UserDataHolder.removeUserData(key: Key<T>): T? = getUserData(key).also { putUserData(key, null) }
