// Stand-in for the host IDE's action data: typed keys, the context an action reads them from,
// and the thread its update runs on (the presentation is in Presentation.java).
package com.intellij.openapi.actionSystem

class DataKey<T> private constructor(val name: String) {
  companion object {
    @JvmStatic
    fun <T> create(name: String): DataKey<T> = DataKey(name)
  }

  fun getData(dataContext: DataContext): T? = dataContext.getData(this)
}

fun interface DataContext {
  fun getData(dataId: String): Any?

  @Suppress("UNCHECKED_CAST")
  fun <T> getData(key: DataKey<T>): T? = getData(key.name) as T?

  companion object {
    @JvmField
    val EMPTY_CONTEXT: DataContext = DataContext { null }
  }
}

enum class ActionUpdateThread { BGT, EDT }
