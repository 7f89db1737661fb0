package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewInfo
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import com.jetbrains.rdserver.ui.feelLuckUi.FeelLuckyUiMarker
import java.util.concurrent.atomic.AtomicInteger

internal val LOG: Logger = Logger.getInstance(AltEnterMenu::class.java)

/** Ids of the Alt+Enter menu items, unique across all menus. */
internal val idCounter = AtomicInteger()

/** The client's model of a preview; null if the preview is not one the client can show. */
fun IntentionPreviewInfo.toRd(): RdIntentionPreviewInfo? = (this as? IntentionPreviewInfo.Html)?.let { RdIntentionPreviewInfo(it.content) }

/** The UI interaction of running an Alt+Enter intention. */
class IntentionActionFeelLuckyUiMarker private constructor(val action: IntentionAction) : FeelLuckyUiMarker {
  companion object {
    fun createToken(action: IntentionAction): IntentionActionFeelLuckyUiMarker = IntentionActionFeelLuckyUiMarker(action)
  }
}
