/*
 * Answers the backend's SSH agent requests, listing identities and signing, on the client side by
 * passing them either to the local system agent or to an isolated agent loaded with a single key
 * file. When the app session starts, both handlers are registered on the protocol model, and the
 * model's enabled flag is kept in step with the forwarding settings. Each request goes through
 * configureConnectionWithUserNotification, which reuses saved session parameters if they still
 * validate and otherwise asks the user in a modal dialog. createConnectionFromParams then builds
 * the connection. Failures turn into notifications and empty or failure results, never exceptions
 * sent back to the backend.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.NlsContexts
import com.intellij.platform.split.connection.impl.ConnectionRegistry
import com.intellij.ssh.SshConnectionService
import com.intellij.util.application
import com.intellij.util.text.nullize
import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SshAgentProxyModel
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.codeWithMe.model.sshAgentProxyModel
import com.jetbrains.rd.framework.createBackgroundScheduler
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import com.jetbrains.thinclient.sshAgentProxy.state.SshAgentForwardingSettings
import com.jetbrains.thinclient.sshAgentProxy.ui.SshAuthRequestDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.io.File
import java.nio.file.Path
import kotlin.io.path.notExists
import kotlin.text.isBlank

/**
 * Registered as a client session listener; coroutineScope is handed to the auth dialog and also
 * bounds the lifetime of the isolated agent connector.
 */
class SshAgentProxyEndPoint(private val coroutineScope: CoroutineScope) : ClientSessionListener {

