// Stand-in for the rd platform's generated console-filter model: the client asks the host to run its
// console and stack-trace filters over a text, and to follow one of the hyperlinks found.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rdclient.client.ProtocolModel

enum class FilterKind { Console, StackTrace, All }

/** A colour-scheme key, by its external name. */
data class TextAttributesKeyModel(val externalName: String)

/** How a highlighter is drawn. */
data class HighlighterProperties(val textAttributesKey: TextAttributesKeyModel)

sealed class FilterHighlighterModelBase {
  abstract val id: Long
  abstract val properties: HighlighterProperties
  abstract val start: Int
  abstract val end: Int
}

data class FilterHighlighterModel(
  val textAttributesKey: TextAttributesKeyModel,
  override val id: Long,
  override val properties: HighlighterProperties,
  override val start: Int,
  override val end: Int,
) : FilterHighlighterModelBase()

data class FilterHyperlinkModel(
  val includeInOccurenceNavigation: Boolean,
  val followedTextAttributesKey: TextAttributesKeyModel,
  override val id: Long,
  override val properties: HighlighterProperties,
  override val start: Int,
  override val end: Int,
) : FilterHighlighterModelBase()

data class FilterRequest(val text: String, val filterKind: FilterKind)

data class FilterNavigateContext(val text: String, val filterKind: FilterKind, val hyperlink: FilterHyperlinkModel)

class FilterProviderModel {
  val applyFilter = RdCall<FilterRequest, List<FilterHighlighterModelBase>>()
  val navigate = Signal<FilterNavigateContext>()
}

val ProtocolModel.filterProviderModel: FilterProviderModel
  get() = extension { FilterProviderModel() }
