/*
 * Watches a component adapter for draw operations that have gone too long without a flush, and
 * tries to get painting going again. The constructor schedules the first check after a start-up
 * delay, then each check reschedules itself at a fixed interval until the alarm is disposed, while
 * notifyFlush records when a flush happens. A check that finds queued operations older than the
 * interval reads paint-related state from the window, RepaintManager and root pane through
 * reflection. Depending on system-property switches, it logs that state, repairs parts of it and
 * forces a flush. Names of reflected members, properties and log texts come from a string table
 * built in the companion.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.Alarm
import com.jetbrains.rd.platform.codeWithMe.lux.util.setField
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.sun.java.swing.SwingUtilities3
import java.time.Instant
import javax.swing.RepaintManager
import javax.swing.RootPaneContainer
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * The alarm is parented to the adapter's disposable, so disposing the adapter cancels pending
 * checks and ends the rescheduling loop in inspect.
 */
class LuxFlushAwareAlarm(private val adapter: LuxComponentAdapter) : Alarm(adapter.disposable) {

    /**
     * Set to the construction time, so the first check measures from creation until notifyFlush is
     * called.
     */
    private var lastFlushTime = Instant.now()

    init {
        // When the feature is switched off, nothing is ever scheduled and the alarm stays idle.
        if (flushAwareEnabled) {
            schedule(flushAwareFirstFlushDelayMs)
        }
    }

    /**
     * One polling step: it acts only when the adapter is bound, has at least one collected
     * operation and has gone longer than the interval without a flush. For example, with the 100
     * ms default, 3 operations and a last flush 250 ms ago, it inspects and may recover. With 0
     * operations, or 80 ms since the flush, it only reschedules.
     */
    private fun inspect() {
        // Only the low 32 bits of the literal are kept; this seed and each call's two numbers pick
        // and unmask a table entry.
        val seed = 121075831318407L.toInt()
        val now = Instant.now()
        val intervalSinceLastFlush = now.toEpochMilli() - lastFlushTime.toEpochMilli()
        val operationsCount = adapter.drawOperationsCollected()

        if(adapter.isBound && operationsCount > 0 && intervalSinceLastFlush > flushAwareIntervalMs) {
            val window = adapter.window!!
            val rootPane = (window as RootPaneContainer).rootPane
            val repaintManager = RepaintManager.currentManager(window)!!

            val dManager = decryptString(-703234317, -703239170, seed)
            val manager = repaintManager::class
            // The member property is matched by name. If no property matches, or its value is
            // null, the !! on the next access throws and this check ends without rescheduling.
            val declaredManager = manager.memberProperties.firstOrNull {
                it.name == dManager
            } as? KProperty1<Any, *>

            declaredManager?.isAccessible = true
            val managerValue = declaredManager?.get(repaintManager)!!
            // Keeps only the simple class name, e.g. "a.b.Foo" becomes "Foo", for logging and for
            // the comparison during recovery.
            val managerName = managerValue::class.java.name.split(".").last()

            val bufferStrategy = window.bufferStrategy
            val isVsyncRequested = SwingUtilities3.isVsyncRequested(window)

            // Stays null when there is no root pane, when no property matches the name, or when
            // its value is not a Boolean. Recovery changes it only when it reads exactly false.
            val rootPaneFlag = if (rootPane != null) {
                val dFlag = decryptString(-703234315, -703259614, seed)
                val rootPanePanel = rootPane::class
                val declaredFlag = rootPanePanel.memberProperties.firstOrNull {
                    it.name == dFlag
                } as? KProperty1<Any, *>

                declaredFlag?.isAccessible = true
                declaredFlag?.get(rootPane) as? Boolean
            } else {
                null
            }

            if(flushAwareInformEnabled) {
                // The note is added to the log line only when forced flushing is on; otherwise an
                // empty piece keeps the concatenation intact.
                val forceFlushNote = if (flushAwareForceFlush) {
                    decryptString(-703234316, 703237274, seed)
                } else {
                    ""
                }
                // trimIndent removes the common leading indentation of the assembled multi-line
                // text before it is logged as a warning.
                val message = (decryptString(-703234313, 703260038, seed) + intervalSinceLastFlush +
                        decryptString(-703234314, 703252016, seed) + operationsCount +
                        decryptString(-703234311, -703244017, seed) + forceFlushNote +
                        decryptString(-703234312, -703234499, seed) + managerName +
                        decryptString(-703234309, 703237510, seed) + bufferStrategy +
                        decryptString(-703234310, -703239964, seed) + isVsyncRequested +
                        decryptString(-703234307, -703248040, seed) + rootPaneFlag +
                        decryptString(-703234308, -703258684, seed)).trimIndent()
                logger.warn(message)
            }

            if (flushAwareAutoRecovery) {
                logger.info(decryptString(-703234305, 703243469, seed))
                logger.info(decryptString(-703234306, 703246626, seed))
                // When the value's simple class name differs from the expected one, a class is
                // loaded by name, its no-argument constructor is made accessible, and the new
                // instance is written into the RepaintManager field.
                if (managerName != decryptString(-703234335, -703248887, seed)) {
                    logger.info(decryptString(-703234336, -703250380, seed))
                    val replacementConstructor = Class.forName(
                        decryptString(-703234333, -703264736, seed)
                    ).getDeclaredConstructor()
                    replacementConstructor.isAccessible = true
                    val replacementInstance = replacementConstructor.newInstance()
                    setField(repaintManager, decryptString(-703234334, -703246179, seed), replacementInstance)
                }
                logger.info(decryptString(-703234331, -703253798, seed))

                // Gives the window a two-buffer strategy only when it has none.
                if (bufferStrategy == null) {
                    logger.info(decryptString(-703234332, 703252196, seed))
                    window.createBufferStrategy(2)
                }
                logger.info(decryptString(-703234329, 703265282, seed))

                if (!isVsyncRequested) {
                    logger.info(decryptString(-703234330, -703248889, seed))
                    SwingUtilities3.setVsyncRequested(window, true)
                }
                logger.info(decryptString(-703234327, 703236440, seed))

                // Sets the flag only when it was read as false. A null reading, from a missing
                // pane or property, is left alone.
                if (rootPaneFlag == false) {
                    logger.info(decryptString(-703234328, -703251744, seed))
                    setField(rootPane, decryptString(-703234325, 703256147, seed), true)
                }
            }

            // Forcing a flush does not depend on auto-recovery, so a stalled adapter is flushed
            // even when no repair is attempted.
            if (flushAwareForceFlush) {
                adapter.flush()
            }
        }

        // Checked after the work, so a disposal during the step stops the loop instead of queuing
        // another request.
        if(isDisposed) return

        schedule(flushAwareIntervalMs)
    }

