/*
 * Starts a thin-client session when the connection's session info asks for one, and otherwise just
 * runs the caller's action. runSession gets a product descriptor and a registry object by invoking
 * members obtained from o, and builds one descriptor per backend plugin. It then registers a
 * session entry under a Lifetime, and terminating that Lifetime unregisters the entry and removes
 * the application user data it set. The registry receives a factory that reads an OID string, gets
 * an FLS URL from the connection certificate, and builds the handler with oM or oH. Debug messages
 * come from a string table that init fills and decryptString decodes lazily.
 */
package com.jetbrains.thinclient.launch

import com.intellij.ide.o.S
import com.intellij.ide.remote2.oH
import com.intellij.ide.remote2.RemoteProjectSession as oM
import com.intellij.ide.remote2.ClientHost as ow
import com.intellij.ide.remote2.PluginLoader as ox
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.removeUserData
import com.intellij.platform.split.connection.o.H
import com.intellij.platform.split.connection.o.J
import com.intellij.platform.split.connection.o.K
import com.intellij.ui.LicensingFacade
import com.intellij.util.Producer
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.codeWithMeUnattendedHostControlModel
import com.jetbrains.codeWithMe.model.ArgPacker as o
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.launch.ThinClientConnection.CertificateUtils
import com.jetbrains.thinclient.ui.DisconnectHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import java.util.function.Function

internal object ThinClientStarter {

  /**
   * Holds the twelve table entries filled by init, indexed by decryptString.
   */
  private val encryptedStrings: Array<String?>
  /**
   * Cache parallel to encryptedStrings: a null slot means that entry has not been decoded yet, and
   * decryptString fills it on first use.
   */
  private val decryptedStrings: Array<String?>

  // Unpacks the encoded string table read by decryptString.
  init {
    // Each decoded chunk takes the next slot, so the two passes together must produce at most
    // twelve chunks or the store overflows the array.
    val table = arrayOfNulls<String>(12)
    var count = 0
    var packed = ""
    // Length of the first chunk; each later chunk's length is read from the single character just
    // before it in packed.
    var length = '/'.code
    var xorKey = 9
    var secondPart = false
    var offset = 0
    while (true) {
      val chars = packed.substring(offset, offset + length).toCharArray()
      var position = 0
      do {
        // The mask cycles with period 7 over the positions of a chunk and is combined with the
        // pass's xorKey, so equal characters at different positions decode differently.
        val mask = when (position % 7) {
          0 -> 62
          1 -> 11
          2 -> 123
          3 -> 34
          4 -> 74
          5 -> 74
          else -> 4
        }
        chars[position] = (chars[position].code xor (xorKey xor mask)).toChar()
        position++
      } while (position < chars.size)
      // Interning makes every decoded entry share the canonical String instance for its content.
      table[count++] = String(chars).intern()
      offset += length
      // If unread characters remain, the next character is a length prefix, and offset skips past
      // it to the start of the next chunk.
      if (offset < packed.length) {
        length = packed[offset].code
        offset++
      }
      else if (!secondPart) {
        packed = ""
        length = '\u000b'.code
        xorKey = 11
        secondPart = true
        offset = 0
      }
      else {
        break
      }
    }
    encryptedStrings = table
    decryptedStrings = arrayOfNulls(12)
  }

  private val log = Logger.getInstance(ThinClientStarter::class.java)

  /**
   * The return type is Nothing, so this only leaves by throwing, typically by cancellation, and
   * the action must never return normally.
   */
  suspend fun startSession(
    connection: ClientConnection,
    action: suspend CoroutineScope.() -> Nothing,
  ): Nothing {
    // When the flag is false no session, registry entry or user data is created; the action simply
    // runs in a child coroutine scope.
    if (connection.sessionInfo.d()) {
      runSession(connection, action)
    }
    else {
      coroutineScope { action() }
    }
  }

