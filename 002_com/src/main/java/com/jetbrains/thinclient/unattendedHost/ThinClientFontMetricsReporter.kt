/*
 * Reports font metrics for the rendering setups the host expects, so a remote client can size text
 * to match the host. initialize keeps a sorted list of distinct monitor scales and rebuilds the
 * metrics snapshot whenever the scales, look-and-feel, editor color scheme or two registry values
 * change. updateFontMetrics publishes the snapshot through session.textRenderingProperties and
 * records its keys in sentMetricsKeys. When text is drawn at an unforeseen size,
 * onMisSizedTextRendering queues that setup's key, and one later event-thread task sends metrics
 * for the keys that were not sent yet through session.additionalFontMetrics. The companion holds a
 * lazily filled cache of the strings that decryptString produces.
 */
package com.jetbrains.thinclient.unattendedHost

import com.intellij.ide.ui.AntialiasingType
import com.intellij.ide.ui.LafManagerListener
import com.intellij.ide.ui.UISettings
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.editor.colors.EditorColorsListener
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.FontFamilyService
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.ui.AppUIUtil
import com.intellij.util.ui.UIUtil
import com.jetbrains.JBR
import com.jetbrains.codeWithMe.model.CharacterAdvances
import com.jetbrains.codeWithMe.model.FontMetrics
import com.jetbrains.codeWithMe.model.FontMetricsKey
import com.jetbrains.codeWithMe.model.FontType
import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.codeWithMe.model.RemoteTextRenderingProperties
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsAwtHint
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsEnabled
import com.jetbrains.rd.platform.codeWithMe.lux.textAntiAliasingHintToLx
import com.jetbrains.rd.platform.codeWithMe.lux.toAwtHint
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import java.awt.Font
import java.awt.Graphics2D
import java.awt.GraphicsEnvironment
import java.awt.RenderingHints
import java.awt.font.FontRenderContext
import java.awt.geom.AffineTransform
import javax.swing.SwingUtilities
import javax.swing.UIManager
import kotlin.math.roundToInt

/**
 * Each FontMetrics entry pairs a FontMetricsKey (type, style, size, scale, antialiasing,
 * fractional metrics) with character advances, and the dedup sets below compare these keys by
 * equality.
 */
