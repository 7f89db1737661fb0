package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import java.util.UUID

data class FingerprintsData(val fingerprints: List<String>)

/** A log archive sent through file transmission, under its request name and id. */
data class LogFileData(val name: String, val uuid: UUID)

/** The diagnostics model a client serves: the host asks it to send its logs. */
class DiagnosticsModel {
  val getLog = RdCall<Unit, LogFileData?>()
}

val IProtocol.diagnosticsModel: DiagnosticsModel get() = getOrCreateExtension(DiagnosticsModel::class) { DiagnosticsModel() }
