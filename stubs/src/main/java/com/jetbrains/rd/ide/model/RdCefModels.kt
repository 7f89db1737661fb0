// Stand-in for the rd platform's generated browser query models: a frame, a JavaScript query and its answer.
package com.jetbrains.rd.ide.model

/** A frame of a browser shown on the client. */
data class RdCefFrame(val identifier: String?, val name: String?, val url: String?)

/** A JavaScript query a client's browser sent to the host's message router. */
data class RdCefQuery(val queryId: Long, val request: String, val persistent: Boolean, val frame: RdCefFrame?)

sealed class RdCefQueryResponse

data class RdCefQuerySuccess(val response: String) : RdCefQueryResponse()

data class RdCefQueryFailure(val errorCode: Int, val errorMessage: String?) : RdCefQueryResponse()
