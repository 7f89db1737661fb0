package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Property

/** The unattended host's control model: the client pushes the licensing facade it runs under as JSON. */
class CodeWithMeUnattendedHostControlModel {
  val licensingFacadeJson = Property<String?>(null)
}

val IProtocol.codeWithMeUnattendedHostControlModel: CodeWithMeUnattendedHostControlModel
  get() = getOrCreateExtension(CodeWithMeUnattendedHostControlModel::class.java) { CodeWithMeUnattendedHostControlModel() }
