/*
 * Tracks one guest client's session in a project from connect to disconnect, and reports both ends
 * to usage statistics and to a lobby notifier. connect() stores the connection, guest session,
 * session id and notifier in fields, then starts an IO coroutine that resets the start time, logs
 * the connection and notifies the lobby. reportSessionDuration() reads those same fields to work
 * out the connected time and launch the disconnect notice and log, so connect() must run first.
 * Log messages come from a string table that the companion decodes on first use and caches.
 */
package com.intellij.cwm.guest.session

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.host.lobby.LobbyNotifier
import com.intellij.cwm.host.lobby.clientMoniker
import com.intellij.cwm.host.session.HostConnectionService
import com.intellij.cwm.host.session.join.LobbyJoinLinkData
import com.intellij.cwm.plugin.following.FollowMeManager
import com.intellij.cwm.plugin.join.BackendJoinLinkManager
import com.intellij.cwm.plugin.join.withExponentialRetry
import com.intellij.cwm.plugin.permissions.CwmSharedPermissionManager
import com.intellij.cwm.plugin.permissions.toStatisticsData
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.idea.AppMode
import com.intellij.openapi.application.ex.ApplicationManagerEx
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.util.launchChildBackground
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.n
import com.jetbrains.codeWithMe.d.dK
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.d.D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every lookup below uses the project and clientId of this one session, and all background work is
 * launched on the supplied scope.
 */
class GuestSessionService(private val session: ClientProjectSession, private val scope: CoroutineScope) : LifetimedService() {

  /**
   * Set at construction and reset inside connect's coroutine. If reportSessionDuration runs before
   * that coroutine starts, the duration is measured from construction.
   */
  private var startTime = System.currentTimeMillis()

  /**
   * Stays null until connect() runs; handleDisconnect logs an error and sends nothing while it is
   * null.
   */
  var guestSession: K? = null

  /**
   * reportSessionDuration dereferences this with !!, so calling it before connect() throws a
   * NullPointerException.
   */
  private var connection: n? = null
  private var currentSessionId: String? = null
  private var notifier: LobbyNotifier? = null

  fun connect() {
    val connectionManager = HostConnectionService.getInstance(session.project).getConnectionManager()
    val ref = (connectionManager as D).d().o(session.clientId)
    val linkManager = BackendJoinLinkManager.getInstance(session.project)
    // Captured at connect time so that the disconnect report uses this id, not whatever the link
    // manager returns later.
    currentSessionId = linkManager.getCurrentSessionId()
    connection = ref.d().d()
    guestSession = connection?.session()
    val linkData = linkManager.getJoinLinkData()
    // Non-null only when the join link data is a LobbyJoinLinkData whose lobby client exists; any
    // other link leaves no notifier.
    notifier = (linkData as? LobbyJoinLinkData)?.getLobbyClient()?.getNotifier()
    // A missing notifier counts as an error only outside source runs and integration tests.
    if (notifier == null && !PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
      LOG.error(decodeString(1157761924, 1157759739, 1157783591))
    }
    // handleConnect looks the connection up again by clientId rather than reusing the fields set
    // above.
    scope.launch(Dispatchers.IO) {
      startTime = System.currentTimeMillis()
      logGuestConnected()
      handleConnect(connectionManager)
    }
  }

  fun reportSessionDuration() {
    val connectionManager = HostConnectionService.getInstance(session.project).getConnectionManager()
    val connection = connection!!
    // Picks one of two decoded labels, depending on whether the connection's current value is an
    // instance of I. The label is later passed as the disconnect reason.
    val txEnabled = connection.d().value is com.intellij.platform.split.connection.d.I
    val connectionType = if (txEnabled) decodeString(-396422526, -396398748, -396396256) else decodeString(-396422523, 396407554, -396396256)
    val endTime = System.currentTimeMillis()
    // For example, a start of 1000 and an end of 61000 give 60000 ms.
    val clientConnectionDurationInMillis = endTime - startTime
    // The guest count and user model are read now, before the background launch, so they reflect
    // the moment of reporting.
    val currentGuests = session.project.service<GuestCounter>().getCurrentGuests()
    val model: RdUserModel = FollowMeManager.getInstance(session.project).getUser(session.clientId)

    val sessionId = currentSessionId
    // With no session id, neither the lobby notice nor the statistics event is sent.
    if (sessionId == null) {
      LOG.error(decodeString(-396422524, -396407219, -396396256))
      return
    }

    // Both steps run in order in one child coroutine. handleDisconnect catches every Throwable, so
    // the statistics log still runs if the notice fails.
    scope.launchChildBackground {
      handleDisconnect(connectionManager as D, clientConnectionDurationInMillis, connectionType)
      logGuestDisconnected(clientConnectionDurationInMillis, currentGuests, model, sessionId)
    }
  }

