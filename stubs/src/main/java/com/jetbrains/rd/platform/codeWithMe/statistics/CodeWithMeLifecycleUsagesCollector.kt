// Stand-in for the rd platform's usage statistics of pair-programming sessions: the events go to the log.
package com.jetbrains.rd.platform.codeWithMe.statistics

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.TransportType

/**
 * Each event here only writes one info line to the IDE log, whereas IntelliJ usage collectors
 * record their events in the feature usage statistics event log.
 */
object CodeWithMeLifecycleUsagesCollector {
  object CodeWithMeLifecycleLogger {
    private val LOG = Logger.getInstance(CodeWithMeLifecycleUsagesCollector::class.java)

    fun onCwmGuestConnected(sessionId: String, clientId: ClientId, guests: Int, permissions: List<String>, transport: TransportType,
                            isRemoteDevHost: Boolean) =
      LOG.info("guest connected: $sessionId $clientId guests=$guests permissions=$permissions transport=$transport remoteDevHost=$isRemoteDevHost")

    fun onCwmGuestDisconnected(sessionId: String, clientId: ClientId, guests: Int, durationInMinutes: Int) =
      LOG.info("guest disconnected: $sessionId $clientId guests=$guests minutes=$durationInMinutes")
  

    fun onConnectionFailed(clientType: String, pingDirect: Long, pingUiThread: Long) =
      LOG.info("connection failed: $clientType ping=$pingDirect/$pingUiThread")

    fun onReconnectionSucceeded(sessionType: String, isClient: Boolean, clientType: String, pingDirect: Long, pingUiThread: Long,
                                durationMs: Long, transport: TransportType, linkFlowType: String) =
      LOG.info("reconnected: $sessionType client=$isClient $clientType ping=$pingDirect/$pingUiThread in ${durationMs}ms transport=$transport flow=$linkFlowType")

    fun onReconnectionFailed(sessionType: String, isClient: Boolean, clientType: String, pingDirect: Long, pingUiThread: Long) =
      LOG.info("reconnection failed: $sessionType client=$isClient $clientType ping=$pingDirect/$pingUiThread")
  }
}
