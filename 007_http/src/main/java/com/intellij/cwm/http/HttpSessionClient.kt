/*
 * Sends a remote client's session lifecycle calls to an HTTP server: connect, ping, connected and
 * disconnected notifications, session refresh and one-time token exchange. Each request method
 * wraps its payload in a request object aimed at the URI from the config. It then hands that
 * object to sendRequest from BaseRequestExecutor, mostly through the private execute helper, which
 * decodes the JSON body and turns a 404 into NotFoundException. The notify methods retry over a
 * legacy endpoint on IOException and log other failures instead of throwing. Messages passed to
 * require and the logger come from a companion that decodes string constants on first use and
 * caches them.
 */
package com.intellij.cwm.http

import com.intellij.cwm.client.http.requests.ApiRequest
import com.intellij.cwm.client.http.requests.ConnectRequest
import com.intellij.cwm.client.http.requests.ConnectedRequest
import com.intellij.cwm.client.http.requests.DisconnectedRequest
import com.intellij.cwm.client.http.requests.LegacyConnectedRequest
import com.intellij.cwm.client.http.requests.LegacyDisconnectedRequest
import com.intellij.cwm.client.http.requests.OneTimeTokenRequest
import com.intellij.cwm.client.http.requests.PingRequest
import com.intellij.cwm.client.http.requests.RefreshSessionRequest
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import com.jetbrains.codeWithMe.model.ConnectParams
import com.jetbrains.codeWithMe.model.ConnectResult
import com.jetbrains.codeWithMe.model.ConnectedEvent
import com.jetbrains.codeWithMe.model.DisconnectedEvent
import com.jetbrains.codeWithMe.model.Identifier
import com.jetbrains.codeWithMe.model.JsonFormat
import com.jetbrains.codeWithMe.model.LegacyConnectedEvent
import com.jetbrains.codeWithMe.model.LegacyDisconnectedEvent
import com.jetbrains.codeWithMe.model.OneTimeTokenResult
import com.jetbrains.codeWithMe.model.PingParams
import com.jetbrains.codeWithMe.model.PingResult
import com.jetbrains.codeWithMe.model.SessionCredentials
import com.jetbrains.codeWithMe.model.Transport
import java.io.IOException
import java.net.URI
import kotlinx.serialization.decodeFromString

/**
 * parameters is kept as ClientConfig; methods that need session credentials or token auth check
 * its subtype with require, which also smart-casts it for the calls that follow.
 */
