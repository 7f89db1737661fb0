// Stand-in for the rd ide model types the host's file transmission and project lookup use.
package com.jetbrains.rd.ide.model

import java.util.UUID

data class FileTransmissionRequest(val name: String, val uuid: UUID)

/** A project as the protocol names it. */
data class RdProjectId(val value: String)
