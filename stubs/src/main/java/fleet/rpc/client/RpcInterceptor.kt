// Stand-in for fleet's RPC client interceptor contract and its causality timeout.
package fleet.rpc.client

import fleet.rpc.core.RpcMessage

interface RpcInterceptor {
  suspend fun interceptCallRequest(request: RpcMessage.CallRequest): RpcMessage.CallRequest = request
  suspend fun interceptCallResult(displayName: String, result: RpcMessage.CallResult) {}
}

class RpcCausalityTimeout(message: String, cause: Throwable?) : RuntimeException(message, cause)
