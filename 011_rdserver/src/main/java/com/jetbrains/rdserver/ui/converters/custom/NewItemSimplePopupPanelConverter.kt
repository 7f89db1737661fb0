/*
 * Converts a new-item popup panel into a single UI model control for the remote frontend. It walks
 * the Swing tree depth-first, converts each component, and flattens the resulting model trees into
 * one sequence. From that sequence it takes the first text box and the first tree grid. Enter in
 * the text box always fires the panel's apply action. When the grid has at least two top-level
 * rows, Up/Down and double-click are also wired and the text box is stacked above the grid.
 * Otherwise the text box is returned alone, or a label if there is none, whose message key comes
 * from the companion's lazily decoded string table.
 */
package com.jetbrains.rdserver.ui.converters.custom

import com.intellij.ide.ui.newItemPopup.NewItemSimplePopupPanel
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeScrollSettings
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.platform.util.TreeTraverse
import com.jetbrains.rd.ui.bedsl.withCustomShortcut
import com.jetbrains.rd.ui.bedsl.withDoubleClick
import com.jetbrains.rd.ui.bedsl.dsl.VerticalGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.extensions.descendants
import com.jetbrains.rd.ui.bedsl.extensions.descendantsOfType
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.ui.converters.RdConverter
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import javax.swing.JComponent

class NewItemSimplePopupPanelConverter : RdConverter<NewItemSimplePopupPanel> {
    override fun convert(component: NewItemSimplePopupPanel, trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
        // Only children that are JComponent are followed, so other AWT components and their
        // subtrees are skipped.
        val children = TreeTraverse.descendantsDfs(component) {
            it.components.mapNotNull { child -> child as? JComponent }.asSequence()
        }.map {
            toBeModel(it, trackOptions, lifetime).descendants()
        }.flatten()

        val textBox = children.filterIsInstance(BeTextBox::class.java).firstOrNull()?.also {
            it.validationStyle?.set(ValidationStyle.InnerBorder)
        }
        val treeGrid = children.filterIsInstance(BeTreeGrid::class.java).firstOrNull()
        val textBoxWithShortcut = textBox?.withCustomShortcut(lifetime, CommonShortcuts.ENTER, true) {
            component.applyAction.consume(null)
        }

        when {
            // With no grid the popup is just the text box, or a fallback label when no text box
            // was found either.
            treeGrid == null -> return textBoxWithShortcut ?: label(SplitBackendBundle.message(decode(-1707540944, 1707567454, 38471729610779L.toInt())))
            // This branch runs only for two or more top-level children; zero or one falls through
            // to the final return.
            treeGrid.fakeRoot.children.isNotEmpty() && treeGrid.fakeRoot.children.size != 1 -> {
                // Without a text box there is nothing to attach keyboard navigation to, so the
                // grid is returned without double-click handling.
                if (textBoxWithShortcut == null) return treeGrid

                // Keeps the row chosen by Up/Down scrolled into view.
                treeGrid.configuration.autoScroll.set(BeScrollSettings.AUTOSCROLL_TO_SELECTION)

                // The row list is captured once here, so rows added to the grid later are not
                // reached by Up/Down.
                val rows = treeGrid.descendantsOfType(BeTreeGridLine::class.java).toList()

                // Up/Down in the text box move the list selection, wrapping around at the ends.
                textBoxWithShortcut.withCustomShortcut(lifetime, CommonShortcuts.getMoveUp(), true) {
                    // If no row is selected the index is -1 and the key press changes nothing.
                    val selectedIndex = rows.indexOfFirst { it.isSelected.value }

                    if (selectedIndex >= 0) {
                        rows[selectedIndex].isSelected.value = false
                        // With 3 rows and index 0 selected, Up selects index 2.
                        rows[if (selectedIndex == 0) (rows.size - 1) else (selectedIndex - 1)].also {
                            it.isSelected.value = true
                        }
                    }
                }.withCustomShortcut(lifetime, CommonShortcuts.getMoveDown(), true) {
                    val selectedIndex = rows.indexOfFirst { it.isSelected.value }

                    if (selectedIndex >= 0) {
                        rows[selectedIndex].isSelected.value = false
                        // With 3 rows and index 2 selected, Down selects index 0.
                        rows[if (selectedIndex == (rows.size - 1)) 0 else (selectedIndex + 1)].also {
                            it.isSelected.value = true
                        }
                    }
                }
                // Double-clicking a row applies the popup in the same way as Enter in the text
                // box.
                treeGrid.withDoubleClick(lifetime) { component.applyAction.consume(null) }.let {
                    return verticalGrid {
                        row { textBoxWithShortcut }
                        row { it }
                    }
                }
            }
        }

        // Reached when the grid has zero or one top-level child, so no list navigation is set up.
        return textBoxWithShortcut ?: label(SplitBackendBundle.message(decode(-1707540944, 1707567454, 38471729610779L.toInt())))
    }

