/*
 * Starts an unattended remote-development host in two phases. premain runs before the application
 * is up: it combines a value read through a reflectively resolved getter, whether ports are
 * forwarded and whether a marker file exists in the config directory, then decides whether to
 * override the new UI setting and leaves a flag for start. start applies the initial configuration
 * and stores the UI value on the EDT if that flag is set. It then parses the port and address
 * options, records them as restart arguments and initializes unattended mode inside a telemetry
 * span, and prints the resulting direct link. Every literal comes from decryptString, which
 * decodes entries of a table that the init block fills once and caches each decoded entry.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.IconManager
import com.intellij.ui.NewUiValue
import com.intellij.util.Restarter
import com.intellij.util.getApplication
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rdserver.ports.FixedPort
import com.jetbrains.rdserver.ports.PortNumber
import com.jetbrains.rdserver.unattendedHost.connection.UnattendedModeManagerImpl
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.nio.file.Files
import java.util.concurrent.CancellationException
import kotlin.use

/**
 * Holds process-wide state shared by its methods: the flag that premain sets and start consumes,
 * and the two string tables, so premain must run before start for the stored UI value to be
 * written.
 */
object UnattendedStarterUtil {
    private val logger = Logger.getInstance(UnattendedStarterUtil::class.java)

    /**
     * Decides the new UI setting for this session before the application starts
     * and switches the host into unattended mode.
     */
    internal fun premain() {
        // Only the low 32 bits of this key reach decryptString, through toInt().
        val key = 4098635348420L
        // Whether this is null decides every branch below: null means no forwarded ports.
        val forwardedPorts = UnattendedHostRemoteControlHandler.getForwardedPorts()
        val packedArgs = ArgPacker.packArgs(decryptString(-1236550219, -1236565428, key.toInt()))
        // The method is resolved from numeric identifiers and invoked statically with a null
        // receiver, so its result may be null.
        val getter = ArgPacker.resolveMethod(4260694239532921137L, key)
        val envValue = try {
            getter.invoke(null, *packedArgs) as String?
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper, so callers see the real cause.
            throw e.targetException
        }
        // A null result here sends control to the marker-file branch even when ports are
        // forwarded.
        val envNewUi = UnattendedModeManagerImpl.toBooleanWithNumerics(envValue)

        // With forwarded ports and a parsed value, that value decides the UI outright and the
        // marker file is not consulted.
        val newUi = if (forwardedPorts != null && envNewUi != null) {
            logger.info(decryptString(-1236550220, -1236544947, key.toInt()) + envNewUi + decryptString(-1236550217, 1236551134, key.toInt()))
            envNewUi
        } else {
            val markerFile = PathManager.getConfigDir().resolve(decryptString(-1236550218, 1236543640, key.toInt()))
            val exists = Files.exists(markerFile)
            // Example: with no forwarded ports the result is just whether the marker exists. With
            // forwarded ports and the marker present the result is null, meaning no override. With
            // forwarded ports and no marker the result is true.
            when {
                forwardedPorts == null -> exists
                exists -> null
                else -> {
                    logger.info(decryptString(-1236550224, -1236559620, key.toInt()))
                    true
                }
            }
        }

        // In this branch newUi is never null because it came from Files.exists. The flag is raised
        // only when the decision already matches the current setting, so start persists that
        // value.
        if (forwardedPorts == null) {
            needsToStoreNewUiInStart = newUi == ExperimentalUI.isNewUI()
        } else if (newUi != null && newUi != ExperimentalUI.isNewUI()) {
            NewUiValue.overrideNewUiForOneRemDevSession(newUi)
            needsToStoreNewUiInStart = true
        }

        // Unattended mode is switched on only after the UI decision, so both phases run with it
        // set.
        UnattendedModeManagerImpl.getInstance().setUnattendedMode(true)
    }

    /**
     * @param args List of arguments passed to the OS process (aka argv)
     */
    internal suspend fun start(defaultPort: PortNumber, args: List<String>, overrideOptionSet: Options? = null) {
        val key = 41753215129094L
        val isHeadless = getApplication().isHeadlessEnvironment
        // In a headless environment the icon manager is activated before any configuration work.
        if (isHeadless) {
            IconManager.activate(null)
        }

        // Configuration runs before the install path check; it does nothing when no ports are
        // forwarded.
        setupInitialConfiguration()
        CustomInstallPathHelper.checkPath()

        if (needsToStoreNewUiInStart) {
            // The value is written on the EDT under any modality, so the write is not held back by
            // an open modal dialog. Clearing the flag inside the same block keeps a repeated start
            // from writing it again.
            withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
                NewUiValue.setValue(ExperimentalUI.isNewUI())
                needsToStoreNewUiInStart = false
            }
        }