  /**
   * Every path out of this method throws. The catch below therefore always terminates the
   * Lifetime, which runs clearUserData through the bracket's closing step.
   */
  private suspend fun runSession(
    connection: ClientConnection,
    action: suspend CoroutineScope.() -> Nothing,
  ): Nothing {
    val seed = 55389425184616L
    val session = connection.sessionInfo
    val productInfo = connection.productInfo
    // The product descriptor and the session registry are resolved at runtime through [o].
    val descriptorArgs = o.packArgs(productInfo.V(), seed xor 0xaa70d38d4bL)
    val descriptorMethod = o.resolveMethod(3110642467572314130L, seed)
    // InvocationTargetException is unwrapped so callers see the exception the invoked member
    // threw, not the reflection wrapper; every reflective call in this object does the same.
    val productDescriptor = (try {
      descriptorMethod.invoke(null, *descriptorArgs) as S?
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }) ?: throw ProductDescriptors.ProductDescriptorMissingException(productInfo)
    val protocol = connection.protocol
    val backendPlugins: List<com.intellij.ide.o.C.o> = createBackendPlugins(protocol, productInfo)
    val registryKey = seed xor 0x7bdd109409ebL
    // The 64-bit key is split into its top 16 bits as a Char and its low 48 bits as a Long; for
    // example 0x0001_0000_0000_0005 gives char 1 and long 5.
    val registryArgs = o.packArgs((registryKey ushr 48).toInt().toChar(), registryKey shl 16 ushr 16)
    val registryMethod = o.resolveMethod(3122241770258485552L, seed)
    val registry = try {
      registryMethod.invoke(null, *registryArgs) as ox
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    val sessionKey = connection.sessionInfo.d_2()
    // The value read from the static field may be null; createSessionEntry and clearUserData both
    // assert it with !!, so a null there throws NullPointerException.
    @Suppress("UNCHECKED_CAST")
    val key = o.resolveField(3122184878356895166L, seed).get(null) as Key<String>?
    val lifetimeDefinition = LifetimeDefinition()
    try {
      // The opening step registers the session entry and returns its handler; the closing step
      // runs when the Lifetime terminates, so cleanup is tied to the same object that started the
      // session.
      val sessionHandler: ow = lifetimeDefinition.lifetime.bracketOrThrow({
                                                                            createSessionEntry(key, connection, registry, session, protocol,
                                                                                               productInfo, productDescriptor, backendPlugins)
                                                                          }, {
                                                                            clearUserData(registry, sessionKey, key)
                                                                          })
      // The action runs on the IO dispatcher inside the handler's t call, which receives a block
      // returning Nothing.
      withContext(Dispatchers.IO) {
        sessionHandler.t {
          action()
        }
      }
      // Keeps the coroutine suspended until it is cancelled, so the session stays registered for
      // the caller's whole scope.
      awaitCancellation()
    }
    catch (e: Throwable) {
      // Catching Throwable also catches CancellationException, so normal cancellation ends the
      // Lifetime too before the exception is rethrown unchanged.
      lifetimeDefinition.terminate()
      throw e
    }
  }

  /**
   * Maps each plugin from productInfo.d() in order to one descriptor, so an empty list gives an
   * empty result and a logged count of zero.
   */
  private fun createBackendPlugins(
    protocol: IProtocol,
    productInfo: J,
  ): List<com.intellij.ide.o.C.o> {
    val seed = 29818156061672L
    val backendPlugins = productInfo.d().map {
      if (log.isDebugEnabled) {
        log.debug(decryptString(1801876871, 1801872628, seed.toInt()) + it.V(), null)
      }

      val id = PluginId.getId(it.Q())
      // The Producer is stored rather than called here, so the protocol is asked whether to load a
      // plugin only when the descriptor's consumer invokes it.
      val descriptorArgs = o.packArgs(it.V(), id, it.C(), it.d(), it.C(), it.d(), Producer {
        checkPluginEnabled(protocol, id)
      })
      val descriptorMethod = o.resolveMethod(-7517825638852725108L, seed)
      try {
        descriptorMethod.invoke(null, *descriptorArgs) as com.intellij.ide.o.C.o
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }
    }

    if (log.isDebugEnabled) {
      log.debug(decryptString(1801876870, -1801877649, seed.toInt()) + backendPlugins.size, null)
    }

    return backendPlugins
  }

  /**
   * runBlockingCancellable blocks the calling thread until the protocol answers, and the wait is
   * cancelled if the caller's job is.
   */
  private fun checkPluginEnabled(
    protocol: IProtocol,
    id: PluginId,
  ): Boolean = runBlockingCancellable {
    protocol.confirmLoadingPlugin(id)
  }

  private fun createSessionEntry(
    key: Key<String>?,
    connection: ClientConnection,
    registry: ox,
    session: K,
    protocol: IProtocol,
    productInfo: J,
    productDescriptor: S,
    backendPlugins: List<com.intellij.ide.o.C.o>,
  ): ow {
    val seed = 58885909677988L
    if (log.isDebugEnabled) {
      log.debug(decryptString(-1908055603, 1908077677, seed.toInt()), null)
    }

    // The value is set on the application before the registry call, so it is already visible when
    // registration happens.
    application.putUserData(key!!, connection.sessionInfo.d_2())
    val sessionKey = session.d()
    val registerKey = seed xor 0x1e32d2880971L
    // The registry gets the session key plus a factory. Each call of the factory with a key string
    // builds a new handler through createForCertificate.
    val registerArgs = o.packArgs((registerKey ushr 48).toInt().toChar(), sessionKey, registerKey shl 16 ushr 16, Function<String, ow> { certificateKey ->
      createForCertificate(protocol, productInfo, productDescriptor, backendPlugins, connection, certificateKey)
    })
    val registerMethod = o.resolveMethod(-8941980124259583799L, seed)
    return try {
      registerMethod.invoke(registry, *registerArgs) as ow
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
  }

  /**
   * Undoes createSessionEntry by unregistering the session key and then removing the application
   * user data; if the unregister call throws, the removal is not reached.
   */
  private fun clearUserData(
    registry: ox,
    sessionKey: String,
    key: Key<String>?,
  ) {
    val seed = 43659994997846L
    val unregisterArgs = o.packArgs(sessionKey, seed xor 0xcedc52b09e4L)
    val unregisterMethod = o.resolveMethod(2310912297200894058L, seed)
    try {
      unregisterMethod.invoke(registry, *unregisterArgs)
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    application.removeUserData(key!!)
  }

  /**
   * Reads the OID string for the identifier from H.D and uses it to pick the FLS URL out of the
   * connection certificate before building the handler.
   */
  private fun createForCertificate(
    protocol: IProtocol,
    productInfo: J,
    platformProductDescriptor: S,
    backendPlugins: List<com.intellij.ide.o.C.o>,
    connection: ClientConnection,
    sessionKey: String,
  ): ow {
    val seed = 74986157994359L
    val certificate: X509Certificate = connection.certificate
    val identifier: ASN1ObjectIdentifier = H.D.o()
    val oidArgs = o.packArgs()
    val oidMethod = o.resolveMethod(8445572734680241350L, seed)
    val oid = try {
      oidMethod.invoke(identifier, *oidArgs) as String
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    // The URL is fixed for the handler's lifetime because it is passed into the constructor.
    return createSessionHandler(protocol, productInfo, platformProductDescriptor, backendPlugins, CertificateUtils.getFlsUrl(certificate, oid))
  }

  /**
   * Builds two local callbacks, the config directory and a completed future of the default
   * project. It then returns an oM when a matching backend plugin exists and an oH otherwise.
   */
  private fun createSessionHandler(
    protocol: IProtocol,
    productInfo: J,
    platformProductDescriptor: S,
    backendPlugins: List<com.intellij.ide.o.C.o>,
    flsUrl: String,
  ): ow {
    val seed = 75883993766600L

    fun disconnectIfNeeded(project: Project, notConnectPlugin: Boolean) {
      // With notConnectPlugin set, the disconnect happens only when the protocol reports the
      // project as not trusted; with it clear, every call forces a disconnect.
      val isDisconnectNeeded = if (notConnectPlugin) {
        val isTrusted: Boolean = runBlockingCancellable { protocol.isProjectTrustedIfNeeded() }
        !isTrusted
      }
      else true
      if (isDisconnectNeeded) {
        DisconnectHelper.forceDisconnect()
      }
    }

    // Serializes the facade to a JSON string through a reflective call and publishes it on the
    // protocol's unattended host control model, where that property's subscribers see the new
    // value.
    fun updateLicensingFacade(project: Project, facade: LicensingFacade) {
      val licensingFacadeJson = protocol.codeWithMeUnattendedHostControlModel.licensingFacadeJson
      val jsonArgs = o.packArgs()
      val jsonMethod = o.resolveMethod(6768403208840465301L, 71201951603114L)
      val json = try {
        jsonMethod.invoke(facade, *jsonArgs) as String
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }
      licensingFacadeJson.set(json)
    }

    val configDir = PathManager.getOriginalConfigDir().toFile()
    // Already completed, so consumers of the future get the default project without waiting.
    val defaultProject = CompletableFuture.completedFuture(ProjectManager.getInstance().defaultProject)

    // Looks for a backend plugin whose id equals the one resolved at runtime through [o].
    val hasMatchingPlugin = productInfo.d_2() && productInfo.d().firstOrNull { plugin ->
      val pluginId = plugin.C()
      // Both the holder field and the expected id are fetched again for each plugin visited, and
      // the scan stops at the first match because of firstOrNull.
      val holder = o.resolveField(2200752728142228280L, seed).get(null)
      val idArgs = o.packArgs(seed xor 0x5827543c09f4L)
      val idMethod = o.resolveMethod(1998539924886845624L, seed)
      val expectedId = try {
        idMethod.invoke(holder, *idArgs) as String?
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }
      pluginId == expectedId
    } != null

    // Because of the && above, the scan runs only when productInfo.d_2() is true; otherwise oH is
    // always chosen.
    if (hasMatchingPlugin) {
      return oM(platformProductDescriptor, productInfo.V(), productInfo.C(), backendPlugins, flsUrl, defaultProject,
                BiConsumer(::disconnectIfNeeded), seed xor 0x5c7cd304f476L, BiConsumer(::updateLicensingFacade), configDir)
    }

    val handlerKey = seed xor 0x7a61a7e36047L
    // The same Char and low-48-bit split used in runSession is applied to handlerKey before it is
    // passed to oH.
    return oH(platformProductDescriptor, (handlerKey ushr 48).toInt().toChar(), productInfo.o(), productInfo.V(), productInfo.C(),
              productInfo.t(), backendPlugins, handlerKey shl 16 ushr 16, flsUrl, defaultProject,
              ::disconnectIfNeeded, ::updateLicensingFacade, configDir)
  }

  // Decodes an entry of the string table and caches the result.
  private fun decryptString(indexKey: Int, seedKey: Int, methodKey: Int): String {
    // The low 16 bits of the combined keys select the table slot; a result of twelve or more would
    // fall outside both arrays.
    val index = (indexKey xor methodKey xor 0xffffe66d.toInt()) and 0xffff
    var decrypted = decryptedStrings[index]
    if (decrypted == null) {
      val chars = encryptedStrings[index]!!.toCharArray()
      // The low byte of the entry's first character picks the shift, so each entry carries its own
      // shift value.
      val shift = when (chars[0].code and 0xff) {
        0 -> 241
        1 -> 108
        2 -> 217
        3 -> 85
        4 -> 178
        5 -> 25
        6 -> 93
        7 -> 23
        8 -> 40
        9 -> 167
        10 -> 168
        11 -> 143
        12 -> 150
        13 -> 98
        14 -> 91
        15 -> 77
        16 -> 9
        17 -> 189
        18 -> 127
        19 -> 119
        20 -> 185
        21 -> 193
        22 -> 236
        23 -> 74
        24 -> 31
        25 -> 81
        26 -> 71
        27 -> 172
        28 -> 37
        29 -> 110
        30 -> 38
        31 -> 157
        32 -> 69
        33 -> 205
        34 -> 156
        35 -> 26
        36 -> 135
        37 -> 133
        38 -> 249
        39 -> 34
        40 -> 56
        41 -> 53
        42 -> 101
        43 -> 14
        44 -> 206
        45 -> 159
        46 -> 142
        47 -> 96
        48 -> 153
        49 -> 84
        50 -> 67
        51 -> 64
        52 -> 146
        53 -> 11
        54 -> 134
        55 -> 144
        56 -> 86
        57 -> 16
        58 -> 175
        59 -> 76
        60 -> 112
        61 -> 149
        62 -> 247
        63 -> 39
        64 -> 138
        65 -> 80
        66 -> 235
        67 -> 29
        68 -> 12
        69 -> 242
        70 -> 87
        71 -> 65
        72 -> 52
        73 -> 173
        74 -> 161
        75 -> 78
        76 -> 188
        77 -> 137
        78 -> 0
        79 -> 233
        80 -> 221
        81 -> 15
        82 -> 140
        83 -> 201
        84 -> 148
        85 -> 17
        86 -> 10
        87 -> 73
        88 -> 253
        89 -> 45
        90 -> 106
        91 -> 75
        92 -> 251
        93 -> 43
        94 -> 102
        95 -> 32
        96 -> 46
        97 -> 63
        98 -> 238
        99 -> 230
        100 -> 41
        101 -> 103
        102 -> 240
        103 -> 196
        104 -> 209
        105 -> 154
        106 -> 116
        107 -> 2
        108 -> 95
        109 -> 232
        110 -> 105
        111 -> 89
        112 -> 166
        113 -> 179
        114 -> 139
        115 -> 51
        116 -> 183
        117 -> 122
        118 -> 187
        119 -> 234
        120 -> 118
        121 -> 231
        122 -> 61
        123 -> 18
        124 -> 228
        125 -> 211
        126 -> 155
        127 -> 174
        128 -> 141
        129 -> 124
        130 -> 222
        131 -> 126
        132 -> 254
        133 -> 128
        134 -> 58
        135 -> 160
        136 -> 50
        137 -> 88
        138 -> 212
        139 -> 5
        140 -> 49
        141 -> 100
        142 -> 248
        143 -> 214
        144 -> 13
        145 -> 184
        146 -> 203
        147 -> 151
        148 -> 227
        149 -> 97
        150 -> 204
        151 -> 192
        152 -> 24
        153 -> 36
        154 -> 169
        155 -> 239
        156 -> 66
        157 -> 83
        158 -> 200
        159 -> 199
        160 -> 121
        161 -> 225
        162 -> 44
        163 -> 120
        164 -> 62
        165 -> 8
        166 -> 177
        167 -> 1
        168 -> 42
        169 -> 229
        170 -> 194
        171 -> 47
        172 -> 3
        173 -> 145
        174 -> 59
        175 -> 27
        176 -> 176
        177 -> 223
        178 -> 21
        179 -> 130
        180 -> 224
        181 -> 125
        182 -> 4
        183 -> 202
        184 -> 165
        185 -> 132
        186 -> 79
        187 -> 181
        188 -> 210
        189 -> 28
        190 -> 208
        191 -> 197
        192 -> 219
        193 -> 158
        194 -> 7
        195 -> 82
        196 -> 186
        197 -> 237
        198 -> 220
        199 -> 92
        200 -> 99
        201 -> 190
        202 -> 72
        203 -> 68
        204 -> 218
        205 -> 252
        206 -> 123
        207 -> 198
        208 -> 54
        209 -> 94
        210 -> 109
        211 -> 191
        212 -> 19
        213 -> 216
        214 -> 107
        215 -> 152
        216 -> 20
        217 -> 104
        218 -> 245
        219 -> 114
        220 -> 243
        221 -> 170
        222 -> 55
        223 -> 136
        224 -> 30
        225 -> 195
        226 -> 213
        227 -> 215
        228 -> 147
        229 -> 35
        230 -> 246
        231 -> 22
        232 -> 111
        233 -> 90
        234 -> 113
        235 -> 171
        236 -> 250
        237 -> 70
        238 -> 163
        239 -> 255
        240 -> 33
        241 -> 115
        242 -> 117
        243 -> 207
        244 -> 162
        245 -> 57
        246 -> 226
        247 -> 244
        248 -> 164
        249 -> 60
        250 -> 48
        251 -> 131
        252 -> 129
        253 -> 180
        254 -> 182
        else -> 6
      }
      // The two running keys start from the low byte and from the second byte of seedKey xor
      // methodKey, each reduced by the shift.
      val mixed = seedKey xor methodKey
      // A negative difference wraps into 0..255; for example a byte of 10 with a shift of 40 gives
      // -30, which becomes 226.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate key streams, so each stream advances only on every
      // other character.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // After each character the key is rotated right by 3 within 8 bits and mixed with the
          // decoded character, so every output depends on all earlier characters of the same
          // parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        }
        else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // Storing the interned result means later calls with the same slot skip decoding and return
      // the cached instance.
      decrypted = String(chars).intern()
      decryptedStrings[index] = decrypted
    }
    return decrypted
  }
}
