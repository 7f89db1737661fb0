/*
 * Answers two requests from the client's filter-provider model by running the project's
 * stack-trace and console filters over text that the client sends. applyFilter returns highlighter
 * and hyperlink models through an RdTask, each model stamped with an id from the shared idCounter.
 * navigate runs the same filters again on the same text and picks the item whose rebuilt model
 * equals the clicked hyperlink, then follows it on the UI thread. Both requests run as
 * non-blocking read actions that expire with the service lifetime, and createModel turns each
 * filter result item into a wire model.
 */
package com.jetbrains.rdserver.filters

import com.intellij.execution.filters.CompositeFilter
import com.intellij.execution.filters.ConsoleFilterProvider
import com.intellij.execution.filters.Filter
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.unscramble.AnalyzeStacktraceUtil
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.FilterHighlighterModel
import com.jetbrains.rd.ide.model.FilterHighlighterModelBase
import com.jetbrains.rd.ide.model.FilterHyperlinkModel
import com.jetbrains.rd.ide.model.FilterKind
import com.jetbrains.rd.ide.model.filterProviderModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.daemon.BackendHighlighterRegistrationsHost
import com.jetbrains.rdserver.daemon.toModel

class BackendConsoleFilterHost(private val session: ClientProjectSession) : LifetimedService() {

  /**
   * Source of model ids; it only ever increases and is read and bumped from background read
   * actions.
   */
  private var idCounter: Long = 0

  init {
    // Model handlers are attached on the UI thread once the service exists, and they live only as
    // long as serviceLifetime.
    serviceLifetime.launchOnUi {
      bindWithModel()
    }
  }

  private fun bindWithModel() {
    val model = session.protocolModel.filterProviderModel

    model.navigate.advise(serviceLifetime) { context ->
      ReadAction.nonBlocking<Filter.ResultItem?> {
        // Navigation works only if the filters give the same items for the same text, because
        // matching compares whole models, offsets included, and reuses the hyperlink's own id so
        // the id field also matches.
        calculateItems(context.text, context.filterKind).firstOrNull {
          createModel(it, context.hyperlink.id) == context.hyperlink
        }
      }
        .expireWhen { serviceLifetime.isNotAlive }
        .withDocumentsCommitted(session.project)
        .finishOnUiThread(ModalityState.any()) {
          // When no item matches, the result is null and nothing is navigated.
          it?.hyperlinkInfo?.navigate(session.project)
        }
        .submit(AppExecutorUtil.getAppExecutorService())
    }

    // The handler returns the RdTask at once; the background read action fills it in later.
    model.applyFilter.set { _, task ->
      val calculations = RdTask<List<FilterHighlighterModelBase>>()
      ReadAction.nonBlocking(Runnable {
        val result = runCatching {
          // The counter is bumped even for items that createModel drops, so ids can have gaps:
          // with three items starting at id 10 where the middle one has no recoverable key, the
          // two models get ids 10 and 12.
          calculateItems(task.text, task.filterKind).mapNotNull { createModel(it, idCounter++) }
        }.getOrLogException(LOG) ?: emptyList()
        calculations.set(result)
      }).expireWhen { serviceLifetime.isNotAlive }
        .withDocumentsCommitted(session.project)
        .submit(AppExecutorUtil.getAppExecutorService())
      calculations
    }
  }

  private fun calculateItems(text: String, filterKind: FilterKind): List<Filter.ResultItem> {
    // Wrapping the text in a read-only document gives the filters the line and offset lookups they
    // expect.
    val document = DocumentImpl(text, true).also { it.setReadOnly(true) }

    val filter = createFilter(filterKind)
    val fragments = mutableListOf<Filter.ResultItem>()
    for (i in 0 until document.lineCount) {
      // The line text includes its end-of-line characters, so the end offset below counts them.
      val line = EditorHyperlinkSupport.getLineText(document, i, true)
      filter.applyFilter(line, document.getLineStartOffset(i) + line.length)?.let { result ->
        fragments.addAll(result.resultItems)
      }
    }
    // Heavy filters run over the whole document at once
    if (filter.shouldRunHeavy()) {
      filter.applyHeavyFilter(document, 0, 0) { updated ->
        fragments.addAll(updated.resultItems)
      }
    }
    return fragments
  }

  private fun createFilter(filterKind: FilterKind): CompositeFilter {
    val project = session.project
    // All selects both filter groups, StackTrace only the stack-trace extensions, and Console only
    // the console providers.
    val includeStackTraceFilter = filterKind == FilterKind.StackTrace || filterKind == FilterKind.All
    val includeConsoleFilter = filterKind == FilterKind.Console || filterKind == FilterKind.All
    val stacktraceFilters = when {
      includeStackTraceFilter -> AnalyzeStacktraceUtil.EP_NAME.getExtensions(project)
      else -> emptyList()
    }
    val consoleFilters = when {
      includeConsoleFilter -> ConsoleFilterProvider.FILTER_PROVIDERS.extensionList.flatMap {
        it.getDefaultFilters(project).toList()
      }
      else -> emptyList()
    }
    // Stack-trace filters come before console filters in the composite.
    return CompositeFilter(project, stacktraceFilters + consoleFilters)
  }

