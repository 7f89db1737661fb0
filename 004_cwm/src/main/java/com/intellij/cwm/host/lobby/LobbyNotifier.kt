package com.intellij.cwm.host.lobby

import com.intellij.cwm.http.RemoteClientApi
import com.jetbrains.codeWithMe.d.dK
import com.jetbrains.codeWithMe.model.Transport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest

/** Tells the lobby server, through its session API, when a guest connects to or leaves the host's session. */
class LobbyNotifier(private val api: RemoteClientApi) {
  suspend fun guestConnected(transport: String, clientAnonymizedInstallId: String, connectedClientMoniker: String?, connectedUserSubject: String?) =
    withContext(Dispatchers.IO) {
      api.notifyConnected(Transport(transport), clientAnonymizedInstallId, connectedClientMoniker, connectedUserSubject)
    }

  suspend fun guestDisconnected(transport: String, clientConnectionDurationInMillis: Long, disconnectReason: String,
                                clientAnonymizedInstallId: String, disconnectedClientMoniker: String?, disconnectedUserSubject: String?) =
    withContext(Dispatchers.IO) {
      api.notifyDisconnected(Transport(transport), clientConnectionDurationInMillis, disconnectReason, clientAnonymizedInstallId,
                             disconnectedClientMoniker, disconnectedUserSubject)
    }
}

/** The lobby's client of a session: it carries the [LobbyNotifier] of that session. */
class LobbyClient(private val notifier: LobbyNotifier) {
  fun getNotifier(): LobbyNotifier = notifier
}

/** An anonymous, stable name of a connected user for the lobby: a digest of the user's subject; null without one. */
fun clientMoniker(subject: dK): String? {
  val userSubject = subject.y() ?: return null
  val digest = MessageDigest.getInstance("SHA-256").digest(userSubject.toByteArray(Charsets.UTF_8))
  return digest.take(8).joinToString("") { "%02x".format(it) }
}