class ThinClientFontMetricsReporter : ThinClientFontMetricsReporterBase {
    companion object {
        /**
         * Holds the packed entries that decryptString reads at the index it computes, filled once
         * by the init block.
         */
        private val encryptedStrings: Array<String?>
        /**
         * Holds the results of decryptString at the same indices, null until each entry is first
         * requested.
         */
        private val decryptedStrings: Array<String?>

        /**
         * Reads the packed data as a run of chunks, each preceded by one char that gives the
         * length of the next chunk, then repeats this with a second data block and another key
         * before stopping.
         */
        init {
            // Split the packed string data into its encrypted entries
            val unpacked = arrayOfNulls<String>(45)
            var count = 0
            var data = ""
            var dataLength = data.length
            // The first chunk length is given here and not read from the data, so the loop takes
            // it before reading any length char.
            var chunkLength = 'F'.code
            var position = -1
            var xorKey = 47
            var secondPart = false
            while (true) {
                position++
                unpacked[count++] = unpackString(data.substring(position, position + chunkLength), xorKey)
                position += chunkLength
                if (position < dataLength) {
                    chunkLength = data[position].code
                    continue
                }
                // The second pass breaks here, so at most two data blocks are read, and the count
                // of entries comes from the chunk lengths.
                if (secondPart) break
                data = ""
                dataLength = data.length
                chunkLength = 2
                position = -1
                xorKey = 113
                secondPart = true
            }
            encryptedStrings = unpacked
            decryptedStrings = arrayOfNulls(45)
        }

        /**
         * XORs each char with the pass key combined with a mask that cycles through seven values
         * by position, then interns the result.
         */
        private fun unpackString(chunk: String, xorKey: Int): String {
            val chars = chunk.toCharArray()
            var index = 0
            do {
                val mask = when (index % 7) {
                    0 -> 17
                    1 -> 121
                    2 -> 124
                    3 -> 88
                    4 -> 70
                    5 -> 92
                    else -> 70
                }
                chars[index] = (chars[index].code xor (xorKey xor mask)).toChar()
                index++
            } while (index < chars.size)
            return String(chars).intern()
        }

        /**
         * Maps a byte value to another byte through a fixed table; decryptString uses it to derive
         * the shift applied to both running keys.
         */
        private fun substitution(value: Int): Int = when (value) {
            0 -> 82; 1 -> 22; 2 -> 23; 3 -> 80; 4 -> 39; 5 -> 234; 6 -> 77; 7 -> 220; 8 -> 242; 9 -> 251
            10 -> 126; 11 -> 20; 12 -> 25; 13 -> 84; 14 -> 150; 15 -> 248; 16 -> 178; 17 -> 11; 18 -> 186; 19 -> 202
            20 -> 71; 21 -> 120; 22 -> 44; 23 -> 135; 24 -> 27; 25 -> 0; 26 -> 238; 27 -> 3; 28 -> 74; 29 -> 31
            30 -> 151; 31 -> 15; 32 -> 33; 33 -> 165; 34 -> 197; 35 -> 47; 36 -> 175; 37 -> 92; 38 -> 136; 39 -> 205
            40 -> 213; 41 -> 32; 42 -> 73; 43 -> 21; 44 -> 185; 45 -> 223; 46 -> 229; 47 -> 187; 48 -> 172; 49 -> 7
            50 -> 232; 51 -> 235; 52 -> 14; 53 -> 174; 54 -> 218; 55 -> 158; 56 -> 231; 57 -> 170; 58 -> 171; 59 -> 133
            60 -> 94; 61 -> 99; 62 -> 245; 63 -> 61; 64 -> 144; 65 -> 108; 66 -> 111; 67 -> 203; 68 -> 140; 69 -> 50
            70 -> 9; 71 -> 2; 72 -> 227; 73 -> 183; 74 -> 123; 75 -> 254; 76 -> 81; 77 -> 208; 78 -> 8; 79 -> 222
            80 -> 141; 81 -> 131; 82 -> 79; 83 -> 146; 84 -> 65; 85 -> 121; 86 -> 57; 87 -> 236; 88 -> 179; 89 -> 250
            90 -> 101; 91 -> 12; 92 -> 10; 93 -> 216; 94 -> 87; 95 -> 157; 96 -> 237; 97 -> 132; 98 -> 46; 99 -> 70
            100 -> 118; 101 -> 116; 102 -> 102; 103 -> 29; 104 -> 69; 105 -> 154; 106 -> 67; 107 -> 76; 108 -> 228; 109 -> 138
            110 -> 119; 111 -> 36; 112 -> 18; 113 -> 204; 114 -> 247; 115 -> 189; 116 -> 193; 117 -> 113; 118 -> 49; 119 -> 206
            120 -> 43; 121 -> 124; 122 -> 64; 123 -> 168; 124 -> 169; 125 -> 156; 126 -> 145; 127 -> 241; 128 -> 51; 129 -> 219
            130 -> 225; 131 -> 155; 132 -> 182; 133 -> 86; 134 -> 4; 135 -> 127; 136 -> 153; 137 -> 106; 138 -> 13; 139 -> 53
            140 -> 26; 141 -> 72; 142 -> 109; 143 -> 97; 144 -> 91; 145 -> 45; 146 -> 161; 147 -> 112; 148 -> 188; 149 -> 134
            150 -> 246; 151 -> 6; 152 -> 176; 153 -> 177; 154 -> 107; 155 -> 162; 156 -> 59; 157 -> 17; 158 -> 173; 159 -> 210
            160 -> 159; 161 -> 52; 162 -> 40; 163 -> 66; 164 -> 122; 165 -> 184; 166 -> 149; 167 -> 35; 168 -> 62; 169 -> 253
            170 -> 255; 171 -> 226; 172 -> 5; 173 -> 200; 174 -> 192; 175 -> 233; 176 -> 41; 177 -> 24; 178 -> 163; 179 -> 214
            180 -> 194; 181 -> 83; 182 -> 16; 183 -> 114; 184 -> 89; 185 -> 95; 186 -> 37; 187 -> 75; 188 -> 243; 189 -> 199
            190 -> 249; 191 -> 207; 192 -> 85; 193 -> 117; 194 -> 54; 195 -> 139; 196 -> 56; 197 -> 128; 198 -> 252; 199 -> 181
            200 -> 195; 201 -> 38; 202 -> 166; 203 -> 201; 204 -> 240; 205 -> 55; 206 -> 217; 207 -> 125; 208 -> 88; 209 -> 60
            210 -> 19; 211 -> 93; 212 -> 221; 213 -> 230; 214 -> 142; 215 -> 58; 216 -> 96; 217 -> 34; 218 -> 129; 219 -> 224
            220 -> 115; 221 -> 198; 222 -> 28; 223 -> 239; 224 -> 105; 225 -> 1; 226 -> 196; 227 -> 191; 228 -> 78; 229 -> 244
            230 -> 215; 231 -> 130; 232 -> 48; 233 -> 160; 234 -> 190; 235 -> 212; 236 -> 68; 237 -> 110; 238 -> 104; 239 -> 147
            240 -> 30; 241 -> 164; 242 -> 167; 243 -> 148; 244 -> 98; 245 -> 90; 246 -> 137; 247 -> 211; 248 -> 63; 249 -> 209
            250 -> 180; 251 -> 100; 252 -> 152; 253 -> 42; 254 -> 103
            else -> 143
        }

        /**
         * Decrypts the stored string selected by [key] and [seed], caching the result.
         */
        private fun decryptString(key: Int, salt: Int, seed: Int): String {
            // The index is the low 16 bits of key XOR seed XOR a constant, so each call site's
            // pair of key and seed selects one stored entry, and the cache makes later calls for
            // it a plain array read.
            val index = (key xor seed xor 0x458a) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The shift comes from the low byte of the entry's first char, which is decoded in
                // the loop too.
                val shift = substitution(chars[0].code and 0xff)
                val mixed = salt xor seed
                // Subtracting the shift can go negative, and adding 256 brings it back into
                // 0..255: for a low byte of 5 and a shift of 20, 5 - 20 = -15 becomes 241.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even positions use the key from the low byte of salt XOR seed, and odd positions
                // use the key from its next byte.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // After each char the key is rotated right by 3 within 8 bits and mixed
                        // with the decoded char, so each output depends on all earlier chars at
                        // the same parity; for example 0x10 rotates to 0x02 before the XOR.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interning and storing the string here means each entry is decoded at most once
                // for the life of the class.
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
    /**
     * The runtime's font metrics accessor yields metrics for a font and render context and gives
     * per-code-point advances from them.
     */
    private val fontMetricsAccessor = JBR.getFontMetricsAccessor()

    private val graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment()
    /**
     * Holds the distinct display scale factors in ascending order; each change of this value
     * starts a full metrics rebuild through the handler set in initialize.
     */
    private val monitorScales = Property(listOf<Double>())

    private fun updateMonitorScales() {
        // Only the horizontal scale of each screen's default transform is read. Dropping
        // duplicates and sorting makes the list independent of device order, so screens at 1.0,
        // 2.0 and 1.0 give [1.0, 2.0].
        val newScales = graphicsEnvironment.screenDevices
            .map { it.defaultConfiguration.defaultTransform.scaleX }
            .distinct()
            .sorted()
        monitorScales.value = newScales
    }

    private fun captureMetrics(
        fontType: FontType,
        font: Font,
        fontStyle: Int,
        fontSize: Float,
        transform: AffineTransform,
        antialiasingHint: Any,
        fractionalMetricsHint: Any
    ): FontMetrics {
        // The render context joins the scale transform with the two hints, so each set of these
        // inputs gives its own advances.
        val context = FontRenderContext(transform, antialiasingHint, fractionalMetricsHint)
        val metrics = fontMetricsAccessor.getMetrics(font, context)
        // Gets the advances of code points 0 through 127, making a 128-entry array indexed by code
        // point.
        val unicodeAdvances = (0..127).map { code -> fontMetricsAccessor.codePointWidth(metrics, code) }.toFloatArray()
        // Only editor fonts get a fallback font, so CJK advances for UI and monospaced types are
        // measured with the plain font.
        val fontWithFallback: Font = when (fontType) {
            FontType.Editor -> UIUtil.getFontWithFallback(font)
            else -> font
        }
        val metricsWithFallback = fontMetricsAccessor.getMetrics(fontWithFallback, context)

        // One sample glyph each from the CJK ideograph block (U+4E00) and the Hangul syllable
        // block (U+AC00) is measured with the fallback metrics.
        val chineseCharAdvance = fontMetricsAccessor.codePointWidth(metricsWithFallback, 0x4E00)
        val koreanCharAdvance = fontMetricsAccessor.codePointWidth(metricsWithFallback, 0xAC00)

        // The key stores the given style and size and the transform's X scale, so it matches the
        // key that onMisSizedTextRendering builds from a live Graphics2D.
        return FontMetrics(
            FontMetricsKey(
                fontType,
                fontStyle,
                fontSize,
                transform.scaleX.toFloat(),  // Assume uniform scale
                textAntiAliasingHintToLx(antialiasingHint),
                fractionalMetricsEnabled(fractionalMetricsHint)
            ),
            CharacterAdvances(unicodeAdvances, chineseCharAdvance, koreanCharAdvance)
        )
    }

    /**
     * Get the default font size of UI text in the AI panel, which is bigger than the normal UI text size.
     */
    private fun aiPanelDefaultFontSize(baseUiFontSize: Float): Float = (baseUiFontSize * 1.1f).roundToInt().toFloat()

    /**
     * Returns the default UI font size and variants.
     * The AI panel size with plain text style is the first variant.
     */
    private fun typicallyUsedFontVariants(baseUiFontSize: Float): List<Pair<Float, Int>> {
        // For a base size of 13 this yields (14, PLAIN) since 13 × 1.1 = 14.3 rounds to 14, then
        // (13, BOLD), (13, PLAIN), (12, PLAIN), (11, PLAIN) and (9, PLAIN).
        return listOf(
            Pair(aiPanelDefaultFontSize(baseUiFontSize), Font.PLAIN),  // AI panel text font size
            Pair(baseUiFontSize, Font.BOLD),  // Base font size & bold
            Pair(baseUiFontSize, Font.PLAIN),  // Base font size & plain
            Pair(baseUiFontSize - 1, Font.PLAIN),  // Small variant
            Pair(baseUiFontSize - 2, Font.PLAIN),  // Smaller variant
            Pair(baseUiFontSize - 4, Font.PLAIN)   // Smallest variant
        )
    }

    /**
     * Sets up every trigger for updateFontMetrics and ties all of them to the given lifetime.
     */
    override fun initialize(lifetime: Lifetime, session: RemoteControlSession) {
        // Each method converts its own Long literal to Int, keeping only the low 32 bits, and
        // passes it as the seed to its decryptString calls.
        val seed = 54680971190447L.toInt()
        val disposable = lifetime.createNestedDisposable()
        // Display changes may arrive off the event thread, so the scale refresh is moved onto it,
        // which also runs the metrics rebuild that the new scales trigger.
        addDisplayChangeListener(lifetime) {
            UIUtil.invokeLaterIfNeeded {
                updateMonitorScales()
            }
        }
        // Fills the scale list before the advise below, so the first snapshot is built with the
        // real screens and not the empty starting list.
        updateMonitorScales()

        // Listen for monitor changes
        monitorScales.advise(lifetime) { updateFontMetrics(session) }

        // Listen for look-and-feel changes to update font metrics
        val application = ApplicationManager.getApplication()
        // The connection and the registry listeners are tied to a disposable nested in the
        // lifetime, so they are dropped when the session lifetime ends.
        val messageBusConnection = application.messageBus.connect(disposable)
        messageBusConnection.subscribe(LafManagerListener.TOPIC, LafManagerListener { updateFontMetrics(session) })

        // Listen for update of current editor color scheme
        messageBusConnection.subscribe(EditorColorsManager.TOPIC, EditorColorsListener { updateFontMetrics(session) })

        // Listen for updates of registry values
        val firstWatchedValue = Registry.get(decryptString(1742575650 - 13033, -1742575650 + 16500, seed))
        // Registry callbacks are moved onto the event thread with invokeOnEdt before the metrics
        // are rebuilt, as the other triggers do.
        firstWatchedValue.addListener(object : RegistryValueListener {
            override fun afterValueChanged(value: RegistryValue) {
                AppUIUtil.invokeOnEdt { updateFontMetrics(session) }
            }
        }, disposable)
        val secondWatchedValue = Registry.get(decryptString(1742575650 - 13034, -1742575650 + 23232, seed))
        secondWatchedValue.addListener(object : RegistryValueListener {
            override fun afterValueChanged(value: RegistryValue) {
                AppUIUtil.invokeOnEdt { updateFontMetrics(session) }
            }
        }, disposable)
    }

    /**
     * Keys whose metrics the client already has: those of the last full snapshot plus any sent on
     * demand since then.
     */
    private val sentMetricsKeys: MutableSet<FontMetricsKey> = mutableSetOf()
    /**
     * Keys gathered since the last batch was scheduled; an empty set means no send task is
     * pending.
     */
    private val scheduledMetricsKeys: MutableSet<FontMetricsKey> = mutableSetOf()
    /**
     * Called with the Graphics2D of text whose size the client did not expect; it only records the
     * setup, and the metrics are computed later in one batch.
     */
    override fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D) {
        val seed = 12450535219581L.toInt()
        // The feature is off unless this registry flag is set, and the default is false.
        val enabled = Registry.`is`(decryptString(-575004090 + 49826, 575004090 - 42791, seed), false)
        if (!enabled) return

        val font = g.font
        // Only three font families, each matched by exact name, are tracked; text in any other
        // family is ignored.
        val editorFont = when (font.family) {
            decryptString(-575004090 + 49809, 575004090 - 48176, seed) -> FontType.UI
            decryptString(-575004090 + 49808, 575004090 - 51049, seed) -> FontType.Monospaced
            decryptString(-575004090 + 49807, 575004090 - 47453, seed) -> FontType.Editor
            else -> return
        }

        val fontStyle = font.style
        val fontSize = font.size2D
        // The scale is read from the device configuration, matching how monitorScales is built, so
        // keys from both paths are comparable.
        val monitorScale = g.deviceConfiguration.defaultTransform.scaleX.toFloat()
        val antiAliasing = textAntiAliasingHintToLx(g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING))
        val fractionalMetrics = fractionalMetricsEnabled(g.getRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS))

