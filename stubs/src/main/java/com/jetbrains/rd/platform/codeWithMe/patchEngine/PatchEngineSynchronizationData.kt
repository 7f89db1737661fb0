// Stand-in for the rd platform's patch-engine synchronisation data sent in RPC meta.
package com.jetbrains.rd.platform.codeWithMe.patchEngine

import kotlinx.serialization.Serializable

@Serializable
data class PatchEngineSynchronizationData(val lastSeenReplyId: Long)
