// Stand-in for the host IDE's extension points: the launcher records each extension the plug-in
// descriptor declares, and an extension point hands out one instance of each, made on first use.
package com.intellij.openapi.extensions

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ExtensionPointName<T : Any>(val name: String) {
  val extensionList: List<T>
    get() = ExtensionRegistry.extensions(name).map { it.instance() }

  val extensions: Array<Any> get() = extensionList.toTypedArray<Any>()

  /** The extension declared with [attribute] equal to [value]. */
  fun findByAttribute(attribute: String, value: String): T? =
    ExtensionRegistry.extensions(name).firstOrNull { it.attributes[attribute] == value }?.instance()

  /** The first extension [predicate] accepts; an extension that cannot be made or tested is skipped. */
  fun findFirstSafe(predicate: (T) -> Boolean): T? =
    ExtensionRegistry.extensions(name).firstNotNullOfOrNull { runCatching { it.instance().takeIf(predicate) }.getOrNull() }

  private fun ExtensionRegistry.Declared.instance(): T {
    @Suppress("UNCHECKED_CAST")
    return instance as T
  }

  companion object {
    @JvmStatic
    fun <T : Any> create(name: String): ExtensionPointName<T> = ExtensionPointName(name)
  }
}

/** The extensions declared by the loaded descriptors, by qualified extension point name. */
object ExtensionRegistry {
  private val IMPLEMENTATION_ATTRIBUTES = listOf("implementation", "implementationClass", "instance", "serviceImplementation", "class", "provider")

  class Declared(val attributes: Map<String, String>, private val loader: ClassLoader) {
    val instance: Any by lazy {
      val className = IMPLEMENTATION_ATTRIBUTES.firstNotNullOfOrNull { attributes[it] }
                      ?: error("The extension $attributes names no class")
      val type = Class.forName(className, true, loader)
      type.declaredFields.firstOrNull { it.name == "INSTANCE" && java.lang.reflect.Modifier.isStatic(it.modifiers) }?.get(null)
      ?: type.declaredConstructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(kotlinx.coroutines.CoroutineScope::class.java)) }
        ?.apply { isAccessible = true }?.newInstance(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob()))
      ?: type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
  }

  private val declared = ConcurrentHashMap<String, CopyOnWriteArrayList<Declared>>()

  fun register(extensionPoint: String, attributes: Map<String, String>, loader: ClassLoader) {
    declared.getOrPut(extensionPoint) { CopyOnWriteArrayList() }.add(Declared(attributes, loader))
  }

  fun extensions(extensionPoint: String): List<Declared> = declared[extensionPoint].orEmpty()
}