        val key = FontMetricsKey(editorFont, fontStyle, fontSize, monitorScale, antiAliasing, fractionalMetrics)
        // This is read before the add, so only the first key of a batch schedules the send; later
        // keys join the set the pending task will read.
        val needSchedule: Boolean = scheduledMetricsKeys.isEmpty()
        val isNewMetricsKey: Boolean = scheduledMetricsKeys.add(key)
        // A key already waiting in the set is not queued twice.
        if (!isNewMetricsKey) return

        // One invokeLater handles every key added before it runs, and the task sends the set and
        // then clears it so the next key starts a new batch.
        if (needSchedule) {
            SwingUtilities.invokeLater {
                sendMetricsIfNotYet(session, scheduledMetricsKeys)
                scheduledMetricsKeys.clear()
            }
        }
    }

    /**
     * Sends metrics for the given keys that are not in sentMetricsKeys and adds them to it, so
     * later requests for the same key are only logged at debug level.
     */
    private fun sendMetricsIfNotYet(session: RemoteControlSession, keys: Collection<FontMetricsKey>) {
        val seed = 28532514588644L.toInt()
        val properties = keys.mapNotNull { key ->
            val added = sentMetricsKeys.add(key)
            // Skipped keys map to null and mapNotNull drops them, so only new keys are measured.
            if (!added) {
                if (logger.isDebugEnabled) {
                    logger.debug(
                        decryptString(1046856090 + 172, -1046856090 + 13071, seed) + key +
                            decryptString(1046856090 + 173, -1046856090 + 12062, seed),
                        null
                    )
                }
                return@mapNotNull null
            }
            // Rebuilds a font from the key alone: UI and monospaced from a UIManager base font
            // derived to the key's style and size, and the editor font through FontFamilyService
            // with the scheme's sub-families.
            val font = when (key.fontType) {
                FontType.UI -> {
                    val baseFont = UIManager.getFont(decryptString(1046856090 + 177, -1046856090 + 16155, seed))
                    baseFont.deriveFont(key.style, key.fontSize)
                }

                FontType.Editor -> {
                    val fontPreferences = EditorColorsManager.getInstance().globalScheme.fontPreferences

                    FontFamilyService.getFont(
                        decryptString(1046856090 + 178, -1046856090 - 15266, seed),
                        fontPreferences.regularSubFamily,
                        fontPreferences.boldSubFamily,
                        key.style,
                        key.fontSize
                    )
                }

                FontType.Monospaced -> {
                    val baseFont = UIManager.getFont(decryptString(1046856090 + 174, 1046856090 - 9125, seed))
                    baseFont.deriveFont(key.style, key.fontSize)
                }
            }

            // Uses one factor on both axes, matching the single scale stored in the key.
            val transform = AffineTransform.getScaleInstance(key.monitorScale.toDouble(), key.monitorScale.toDouble())
            val metrics = captureMetrics(
                fontType = key.fontType,
                font = font,
                fontStyle = key.style,
                fontSize = key.fontSize,
                transform = transform,
                antialiasingHint = key.antiAliasing.toAwtHint(),
                fractionalMetricsHint = fractionalMetricsAwtHint(key.fractionalMetrics)
            )
            logger.info(decryptString(1046856090 + 175, -1046856090 + 6379, seed) + key)
            metrics
        }

        // No message is sent when every key was already sent.
        if (properties.isNotEmpty()) {
            session.additionalFontMetrics.fire(properties)
        }
    }

    /**
     * Republishes the full snapshot and makes its keys the whole sent set, so any key sent on
     * demand earlier but missing from the new snapshot can be sent again.
     */
    private fun updateFontMetrics(session: RemoteControlSession) {
        val seed = 23890729531842L.toInt()
        // The same kind of registry gate as in onMisSizedTextRendering; when it is off, no
        // snapshot is sent and sentMetricsKeys is left as it was.
        val enabled = Registry.`is`(decryptString(2121367950 + 47828, -2121367950 - 42011, seed), false)
        if (!enabled) {
            return
        }

        val properties = getTextRenderingProperties()
        session.textRenderingProperties.set(properties)

        // Remember the metrics that were just sent to the client
        sentMetricsKeys.clear()
        // Recording keys after set() means a mis-sized request handled later is checked against
        // what the client now has.
        for (metric in properties.fontMetrics) {
            sentMetricsKeys.add(metric.key)
        }
    }

    /**
     * Builds the snapshot: reads the current UI and editor hints and the scale list, then measures
     * UI, editor and monospaced fonts with captureScaledMetrics for each scale.
     */
    private fun getTextRenderingProperties(): RemoteTextRenderingProperties {
        val seed = 28592816943601L.toInt()
        val uiTextAA = AntialiasingType.getKeyForCurrentScope(false)
        val uiFractionalMetrics = AppUIUtil.adjustedFractionalMetricsValue
        val editorTextAA = AntialiasingType.getKeyForCurrentScope(true)
        val editorFractionalMetrics = UISettings.editorFractionalMetricsHint
        val monitorScales = monitorScales.value

        val uiAAHint = textAntiAliasingHintToLx(uiTextAA)
        val uiFractionalMetricsEnabled = fractionalMetricsEnabled(uiFractionalMetrics)
        val editorAAHint = textAntiAliasingHintToLx(editorTextAA)
        val editorFractionalMetricsEnabled = fractionalMetricsEnabled(editorFractionalMetrics)
        logger.info(
            decryptString(1219606350 + 32042, 1219606350 + 29416, seed) + uiAAHint +
                decryptString(1219606350 + 32049, -1219606350 - 27785, seed) + uiFractionalMetricsEnabled +
                decryptString(1219606350 + 32048, -1219606350 - 24405, seed) + editorAAHint +
                decryptString(1219606350 + 32047, 1219606350 + 21270, seed) + editorFractionalMetricsEnabled +
                decryptString(1219606350 + 32046, 1219606350 + 29077, seed) + monitorScales
        )

        // Capture metrics for all commonly used UI font variants first
        val uiFont = UIManager.getFont(decryptString(1219606350 + 32037, 1219606350 + 34906, seed))

        // UI variants are measured only when the UI font has one exact name; any other font gives
        // no UI metrics, only a log line.
        val uiFontMetrics = if (uiFont.name == decryptString(1219606350 + 32036, 1219606350 + 35653, seed)) {
            val uiFontVariants = typicallyUsedFontVariants(uiFont.size2D)
            // Each variant from typicallyUsedFontVariants gives a derived font and its metrics at
            // every scale, in the variant order.
            val result = uiFontVariants.flatMap { (fontSize, fontStyle) ->
                val derivedFont = uiFont.deriveFont(fontStyle, fontSize)
                captureScaledMetrics(
                    monitorScales,
                    editorTextAA,
                    uiTextAA,
                    editorFractionalMetrics,
                    uiFractionalMetrics,
                    FontType.UI,
                    derivedFont,
                    fontStyle,
                    fontSize
                )
            }
            logger.info(
                decryptString(1219606350 + 32035, 1219606350 + 27076, seed) + uiFont.name +
                    decryptString(1219606350 + 32034, 1219606350 + 49805, seed) + result.map { it.key.fontSize }.distinct()
            )
            result
        } else {
            logger.info(decryptString(1219606350 + 32041, 1219606350 + 47788, seed))
            emptyList()
        }

        // Capture metrics for editor font in all styles and in the sizes it is likely shown with.
        val fontPreferences = EditorColorsManager.getInstance().globalScheme.fontPreferences
        var editorFontFamily = fontPreferences.fontFamily

        // The editor font is measured only when the scheme's family equals one exact name, and an
        // empty list is used otherwise.
        val editorFontMetrics = if (editorFontFamily == decryptString(1219606350 + 32038, -1219606350 - 39638, seed)) {
            // Being a Set, equal sizes merge: an editor size of 13 with a UI size of 13 gives {13,
            // 14} once the panel size 14 is added.
            var fontSizes: Set<Float> = setOf(fontPreferences.getSize2D(editorFontFamily), uiFont.size2D, aiPanelDefaultFontSize(uiFont.size2D))
            // Font.PLAIN is 0 and BOLD or ITALIC is 3, so the range covers plain, bold, italic and
            // bold italic.
            val fontStyles: IntRange = Font.PLAIN..(Font.BOLD or Font.ITALIC)

            // Create fonts with different styles and sizes and capture metrics
            val regularSubFamily = fontPreferences.regularSubFamily
            val boldSubFamily = fontPreferences.boldSubFamily
            // Each size is combined with all four styles, so {13, 14} makes eight fonts, each
            // measured at every scale.
            val result: List<FontMetrics> = fontSizes.flatMap { fontSize ->
                fontStyles.flatMap { fontStyle ->
                    val font = FontFamilyService.getFont(editorFontFamily, regularSubFamily, boldSubFamily, fontStyle, fontSize)
                    captureScaledMetrics(
                        monitorScales,
                        editorTextAA,
                        uiTextAA,
                        editorFractionalMetrics,
                        uiFractionalMetrics,
                        FontType.Editor,
                        font,
                        fontStyle,
                        fontSize
                    )
                }
            }
            logger.info(
                decryptString(1219606350 + 32028, 1219606350 + 35764, seed) + editorFontFamily +
                    decryptString(1219606350 + 32027, -1219606350 - 22833, seed) + fontSizes
            )
            result
        } else {
            logger.info(decryptString(1219606350 + 32026, 1219606350 + 50583, seed))
            emptyList()
        }

        // Capture monospaced font metrics
        val monospacedFont = UIManager.getFont(decryptString(1219606350 + 32033, 1219606350 + 51209, seed))
        val fontSize = monospacedFont.size2D
        // The monospaced font is measured only in plain style at its own size, and only when its
        // name matches exactly.
        val monospacedFontMetrics = if (monospacedFont.name == decryptString(1219606350 + 32032, -1219606350 - 32625, seed)) {
            val result = captureScaledMetrics(
                monitorScales,
                editorTextAA,
                uiTextAA,
                editorFractionalMetrics,
                uiFractionalMetrics,
                FontType.Monospaced,
                monospacedFont,
                Font.PLAIN,
                fontSize
            )
            logger.info(decryptString(1219606350 + 32031, 1219606350 + 29503, seed) + fontSize)
            result
        } else {
            logger.info(decryptString(1219606350 + 32030, -1219606350 - 39876, seed))
            emptyList()
        }

        // The combined list keeps the UI, then editor, then monospaced order in which the metrics
        // were built.
        val fontMetrics = uiFontMetrics + editorFontMetrics + monospacedFontMetrics

        return RemoteTextRenderingProperties(
            uiAAHint,
            uiFractionalMetricsEnabled,
            editorAAHint,
            editorFractionalMetricsEnabled,
            fontMetrics
        )
    }

    /**
     * Captures font metrics for the given font in various monitor scales and AA settings ([uiTextAA], [editorTextAA],
     * [uiFractionalMetricsAAHint], [editorFractionalMetricsAAHint]).
     * @return list of resulting metrics in all monitor scale/AA configurations
     */
    private fun captureScaledMetrics(
        monitorScales: List<Double>,
        editorTextAA: Any,
        uiTextAA: Any,
        editorFractionalMetricsAAHint: Any,
        uiFractionalMetricsAAHint: Any,
        fontType: FontType,
        font: Font,
        fontStyle: Int,
        fontSize: Float
    ): List<FontMetrics> {
        // An empty scale list gives an empty result, since every capture happens inside the
        // per-scale loop.
        val fontMetrics = mutableListOf<FontMetrics>()
        // Configure font metrics for different monitor scales
        for (monitorScale in monitorScales) {
            // Builds one uniform scale transform per monitor factor, shared by every hint
            // combination at that scale.
            val transform = AffineTransform.getScaleInstance(monitorScale, monitorScale)

            fun sensibleHintPair(): Pair<Any, Any> {
                return when (fontType) {
                    FontType.Editor -> Pair(editorTextAA, editorFractionalMetricsAAHint)
                    FontType.Monospaced -> Pair(uiTextAA, uiFractionalMetricsAAHint)
                    FontType.UI -> Pair(uiTextAA, uiFractionalMetricsAAHint)
                }
            }

            // Metrics for the hints this font type normally renders with
            val sensibleHintCombination = sensibleHintPair()

            // This first capture is always added, so each scale yields at least one entry.
            fontMetrics.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, sensibleHintCombination.first, sensibleHintCombination.second))

            // Add a font metrics version with the other hint combination
            val unusualHintCombination = when (fontType) {
                FontType.Editor -> Pair(uiTextAA, uiFractionalMetricsAAHint)
                FontType.UI -> Pair(uiTextAA, editorFractionalMetricsAAHint)
                FontType.Monospaced -> sensibleHintCombination
            }
            // Don't add a duplicate of the metrics captured above
            if (unusualHintCombination != sensibleHintCombination) {
                // Pairs compare their hint objects by equals. A UI font gets the second entry only
                // when the fractional hints differ, an Editor font only when either hint differs,
                // and Monospaced never.
                fontMetrics.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, unusualHintCombination.first, unusualHintCombination.second))
            }
            // Add a more unusual Editor + UI hint combination variant
            if (fontType == FontType.Editor && editorTextAA != uiTextAA && editorFractionalMetricsAAHint != uiFractionalMetricsAAHint) {
                // With both hints differing, an editor font gets three entries per scale: its own
                // hints, the UI hints, and UI antialiasing with editor fractional metrics.
                val hint3 = Pair(uiTextAA, editorFractionalMetricsAAHint)
                fontMetrics.add(captureMetrics(fontType, font, fontStyle, fontSize, transform, hint3.first, hint3.second))
            }
        }
        return fontMetrics
    }
}
