// Stand-in for the rd platform's accessor of a text control's crumbs session.
package com.jetbrains.rd.ide.editor

import com.jetbrains.rd.ide.model.CrumbSession
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rdclient.document.TextControlModel

fun TextControlModel.getCrumbsSession(): IProperty<CrumbSession?>? = crumbsSession