class HttpSessionClient(private val parameters: ClientConfig) :
  BaseRequestExecutor(parameters),
  RemoteClientApi {

  /**
   * The server URL is parsed anew on every call, and a malformed URL throws URISyntaxException.
   */
  override fun getUri(): URI {
    return URI(parameters.serverUrl())
  }

  override fun notifyConnected(
    transport: Transport,
    connectionClientId: String,
    connectedClientMoniker: String?,
    connectedUserSubject: String?
  ) {
    // This check sits outside the try block, so a config without credentials fails the caller with
    // IllegalArgumentException instead of being logged.
    require(parameters is CredentialConfig) {
      decryptString(-2147057670 - 14414, -2147057670 - 26534, 33309618445691L.toInt())
    }
    try {
      val uri = getUri()
      val sessionId = parameters.sessionId()
      val sessionToken = parameters.sessionToken()
      // A null moniker or subject stays null in the event rather than becoming an Identifier.
      val mosc = connectedClientMoniker?.let { Identifier(it) }
      val userId = connectedUserSubject?.let { Identifier(it) }
      val request = ConnectedEvent(
        sessionId,
        sessionToken,
        transport,
        connectionClientId,
        mosc,
        userId
      )
      val request_ = ConnectedRequest(uri, request)
      // The body is decoded as EmptyResponse and dropped; a 404 arrives here as NotFoundException
      // from execute.
      execute<EmptyResponse>(request_)
    }
    catch (ex: IOException) {
      // The legacy event carries only transport and client id, with no session id, token, moniker
      // or subject. It goes through sendRequest directly, so a 404 here is not mapped to
      // NotFoundException. Any exception from this block reaches the caller, because the Throwable
      // catch below covers only the try block.
      logger.info(decryptString(-2147057670 - 14415, 2147057670 + 7092, 33309618445691L.toInt()), ex)
      // Fall back to the legacy endpoint
      val request = LegacyConnectedRequest(getUri(), LegacyConnectedEvent(transport, connectionClientId))
      val json = JsonFormat.instance()
      sendRequest(request.host().url(), request.path(),
                  request.method(), request.body(), request.headers(),
                  { json.decodeFromString<EmptyResponse>(it) }, EmptyResponse::class, request.requestOptions())
    }
    catch (th: Throwable) {
      // Any other failure, including URISyntaxException from getUri, is logged at warn level and
      // swallowed, so the caller gets no signal.
      logger.warn(decryptString(-2147057670 - 14416, -2147057670 - 19012, 33309618445691L.toInt()), th)
    }
  }

  override fun notifyDisconnected(
    transport: Transport,
    connectionTimeMs: Long,
    disconnectReason: String,
    connectionClientId: String,
    disconnectedClientMoniker: String?,
    disconnectedUserSubject: String?
  ) {
    // Checked before the try for the same reason as in notifyConnected.
    require(parameters is CredentialConfig) {
      decryptString(-2011269150 - -1453, 2011269150 + 14244, 31664510183250L.toInt())
    }
    try {
      val uri = getUri()
      val sessionId = parameters.sessionId()
      val sessionToken = parameters.sessionToken()
      val mosc = disconnectedClientMoniker?.let { Identifier(it) }
      val userId = disconnectedUserSubject?.let { Identifier(it) }
      // The flow matches notifyConnected, with connection time and disconnect reason added to both
      // the new and the legacy event.
      val request = DisconnectedEvent(
        sessionId,
        sessionToken,
        transport,
        connectionTimeMs,
        disconnectReason,
        connectionClientId,
        mosc,
        userId
      )
      val request_ = DisconnectedRequest(uri, request)
      execute<EmptyResponse>(request_)
    }
    catch (ex: IOException) {
      // On IOException the legacy disconnected endpoint is tried, under the same rules as the
      // connected fallback.
      logger.info(decryptString(-2011269150 - -1450, 2011269150 + 10941, 31664510183250L.toInt()), ex)
      // Fall back to the legacy endpoint
      val request = LegacyDisconnectedRequest(
        getUri(),
        LegacyDisconnectedEvent(transport, connectionTimeMs, disconnectReason, connectionClientId)
      )
      val json = JsonFormat.instance()
      sendRequest(request.host().url(), request.path(),
                  request.method(), request.body(), request.headers(),
                  { json.decodeFromString<EmptyResponse>(it) }, EmptyResponse::class, request.requestOptions())
    }
    catch (th: Throwable) {
      logger.warn(decryptString(-2011269150 - -1451, -2011269150 - 6568, 31664510183250L.toInt()), th)
    }
  }

  override fun sendConnectRequest(request: ConnectParams): ConnectResult {
    val request_ = ConnectRequest(getUri(), request)

    // TResp is inferred from the return type as ConnectResult, so execute decodes the body into
    // it.
    return execute(request_)
  }

  override fun sendPingRequest(request: PingParams): PingResult {
    val request_ = PingRequest(getUri(), request)
    // Nothing is caught here: IOException, NotFoundException for a 404 and other errors reach the
    // caller.
    return execute(request_)
  }

  override fun refreshSession() {
    // Unlike the notify methods, refresh has no fallback or catch, so every failure propagates.
    require(parameters is CredentialConfig) {
      decryptString(1197324450 - (-29598).toChar().code, -1197324450 - -(-22865).toChar().code, 15078432896669L.toInt())
    }
    val request = SessionCredentials(parameters.sessionId(), parameters.sessionToken())
    val request_ = RefreshSessionRequest(getUri(), request)
    execute<EmptyResponse>(request_)
  }

  override fun exchangeOneTimeToken(oneTimeToken: String): OneTimeTokenResult {
    // Only the config type is checked; the token itself goes straight into OneTimeTokenRequest.
    require(parameters is TokenAuthConfig) {
      decryptString(1809945630 - 9380, 1809945630 - 26043, 84703535084961L.toInt())
    }

    val request = OneTimeTokenRequest(getUri(), oneTimeToken)
    val json = JsonFormat.instance()
    // This calls sendRequest directly rather than execute, so a 404 is not converted to
    // NotFoundException; .first is the value returned as OneTimeTokenResult.
    return sendRequest(request.host().url(), request.path(),
                       request.method(), request.body(), request.headers(),
                       { json.decodeFromString<OneTimeTokenResult>(it) }, OneTimeTokenResult::class,
                       request.requestOptions()).first
  }

  /**
   * The helper is inline with a reified type parameter, so TResp::class and
   * decodeFromString<TResp> can use the caller's type at run time; a non-inline generic would have
   * it erased.
   */
  private inline fun <reified TResp : Any> execute(request: ApiRequest): TResp {
    try {
      val json = JsonFormat.instance()
      return sendRequest(request.host().url(), request.path(),
                         request.method(), request.body(), request.headers(),
                         { json.decodeFromString<TResp>(it) }, TResp::class, request.requestOptions()).first
    }
    catch (e: ErrorHttpResponseException) {
      // A missing endpoint is reported as its own exception type
      if (e.responseCode == 404) {
        // The presentable message is reused and the original exception is kept as the cause; any
        // other status code is rethrown unchanged.
        throw NotFoundException(e.presentableMessage, e)
      }
      throw e
    }
  }

  private companion object {
    /**
     * Filled once in init and indexed by the slot that decryptString computes; decryptedStrings
     * holds the lazily decoded form of the same slot.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      // Holds 17 slots, and count advances once per segment, so the input must hold at most 17
      // segments.
      val strings = arrayOfNulls<String>(17)
      var count = 0
      var data = ""
      var dataLength = "".length
      var segmentLength = '\r'.code
      var position = -1
      var xorKey = 62
      var lastPass = false
      // Each segment is prefixed by its length and masked with a rotating key
      while (true) {
        position++
        val chars = data.substring(position, position + segmentLength).toCharArray()
        var i = 0
        do {
          // The per-character mask cycles with period 7 and is combined with xorKey, so characters
          // at positions 0 and 7 of a segment get the same mask.
          val mask = when (i % 7) {
            0 -> 70
            1 -> 3
            2 -> 99
            3 -> 15
            4 -> 90
            5 -> 101
            else -> 57
          }
          chars[i] = (chars[i].code xor (xorKey xor mask)).toChar()
          i++
        } while (i < chars.size)
        strings[count++] = String(chars).intern()
        position += segmentLength
        if (position < dataLength) {
          // The character right after a segment gives the next segment's length. Once position
          // passes the end of data, a second pass starts with new data, key and length, and
          // lastPass stops the loop after that pass.
          segmentLength = data[position].code
          continue
        }
        if (lastPass) {
          break
        }
        data = ""
        dataLength = "".length
        segmentLength = '6'.code
        position = -1
        xorKey = 29
        lastPass = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(17)
    }

    // Decodes an encoded string constant once and caches the result
    fun decryptString(id: Int, key: Int, salt: Int): String {
      // The low 16 bits of id xor salt xor a fixed constant choose the slot, so the three
      // arguments at a call site together name one string.
      val slot = (id xor salt xor 0xffffdad4.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the first encoded character picks an offset from a fixed 256-entry
        // table; a code not listed falls to the else branch.
        val offset = when (chars[0].code and 0xff) {
          0 -> 133; 1 -> 226; 2 -> 78; 3 -> 218; 4 -> 128; 5 -> 13; 6 -> 172; 7 -> 214; 8 -> 127; 9 -> 204
          10 -> 250; 11 -> 186; 12 -> 103; 13 -> 225; 14 -> 179; 15 -> 205; 16 -> 176; 17 -> 190; 18 -> 22; 19 -> 7
          20 -> 4; 21 -> 187; 22 -> 233; 23 -> 95; 24 -> 220; 25 -> 45; 26 -> 189; 27 -> 157; 28 -> 37; 29 -> 145
          30 -> 9; 31 -> 191; 32 -> 41; 33 -> 116; 34 -> 111; 35 -> 152; 36 -> 237; 37 -> 62; 38 -> 154; 39 -> 199
          40 -> 85; 41 -> 201; 42 -> 117; 43 -> 8; 44 -> 5; 45 -> 67; 46 -> 46; 47 -> 129; 48 -> 121; 49 -> 34
          50 -> 255; 51 -> 42; 52 -> 79; 53 -> 61; 54 -> 33; 55 -> 11; 56 -> 120; 57 -> 160; 58 -> 75; 59 -> 238
          60 -> 247; 61 -> 126; 62 -> 222; 63 -> 102; 64 -> 198; 65 -> 20; 66 -> 135; 67 -> 234; 68 -> 240; 69 -> 91
          70 -> 130; 71 -> 108; 72 -> 70; 73 -> 208; 74 -> 101; 75 -> 221; 76 -> 65; 77 -> 235; 78 -> 109; 79 -> 239
          80 -> 195; 81 -> 213; 82 -> 29; 83 -> 15; 84 -> 87; 85 -> 164; 86 -> 182; 87 -> 14; 88 -> 138; 89 -> 142
          90 -> 58; 91 -> 144; 92 -> 196; 93 -> 167; 94 -> 161; 95 -> 39; 96 -> 139; 97 -> 115; 98 -> 28; 99 -> 93
          100 -> 177; 101 -> 43; 102 -> 150; 103 -> 56; 104 -> 36; 105 -> 153; 106 -> 151; 107 -> 184; 108 -> 66; 109 -> 123
          110 -> 71; 111 -> 140; 112 -> 136; 113 -> 86; 114 -> 131; 115 -> 210; 116 -> 73; 117 -> 81; 118 -> 230; 119 -> 241
          120 -> 192; 121 -> 181; 122 -> 200; 123 -> 251; 124 -> 243; 125 -> 18; 126 -> 51; 127 -> 80; 128 -> 55; 129 -> 48
          130 -> 242; 131 -> 35; 132 -> 253; 133 -> 244; 134 -> 219; 135 -> 64; 136 -> 84; 137 -> 149; 138 -> 94; 139 -> 246
          140 -> 97; 141 -> 72; 142 -> 124; 143 -> 228; 144 -> 23; 145 -> 30; 146 -> 2; 147 -> 74; 148 -> 24; 149 -> 252
          150 -> 0; 151 -> 16; 152 -> 12; 153 -> 229; 154 -> 6; 155 -> 63; 156 -> 17; 157 -> 143; 158 -> 10; 159 -> 122
          160 -> 3; 161 -> 248; 162 -> 173; 163 -> 44; 164 -> 89; 165 -> 194; 166 -> 207; 167 -> 77; 168 -> 96; 169 -> 178
          170 -> 60; 171 -> 146; 172 -> 98; 173 -> 147; 174 -> 159; 175 -> 49; 176 -> 223; 177 -> 197; 178 -> 174; 179 -> 148
          180 -> 52; 181 -> 232; 182 -> 21; 183 -> 254; 184 -> 134; 185 -> 188; 186 -> 47; 187 -> 170; 188 -> 231; 189 -> 54
          190 -> 50; 191 -> 158; 192 -> 236; 193 -> 88; 194 -> 112; 195 -> 203; 196 -> 100; 197 -> 132; 198 -> 53; 199 -> 155
          200 -> 125; 201 -> 31; 202 -> 92; 203 -> 1; 204 -> 180; 205 -> 26; 206 -> 171; 207 -> 141; 208 -> 202; 209 -> 104
          210 -> 212; 211 -> 59; 212 -> 38; 213 -> 224; 214 -> 119; 215 -> 175; 216 -> 106; 217 -> 90; 218 -> 245; 219 -> 82
          220 -> 83; 221 -> 162; 222 -> 69; 223 -> 165; 224 -> 227; 225 -> 76; 226 -> 185; 227 -> 249; 228 -> 156; 229 -> 217
          230 -> 68; 231 -> 110; 232 -> 211; 233 -> 193; 234 -> 19; 235 -> 168; 236 -> 105; 237 -> 216; 238 -> 215; 239 -> 113
          240 -> 27; 241 -> 99; 242 -> 107; 243 -> 40; 244 -> 118; 245 -> 169; 246 -> 163; 247 -> 57; 248 -> 183; 249 -> 114
          250 -> 25; 251 -> 166; 252 -> 137; 253 -> 206; 254 -> 32
          else -> 209
        }
        val mixed = key xor salt
        // Two byte keys come from key xor salt: evenKey from its low byte and oddKey from its
        // second byte, each minus the offset and wrapped into 0..255. For a low byte of 16 and an
        // offset of 133, 16 - 133 = -117 becomes 139.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and xored with the decoded character, so
            // each output depends on all earlier characters of the same parity. Starting from 139,
            // 139 ushr 3 = 17 and 139 shl 5 masked to 8 bits = 96, giving 113 before the xor.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interning plus the cache means later calls for the same slot return the same String
        // instance without decoding again.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
