/*
 * Builds a remote UI model control from a Swing JComboBox. A non-editable combo becomes a
 * BeComboBox, and an editable one becomes a BeEditorComboBox that wraps the converted editor
 * component. Each item is drawn through the combo's own cell renderer and converted to a model.
 * Selections made on the model side are written back to the Swing combo between the
 * beforeModelChange and afterModelChange hooks. For the non-editable variant, a ListDataListener
 * keeps the item list in sync for the lifetime. Property keys come from a packed companion table
 * that is decoded on first use and cached.
 */
package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeEditorComboBox
import com.jetbrains.ide.model.uiautomation.BeEmptyBorder
import com.jetbrains.ide.model.uiautomation.ValidationResult
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.withBorder
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.utils.ComponentPropertiesTrackerUtil

import javax.swing.JComboBox
import javax.swing.JList
import javax.swing.event.ListDataEvent
import javax.swing.event.ListDataListener

class JComboBoxConverter<T> : RdConverter<JComboBox<T>> {
    /**
     * Picks the variant by isEditable, then applies the shared setup to it. The return inside
     * apply exits convert with the bordered wrapper; otherwise apply yields the control itself.
     */
    override fun convert(component: JComboBox<T>, trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
        return if (!component.isEditable) {
            getNonEditable(component, lifetime, trackOptions)
        } else {
            getEditable(component, lifetime, trackOptions)
        }.apply {
            enabled.set(component.isEnabled)
            ComponentPropertiesTrackerUtil.trackComponentDefaultProperties(component, trackOptions, this,
                lifetime)

            // Two values from the string table map to error and warning, and null maps to passed.
            // Any other value falls through the when and leaves validationResult unchanged.
            ComponentPropertiesTrackerUtil.trackComponentNamedProperty(component,
                decryptString(1744541700 - (-24495).toChar().code, 1744541700 - (-23001).toChar().code,
                    120201505231068L.toInt()),
                trackOptions, lifetime) { valueMayBe ->
                when (valueMayBe) {
                    decryptString(-1809421350 - -(-8436).toChar().code, -1809421350 - -(-12613).toChar().code,
                        139760045190541L.toInt()) ->
                        validationResult.set(ValidationResult(ValidationStates.validationError))
                    decryptString(-1809421350 - -(-8433).toChar().code, -1809421350 - -(-8771).toChar().code,
                        139760045190541L.toInt()) ->
                        validationResult.set(ValidationResult(ValidationStates.validationWarning))
                    null -> validationResult.set(ValidationResult(ValidationStates.validationPassed))
                }
            }

            // Only a property value equal to true adds the empty border.
            if (component.getClientProperty(decryptString(1744541700 - (-24496).toChar().code,
                    1744541700 - (-10127).toChar().code, 120201505231068L.toInt())) == true) {
                return this.withBorder(BeEmptyBorder())
            }
        }
    }

    private fun getEditable(
        component: JComboBox<T>, lifetime: Lifetime,
        trackOptions: TrackOptions
    ): BeEditorComboBox {
        // Each item is rendered into a fresh JList as unselected and unfocused; the !! requires
        // the renderer to return a component.
        val values = convertItems(component) { item, index ->
            val current = component.renderer.getListCellRendererComponent(JList(), item, index, false,
                false)!!
            toBeModel(
                current,
                TrackOptions(trackOptions.session, modelChangeTrack = false),
                lifetime
            )
        }
        val editorComponent = component.editor.editorComponent
        val editorBeComponent = toBeModel(editorComponent, trackOptions, lifetime)

        return BeEditorComboBox(editorBeComponent).apply {
            // Items are copied once, and no list listener is attached here, so later Swing model
            // changes do not reach this control.
            this.values.addAll(values)

            validationStyle.set(ValidationStyle.Border)

            // Unlike the non-editable path, this writes back regardless of modelChangeTrack and
            // always targets the original component.
            selectedIndex.change.advise(lifetime) {
                with(trackOptions) {
                    beforeModelChange?.invoke()
                    component.selectedIndex = it
                    afterModelChange?.invoke()
                }
            }
        }
    }

