package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall


/** The diagnostics model: the host answers with its session fingerprints. */
class CodeWithMeDiagnosticsModel {
  val getFingerprints = RdCall<Unit, FingerprintsData>()
}

val IProtocol.codeWithMeDiagnosticsModel: CodeWithMeDiagnosticsModel
  get() = getOrCreateExtension(CodeWithMeDiagnosticsModel::class.java) { CodeWithMeDiagnosticsModel() }
