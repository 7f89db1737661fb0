package com.jetbrains.thinclient.link

import com.intellij.openapi.diagnostic.Logger
import com.intellij.remoteDev.util.LocalUserSettings
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.launch.ConnectionInfo
import com.jetbrains.thinclient.launch.ProductDescriptors.RemoteDevException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.net.URI

/** The loop that keeps a join link connected while [lifetime] lasts. */
internal class LinkConnectionLoop(val lifetime: LifetimeDefinition, val userName: String = LocalUserSettings.getUserName()) {
  /** Ends the loop. */
  fun terminate() {
    lifetime.terminate()
  }

  /** Keeps [connector] connected to the link in [urlFlow]; a refused connection ends in its dialog. */
  suspend fun runConnectionLoop(urlFlow: MutableStateFlow<ConnectionInfo>, connector: ThinClientConnector) {
    try {
      connector.connect(urlFlow, userName)
    }
    catch (e: IllegalConnectionStateException) {
      handleConnectionFailure(e)
    }
    catch (e: RemoteDevException) {
      handleConnectionFailure(e)
    }
  }

  object Disconnect : LinkRequest

  data class NewConnection(val url: URI) : LinkRequest

  /** A running connection: the link it follows and its job. */
  class ConnectionProcess(val urlFlow: MutableStateFlow<ConnectionInfo>, val job: Job)

  companion object {
    val logger: Logger = Logger.getInstance(LinkConnectionLoop::class.java)
  }
}
