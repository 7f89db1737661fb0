/*
 * Turns protocol input events received for a window into AWT events and hands them to the IDE
 * event queue. convertAndDispatchLxEvent asks convertLxEvent for the AWT form, then updates
 * toolkit state for that kind of event before dispatching: the focused window for window events,
 * mouse info and cursor for mouse events, and the selection for input method events. Log and error
 * texts come from decryptString, which decodes entries of the table built in the init block on
 * first use and caches them. The init block must therefore finish before any call.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.util

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.openapi.wm.impl.FocusManagerImpl
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.platform.impl.toolkit.IdeToolkit
import com.intellij.util.application
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxIdeFrameRef
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLuxWindowRef
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxNonLuxWindowRef
import com.jetbrains.rd.ide.model.LxPopupWindowRef
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.platform.codeWithMe.lux.util.fromLx
import com.jetbrains.rdserver.lux.awt.peer.LuxWindowPeer
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.ui.popup.BackendBeAbstractPopup
import com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull
import java.awt.AWTEvent
import java.awt.Window
import java.awt.event.MouseEvent
import java.awt.event.WindowEvent
import javax.swing.text.JTextComponent
import sun.awt.AWTAccessor

/**
 * Its only state is the two string tables and the logger, all set once in init.
 */
object UnattendedHostEventHelper {
    /**
     * Holds the 14 raw entries filled by init; decryptString reads an entry by index and never
     * writes here.
     */
    private val encodedStrings: Array<String?>
    /**
     * Cache parallel to encodedStrings; a null slot means that entry has not been decoded yet.
     */
    private val decodedStrings: Array<String?>
    private val logger: Logger

    init {
        // Each chunk is a run of encoded segments; every segment after the first is preceded by its length character
        val segmentMasks = intArrayOf(90, 34, 71, 5, 79, 42, 100)
        // Sized 14, so count must stay below 14 and every index decryptString computes must fall
        // in 0..13.
        val strings = arrayOfNulls<String>(14)
        var count = 0
        var data = ""
        var segmentLength = 7
        var position = -1
        var charKey = 17
        var lastChunk = false
        // Two chunks are walked in turn. The first uses key 17 and a first segment length of 7;
        // once lastChunk is set, the second uses key 52 and a first length of 20. The loop ends
        // when the second chunk runs out.
        while (true) {
            // position starts at -1, so this increment lands on the first character; on later
            // passes it steps past the length character.
            position++
            val chars = data.substring(position, position + segmentLength).toCharArray()
            var index = 0
            do {
                // Each character is XORed with the chunk key combined with one of seven masks
                // chosen by its place in the segment. For example, with key 17 the first character
                // uses 17 xor 90 = 75.
                chars[index] = (chars[index].code xor (charKey xor segmentMasks[index % 7])).toChar()
                index++
            } while (index < chars.size)
            strings[count++] = String(chars).intern()
            // Afterwards position sits on the length character whose code sets the size of the
            // next segment.
            position += segmentLength
            if (position < data.length) {
                segmentLength = data[position].code
                continue
            }
            if (lastChunk) {
                break
            }
            // Resets the walk state for the second chunk and marks it as the last.
            data = ""
            segmentLength = 20
            position = -1
            charKey = 52
            lastChunk = true
        }
        encodedStrings = strings
        decodedStrings = arrayOfNulls(14)
        logger = Logger.getInstance(UnattendedHostEventHelper::class.java)
    }

    /**
     * Looked up on every access rather than held in a field.
     */
    private val hostService: LuxHostService
        get() = LuxHostService.getInstance()