  /**
   * Any failure, including the NullPointerException from either !!, is caught and logged as a
   * warning, so statistics never break the connect coroutine. The session id is read afresh here,
   * not taken from currentSessionId.
   */
  private fun logGuestConnected() {
    try {
      val currentGuests = ClientSessionsManager.getProjectSessions(session.project, ClientKind.GUEST).size
      val permissions = CwmSharedPermissionManager.getInstance(session.project)
        .getClientPermissionModel(session)
      val sessionId = BackendJoinLinkManager.getInstance(session.project).getCurrentSessionId()!!

      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onCwmGuestConnected(sessionId, session.clientId, currentGuests,
                                                                                        permissions.toStatisticsData(),
                                                                                        guestSession!!.d(), AppMode.isRemoteDevHost())
    }
    catch (e: Throwable) {
      LOG.warn(decodeString(1912361209, -1912345151, 1912355668) + e.message, e)
    }
  }

  private fun logGuestDisconnected(clientConnectionDurationInMillis: Long,
                                   currentGuests: Int,
                                   model: RdUserModel,
                                   sessionId: String) {
    try {
      // Integer division truncates: 119999 ms becomes 1 minute, and anything under 60000 ms
      // becomes 0.
      val durationInMinutes = (clientConnectionDurationInMillis / 1000 / 60).toInt()
      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onCwmGuestDisconnected(sessionId, ClientId(model.userId.clientIdValue),
                                                                                           currentGuests, durationInMinutes)
    }
    catch (e: Throwable) {
      LOG.warn(decodeString(-833601144, -833597833, -833607132) + e.message, e)
    }
  }

  private suspend fun notifyGuestConnected(transportType: TransportType,
                                           clientAnonymizedInstallId: String,
                                           connectedClientMoniker: String?,
                                           connectedUserSubject: String?) {
    // In source runs and integration tests, a missing notifier returns quietly without logging.
    if (notifier == null) {
      if (!PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
        LOG.error(decodeString(1822308136, 1822308268, 1822317703))
      }
      return
    }
    // notifier is a mutable property, so Kotlin cannot smart-cast it inside the lambda; hence the
    // !! after the null check.
    withExponentialRetry(2.0, 3) {
      notifier!!.guestConnected(transportName(transportType), clientAnonymizedInstallId, connectedClientMoniker, connectedUserSubject)
    }
  }

  private suspend fun notifyGuestDisconnected(transportType: TransportType,
                                              clientAnonymizedInstallId: String,
                                              clientConnectionDurationInMillis: Long,
                                              disconnectedClientMoniker: String?,
                                              disconnectReason: String,
                                              disconnectedUserSubject: String?) {
    if (notifier == null) {
      if (!PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
        LOG.error(decodeString(-1361676105, 1361687813, -1361702119))
      }
      return
    }
    // Same retry arguments as the connect notice: 2.0 and 3.
    withExponentialRetry(2.0, 3) {
      notifier!!.guestDisconnected(transportName(transportType), clientConnectionDurationInMillis, disconnectReason,
                                   clientAnonymizedInstallId, disconnectedClientMoniker, disconnectedUserSubject)
    }
  }

  /**
   * Resolves the connection for this clientId at call time. If the connection has no session, it
   * logs an error and sends no notice.
   */
  private suspend fun handleConnect(connectionManager: D) {
    try {
      val ref = connectionManager.d().o(session.clientId)
      val connection = ref.d().d()
      val k2 = connection.session()
      if (k2 == null) {
        LOG.error(decodeString(-207555720, 207553146, -207578928))
        return
      }
      // A subject exists only when the connection is an o.n and the chain yields a dK. Otherwise
      // the moniker and subject are both passed on as null.
      val userSubject = (connection as? com.intellij.platform.split.connection.d.o.n)?.d()?.o() as? dK
      val connectedClientMoniker = userSubject?.let { clientMoniker(it) }
      val connectedUserSubject = userSubject?.y()

      val e = connectionManager.d(k2)
      // The value from e.t() is passed as clientAnonymizedInstallId.
      notifyGuestConnected(k2.d(), e.t(), connectedClientMoniker, connectedUserSubject)
    }
    catch (e: Throwable) {
      LOG.warn(decodeString(-207555717, -207569706, -207578928) + e.message, e)
    }
  }

  private suspend fun handleDisconnect(connectionManager: D, clientConnectionDurationInMillis: Long, disconnectReason: String) {
    try {
      // Uses the session and connection captured by connect(), unlike handleConnect, which does a
      // fresh lookup.
      val k = guestSession
      if (k == null) {
        LOG.error(decodeString(30083710, -30081257, 30106073))
        return
      }
      val userSubject = (connection as? com.intellij.platform.split.connection.d.o.n)?.d()?.o() as? dK
      val disconnectedClientMoniker = userSubject?.let { clientMoniker(it) }
      val disconnectedUserSubject = userSubject?.y()

      val e = connectionManager.d(k)
      notifyGuestDisconnected(k.d(), e.t(), clientConnectionDurationInMillis, disconnectedClientMoniker,
                              disconnectReason, disconnectedUserSubject)
    }
    catch (e: Throwable) {
      LOG.warn(decodeString(30083711, -30110742, 30106073) + e.message, e)
    }
  }

