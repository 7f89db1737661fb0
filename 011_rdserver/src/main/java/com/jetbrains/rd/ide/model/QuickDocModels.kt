package com.jetbrains.rd.ide.model

/** A documentation target the host registered for the client: its id there, and its presentable text. */
data class QuickDocElementInfo(val id: Int, val presentableText: String)