  /**
   * Returns a hyperlink model when the item has hyperlink info, a plain highlighter when its
   * attributes map back to a key, and null otherwise.
   */
  private fun createModel(item: Filter.ResultItem, id: Long): FilterHighlighterModelBase? {
    val scheme = EditorColorsManager.getInstance().getGlobalScheme()
    // tryRecoverKey maps the item's attributes back to a key in the global scheme and may yield
    // null.
    val highlightKey = scheme.tryRecoverKey(item.highlightAttributes)
    val followedHyperlinkKey = scheme.tryRecoverKey(item.followedHyperlinkAttributes) ?: CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES
    val hyperlinkInfo = item.hyperlinkInfo
    if (hyperlinkInfo != null) {
      val includeInOccurenceNavigation = hyperlinkInfo.includeInOccurenceNavigation()
      // Hyperlinks fall back to the standard hyperlink and followed-hyperlink keys, so they are
      // never dropped for lack of a key.
      val textAttributesKey = highlightKey ?: CodeInsightColors.HYPERLINK_ATTRIBUTES
      val followedTextAttributesKey = followedHyperlinkKey.toModel()
      val properties = BackendHighlighterRegistrationsHost.createDefaultProperties(textAttributesKey)
      return FilterHyperlinkModel(includeInOccurenceNavigation, followedTextAttributesKey, id, properties, item.highlightStartOffset, item.highlightEndOffset)
    } else {
      if (highlightKey == null) {
        // A plain highlight cannot be sent without a key, so a warning with the attributes
        // appended is logged and the item is skipped.
        LOG.warn(decryptString(-1288418100 - -27910, -1288418100 - -13141, 105584469435377L.toInt()) + item.highlightAttributes)
        return null
      }
      val properties = BackendHighlighterRegistrationsHost.createDefaultProperties(highlightKey)
      return FilterHighlighterModel(highlightKey.toModel(), id, properties, item.highlightStartOffset, item.highlightEndOffset)
    }
  }