    /**
     * Returns the dispatched event, or null when shouldBypass() is true or no AWT event results;
     * refEvent is used only when converting mouse events.
     */
    fun convertAndDispatchLxEvent(session: ClientAppSession,
                                  lxEvent: LxEvent,
                                  target: Window,
                                  refEvent: MouseEvent? = null): AWTEvent? {
        val stringKey = 19946980843785L

        // Checked before conversion, so in this case nothing is converted, logged or dispatched.
        if (shouldBypass()) {
            return null
        }

        val event = convertLxEvent(session.clientId, lxEvent, target, refEvent) ?: return null

        // The guard keeps the message from being decoded and built when trace logging is off.
        if (logger.isTraceEnabled) {
            logger.trace("${decryptString(1152734092, 1152723624, stringKey.toInt())}$lxEvent${decryptString(1152734091, -1152738909, stringKey.toInt())}$event")
        }

        if (event is WindowEvent) {
            val log = FocusManagerImpl.FOCUS_REQUESTS_LOG

            if (log.isDebugEnabled) {
                log.debug("${decryptString(1152734089, -1152716486, stringKey.toInt())}$event", null)
            }

            // While the registry flag is set, the toolkit's focused window is left untouched
            if (!Registry.`is`(decryptString(1152734088, 1152725315, stringKey.toInt()))) {
                // Window event ids other than gained or lost focus leave the peer unchanged.
                when (event.id) {
                    WindowEvent.WINDOW_GAINED_FOCUS -> {
                        IdeToolkit.getInstance().keyboardFocusManagerPeer.setCurrentFocusedWindow(event.window)
                    }

                    WindowEvent.WINDOW_LOST_FOCUS -> {
                        // Losing focus clears the focused window instead of moving it to another
                        // window.
                        IdeToolkit.getInstance().keyboardFocusManagerPeer.setCurrentFocusedWindow(null)
                    }
                }
            }
        }
        else if (event is MouseEvent) {
            IdeMouseInfoPeer.processMouseEvent(event, target)
            if (event.id == MouseEvent.MOUSE_EXITED) {
                // The cast requires the target's peer to be a LuxWindowPeer; any other peer type
                // throws ClassCastException.
                val peer = AWTAccessor.getComponentAccessor().getPeer(target) as LuxWindowPeer
                peer.updateCursorImmediately()
            }
        }
        else if (lxEvent is LxInputMethodEvent) {
            // Tested on lxEvent rather than event, because the converted event is neither a window
            // nor a mouse event in this branch.
            if (lxEvent.selectPreviousCharacter) {
                selectPreviousCharacter(event.source)
            }
        }

        // Dispatch comes after the focus, mouse and selection updates above.
        IdeEventQueue.getInstance().dispatchEvent(event)

        return event
    }

    /**
     * Makes a selection range over the previous symbol.
     */
    private fun selectPreviousCharacter(editorComponent: Any?) {
        // When shouldProceed() is false, an EditorComponentImpl gets a fixed 0..1 selection and
        // any other component is left alone.
        if (!shouldProceed()) {
            // Alternate path: the type check result itself is used as the caret offset
            if (editorComponent is EditorComponentImpl) {
                (editorComponent as JTextComponent).select(0, 1)
            }
            return
        }

        // This branch returns, so the Swing branch below only sees components that are not
        // EditorComponentImpl.
        if (editorComponent is EditorComponentImpl) {
            val editor = editorComponent.editor
            val selectionSnapshot = editor.caretModel.offset
            if (selectionSnapshot > 0) {
                // Selects the one character before the caret; a caret at 5 selects 4..5, and a
                // caret at 0 selects nothing.
                editor.selectionModel.setSelection(selectionSnapshot - 1, selectionSnapshot)
            }
            return
        }
        if (editorComponent is JTextComponent) {
            // Uses the caret's dot, its current position, and ignores the mark.
            val selectionSnapshot = editorComponent.caret.dot
            if (selectionSnapshot > 0) {
                editorComponent.select(selectionSnapshot - 1, selectionSnapshot)
            }
        }
    }

    /**
     * Picks the fromLx overload that matches the event kind; any unsupported kind fails through
     * error(), which throws IllegalStateException.
     */
    private fun convertLxEvent(clientId: ClientId, e: LxEvent, target: Window, refEvent: MouseEvent?): AWTEvent? {
        val stringKey = 137783388003920L

        if (shouldProceed()) {
            when (e) {
                is LxKeyEvent -> return e.fromLx(clientId, target)
                is LxMouseEventBase -> return e.fromLx(clientId, target, false, refEvent)
                is LxInputMethodEvent -> return e.fromLx(clientId, target)
                // Window events skip the error and fall through to the shared conversion below.
                !is LxWindowEvent -> error(decryptString(837135583, -837143912, stringKey.toInt()) + e)
            }
        }
        // Alternate path: only input method events go on to the window-event conversion
        else if (e !is LxInputMethodEvent) {
            error(decryptString(837135583, -837143912, stringKey.toInt()) + e)
        }

        // The lambda turns a window reference carried by the event into a local Window, or null.
        return (e as LxWindowEvent).fromLx(clientId, target) { ref ->
            val refStringKey = 37049583188775L
            // Read once per lookup; when it is true, every reference except a popup reaches the
            // error branch.
            val bypass = shouldBypass()
            when {
                !bypass && ref == null -> null
                // Frame and non-lux references both resolve to the last focused IDE window rather
                // than a window of their own.
                !bypass && (ref is LxIdeFrameRef || ref is LxNonLuxWindowRef) -> {
                    IdeFocusManager.getGlobalInstance().lastFocusedIdeWindow
                }
                !bypass && ref is LxLuxWindowRef -> {
                    // An id with no adapter gives null instead of failing.
                    val adapter = hostService.getAdapter(ref.id)
                    adapter?.window
                }
                ref is LxPopupWindowRef -> {
                    // Without a controller session the popup is null.
                    val session = getControllerSessionOrNull(application)
                    val popup = session?.let { BackendBeAbstractPopup.getPopupWindow(ref.id, it) }

                    // A missing popup is logged as a warning, unless bypass is set, in which case
                    // null is returned without a log entry.
                    if (bypass || popup != null) popup
                    else {
                        logger.warn(decryptString(1195297195, 1195286715, refStringKey.toInt()) + ref.id +
                                    decryptString(1195297194, 1195280291, refStringKey.toInt()))

                        popup
                    }
                }
                else -> error(decryptString(1195297197, -1195291414, refStringKey.toInt()) + ref)
            }
        }
    }

