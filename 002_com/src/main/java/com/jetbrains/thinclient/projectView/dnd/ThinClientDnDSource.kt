/*
 * Lets the user drag the selected project view items out of the thin client's tree, with the drag
 * carrying their node ids and the first node's name. When a drag ends without being accepted and
 * the drop point lies outside the tree's root pane, the code builds a copy request for those ids
 * to the client file system. It builds the request on the EDT and schedules it on the backend from
 * the default dispatcher. getName labels drags either by node name or, for local files, with a
 * bundle message built from the file count and the first file name. The bundle keys come from a
 * companion that decodes packed strings on first use and caches them by index.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDAction
import com.intellij.ide.dnd.DnDDragStartBean
import com.intellij.ide.dnd.DnDEvent
import com.intellij.openapi.application.EDT
import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import com.jetbrains.codeWithMe.model.DndFileFromBackendToClientFs
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rdclient.projectView.DnDClientSource
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.awt.Point
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.awt.dnd.DragSourceDropEvent
import java.io.File
import java.io.IOException
import javax.swing.SwingUtilities

class ThinClientDnDSource(val pane: ThinClientProjectViewPane) : DnDClientSource(pane) {

    /**
     * This returns true whenever anything is selected, even if no selected object is a
     * ThinClientProjectViewNode, so startDragging may still refuse by returning null.
     */
    override fun canStartDragging(action: DnDAction?, dragOrigin: Point): Boolean {
        val selectedUserObjects = pane.selectedUserObjects
        return selectedUserObjects.any()
    }

    override fun startDragging(action: DnDAction?, dragOrigin: Point): DnDDragStartBean? {
        val selectedUserObjects = pane.selectedUserObjects
        // Selected objects that are not project view nodes are dropped, and no drag starts if none
        // remain.
        val selectedNodes = selectedUserObjects.mapNotNull { it as? ThinClientProjectViewNode }
        if (selectedNodes.isEmpty()) return null

        // The label uses only the first node's name, though the ids of all nodes are carried.
        val name = selectedNodes.first().name
        // Nodes without an id are skipped, so if every node lacks one the drag is refused.
        val ids = selectedNodes.mapNotNull { it.id }
        if (!ids.any()) return null

        return DnDDragStartBean(ThinClientDndAttachedObject.ProjectViewItems(name, ids))
    }

    override fun getName(bean: DnDDragStartBean): String? {
        // Attached objects of any other type get no name.
        return when (val attachedObject = bean.attachedObject) {
            is ThinClientDndAttachedObject.ProjectViewItems -> attachedObject.name
            is ThinClientDndAttachedObject.LocalFiles -> getCopiedFileName(attachedObject)
            else -> null
        }
    }

    override fun dragDropEnd(dragEvent: DnDEvent?, dropEvent: DragSourceDropEvent?) {
        if (dragEvent == null || dropEvent == null) return
        // Only drops that were not accepted go on, so a drop handled by a target never triggers
        // the copy below.
        if (dropEvent.dropSuccess) return

        // Only project view items are handled here, and other attached objects end the drag with
        // no action.
        when (val attachedObject = dragEvent.attachedObject) {
            is ThinClientDndAttachedObject.ProjectViewItems -> {
                // The work runs in the pane binding's lifetime scope on the EDT, because the Swing
                // tree and root pane are read here.
                pane.binding.lifetime.coroutineScope.launch(Dispatchers.EDT) {
                    val screenPoint = dropEvent.location ?: return@launch
                    val rootPane = SwingUtilities.getRootPane(pane.tree) ?: return@launch
                    // convertPointFromScreen rewrites screenPoint in place, so the next check
                    // tests root pane coordinates, and a drop inside the window does nothing.
                    SwingUtilities.convertPointFromScreen(screenPoint, rootPane)
                    if (rootPane.contains(screenPoint)) return@launch

                    val action = createProjectViewToClientFsDndRequest(attachedObject)
                    // The request is built on the EDT, but handing it to the backend happens on
                    // the default dispatcher.
                    withContext(Dispatchers.Default) {
                        scheduleRunDndActionOnBackend(action, pane)
                    }
                }
            }
        }
    }

    internal fun createProjectViewToClientFsDndRequest(source: ThinClientDndAttachedObject.ProjectViewItems): AbstractRdProjectViewDndAction {
        // All carried ids are requested as a copy with no ordering.
        return DndFileFromBackendToClientFs(
            source.ids,
            RdDndActionType.Copy,
            RdDndOrderType.None
        ) as AbstractRdProjectViewDndAction
    }

    private fun getCopiedFileName(data: ThinClientDndAttachedObject.LocalFiles): String {
        val transferable = data.filesTransferable
        val flavor = DataFlavor.javaFileListFlavor

        val files = try {
            // Transfer data is read only when the file list flavor is supported, and both read
            // failures become null, which counts as zero files.
            if (transferable?.isDataFlavorSupported(flavor) == true) {
                transferable.getTransferData(flavor) as? List<*>
            } else null
        } catch (_: UnsupportedFlavorException) {
            null
        } catch (_: IOException) {
            null
        }

        val fileCount = files?.size ?: 0
        if (fileCount == 0) {
            // With zero files, the message takes no arguments.
            return PlatformFrontendSplitBundle.message(
                decodeString(-1019462460 - -4725, -1019462460 - 11724, 43521923081839L.toInt())
            )
        }

        // Otherwise the message gets the first file's name and the count of the other files, so
        // three files give that name and 2.
        val firstFileName = (files!!.first() as File).name
        return PlatformFrontendSplitBundle.message(
            decodeString(-1019462460 - -4722, -1019462460 - 2702, 43521923081839L.toInt()),
            firstFileName,
            fileCount - 1
        )
    }

    private companion object {
        /**
         * unpackChunks cycles through these seven keys, starting again at the first one for each
         * chunk.
         */
        private val CHUNK_KEYS = intArrayOf(56, 53, 24, 19, 17, 36, 4)

        /**
         * This table has 256 entries and is indexed by the low byte of a packed string's first
         * character.
         */
        private val SEED_TABLE = intArrayOf(
            167, 192, 36, 198, 155, 140, 10, 24, 254, 86,
            59, 187, 177, 122, 67, 114, 51, 157, 123, 234,
            116, 72, 208, 151, 1, 120, 84, 96, 9, 169,
            13, 201, 216, 145, 111, 99, 147, 11, 214, 197,
            211, 41, 242, 23, 17, 102, 222, 178, 63, 79,
            244, 182, 124, 50, 7, 132, 183, 66, 77, 112,
            181, 18, 78, 69, 76, 156, 220, 83, 12, 121,
            193, 251, 15, 204, 241, 137, 68, 95, 2, 126,
            194, 141, 188, 55, 219, 238, 115, 117, 158, 8,
            62, 20, 142, 175, 4, 154, 210, 213, 153, 218,
            143, 161, 113, 190, 106, 74, 171, 160, 144, 44,
            46, 205, 75, 91, 92, 224, 45, 229, 247, 233,
            98, 128, 226, 179, 248, 103, 57, 237, 166, 65,
            207, 82, 152, 85, 185, 39, 164, 240, 71, 3,
            0, 70, 56, 217, 235, 26, 243, 176, 108, 33,
            150, 249, 139, 109, 88, 27, 173, 186, 232, 174,
            25, 200, 80, 215, 162, 118, 30, 22, 130, 127,
            19, 131, 199, 40, 129, 60, 191, 250, 170, 239,
            48, 104, 125, 253, 53, 245, 195, 87, 223, 35,
            14, 180, 202, 105, 203, 73, 134, 165, 6, 32,
            236, 172, 136, 49, 93, 61, 189, 64, 227, 225,
            94, 184, 196, 252, 110, 54, 206, 42, 89, 81,
            21, 168, 255, 119, 5, 209, 230, 228, 58, 43,
            246, 135, 37, 138, 149, 100, 148, 146, 159, 16,
            29, 90, 28, 101, 107, 31, 221, 163, 47, 52,
            38, 212, 97, 133, 231, 34
        )

        /**
         * The array has ten slots, and the second pass starts writing at the slot where the first
         * pass stopped.
         */
        private val encryptedStrings: Array<String?> = run {
            val strings = arrayOfNulls<String>(10)
            val count = unpackChunks("", 4, 18, strings, 0)
            unpackChunks("", 41, 90, strings, count)
            strings
        }

        /**
         * This holds decoded results by the same index as encryptedStrings, so each string is
         * decoded at most once.
         */
        private val decodedStrings = arrayOfNulls<String>(10)

        // Splits length-prefixed chunks out of the packed data and undoes the per-chunk XOR.
        private fun unpackChunks(data: String, firstLength: Int, seed: Int, target: Array<String?>, start: Int): Int {
            // The first chunk's length is passed in, and every later chunk is preceded by one
            // character whose code is its length, so with firstLength 2 the next length is read
            // from data[2] and that chunk starts at 3.
            var count = start
            var length = firstLength
            var pos = 0
            while (true) {
                val chars = data.substring(pos, pos + length).toCharArray()
                for (j in chars.indices) {
                    // Each character is XORed with the seed and the key for its position within
                    // the chunk.
                    chars[j] = (chars[j].code xor (seed xor CHUNK_KEYS[j % 7])).toChar()
                }
                target[count++] = String(chars).intern()
                pos += length
                // When the end is reached, count is the next free slot in target.
                if (pos >= data.length) return count
                length = data[pos].code
                pos++
            }
        }

        // Lazily decodes and caches the string selected by the given key parts.
        private fun decodeString(first: Int, second: Int, third: Int): String {
            // Only the low 16 bits of the combined key parts select the slot.
            val index = (first xor third xor 0xffffa951.toInt()) and 0xffff
            decodedStrings[index]?.let { return it }
            val chars = encryptedStrings[index]!!.toCharArray()
            // The first packed character picks the seed that both running keys subtract.
            val seed = SEED_TABLE[chars[0].code and 0xff]
            val mixed = second xor third
            // Subtraction wraps into 0..255, so a low byte of 10 with seed 20 gives 246.
            var evenKey = (mixed and 0xff) - seed
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - seed
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions use separate running keys.
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // After a character is decoded, its key is rotated right by three bits within
                    // a byte and XORed with that decoded character, so a key of 1 becomes 32 XOR
                    // the character.
                    evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            // The decoded string is interned and cached, so later calls with the same index return
            // it at once.
            val decoded = String(chars).intern()
            decodedStrings[index] = decoded
            return decoded
        }
    }
}
