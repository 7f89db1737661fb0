// Stand-in for the host IDE's rd bridge: a property view that can also be read as a flow.
package com.intellij.openapi.rd

import com.jetbrains.rd.util.reactive.IPropertyView
import kotlinx.coroutines.flow.Flow

interface IPropertyViewWithFlow<out T> : IPropertyView<T> {
  fun asFlow(): Flow<T>
}
