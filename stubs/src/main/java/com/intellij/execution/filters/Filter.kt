// Stand-in for the host IDE's console filters: a filter finds highlighted ranges and hyperlinks in console lines.
package com.intellij.execution.filters

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.markup.TextAttributes
import com.intellij.openapi.project.Project
import java.util.function.Consumer

interface Filter {
  /** The ranges found in [line], whose end lies at [entireLength] in the whole text. */
  fun applyFilter(line: String, entireLength: Int): Result?

  open class ResultItem(
    val highlightStartOffset: Int,
    val highlightEndOffset: Int,
    val hyperlinkInfo: HyperlinkInfo?,
    val highlightAttributes: TextAttributes? = null,
    val followedHyperlinkAttributes: TextAttributes? = null,
  )

  open class Result(val resultItems: List<ResultItem>)
}

/** What a console hyperlink does when followed. */
fun interface HyperlinkInfo {
  fun navigate(project: Project)

  fun includeInOccurenceNavigation(): Boolean = true
}

/** Several filters applied one after the other; heavy (whole-document) filtering is not done here. */
class CompositeFilter(val project: Project, private val filters: List<Filter>) : Filter {
  override fun applyFilter(line: String, entireLength: Int): Filter.Result? =
    filters.flatMap { it.applyFilter(line, entireLength)?.resultItems.orEmpty() }.takeIf { it.isNotEmpty() }?.let { Filter.Result(it) }

  fun shouldRunHeavy(): Boolean = false

  fun applyHeavyFilter(document: Document, startOffset: Int, startLineNumber: Int, consumer: Consumer<in Filter.Result>) {}
}

/** Gives the default console filters of a project. */
interface ConsoleFilterProvider {
  fun getDefaultFilters(project: Project): Array<Filter>

  companion object {
    @JvmField
    val FILTER_PROVIDERS: com.intellij.openapi.extensions.ExtensionPointName<ConsoleFilterProvider> =
      com.intellij.openapi.extensions.ExtensionPointName("com.intellij.consoleFilterProvider")
  }
}