    private fun getNonEditable(
        component: JComboBox<T>, lifetime: Lifetime,
        trackOptions: TrackOptions
    ): BeComboBox {
        // A local function, so the refresh listener renders items exactly as the first pass did.
        fun convertNonEditableItems() = convertItems(component) { item, index ->
            val current = component.renderer.getListCellRendererComponent(JList(), item, index, false,
                false)!!
            toBeModel(
                current,
                TrackOptions(trackOptions.session, modelChangeTrack = false),
                lifetime
            )
        }

        // Kept mutable because refreshItems replaces its contents and the selection callback
        // resolves indexes against it.
        val values = convertNonEditableItems().toMutableList()

        // Selection falls back in order: the item at selectedIndex, then the first item, then a
        // rendering of null at index 0. For example, with three items and selectedIndex -1,
        // getOrNull gives null and values[0] is used; with an empty model, the null rendering is
        // converted with the full options.
        val selectedItem = values.getOrNull(component.selectedIndex)
            ?: values.firstOrNull()
            ?: component.renderer.getListCellRendererComponent(
                JList(),
                null,
                0,
                false,
                false
            ).let {
                toBeModel(
                    it,
                    trackOptions,
                    lifetime
                )
            }

        val comboBox = lifetime.combobox(
            values,
            selectedItem,
            "",
            {
                if (trackOptions.modelChangeTrack) {
                    with(trackOptions) {
                        beforeModelChange?.invoke()
                        // A provider result that is null or not a JComboBox falls back to the
                        // converted component.
                        val modelComponent = modelChangeComponentProvider?.invoke() as? JComboBox<*> ?: component
                        // indexOf uses equality over the current values. An item that is not found
                        // gives -1, which JComboBox treats as clearing the selection.
                        modelComponent.selectedIndex = values.indexOf(it)
                        afterModelChange?.invoke()
                    }
                }
            },
            { it }
        )

        if (trackOptions.componentChangeTrack) {
            // Re-converts the items whenever the Swing model changes
            val dataListener = object : ListDataListener {
                override fun intervalAdded(e: ListDataEvent?) = refreshItems()

                override fun intervalRemoved(e: ListDataEvent?) = refreshItems()

                override fun contentsChanged(e: ListDataEvent?) = refreshItems()

                // Every event rebuilds all items, whatever interval it reports. The local values
                // list is replaced too, so later indexOf lookups match what the control shows.
                private fun refreshItems() {
                    val items = convertNonEditableItems()
                    values.clear()
                    values.addAll(items)
                    comboBox.values.clear()
                    comboBox.values.addAll(items)
                }
            }
            // The listener is added only while the lifetime is alive and is removed when it
            // terminates, so it cannot outlive the control.
            lifetime.bracketIfAlive({
                component.model.addListDataListener(dataListener)
            }, {
                component.model.removeListDataListener(dataListener)
            })
        }

        return comboBox
    }

    /**
     * Walks the model in index order and passes each index to the converter; an empty model gives
     * an empty list.
     */
    private fun <R> convertItems(component: JComboBox<T>, itemConverter: (T, Int) -> R): List<R> {
        val length = component.model.size
        val list = mutableListOf<R>()

        for (index in 0 until length) {
            val item = component.model.getElementAt(index)
            list.add(itemConverter(item, index))
        }

        return list
    }