        val parser = DefaultParser()
        val options = overrideOptionSet ?: buildCommonRemoteModeCliOptions()
        // With the default options, parsing stops at the first argument that is not an option, and
        // the rest stays in the leftover arguments. With a caller-supplied option set,
        // stopAtNonOption is false, so commons-cli rejects unrecognized options with a
        // ParseException.
        val commands = parser.parse(options, args.toTypedArray(), overrideOptionSet == null)

        // A value such as 5990 yields FixedPort(5990). A non-numeric value throws
        // NumberFormatException, and a missing option falls back to defaultPort.
        val port = commands.getOptionValue('p')?.let { FixedPort(it.toInt()) } ?: defaultPort
        // InetAddress.getByName may resolve a host name and throws UnknownHostException when it
        // cannot; a missing option leaves localhost null.
        val localhost = commands.getOptionValue('l')?.let { InetAddress.getByName(it) }

        // The restart arguments begin with one fixed element. The address pair, then the port
        // pair, is appended only when given, using the raw strings as typed rather than the parsed
        // values.
        val mainAppArgs = mutableListOf(decryptString(-1838034329, -1838047385, key.toInt()))
        val localhostValue = commands.getOptionValue('l')
        if (localhostValue != null) {
            mainAppArgs += listOf(decryptString(-1838034330, -1838038040, key.toInt()), localhostValue)
        }

        val portValue = commands.getOptionValue('p')
        if (portValue != null) {
            mainAppArgs += listOf(decryptString(-1838034331, 1838025470, key.toInt()), portValue)
        }

        // The arguments are stored before initialization, so a later restart reuses the same
        // address and port.
        Restarter.setMainAppArgs(mainAppArgs)
        val tracer = TelemetryManager.getTracer(RDCT)
        val span = tracer.spanBuilder(decryptString(-1838034332, -1838034974, key.toInt())).startSpan()
        try {
            // The span is current only inside this block, so only the initialization and link
            // reporting are traced under it.
            span.makeCurrent().use {
                UnattendedModeManagerImpl.getInstance().initUnattendedMode(localhost, port)

                // This throws NullPointerException if initialization produced no direct link.
                val directLink = UnattendedModeManagerImpl.getInstance().remoteDevDirectLink()!!

                // The link goes both to standard output and to the log.
                println(decryptString(-1838034335, -1838030949, key.toInt()) + directLink)
                logger.info(decryptString(-1838034336, -1838028717, key.toInt()) + directLink)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure marks the span as an error before rethrowing; finally ends the
            // span on every path.
            span.setStatus(StatusCode.ERROR)
            throw e
        } finally {
            span.end()
        }
    }

