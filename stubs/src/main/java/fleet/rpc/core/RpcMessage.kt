// Stand-in for fleet's RPC messages: a call request and a call result, each with a meta map.
package fleet.rpc.core

import kotlinx.serialization.json.JsonElement

sealed class RpcMessage {
  data class CallRequest(val requestId: String, val service: String, val method: String, val meta: Map<String, JsonElement> = emptyMap()) : RpcMessage()
  data class CallResult(val requestId: String, val result: JsonElement?, val meta: Map<String, JsonElement> = emptyMap()) : RpcMessage()
}