  companion object {
    /**
     * The table and cache must be initialized before the next two fields, because companion
     * initializers run in declaration order and those fields already call decryptString.
     */
    private val stringTable: Array<String?> = decodeStringTable()
    /**
     * Same size as the table, because decryptString uses one slot index for both arrays.
     */
    private val stringCache = arrayOfNulls<String>(43)
    private val notificationGroupId = decryptString(-1654568928, -1654574511, 30123246040621L.toInt())
    private val unknownError = decryptString(-1654568925, 1654570053, 30123246040621L.toInt())
    private val logger = Logger.getInstance(SshAgentProxyEndPoint::class.java)

    // Strings are kept encoded in segments; each segment is unmasked once here and decrypted on first use.
    private fun decodeStringTable(): Array<String?> {
      val table = arrayOfNulls<String>(43)
      // The first pass fills slots from 0 and returns the next free slot, so the second pass
      // appends directly after it.
      val count = decodeSegments("", 86, table, 0)
      decodeSegments("", 2, table, count)
      return table
    }

    // Each segment is preceded by its length char, except the first one, which is 14 chars long.
    private fun decodeSegments(blob: String, seed: Int, table: Array<String?>, start: Int): Int {
      var count = start
      var position = 0
      var length = 14
      while (true) {
        val chars = blob.substring(position, position + length).toCharArray()
        var index = 0
        do {
          // Each char is XORed with the segment seed combined with one of seven mask values,
          // chosen cyclically by the char's position.
          chars[index] = (chars[index].code xor (seed xor segmentMask(index % 7))).toChar()
          index++
        }
        while (index < chars.size)
        // Interning makes repeated lookups of the same text share one instance.
        table[count++] = String(chars).intern()
        position += length
        // Returns the index of the next free slot so the caller can continue filling from there.
        if (position >= blob.length) {
          return count
        }
        // The char after a segment holds the next segment's length as its code, and position moves
        // past it.
        length = blob[position].code
        position++
      }
    }

    /**
     * Positions cycle through 0..6, so the else branch serves position 6.
     */
    private fun segmentMask(index: Int): Int = when (index) {
      0 -> 112
      1 -> 124
      2 -> 26
      3 -> 37
      4 -> 105
      5 -> 8
      else -> 44
    }

    /**
     * Maps index and salt to a table slot and decodes that entry only once, caching the result so
     * later calls with the same index and salt return the same interned string.
     */
    private fun decryptString(index: Int, key: Int, salt: Int): String {
      val slot = (index xor salt xor 0x7e24) and 0xffff
      if (stringCache[slot] == null) {
        val chars = stringTable[slot]!!.toCharArray()
        // The low byte of the encoded first char selects an offset that is subtracted from both
        // per-parity keys.
        val offset = stringOffset(chars[0].code and 0xff)
        val mixed = key xor salt
        var evenKey = (mixed and 0xff) - offset
        // Wraps back into 0..255; for example, a low byte of 10 with an offset of 71 gives -61,
        // which becomes 195.
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Chars at even and odd positions use separate running keys, and after each char its key
        // is rotated right by 3 bits within a byte and XORed with the decoded char, so each char
        // depends on earlier ones of the same parity. For example, key 0x10 rotates to 0x02, and
        // XOR with 'A' (0x41) gives 0x43.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        stringCache[slot] = String(chars).intern()
      }
      return stringCache[slot]!!
    }

    /**
     * Defined for inputs 0..254; 255, and any other value, take the else branch.
     */
    private fun stringOffset(first: Int): Int = when (first) {
      0 -> 71; 1 -> 116; 2 -> 149; 3 -> 213; 4 -> 181; 5 -> 44; 6 -> 202; 7 -> 177; 8 -> 75; 9 -> 108
      10 -> 84; 11 -> 93; 12 -> 32; 13 -> 244; 14 -> 234; 15 -> 240; 16 -> 118; 17 -> 101; 18 -> 115; 19 -> 179
      20 -> 203; 21 -> 161; 22 -> 104; 23 -> 66; 24 -> 98; 25 -> 95; 26 -> 73; 27 -> 0; 28 -> 207; 29 -> 171
      30 -> 17; 31 -> 106; 32 -> 64; 33 -> 231; 34 -> 123; 35 -> 135; 36 -> 40; 37 -> 214; 38 -> 43; 39 -> 219
      40 -> 65; 41 -> 125; 42 -> 100; 43 -> 6; 44 -> 81; 45 -> 3; 46 -> 252; 47 -> 191; 48 -> 1; 49 -> 201
      50 -> 45; 51 -> 174; 52 -> 31; 53 -> 249; 54 -> 146; 55 -> 60; 56 -> 165; 57 -> 138; 58 -> 38; 59 -> 120
      60 -> 53; 61 -> 54; 62 -> 150; 63 -> 13; 64 -> 74; 65 -> 50; 66 -> 194; 67 -> 158; 68 -> 180; 69 -> 217
      70 -> 254; 71 -> 16; 72 -> 39; 73 -> 103; 74 -> 42; 75 -> 96; 76 -> 109; 77 -> 2; 78 -> 211; 79 -> 20
      80 -> 59; 81 -> 230; 82 -> 48; 83 -> 205; 84 -> 117; 85 -> 105; 86 -> 166; 87 -> 97; 88 -> 210; 89 -> 229
      90 -> 78; 91 -> 148; 92 -> 160; 93 -> 192; 94 -> 175; 95 -> 154; 96 -> 134; 97 -> 155; 98 -> 212; 99 -> 110
      100 -> 136; 101 -> 193; 102 -> 241; 103 -> 21; 104 -> 69; 105 -> 251; 106 -> 90; 107 -> 80; 108 -> 216; 109 -> 19
      110 -> 188; 111 -> 127; 112 -> 128; 113 -> 168; 114 -> 228; 115 -> 222; 116 -> 247; 117 -> 34; 118 -> 199; 119 -> 121
      120 -> 185; 121 -> 82; 122 -> 167; 123 -> 208; 124 -> 182; 125 -> 46; 126 -> 250; 127 -> 28; 128 -> 87; 129 -> 77
      130 -> 30; 131 -> 130; 132 -> 152; 133 -> 8; 134 -> 163; 135 -> 178; 136 -> 12; 137 -> 124; 138 -> 58; 139 -> 137
      140 -> 147; 141 -> 142; 142 -> 92; 143 -> 209; 144 -> 242; 145 -> 29; 146 -> 238; 147 -> 172; 148 -> 36; 149 -> 83
      150 -> 23; 151 -> 27; 152 -> 145; 153 -> 132; 154 -> 112; 155 -> 141; 156 -> 243; 157 -> 70; 158 -> 248; 159 -> 197
      160 -> 173; 161 -> 24; 162 -> 57; 163 -> 227; 164 -> 25; 165 -> 7; 166 -> 255; 167 -> 224; 168 -> 15; 169 -> 183
      170 -> 55; 171 -> 111; 172 -> 186; 173 -> 139; 174 -> 56; 175 -> 144; 176 -> 235; 177 -> 94; 178 -> 41; 179 -> 159
      180 -> 220; 181 -> 170; 182 -> 89; 183 -> 198; 184 -> 86; 185 -> 107; 186 -> 195; 187 -> 129; 188 -> 187; 189 -> 162
      190 -> 10; 191 -> 156; 192 -> 218; 193 -> 190; 194 -> 184; 195 -> 49; 196 -> 226; 197 -> 143; 198 -> 237; 199 -> 122
      200 -> 140; 201 -> 76; 202 -> 232; 203 -> 233; 204 -> 47; 205 -> 245; 206 -> 133; 207 -> 236; 208 -> 33; 209 -> 119
      210 -> 22; 211 -> 113; 212 -> 72; 213 -> 11; 214 -> 189; 215 -> 14; 216 -> 157; 217 -> 223; 218 -> 52; 219 -> 215
      220 -> 5; 221 -> 62; 222 -> 126; 223 -> 153; 224 -> 114; 225 -> 99; 226 -> 225; 227 -> 68; 228 -> 246; 229 -> 63
      230 -> 204; 231 -> 37; 232 -> 164; 233 -> 67; 234 -> 18; 235 -> 35; 236 -> 51; 237 -> 102; 238 -> 4; 239 -> 206
      240 -> 79; 241 -> 151; 242 -> 221; 243 -> 176; 244 -> 61; 245 -> 253; 246 -> 239; 247 -> 200; 248 -> 85; 249 -> 88
      250 -> 26; 251 -> 169; 252 -> 196; 253 -> 91; 254 -> 131
      else -> 9
    }
  }