    private companion object {
        /**
         * unpackStrings cycles through these seven values by character position (i % 7).
         */
        private val CHAR_KEYS = intArrayOf(57, 116, 125, 88, 120, 93, 23)

        /**
         * A 256-entry table indexed by the low byte of an entry's first character, giving the
         * starting offset for both running keys.
         */
        private val SHIFTS = intArrayOf(
            47, 177, 153, 44, 180, 94, 102, 108, 48, 65, 40, 139, 163, 66, 78, 203,
            89, 218, 0, 173, 96, 8, 167, 58, 197, 85, 77, 2, 29, 158, 140, 34,
            243, 81, 148, 104, 121, 200, 213, 67, 26, 134, 245, 114, 155, 131, 30, 233,
            232, 190, 76, 86, 1, 164, 7, 136, 82, 57, 151, 172, 247, 73, 39, 191,
            193, 111, 75, 13, 35, 99, 124, 231, 93, 118, 152, 11, 107, 184, 56, 144,
            235, 122, 105, 220, 209, 204, 123, 54, 214, 69, 161, 51, 24, 207, 90, 137,
            68, 242, 195, 84, 52, 149, 206, 109, 98, 17, 10, 228, 53, 229, 64, 179,
            37, 112, 103, 170, 135, 25, 63, 194, 251, 187, 176, 32, 216, 9, 221, 38,
            125, 238, 234, 126, 192, 79, 212, 33, 171, 3, 162, 31, 182, 62, 36, 217,
            248, 91, 157, 59, 239, 250, 159, 87, 18, 55, 20, 16, 219, 138, 189, 95,
            127, 19, 145, 241, 156, 27, 201, 183, 61, 92, 5, 74, 178, 237, 196, 165,
            100, 71, 147, 146, 230, 205, 246, 244, 255, 143, 120, 21, 154, 88, 132, 12,
            181, 252, 174, 43, 141, 28, 50, 83, 116, 253, 240, 249, 223, 160, 97, 199,
            4, 186, 198, 224, 208, 133, 113, 211, 23, 117, 169, 185, 129, 14, 236, 41,
            202, 70, 222, 166, 106, 60, 49, 128, 188, 119, 142, 210, 227, 175, 254, 101,
            6, 15, 150, 215, 45, 130, 46, 110, 42, 115, 225, 22, 72, 226, 80, 168
        )

        // Encrypted string table and the lazily filled cache of decrypted entries
        private val encryptedStrings: Array<String?>
        /**
         * Eleven slots, filled lazily by decryptString at the same index as encryptedStrings.
         */
        private val decryptedStrings = arrayOfNulls<String>(11)

        init {
            val strings = arrayOfNulls<String>(11)
            // The second blob continues writing at the slot count returned by the first, so both
            // fill one array.
            val count = unpackStrings("", '\t'.code, 12, strings, 0)
            unpackStrings("", 2, 97, strings, count)
            encryptedStrings = strings
        }

        // Splits a length-prefixed blob into entries, unmasking each character
        private fun unpackStrings(packed: String, firstLength: Int, mask: Int, target: Array<String?>, start: Int): Int {
            var index = start
            var position = 0
            var length = firstLength
            while (true) {
                val chars = packed.substring(position, position + length).toCharArray()
                for (i in chars.indices) {
                    chars[i] = (chars[i].code xor (mask xor CHAR_KEYS[i % 7])).toChar()
                }
                target[index++] = String(chars).intern()
                position += length
                // Stops once the read position reaches the end of the blob.
                if (position >= packed.length) {
                    return index
                }
                length = packed[position].code
                position++
            }
        }

        /**
         * The slot index is the low 16 bits of key xor salt xor a fixed constant, and a cached
         * result is returned at once. Otherwise two running keys are built from the low and second
         * bytes of seed xor salt, each reduced by the shift and wrapped into 0..255; for example,
         * a byte of 16 with a shift of 20 gives -4, which becomes 252.
         */
        private fun decryptString(key: Int, seed: Int, salt: Int): String {
            val index = (key xor salt xor 0xffffa76c.toInt()) and 0xffff
            decryptedStrings[index]?.let { return it }
            val chars = encryptedStrings[index]!!.toCharArray()
            val shift = SHIFTS[chars[0].code and 0xff]
            val mixed = seed xor salt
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
                    // The key is rotated right by three within eight bits and mixed with the
                    // just-decoded character, so each output depends on all earlier characters at
                    // the same parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            // Interned and cached, so later calls with the same index skip decoding.
            val result = String(chars).intern()
            decryptedStrings[index] = result
            return result
        }
    }
}
