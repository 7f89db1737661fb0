// Stand-in for the frontend's link from an editor to its backend text control model.
package com.jetbrains.rdclient.document

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.CrumbSession
import com.jetbrains.rd.util.reactive.Property
import java.util.Collections
import java.util.WeakHashMap

class TextControlModel {
  val crumbsSession = Property<CrumbSession?>(null)
}

/** Editors bound to a backend text control. */
val textControlModels: MutableMap<Editor, TextControlModel> = Collections.synchronizedMap(WeakHashMap())

fun Editor.getTextControlModel(): TextControlModel? = textControlModels[this]