  /**
   * The scheduler is tied to the session lifetime, so the request handlers run off the protocol
   * thread and stop when the session ends.
   */
  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    val backendCallbacksScheduler = createBackgroundScheduler(lifetime, this::class.java.name)
    val sshAgentProxyModel = session.protocol.sshAgentProxyModel
    // Handlers are set before the enabled flag is published to the model.
    initCallbacks(sshAgentProxyModel, backendCallbacksScheduler)

    val settings = SshAgentForwardingSettings.getInstance()
    val enabled = settings.forwardingEnabled
    sshAgentProxyModel.enabled.set(enabled)

    // The subscription is disposed together with the session lifetime, so a settings change made
    // after disconnect never reaches this model.
    application.messageBus
      .connect(lifetime.createNestedDisposable())
      .subscribe(SshAgentForwardingSettingsListener.TOPIC, object : SshAgentForwardingSettingsListener {
        // The nullable flag is passed straight to the model.
        override fun modified(enabled: Boolean?) {
          sshAgentProxyModel.enabled.set(enabled)
        }
      })
  }

  /**
   * Created on the first specified-key request and shared by all later ones; it is stopped when
   * the job of coroutineScope completes.
   */
  private val isolatedAgentConnector by lazy {
    IsolatedSshAgentConnector.createIdeaAskPassSupport().let {
      IsolatedSshAgentConnector.createConnector(it) { MsysSshAgentBinariesLocator.msysSshAgentDirectory.toFile() }
    }.also { connector -> coroutineScope.coroutineContext.job.invokeOnCompletion { connector.stop() } }
  }

  /**
   * Both handlers answer synchronously with completed RdTasks and catch every Throwable, so the
   * backend always gets a result and never an error.
   */
  private fun initCallbacks(sshAgentProxyModel: SshAgentProxyModel, backendCallbacksScheduler: IScheduler) = with(sshAgentProxyModel) {
    requestIdentities.set(null, backendCallbacksScheduler, requestIdentitiesHandler@ { _, requestIdentitiesArg ->
      val stringKey = 53721764304831L.toInt()
      logger.trace { decryptString(313387398, -313388284, stringKey) }
      // A null connection means forwarding is off, the user declined, or the connection could not
      // be built; the backend then gets an empty identity list.
      val sshAgentConnection = configureConnectionWithUserNotification(decryptString(313387397, 313377041, stringKey),
                                                                       requestIdentitiesArg.requesterProcess)
                               ?: return@requestIdentitiesHandler RdTask.fromResult(emptyList())
      try {
        RdTask.fromResult(sshAgentConnection.requestIdentities(requestIdentitiesArg))
      }
      catch (e: Throwable) {
        // Shows a warning with the exception message, or fallback text when the message is null,
        // before logging the stack trace.
        notify(PlatformFrontendSplitBundle.message(decryptString(313387396, 313384182, stringKey),
                                                   e.message ?: decryptString(313387401, 313374568, stringKey)),
               NotificationType.WARNING)
        logger.warn(decryptString(313387451, 313370964, stringKey), e)
        RdTask.fromResult(emptyList())
      }
    })

    // Follows the same pattern as the identities handler, but failures are reported as
    // FailureSignRequestResult.
    signRequest.set(null, backendCallbacksScheduler, signRequestHandler@ { _, signRequestArg: SignRequestArg ->
      val stringKey = 58301327580725L.toInt()
      logger.trace { decryptString(1441521714, -1441515306, stringKey) + signRequestArg }
      val sshAgentConnection = configureConnectionWithUserNotification(decryptString(1441521717, -1441506037, stringKey),
                                                                       signRequestArg.requesterProcess)
                               ?: return@signRequestHandler RdTask.fromResult(FailureSignRequestResult())

      try {
        val result = sshAgentConnection.sign(signRequestArg)
        // Tracing happens only after sign returns, so a throwing sign skips this message and goes
        // to the catch.
        logger.trace { decryptString(1441521716, -1441515166, stringKey) }
        RdTask.fromResult(result)
      }
      catch (e: Throwable) {
        notify(PlatformFrontendSplitBundle.message(decryptString(1441521719, -1441520671, stringKey),
                                                   e.message ?: decryptString(1441521667, 1441513186, stringKey)),
               NotificationType.WARNING)
        logger.warn(decryptString(1441521718, -1441525290, stringKey), e)
        RdTask.fromResult(FailureSignRequestResult())
      }
    })
  }

  /**
   * Checks run in a fixed order: the global forwarding switch, then saved session parameters, then
   * the user dialog. Null means no connection should be used.
   */
  private fun configureConnectionWithUserNotification(operationComment: String, requesterProcess: SshRequesterProcessInfo): SshAgentConnection? {
    val stringKey = 85114473218818L.toInt()
    val settings = SshAgentForwardingSettings.getInstance()
    if (!settings.forwardingEnabled) {
      logger.trace { decryptString(1106345249, 1106329677, stringKey) }
      return null
    }
    var approved = false
    // With no current session, this only traces and does not stop the request.
    if (ConnectionRegistry.instance.getCurrentConnection().getSession() == null) {
      logger.trace { decryptString(1106345262, 1106316300, stringKey) }
    }

    // The dialog edits this object in place, starting from the last approved choice or from
    // defaults.
    val authDialogState = settings.lastDialogAuthState ?: AuthDialogState()
    val currentSessionParams = settings.currentSessionParams

    // Saved session parameters skip the dialog only while they still validate; otherwise the user
    // is asked again.
    if (currentSessionParams != null && isConnectionParametersValid(currentSessionParams)) {
      logger.trace { decryptString(1106345263, -1106334472, stringKey) + currentSessionParams }
      return createConnectionFromParams(currentSessionParams)
    }

    logger.trace { decryptString(1106345260, -1106323260, stringKey) }
    // Blocks the background scheduler thread until the modal dialog closes. approved is written on
    // the UI thread and read afterwards.
    application.invokeAndWait {
      val dialog = SshAuthRequestDialog(coroutineScope, authDialogState, requesterProcess)
      // Exit code 0 counts as approval.
      val dialogExitCode = dialog.show()
      approved = dialogExitCode == 0
      if (approved) {
        // Changes are copied into the state only on approval, so cancelling leaves the saved state
        // untouched.
        dialog.applyChangesToState()
      }
    }
    if (!approved) {
      logger.debug { "$operationComment${decryptString(1106345261, -1106330798, stringKey)}" }
      return null
    }

    // Saved for every approved choice, so the next dialog opens with it prefilled.
    settings.lastDialogAuthState = authDialogState
    when (authDialogState.provideAccessType) {
      ProvideAccessType.AllowForThisRequest -> logger.trace { decryptString(1106345258, 1106333338, stringKey) }
      // Storing the params here lets later requests take the early return above without showing a
      // dialog.
      ProvideAccessType.AllowForSession -> settings.currentSessionParams = authDialogState.connectionParams
    }

    return createConnectionFromParams(authDialogState.connectionParams)
  }

  /**
   * Returns null after notifying the user if the connection cannot be built, so callers only need
   * to handle null.
   */
  private fun createConnectionFromParams(connectionParams: ConnectionParams): SshAgentConnection? {
    val stringKey = 105165703208955L.toInt()
    return when (connectionParams.forwardingType) {
      ForwardingType.LocalAgent -> {
        try {
          val connection = getSshAgentConnection()
                           ?: return null
          connection
        }
        catch (e: Throwable) {
          logger.warn(decryptString(-866016814, -865998764, stringKey), e)
          notify(PlatformFrontendSplitBundle.message(decryptString(-866016815, 866002573, stringKey),
                                                     e.message ?: decryptString(-866016816, -866019226, stringKey)),
                 NotificationType.INFORMATION)
          return null
        }
      }
      ForwardingType.SpecifiedKey -> {
        try {
          // Clearing first means the isolated agent offers only the one key that was just added.
          isolatedAgentConnector.clearKeys()
          isolatedAgentConnector.addSshKey(File(connectionParams.resolvedKeyPath))
          SshAgentConnectionOverProxy(AgentProxy(isolatedAgentConnector))
        }
        catch (e: Throwable) {
          logger.warn(decryptString(-866016817, -866010287, stringKey), e)
          notify(PlatformFrontendSplitBundle.message(decryptString(-866016818, 866007075, stringKey),
                                                     e.message ?: decryptString(-866016819, -865992916, stringKey)),
                 NotificationType.INFORMATION)
          return null
        }
      }
    }
  }

  /**
   * The factory yields a connector and its description, or null, in which case the user is told
   * and null is returned.
   */
  private fun getSshAgentConnection(): SshAgentConnection? {
    val stringKey = 60998824793952L.toInt()
    val (connector, connectorInfo) = SshConnectionService.getInstance().agentProxyConnectorFactory.get()
    ?: run {
      logger.debug { decryptString(1699277126, 1699260383, stringKey) }
      notify(PlatformFrontendSplitBundle.message(decryptString(1699277127, 1699274737, stringKey)), NotificationType.INFORMATION)
      return null
    }
    logger.trace { decryptString(1699277125, -1699252998, stringKey) + connectorInfo }
    return SshAgentConnectionOverProxy(AgentProxy(connector))
  }

  /**
   * Passing null as the project shows the notification at application level.
   */
  private fun notify(@NlsContexts.NotificationContent message: String, type: NotificationType) {
    val stringKey = 100424255048718L.toInt()
    val notification = Notification(
      decryptString(-670240199, -670261918, stringKey),
      PlatformFrontendSplitBundle.message(decryptString(-670240194, -670238323, stringKey)),
      message,
      type
    )
    notification.notify(null)
  }

  /**
   * Only specified-key parameters need checking; local-agent parameters always pass.
   */
  private fun isConnectionParametersValid(connectionParams: ConnectionParams): Boolean {
    val stringKey = 93770266311641L.toInt()
    logger.trace { decryptString(-1754692120, -1754683025, stringKey) + connectionParams }

    if (connectionParams.forwardingType == ForwardingType.SpecifiedKey) {
      // nullize(true) treats a blank explicit path as missing, so the autodetected path is used
      // instead.
      val keyPath = connectionParams.keyPath.nullize(true) ?: connectionParams.autodetectedKeyPath
      if (keyPath == null || keyPath.isBlank()) {
        logger.trace { decryptString(-1754692117, -1754668670, stringKey) + connectionParams }
        return false
      }
      val keyNioPath = Path.of(keyPath)
      // Only existence is checked; whether the file is a readable key is left to addSshKey, whose
      // failures are caught in createConnectionFromParams.
      if (keyNioPath.notExists()) {
        logger.trace { decryptString(-1754692123, -1754671081, stringKey) + keyPath }
        return false
      }
    }
    logger.trace { decryptString(-1754692124, 1754668521, stringKey) }
    return true
  }
}