    /**
     * Applies settings through one reflectively resolved setter. It logs first and returns early
     * when no ports are forwarded. Otherwise it invokes the setter with two-string argument pairs:
     * two pairs always, and a third before them when all projects are to be trusted.
     */
    private fun setupInitialConfiguration() {
        val key = 116113946576724L
        val forwardedPorts = UnattendedHostRemoteControlHandler.getForwardedPorts()
        logger.info(decryptString(494240547, 494266128, key.toInt()))
        if (forwardedPorts == null) {
            return
        }

        // This extra call runs only when shouldTrustAllProjects is set, and always before the two
        // fixed calls.
        if (UnattendedModeManagerImpl.shouldTrustAllProjects) {
            val trustArgs = ArgPacker.packArgs(decryptString(494240546, 494252092, key.toInt()), decryptString(494240557, 494255198, key.toInt()))
            val trustSetter = ArgPacker.resolveMethod(148862992440502340L, key)
            try {
                trustSetter.invoke(null, *trustArgs)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }

        // The setter is resolved again for each call with the same identifiers; each call unwraps
        // InvocationTargetException as premain does.
        val firstArgs = ArgPacker.packArgs(decryptString(494240556, 494265108, key.toInt()), decryptString(494240559, 494240535, key.toInt()))
        val firstSetter = ArgPacker.resolveMethod(148862992440502340L, key)
        try {
            firstSetter.invoke(null, *firstArgs)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        val secondArgs = ArgPacker.packArgs(decryptString(494240558, 494267358, key.toInt()), decryptString(494240553, 494239820, key.toInt()))
        val secondSetter = ArgPacker.resolveMethod(148862992440502340L, key)
        try {
            secondSetter.invoke(null, *secondArgs)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /**
     * @param args Master arguments taken from command line
     */
    internal fun stripRemoteDevArguments(args: List<String>): Array<String> {
        val options = buildCommonRemoteModeCliOptions()
        // Parsing stops at the first non-option, so recognised options and their values before it
        // are dropped and everything from that point on is returned unchanged.
        return DefaultParser().parse(options, args.toTypedArray(), true).args
    }

    /**
     * Builds the command line options common to the remote mode launches.
     */
    internal fun buildCommonRemoteModeCliOptions(): Options {
        // Both options have an empty short name, a long name, a description and exactly one
        // argument. start and stripRemoteDevArguments share this set unless start gets an
        // override.
        val key = 121271470818974L
        val options = Options()
        options.addOption(
            Option.builder("")
                .longOpt(decryptString(1225720566, -1225752553, key.toInt()))
                .desc(decryptString(1225720565, 1225724717, key.toInt()))
                .hasArg()
                .argName(decryptString(1225720564, 1225730517, key.toInt()))
                .build()
        )
        options.addOption(
            Option.builder("")
                .longOpt(decryptString(1225720563, -1225729672, key.toInt()))
                .desc(decryptString(1225720562, -1225752188, key.toInt()))
                .hasArg()
                .argName(decryptString(1225720561, -1225751696, key.toInt()))
                .build()
        )
        return options
    }

    /**
     * Set by premain and cleared by start after the stored value is written; false until premain
     * runs.
     */
    private var needsToStoreNewUiInStart: Boolean = false

    /**
     * Both tables have 32 slots, so every index that decryptString computes must fall within
     * 0..31.
     */
    private val encryptedStrings = arrayOfNulls<String>(32)
    private val decryptedStrings = arrayOfNulls<String>(32)

    /**
     * Each chunk is XORed with mask xor a salt that repeats every 7 positions. The character after
     * a chunk gives the next chunk's length. When the first blob runs out, the loop switches once
     * to the second blob with a new starting length and mask, and it stops when the second blob
     * runs out.
     */
    init {
        // Unpacks the encrypted string table from two length-prefixed blobs
        var count = 0
        var packed = ""
        var packedLength = packed.length
        var chunkLength = 25
        var offset = -1
        var mask = 81
        var secondBlob = false
        while (true) {
            offset++
            val chars = packed.substring(offset, offset + chunkLength).toCharArray()
            var j = 0
            do {
                // The salt depends only on position modulo 7, so positions 1 and 8 use the same
                // salt.
                val salt = when (j % 7) {
                    0 -> 108
                    1 -> 114
                    2 -> 51
                    3 -> 44
                    4 -> 83
                    5 -> 112
                    else -> 5
                }
                chars[j] = (chars[j].code xor (mask xor salt)).toChar()
                j++
            } while (j < chars.size)
            encryptedStrings[count++] = String(chars).intern()
            offset += chunkLength
            // Reading the next length from the character right after the chunk is why offset is
            // incremented once more at the top of the loop.
            if (offset < packedLength) {
                chunkLength = packed[offset].code
            } else if (!secondBlob) {
                packed = ""
                packedLength = packed.length
                chunkLength = 4
                offset = -1
                mask = 56
                secondBlob = true
            } else {
                break
            }
        }
    }

    /**
     * Decrypts an entry of the string table once and caches the result.
     */
    private fun decryptString(selector: Int, seed: Int, key: Int): String {
        // The index is the low 16 bits of selector xor key xor a fixed constant; each call site
        // passes the key of its own method.
        val index = (selector xor key xor 0xffff8471.toInt()) and 0xffff
        if (decryptedStrings[index] == null) {
            val chars = encryptedStrings[index]!!.toCharArray()
            // The starting shift is looked up by the low byte of the entry's first character, so
            // every entry picks its own shift from this 256-case table.
            val shift = when (chars[0].code and 0xff) {
                0 -> 212
                1 -> 82
                2 -> 125
                3 -> 94
                4 -> 253
                5 -> 142
                6 -> 71
                7 -> 28
                8 -> 58
                9 -> 26
                10 -> 231
                11 -> 5
                12 -> 220
                13 -> 122
                14 -> 198
                15 -> 40
                16 -> 148
                17 -> 152
                18 -> 30
                19 -> 180
                20 -> 170
                21 -> 195
                22 -> 194
                23 -> 219
                24 -> 173
                25 -> 70
                26 -> 60
                27 -> 193
                28 -> 228
                29 -> 213
                30 -> 241
                31 -> 159
                32 -> 209
                33 -> 234
                34 -> 240
                35 -> 207
                36 -> 8
                37 -> 41
                38 -> 133
                39 -> 176
                40 -> 2
                41 -> 50
                42 -> 49
                43 -> 181
                44 -> 73
                45 -> 165
                46 -> 242
                47 -> 126
                48 -> 251
                49 -> 74
                50 -> 226
                51 -> 232
                52 -> 59
                53 -> 197
                54 -> 4
                55 -> 52
                56 -> 36
                57 -> 27
                58 -> 87
                59 -> 6
                60 -> 56
                61 -> 229
                62 -> 13
                63 -> 190
                64 -> 192
                65 -> 132
                66 -> 139
                67 -> 69
                68 -> 47
                69 -> 63
                70 -> 92
                71 -> 171
                72 -> 90
                73 -> 208
                74 -> 9
                75 -> 227
                76 -> 206
                77 -> 80
                78 -> 75
                79 -> 167
                80 -> 103
                81 -> 62
                82 -> 158
                83 -> 210
                84 -> 130
                85 -> 113
                86 -> 105
                87 -> 61
                88 -> 121
                89 -> 188
                90 -> 7
                91 -> 89
                92 -> 150
                93 -> 43
                94 -> 225
                95 -> 160
                96 -> 39
                97 -> 254
                98 -> 140
                99 -> 204
                100 -> 91
                101 -> 3
                102 -> 10
                103 -> 98
                104 -> 135
                105 -> 200
                106 -> 202
                107 -> 100
                108 -> 214
                109 -> 134
                110 -> 146
                111 -> 20
                112 -> 205
                113 -> 157
                114 -> 164
                115 -> 1
                116 -> 172
                117 -> 112
                118 -> 250
                119 -> 101
                120 -> 55
                121 -> 17
                122 -> 178
                123 -> 38
                124 -> 118
                125 -> 111
                126 -> 107
                127 -> 189
                128 -> 31
                129 -> 237
                130 -> 110
                131 -> 34
                132 -> 93
                133 -> 166
                134 -> 177
                135 -> 114
                136 -> 12
                137 -> 211
                138 -> 223
                139 -> 137
                140 -> 25
                141 -> 124
                142 -> 64
                143 -> 29
                144 -> 68
                145 -> 15
                146 -> 97
                147 -> 247
                148 -> 44
                149 -> 23
                150 -> 48
                151 -> 88
                152 -> 218
                153 -> 102
                154 -> 106
                155 -> 238
                156 -> 22
                157 -> 42
                158 -> 245
                159 -> 53
                160 -> 57
                161 -> 99
                162 -> 216
                163 -> 187
                164 -> 96
                165 -> 19
                166 -> 201
                167 -> 76
                168 -> 162
                169 -> 45
                170 -> 179
                171 -> 138
                172 -> 78
                173 -> 156
                174 -> 54
                175 -> 81
                176 -> 168
                177 -> 77
                178 -> 136
                179 -> 248
                180 -> 51
                181 -> 221
                182 -> 163
                183 -> 155
                184 -> 67
                185 -> 143
                186 -> 199
                187 -> 66
                188 -> 196
                189 -> 104
                190 -> 123
                191 -> 24
                192 -> 84
                193 -> 185
                194 -> 252
                195 -> 65
                196 -> 116
                197 -> 37
                198 -> 239
                199 -> 11
                200 -> 85
                201 -> 18
                202 -> 235
                203 -> 153
                204 -> 147
                205 -> 72
                206 -> 186
                207 -> 95
                208 -> 141
                209 -> 191
                210 -> 246
                211 -> 149
                212 -> 108
                213 -> 217
                214 -> 224
                215 -> 145
                216 -> 233
                217 -> 129
                218 -> 236
                219 -> 243
                220 -> 169
                221 -> 86
                222 -> 222
                223 -> 154
                224 -> 32
                225 -> 120
                226 -> 161
                227 -> 109
                228 -> 0
                229 -> 174
                230 -> 184
                231 -> 83
                232 -> 182
                233 -> 46
                234 -> 128
                235 -> 127
                236 -> 21
                237 -> 215
                238 -> 79
                239 -> 16
                240 -> 151
                241 -> 119
                242 -> 14
                243 -> 255
                244 -> 131
                245 -> 144
                246 -> 175
                247 -> 183
                248 -> 35
                249 -> 244
                250 -> 230
                251 -> 249
                252 -> 203
                253 -> 115
                254 -> 33
                else -> 117
            }
            val mixed = seed xor key
            // The even key is the low byte of seed xor key minus the shift, wrapped into 0..255.
            // For example, a low byte of 10 with a shift of 20 gives -10, then 246.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            // The odd key uses the second byte in the same way.
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions use separate keys. After each character its key is rotated
            // right by 3 within 8 bits and XORed with the decoded character, so each character
            // depends on the earlier ones of the same parity. For example, key 1 rotates to 32
            // before the XOR.
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            // Later calls with the same index return this cached string without decoding again.
            decryptedStrings[index] = String(chars).intern()
        }
        return decryptedStrings[index]!!
    }
}
