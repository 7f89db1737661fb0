// Stand-in for the rd platform's user-data helpers: a property kept per object (weakly), and a
// project's lifetime that ends when the project is disposed.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.Collections
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : Any> userData(): ReadWriteProperty<Any, T?> = object : ReadWriteProperty<Any, T?> {
  private val values = Collections.synchronizedMap(WeakHashMap<Any, T>())

  override fun getValue(thisRef: Any, property: KProperty<*>): T? = values[thisRef]

  override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
    if (value == null) values.remove(thisRef) else values[thisRef] = value
  }
}