  companion object {
    // Packed string table, unpacked once when the class loads
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(11).also { strings ->
      val count = unpackStrings("", 7, 107, strings, 0)
      unpackStrings("", 19, 122, strings, count)
    }
    /**
     * Cache of decoded strings, indexed by the same slot as encryptedStrings.
     */
    private val decryptedStrings = arrayOfNulls<String>(11)

    private val LOG = logger<BackendConsoleFilterHost>()

    // Each entry is preceded by its length, except the first one of a segment
    private fun unpackStrings(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var offset = -1
      while (true) {
        offset++
        val chars = data.substring(offset, offset + length).toCharArray()
        for (index in chars.indices) {
          // Each character is XORed with the segment key combined with a mask that repeats every
          // seven positions.
          val mask = when (index % 7) {
            0 -> 48
            1 -> 117
            2 -> 102
            3 -> 43
            4 -> 38
            5 -> 126
            else -> 87
          }
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
        }
        target[count++] = String(chars).intern()
        offset += length
        if (offset >= data.length) return count
        // After an entry, the next character's code is the next entry's length, and the loop moves
        // past it on its next step.
        length = data[offset].code
      }
    }

    private fun decryptString(index: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits of the combined inputs choose the slot.
      val slot = (index xor salt xor 0xffffda26.toInt()) and 0xffff
      // Once a slot is decoded, later calls return the cached string.
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The first character's low byte selects a shift from a fixed 256-entry table.
      val keyShift = when (chars[0].code and 0xff) {
        0 -> 157; 1 -> 241; 2 -> 86; 3 -> 223; 4 -> 179; 5 -> 192; 6 -> 213; 7 -> 161; 8 -> 198; 9 -> 244
        10 -> 249; 11 -> 153; 12 -> 19; 13 -> 243; 14 -> 34; 15 -> 191; 16 -> 47; 17 -> 83; 18 -> 107; 19 -> 21
        20 -> 201; 21 -> 97; 22 -> 230; 23 -> 135; 24 -> 145; 25 -> 110; 26 -> 98; 27 -> 17; 28 -> 236; 29 -> 59
        30 -> 94; 31 -> 127; 32 -> 222; 33 -> 61; 34 -> 207; 35 -> 170; 36 -> 31; 37 -> 238; 38 -> 229; 39 -> 73
        40 -> 142; 41 -> 122; 42 -> 174; 43 -> 93; 44 -> 69; 45 -> 173; 46 -> 146; 47 -> 245; 48 -> 42; 49 -> 104
        50 -> 113; 51 -> 190; 52 -> 211; 53 -> 137; 54 -> 144; 55 -> 150; 56 -> 212; 57 -> 39; 58 -> 233; 59 -> 141
        60 -> 193; 61 -> 178; 62 -> 68; 63 -> 199; 64 -> 0; 65 -> 5; 66 -> 57; 67 -> 85; 68 -> 168; 69 -> 3
        70 -> 140; 71 -> 224; 72 -> 13; 73 -> 55; 74 -> 217; 75 -> 112; 76 -> 160; 77 -> 92; 78 -> 139; 79 -> 175
        80 -> 120; 81 -> 16; 82 -> 65; 83 -> 181; 84 -> 32; 85 -> 1; 86 -> 24; 87 -> 56; 88 -> 70; 89 -> 66
        90 -> 15; 91 -> 184; 92 -> 33; 93 -> 12; 94 -> 189; 95 -> 25; 96 -> 103; 97 -> 2; 98 -> 84; 99 -> 95
        100 -> 247; 101 -> 202; 102 -> 206; 103 -> 100; 104 -> 99; 105 -> 91; 106 -> 165; 107 -> 232; 108 -> 235; 109 -> 10
        110 -> 197; 111 -> 79; 112 -> 63; 113 -> 159; 114 -> 194; 115 -> 253; 116 -> 143; 117 -> 80; 118 -> 204; 119 -> 123
        120 -> 71; 121 -> 226; 122 -> 28; 123 -> 214; 124 -> 126; 125 -> 53; 126 -> 72; 127 -> 133; 128 -> 166; 129 -> 158
        130 -> 52; 131 -> 108; 132 -> 171; 133 -> 187; 134 -> 81; 135 -> 134; 136 -> 60; 137 -> 203; 138 -> 54; 139 -> 26
        140 -> 210; 141 -> 76; 142 -> 209; 143 -> 77; 144 -> 129; 145 -> 242; 146 -> 182; 147 -> 205; 148 -> 218; 149 -> 225
        150 -> 101; 151 -> 36; 152 -> 87; 153 -> 169; 154 -> 180; 155 -> 29; 156 -> 96; 157 -> 51; 158 -> 78; 159 -> 248
        160 -> 176; 161 -> 64; 162 -> 221; 163 -> 219; 164 -> 167; 165 -> 7; 166 -> 115; 167 -> 227; 168 -> 117; 169 -> 124
        170 -> 105; 171 -> 119; 172 -> 45; 173 -> 155; 174 -> 38; 175 -> 196; 176 -> 128; 177 -> 147; 178 -> 164; 179 -> 109
        180 -> 216; 181 -> 163; 182 -> 151; 183 -> 240; 184 -> 231; 185 -> 27; 186 -> 44; 187 -> 40; 188 -> 50; 189 -> 125
        190 -> 102; 191 -> 49; 192 -> 148; 193 -> 114; 194 -> 35; 195 -> 89; 196 -> 208; 197 -> 234; 198 -> 162; 199 -> 138
        200 -> 152; 201 -> 136; 202 -> 18; 203 -> 48; 204 -> 177; 205 -> 20; 206 -> 172; 207 -> 30; 208 -> 215; 209 -> 9
        210 -> 237; 211 -> 22; 212 -> 195; 213 -> 43; 214 -> 131; 215 -> 116; 216 -> 88; 217 -> 250; 218 -> 37; 219 -> 118
        220 -> 183; 221 -> 132; 222 -> 4; 223 -> 23; 224 -> 6; 225 -> 58; 226 -> 41; 227 -> 130; 228 -> 156; 229 -> 220
        230 -> 246; 231 -> 252; 232 -> 90; 233 -> 154; 234 -> 75; 235 -> 255; 236 -> 74; 237 -> 251; 238 -> 11; 239 -> 8
        240 -> 254; 241 -> 14; 242 -> 121; 243 -> 82; 244 -> 67; 245 -> 185; 246 -> 200; 247 -> 149; 248 -> 186; 249 -> 228
        250 -> 111; 251 -> 239; 252 -> 188; 253 -> 62; 254 -> 106
        else -> 46
      }
      // Two running keys come from the seed and salt: the low byte for even positions and the
      // second byte for odd ones.
      val mixed = seed xor salt
      var evenKey = (mixed and 0xff) - keyShift
      // Subtracting the shift can go negative, so 256 is added to keep the key in 0..255.
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - keyShift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // After each use the key is rotated right by three bits within a byte and XORed with the
          // decoded character, so each key depends on the previous output at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The decoded string is interned and cached before it is returned.
      val result = String(chars).intern()
      decryptedStrings[slot] = result
      return result
    }
  }
}
