// Stand-in for the host IDE's BaseState: a settings state whose properties are declared with property(default).
package com.intellij.openapi.components

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** One declared property of a [BaseState]. */
interface StoredProperty<T> : ReadWriteProperty<BaseState, T> {
  val name: String

  /** The value is the declared default (a nested state: all its properties are). */
  fun isEqualToDefault(): Boolean
}

abstract class BaseState {
  private val properties = ArrayList<StoredProperty<Any>>()

  protected fun <T> property(defaultValue: T): PropertyDelegateProvider<BaseState, StoredProperty<T>> =
    PropertyDelegateProvider { _, declared ->
      StoredPropertyImpl(declared.name, defaultValue).also {
        @Suppress("UNCHECKED_CAST")
        properties.add(it as StoredProperty<Any>)
      }
    }

  @Suppress("FunctionName")
  fun __getProperties(): List<StoredProperty<Any>> = properties

  private class StoredPropertyImpl<T>(override val name: String, private val defaultValue: T) : StoredProperty<T> {
    @Volatile
    private var value: T = defaultValue

    override fun getValue(thisRef: BaseState, property: KProperty<*>): T = value

    override fun setValue(thisRef: BaseState, property: KProperty<*>, value: T) {
      this.value = value
    }

    override fun isEqualToDefault(): Boolean {
      val current = value
      return if (current is BaseState) current.__getProperties().all { it.isEqualToDefault() } else current == defaultValue
    }
  }
}
