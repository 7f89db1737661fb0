package com.jetbrains.rdserver.daemon

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.jetbrains.rd.ide.model.HighlighterProperties
import com.jetbrains.rd.ide.model.TextAttributesKeyModel

/** The highlighter properties the host sends with the highlighters it registers for clients. */
object BackendHighlighterRegistrationsHost {
  /** The properties of a highlighter drawn with [key] and nothing else. */
  fun createDefaultProperties(key: TextAttributesKey): HighlighterProperties = HighlighterProperties(key.toModel())
}

/** The protocol model of a colour-scheme key. */
fun TextAttributesKey.toModel(): TextAttributesKeyModel = TextAttributesKeyModel(externalName)
