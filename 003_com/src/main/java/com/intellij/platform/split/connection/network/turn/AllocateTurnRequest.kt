/*
 * Activates the TURN client's allocation from a success response and returns that same message
 * unchanged.
 */
package com.intellij.platform.split.connection.network.turn

import org.ice4j.message.Message

private class AllocateTurnRequest(private val turnClient: TurnClient) {
  suspend operator fun invoke(message: Message): Message {
    turnClient.activateAllocationFromSuccessResponse(message)
    return message
  }
}