    private fun schedule(delayMillis: Int) {
        // ModalityState.any() lets the check run while modal dialogs are open, so a stall under a
        // dialog is still caught.
        addRequest(::inspect, delayMillis, ModalityState.any())
    }

    /**
     * Called from outside on each flush. Resetting the timestamp is what keeps inspect from acting
     * while flushes keep happening.
     */
    fun notifyFlush() {
        lastFlushTime = Instant.now()
    }

    companion object {
        // Per-string start values for the string decoding, selected by the first masked character
        private val stringKeys = intArrayOf(
            98, 231, 170, 214, 46, 16, 189, 226, 18, 6, 219, 204, 85, 144, 42, 146,
            70, 97, 105, 35, 93, 151, 255, 75, 171, 182, 78, 234, 107, 39, 77, 65,
            132, 79, 12, 20, 157, 113, 82, 193, 215, 32, 191, 102, 128, 166, 217, 71,
            1, 5, 240, 184, 159, 210, 49, 232, 112, 48, 13, 153, 57, 3, 225, 203,
            140, 21, 143, 29, 44, 227, 243, 52, 180, 37, 74, 25, 161, 4, 122, 239,
            174, 179, 126, 19, 116, 76, 220, 125, 195, 145, 94, 88, 131, 8, 127, 108,
            175, 31, 60, 211, 246, 130, 164, 154, 177, 33, 104, 64, 10, 207, 230, 9,
            148, 254, 114, 134, 201, 17, 252, 123, 169, 41, 2, 202, 156, 158, 235, 162,
            138, 45, 181, 172, 216, 200, 137, 192, 160, 63, 229, 187, 241, 251, 27, 136,
            165, 129, 121, 197, 36, 30, 24, 142, 244, 47, 183, 51, 84, 205, 86, 236,
            238, 91, 89, 0, 168, 72, 66, 69, 110, 139, 90, 218, 95, 167, 61, 213,
            209, 15, 11, 101, 118, 221, 133, 155, 40, 38, 199, 92, 67, 73, 185, 228,
            141, 14, 96, 68, 99, 190, 62, 55, 34, 106, 250, 22, 253, 150, 176, 83,
            103, 28, 147, 208, 233, 186, 152, 245, 59, 247, 56, 188, 194, 223, 248, 222,
            173, 120, 249, 149, 109, 242, 135, 124, 100, 212, 117, 80, 87, 53, 237, 198,
            196, 224, 43, 111, 23, 115, 178, 50, 206, 58, 163, 7, 81, 26, 54, 119
        )
        /**
         * Filled once by unpackStrings at class initialisation. Each slot of decryptedStrings
         * caches the unmasked form of the same slot here.
         */
        private val encryptedStrings = arrayOfNulls<String>(40)
        private val decryptedStrings = arrayOfNulls<String>(40)

        /**
         * Must run before the properties below, because their initialisers call decryptString;
         * Kotlin initialises companion members in declaration order. The second call continues at
         * the slot count returned by the first.
         */
        init {
            val count = unpackStrings("", 7, 12, 0)
            unpackStrings("", 25, 57, count)
        }

        private val staticSeed = 116225392476934L.toInt()

        private val FLUSH_AWARE_ENABLED_KEY = decryptString(717511250, -717490643, staticSeed)
        private val FLUSH_AWARE_INFORM_KEY = decryptString(717511251, 717517736, staticSeed)
        private val FLUSH_AWARE_INTERVAL_KEY = decryptString(717511252, -717509665, staticSeed)
        private val FLUSH_AWARE_FIRST_FLUSH_DELAY_KEY = decryptString(717511253, -717502800, staticSeed)
        private val FLUSH_AWARE_FORCE_FLUSH_KEY = decryptString(717511254, -717495452, staticSeed)
        private val FLUSH_AWARE_AUTO_RECOVERY = decryptString(717511255, 717500777, staticSeed)

        /**
         * toBoolean yields true only for "true", ignoring case, so any other set value turns the
         * switch off. An unset property defaults to on.
         */
        private val flushAwareEnabled = System.getProperty(decryptString(717511275, -717493071, staticSeed))?.toBoolean() ?: true
        private val flushAwareInformEnabled = System.getProperty(decryptString(717511276, 717517338, staticSeed))?.toBoolean() ?: true
        /**
         * A missing or non-numeric value falls back to 100 ms for the interval and, below, 2000 ms
         * for the first delay.
         */
        private val flushAwareIntervalMs = System.getProperty(decryptString(717511277, -717501788, staticSeed))?.toIntOrNull() ?: 100
        private val flushAwareFirstFlushDelayMs = System.getProperty(decryptString(717511278, -717499754, staticSeed))?.toIntOrNull() ?: 2000
        private val flushAwareForceFlush = System.getProperty(decryptString(717511279, 717516845, staticSeed))?.toBoolean() ?: true
        private val flushAwareAutoRecovery = System.getProperty(decryptString(717511248, 717500735, staticSeed))?.toBoolean() ?: true

        private val logger = Logger.getInstance(LuxFlushAwareAlarm::class.java)

        // Splits a blob of length-prefixed chunks into the masked string table, starting at the given slot
        private fun unpackStrings(blob: String, firstLength: Int, key: Int, start: Int): Int {
            val mask = intArrayOf(100, 65, 118, 92, 106, 22, 72)
            var count = start
            var length = firstLength
            var position = 0
            while (true) {
                // The chunk length comes from the caller for the first chunk and afterwards from
                // the char just before each chunk.
                val chars = blob.substring(position, position + length).toCharArray()
                var index = 0
                do {
                    // Each char is XORed with the key combined with a 7-entry mask, cycled by
                    // position.
                    chars[index] = (chars[index].code xor (key xor mask[index % 7])).toChar()
                    index++
                } while (index < chars.size)
                encryptedStrings[count++] = String(chars).intern()
                position += length
                // Returns the next free slot once the blob is used up, so a later call can append
                // after it.
                if (position >= blob.length) return count
                length = blob[position].code
                position++
            }
        }

        // Unmasks a table string on first use and caches it
        private fun decryptString(id: Int, salt: Int, seed: Int): String {
            // The low 16 bits of id mixed with the seed and a constant select the table slot, so
            // several id and seed pairs can reach the same cached string.
            val index = (id xor seed xor 0xffffd976.toInt()) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The first masked char's low byte picks a start shift from stringKeys.
                val shift = stringKeys[chars[0].code and 0xff]
                val mixed = salt xor seed
                // Even and odd positions use separate keys built from the low and high bytes of
                // salt XOR seed, each wrapped into 0..255. For example, a low byte of 10 with a
                // shift of 30 gives -20, then 236.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // After each char, its key is rotated right by 3 within 8 bits and XORed
                        // with the just-decoded char. For example, 8 rotates to 1, so each output
                        // depends on the chars before it.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
}