    // String constants are kept in encoded form and decoded on first use.
    private companion object {
        /**
         * 256 entries indexed by the low byte of an encoded string's first character; the value
         * found is subtracted from both key bytes in decode.
         */
        val shiftTable = intArrayOf(
            11, 206, 238, 138, 134, 114, 29, 53, 146, 188, 149, 212, 32, 210, 235, 58,
            25, 198, 143, 221, 179, 151, 6, 109, 75, 187, 44, 113, 202, 77, 163, 170,
            247, 216, 205, 220, 0, 116, 240, 18, 215, 112, 191, 180, 207, 197, 227, 194,
            94, 219, 34, 177, 68, 192, 115, 168, 20, 157, 252, 246, 42, 69, 39, 97,
            222, 158, 41, 24, 137, 125, 10, 128, 201, 55, 14, 51, 107, 101, 150, 182,
            89, 16, 242, 176, 31, 74, 175, 40, 126, 165, 172, 46, 237, 65, 178, 204,
            244, 250, 88, 214, 4, 129, 136, 81, 226, 148, 52, 70, 21, 37, 169, 123,
            111, 5, 15, 211, 160, 64, 91, 50, 228, 193, 96, 223, 83, 8, 93, 225,
            203, 245, 166, 45, 22, 85, 30, 66, 54, 63, 208, 159, 224, 155, 117, 95,
            2, 1, 183, 181, 19, 103, 142, 130, 12, 80, 28, 100, 185, 73, 76, 99,
            47, 124, 217, 144, 232, 108, 167, 209, 164, 110, 154, 36, 174, 84, 131, 162,
            153, 145, 79, 67, 13, 254, 90, 3, 56, 43, 104, 62, 140, 132, 59, 171,
            195, 230, 236, 251, 7, 249, 199, 241, 139, 119, 161, 243, 105, 33, 255, 239,
            173, 23, 186, 147, 156, 87, 231, 82, 152, 127, 102, 118, 38, 248, 98, 86,
            78, 141, 57, 184, 106, 49, 9, 189, 71, 92, 200, 135, 234, 196, 72, 233,
            121, 60, 122, 213, 35, 229, 190, 27, 17, 120, 26, 48, 253, 218, 133, 61
        )

        /**
         * Filled once in init, in chunk order, and indexed by the slot that decode computes.
         */
        val encodedStrings: Array<String?>
        /**
         * Per-slot cache, so each slot is decoded at most once.
         */
        val decodedStrings: Array<String?>

        init {
            // Seven keys, cycled by character index modulo 7.
            val chunkKeys = intArrayOf(110, 63, 66, 84, 58, 124, 36)
            // Room for 11 chunks in total across both sources.
            val strings = arrayOfNulls<String>(11)
            var count = 0
            var source = ""
            var sourceLength = source.length
            var chunkLength = 9
            var position = -1
            var salt = 126
            var lastSource = false
            while (true) {
                // Steps past the length character that precedes each chunk; the first chunk has no
                // length character and uses the initial length of 9.
                position++
                val chars = source.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    // Each character is XORed with the current salt combined with the cycled chunk
                    // key.
                    chars[index] = (chars[index].code xor (salt xor chunkKeys[index % 7])).toChar()
                    index++
                } while (index < chars.size)
                strings[count++] = String(chars).intern()
                position += chunkLength
                if (position < sourceLength) {
                    // The character right after a chunk gives the length of the next chunk.
                    chunkLength = source[position].code
                    continue
                }
                // After the first source is used up, the second is read with chunk length 2 and
                // salt 38, and the loop ends once that source is done too.
                if (lastSource) break
                source = ""
                sourceLength = source.length
                chunkLength = 2
                position = -1
                salt = 38
                lastSource = true
            }
            encodedStrings = strings
            decodedStrings = arrayOfNulls(11)
        }

        fun decode(id: Int, seed: Int, key: Int): String {
            // Only the low 16 bits of the combined id and key pick the slot.
            val slot = (id xor key xor 0xfffffe2f.toInt()) and 0xffff
            decodedStrings[slot]?.let { return it }
            // The slot must have been filled by init, otherwise this throws.
            val chars = encodedStrings[slot]!!.toCharArray()
            val shift = shiftTable[chars[0].code and 0xff]
            val mixed = seed xor key
            // Negative results wrap into 0..255. For example, a low byte of 5 with a shift of 10
            // gives -5, which becomes 251.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            // The odd-index key uses the second byte of seed xor key.
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            for (index in chars.indices) {
                if (index % 2 == 0) {
                    chars[index] = (chars[index].code xor evenKey).toChar()
                    // The key rotates right by 3 within one byte and is mixed with the character
                    // just decoded, so each even-index character depends on the one before it of
                    // the same parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
                } else {
                    // Odd-index characters use a separate key chain that evolves the same way.
                    chars[index] = (chars[index].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
                }
            }
            val result = String(chars).intern()
            // Caching the interned result makes later calls for this slot return the same
            // instance.
            decodedStrings[slot] = result
            return result
        }
    }
}