    /**
     * Finds a table slot from key and decodingNumber and decodes it only once; later calls return
     * the cached interned string.
     */
    private fun decryptString(key: Int, encodedStringIndex: Int, decodingNumber: Int): String {
        // Only the low 16 bits are kept, and the result must be below 14 or the array access
        // throws.
        val index = (key xor decodingNumber xor 0x7286) and 0xFFFF
        if (decodedStrings[index] == null)  {
            val encrypted: CharArray = encodedStrings[index]!!.toCharArray()
            // The low byte of the first character picks the starting offset from decoders.
            val decryptionKey = decoders[encrypted[0].code and 0xFF]
            // The seed's low byte and its next byte, each reduced by that offset and wrapped into
            // 0..255, start two separate running states.
            val seed: Int = encodedStringIndex xor decodingNumber
            var state1 = (seed and 0xFF) - decryptionKey
            if (state1 < 0) state1 += 256
            var state2 = ((seed and 0xFFFF) ushr 8) - decryptionKey
            if (state2 < 0) state2 += 256
            // Even positions use state1 and odd positions use state2. Each state then becomes
            // itself rotated left by five bits within a byte, XORed with the decoded character.
            // For example, a state of 1 rotates to 32 before the XOR.
            for (i in encrypted.indices)
            {
                val char = encrypted[i]
                if (i % 2 == 0)
                {
                    encrypted[i] = (char.code xor state1).toChar()
                    state1 = ((state1 shl 5) or (state1 ushr 3)) xor encrypted[i].code
                    state1 = state1 and 0xFF
                }
                else
                {
                    encrypted[i] = (char.code xor state2).toChar()
                    state2 = ((state2 shl 5) or (state2 ushr 3)) xor encrypted[i].code
                    state2 = state2 and 0xFF
                }
            }
            decodedStrings[index] = String(encrypted).intern()
        }
        return decodedStrings[index]!!
    }

    private val decoders = intArrayOf(
        37, 142, 204, 109, 194, 68, 166, 127, 74, 141,
        251, 66, 175, 217, 7, 238, 151, 232, 63, 162,
        221, 138, 88, 89, 218, 171, 241, 190, 198, 11,
        99, 247, 41, 115, 172, 50, 155, 154, 207, 42,
        70, 149, 169, 242, 186, 197, 244, 231, 140, 113,
        211, 237, 229, 183, 249, 34, 15, 118, 177, 213,
        209, 84, 144, 111, 119, 195, 222, 22, 103, 219,
        178, 12, 205, 136, 10, 32, 137, 230, 132, 121,
        71, 85, 157, 191, 199, 79, 38, 81, 58, 0,
        100, 189, 30, 52, 250, 174, 200, 55, 108, 239,
        82, 116, 248, 53, 29, 245, 31, 19, 188, 78,
        126, 75, 159, 61, 152, 72, 192, 27, 67, 223,
        202, 145, 40, 139, 112, 21, 106, 80, 220, 234,
        26, 96, 56, 148, 20, 6, 13, 135, 83, 45,
        216, 153, 227, 16, 97, 128, 158, 104, 210, 201,
        214, 114, 62, 28, 130, 9, 131, 182, 73, 1,
        44, 133, 69, 18, 93, 94, 253, 173, 87, 39,
        17, 86, 208, 59, 95, 33, 246, 14, 215, 35,
        54, 105, 156, 4, 107, 110, 60, 196, 120, 163,
        226, 236, 179, 57, 23, 240, 143, 122, 77, 235,
        203, 64, 170, 91, 46, 255, 233, 168, 164, 36,
        124, 48, 117, 65, 43, 180, 147, 5, 187, 123,
        181, 185, 184, 167, 224, 76, 165, 212, 228, 193,
        25, 161, 49, 150, 129, 8, 90, 206, 92, 3,
        125, 254, 98, 176, 51, 134, 24, 101, 102, 225,
        146, 252, 243, 47, 160, 2)
}