  companion object {
    /**
     * unpackStrings cycles through these seven masks by character position, i % 7.
     */
    private val CHUNK_MASKS = intArrayOf(31, 63, 14, 39, 68, 63, 58)

    /**
     * Sixteen rows of sixteen give 256 entries. decodeString indexes the table with the low byte
     * of the first encoded character, so the index always falls in 0..255.
     */
    private val STRING_OFFSETS = intArrayOf(
      146, 25, 185, 9, 48, 252, 218, 8, 165, 243, 50, 125, 76, 228, 190, 236,
      121, 229, 101, 147, 33, 112, 24, 160, 43, 225, 111, 202, 204, 60, 20, 95,
      156, 241, 92, 188, 3, 53, 239, 145, 63, 206, 242, 116, 94, 57, 113, 79,
      175, 80, 37, 230, 177, 22, 54, 184, 68, 209, 152, 78, 247, 135, 174, 238,
      213, 232, 191, 5, 226, 31, 38, 124, 161, 75, 97, 251, 162, 149, 172, 130,
      129, 99, 56, 254, 150, 203, 200, 10, 126, 186, 153, 27, 119, 52, 90, 187,
      182, 13, 208, 29, 21, 189, 61, 41, 30, 91, 255, 51, 46, 193, 215, 157,
      214, 224, 245, 183, 108, 192, 6, 234, 0, 240, 136, 223, 244, 159, 195, 86,
      4, 89, 77, 194, 18, 88, 70, 219, 12, 143, 100, 131, 171, 39, 180, 71,
      210, 170, 26, 173, 45, 104, 120, 201, 169, 248, 15, 65, 205, 17, 123, 181,
      69, 47, 40, 49, 102, 93, 198, 32, 117, 253, 87, 36, 59, 166, 216, 105,
      128, 85, 96, 199, 127, 237, 107, 62, 134, 11, 176, 179, 154, 118, 14, 144,
      19, 44, 167, 164, 115, 114, 141, 217, 72, 82, 83, 55, 249, 73, 211, 148,
      16, 42, 110, 151, 137, 84, 212, 58, 155, 168, 35, 1, 132, 222, 28, 2,
      163, 140, 196, 233, 64, 220, 231, 23, 221, 7, 74, 227, 235, 207, 66, 133,
      98, 197, 67, 139, 246, 81, 178, 34, 158, 138, 142, 103, 250, 106, 109, 122)

    /**
     * The order of the two chunks matters, because decodeString indexes into the combined list.
     */
    private val encodedStrings: Array<String> = (unpackStrings("", 14, 92) + unpackStrings("", 71, 119)).toTypedArray()
    /**
     * Cache slots use the same indices as encodedStrings; a null slot means the entry is not yet
     * decoded.
     */
    private val decodedStrings = arrayOfNulls<String>(17)

    private val LOG: Logger = Logger.getInstance(GuestSessionService::class.java)

    /**
     * Uses the enum constant's declared name.
     */
    private fun transportName(type: TransportType): String = type.name

    // Splits a blob of length-prefixed chunks and unmasks each chunk with the given key
    private fun unpackStrings(blob: String, firstLength: Int, key: Int): List<String> {
      val result = ArrayList<String>()
      var start = 0
      var length = firstLength
      while (true) {
        val chars = blob.substring(start, start + length).toCharArray()
        for (i in chars.indices) {
          // Each character is xored with the chunk key combined with the mask for its position;
          // for example, position 8 uses CHUNK_MASKS[1], which is 63.
          chars[i] = (chars[i].code xor (key xor CHUNK_MASKS[i % 7])).toChar()
        }
        result.add(String(chars).intern())
        start += length
        if (start >= blob.length) break
        // After the first chunk, each chunk's length comes from the one character before it, and
        // that character is skipped.
        length = blob[start].code
        start++
      }
      return result
    }

    // Decodes an entry of the encrypted string table once and caches it
    private fun decodeString(id: Int, seed: Int, salt: Int): String {
      // The id and salt are xored with a fixed constant and cut to 16 bits. Only the combination
      // matters, so different id and salt pairs can name the same entry.
      val index = (id xor salt xor 0x6ba1) and 0xffff
      // A cache hit returns at once, so each entry is decoded at most once per successful call.
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index].toCharArray()
      val offset = STRING_OFFSETS[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Subtraction wraps into 0..255. For example, a low byte of 10 with an offset of 146 gives
      // -136, then 120.
      var evenKey = ((mixed and 0xff) - offset).let { if (it < 0) it + 256 else it }
      // The odd-position key starts from the second byte of the mixed value, in the same way.
      var oddKey = (((mixed and 0xffff) ushr 8) - offset).let { if (it < 0) it + 256 else it }
      for (i in chars.indices) {
        // Even and odd positions keep separate keys. After each character, its key is rotated
        // right by 3 within 8 bits and xored with the decoded character, so decoding must go front
        // to back. For example, key 1 rotates to 32 before the xor.
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Later calls that land on the same index return this cached string.
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
