/*
 * Shows a dialog for an SSH authentication request from another process: it lists that process's
 * pid and executable, lets the user pick local-agent forwarding or a specific key file, choose an
 * access type, and toggle a read-only view of the process tree or command line. Every editable
 * control is bound to a property of AuthDialogState, and those properties are written only when
 * applyChangesToState runs DialogPanel.apply. All labels and two layout constraints come from
 * decryptString, which decodes entries of a string table that the companion builds once at class
 * initialisation.
 */
package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.icons.AllIcons
import com.intellij.openapi.observable.properties.AtomicProperty
import com.intellij.openapi.ui.DialogBuilder
import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.dsl.builder.AlignX
import com.intellij.ui.dsl.builder.IntelliJSpacingConfiguration
import com.intellij.ui.dsl.builder.RightGap
import com.intellij.ui.dsl.builder.TopGap
import com.intellij.ui.dsl.builder.bindItem
import com.intellij.ui.dsl.builder.bindText
import com.intellij.ui.dsl.builder.panel
import com.intellij.ui.dsl.builder.selected
import com.intellij.ui.dsl.builder.toMutableProperty
import com.intellij.ui.dsl.builder.toNullableProperty
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.ForwardingType
import com.jetbrains.thinclient.sshAgentProxy.ProvideAccessType
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.awt.BorderLayout
import java.awt.Dimension
import java.nio.file.Path
import javax.swing.JPanel
import javax.swing.JTextArea
import javax.swing.ScrollPaneConstants
import javax.swing.SwingUtilities
import kotlin.io.path.exists

internal class SshAuthRequestDialog(
  private val coroutineScope: CoroutineScope,
  private val authDialogState: AuthDialogState,
  requesterProcess: SshRequesterProcessInfo,
) : DialogBuilder() {
  /**
   * Shared by the toggle link and the scroll pane: the link flips it, and afterChange listeners on
   * it update the link text and the scroll pane's visibility.
   */
  private val commandLineVisible = AtomicProperty(false)
  /**
   * Kept separately from the wrapper panel, because only the DSL panel carries the bindings that
   * apply() writes back.
   */
  private val dialogPanel: DialogPanel

  init {
    // The wrapper holds both the DSL panel and the scroll pane and becomes the dialog's centre,
    // while the inner DSL panel is stored for applyChangesToState.
    val (panel, dialogPanel) = createAuthRequestPanel(authDialogState, requesterProcess)
    this.dialogPanel = dialogPanel
    setCenterPanel(panel)
    addCancelAction().setText(PlatformFrontendSplitBundle.message(decryptString(-450356520 + 15287, -450356520 + 17033, 121243082139208L.toInt())))
    addOkAction().setText(PlatformFrontendSplitBundle.message(decryptString(-450356520 + 15280, 450356520 - 5270, 121243082139208L.toInt())))
    setTitle(PlatformFrontendSplitBundle.message(decryptString(-450356520 + 15281, 450356520 - 11089, 121243082139208L.toInt())))
  }

  /**
   * Copies the key path, forwarding type and access type from the controls into authDialogState;
   * until this is called, UI edits leave the state untouched.
   */
  fun applyChangesToState() {
    dialogPanel.apply()
  }

  private fun createAuthRequestPanel(
    authDialogState: AuthDialogState,
    requesterProcess: SshRequesterProcessInfo,
  ): Pair<JPanel, DialogPanel> {
    val dialogPanel = panel {
      row {
        label(PlatformFrontendSplitBundle.message(decryptString(1260369120 - 56164, 1260369120 - 51004, 19815718791607L.toInt())))
      }
      panel {
        // A zero vertical gap keeps the pid and executable rows packed together under the heading.
        val spacingConfiguration = object : IntelliJSpacingConfiguration() {
          override val verticalComponentGap: Int get() = 0
        }
        customizeSpacingConfiguration(spacingConfiguration) {
          row {
            comment(PlatformFrontendSplitBundle.message(decryptString(-543678360 + 53303, 543678360 - 43013, 81746656165960L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.pid.toString())
          }
          row {
            comment(PlatformFrontendSplitBundle.message(decryptString(1840878150 - 24993, 1840878150 - 5285, 119046062653557L.toInt()))).gap(RightGap.SMALL)
            label(requesterProcess.executable.toString())
          }
        }
      }
      // Each radio button carries a ForwardingType value, and the group's binding to
      // forwardingType selects the matching button at creation and writes the chosen value on
      // apply.
      buttonsGroup("") {
        row {
          radioButton(
            PlatformFrontendSplitBundle.message(decryptString(-1593811200 - 52360, 1593811200 + 27592, 86450695594666L.toInt())),
            ForwardingType.LocalAgent
          )
            .gap(RightGap.SMALL)
          icon(AllIcons.General.ContextHelp).applyToComponent {
            toolTipText = PlatformFrontendSplitBundle.message(decryptString(-455075040 - 18282, -455075040 - 24782, 81879711621995L.toInt()))
          }
        }
        row {
          val radioSpecifiedKeyCell = radioButton(PlatformFrontendSplitBundle.message(decryptString(238023120 - 21406, -238023120 + 28319, 32108937506540L.toInt())), ForwardingType.SpecifiedKey)
            .gap(RightGap.SMALL)
          // Editing the key path selects the specified-key radio button, so typing a path also
          // changes the forwarding choice.
          val keyTextField = textFieldWithBrowseButton(
            PlatformFrontendSplitBundle.message(decryptString(238023120 - 21405, -238023120 + 20843, 32108937506540L.toInt())),
          )
            .align(AlignX.FILL)
            .onChanged { radioSpecifiedKeyCell.selected(true) }
            .validationOnApply { textField ->
              if (radioSpecifiedKeyCell.component.isSelected)
                validateKeyPathInput(textField.text, authDialogState.connectionParams.autodetectedKeyPath)
              else null
            }
            .bindText(authDialogState.connectionParams::keyPath)
          // observeKeyPath receives the key field and runs on the IO dispatcher in the scope
          // passed to the constructor.
          coroutineScope.launch(Dispatchers.IO) {
            observeKeyPath(authDialogState, keyTextField)
          }
        }
      }.bind(
        authDialogState.connectionParams::forwardingType.toMutableProperty(),
        ForwardingType::class.java
      )
      row(PlatformFrontendSplitBundle.message(decryptString(-655087860 - 25979, 655087860 + 31682, 93712546541912L.toInt()))) {
        // Offers every ProvideAccessType entry; toNullableProperty adapts the non-null state
        // property to the combo box's nullable item binding.
        comboBox(ProvideAccessType.entries)
          .align(AlignX.FILL)
          .bindItem(authDialogState::provideAccessType.toNullableProperty())
      }.topGap(TopGap.SMALL)
      row {
        link(getLinkText()) {
          commandLineVisible.set(!commandLineVisible.get())
        }.applyToComponent {
          // Keeps the link caption in step with the current visibility whenever the flag changes.
          commandLineVisible.afterChange { this.text = getLinkText() }
        }
      }
    }
    val panel = JPanel(BorderLayout())
    // Added under a layout constraint string produced by decryptString.
    panel.add(dialogPanel, decryptString(-160953960 - 62478, 160953960 + 62469, 124107536000328L.toInt()))

    // The process tree is preferred; the full command line is shown only when no tree is
    // available.
    val processTree  = requesterProcess.processTree ?: (
      requesterProcess.fullCommandLine
    )

    // Only the single command line is wrapped at word boundaries; a tree keeps its line layout and
    // scrolls horizontally instead.
    val lineWrap = requesterProcess.processTree == null

    val textArea = JTextArea(processTree).apply {
      this.isEditable = false
      this.lineWrap = lineWrap
      this.wrapStyleWord = lineWrap
      this.rows = 5
    }

    val scrollPane = ScrollPaneFactory.createScrollPane(textArea, true).apply {
      // Starts hidden, since the flag is initially false.
      this.isVisible = commandLineVisible.get()
      commandLineVisible.afterChange { visible ->
        val window = SwingUtilities.windowForComponent(this)
        // While the window is not showing, the change is ignored and the pane's visibility stays
        // as it was.
        if (window == null || !window.isShowing) return@afterChange
        this.isVisible = visible
        this.revalidate()
        window.revalidate()
        // Keeps the current width but resets the height to the preferred one, so the window grows
        // or shrinks with the pane.
        val preferredHeight = window.preferredSize.height
        window.setSize(window.width, preferredHeight)
      }
      val horizontalScrollBarPolicy = if (lineWrap) {
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
      } else {
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
      }
      this.horizontalScrollBarPolicy = horizontalScrollBarPolicy
      this.verticalScrollBarPolicy = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
    }
    panel.add(scrollPane, decryptString(-160953960 - 62484, -160953960 - 59170, 124107536000328L.toInt()))

    // A width of at least 450; the height component is -1.
    panel.minimumSize = Dimension(450, -1)
    return panel to dialogPanel
  }

  /**
   * Returns null when the input is acceptable. Empty text passes only if an autodetected path
   * exists on disk, and non-empty text must itself exist. For example, empty text with a null
   * autodetected path, or a typed path that does not exist, yields the error message.
   */
  private fun validateKeyPathInput(
    text: String,
    autoDetectedKeyPath: String?,
  ): ValidationInfo? {
    if (text.isEmpty() && autoDetectedKeyPath != null && Path.of(autoDetectedKeyPath).exists()) {
      return null
    }

    return if (text.isNotEmpty() && Path.of(text).exists()) {
      null
    } else {
      ValidationInfo(PlatformFrontendSplitBundle.message(decryptString(767152710 - 27423, 767152710 - 52968, 55653419096040L.toInt())))
    }
  }

  private fun getLinkText(): String {
    // Chooses between two message keys according to whether the command-line pane is currently
    // visible.
    return if (!commandLineVisible.get()) {
      PlatformFrontendSplitBundle.message(decryptString(243659130 - 42698, 243659130 - 52961, 78584772999765L.toInt()))
    } else {
      PlatformFrontendSplitBundle.message(decryptString(243659130 - 42697, 243659130 - 61482, 78584772999765L.toInt()))
    }
  }

  companion object {
    /**
     * Seven key values, cycled by character index modulo 7 in decodeStringTable.
     */
    private val CHAR_KEYS = intArrayOf(103, 24, 85, 44, 78, 52, 84)

    /**
     * Has 256 entries, indexed by the low byte of an entry's first character to derive the shift
     * in decryptString.
     */
    private val SEED_TABLE = intArrayOf(
      233, 249, 69, 192, 220, 204, 16, 214, 229, 6,
      239, 26, 216, 35, 228, 179, 19, 31, 93, 167,
      231, 207, 141, 83, 211, 200, 144, 240, 143, 191,
      95, 135, 129, 136, 38, 208, 112, 12, 236, 84,
      139, 29, 130, 223, 227, 243, 47, 149, 185, 105,
      98, 121, 140, 251, 160, 244, 52, 206, 116, 90,
      226, 166, 169, 72, 212, 188, 124, 147, 172, 118,
      4, 33, 178, 184, 30, 46, 41, 62, 142, 23,
      232, 209, 123, 87, 171, 96, 155, 254, 99, 138,
      162, 51, 237, 205, 89, 246, 133, 219, 253, 18,
      110, 65, 181, 80, 125, 20, 43, 189, 109, 174,
      218, 158, 73, 25, 148, 215, 230, 32, 0, 39,
      3, 159, 198, 175, 9, 57, 14, 194, 7, 40,
      81, 64, 111, 28, 170, 78, 17, 131, 152, 86,
      176, 11, 97, 186, 238, 222, 245, 197, 182, 8,
      173, 137, 154, 235, 177, 150, 2, 195, 108, 79,
      60, 15, 187, 63, 44, 100, 157, 210, 107, 196,
      161, 54, 68, 224, 250, 5, 127, 199, 104, 234,
      21, 67, 36, 58, 247, 134, 66, 168, 146, 193,
      76, 42, 49, 126, 255, 252, 120, 53, 203, 242,
      248, 163, 221, 50, 115, 201, 183, 82, 106, 85,
      22, 103, 94, 217, 91, 241, 122, 74, 75, 92,
      151, 165, 37, 180, 128, 13, 70, 119, 10, 190,
      56, 213, 153, 156, 48, 1, 59, 225, 145, 101,
      117, 24, 164, 61, 132, 113, 88, 71, 45, 27,
      202, 102, 55, 114, 34, 77,
    )

    /**
     * Built once when the companion initialises; decryptedStrings caches decoded results in the
     * same 35 slots.
     */
    private val encryptedStrings: Array<String?> = decodeStringTable()
    private val decryptedStrings = arrayOfNulls<String>(35)

    // Unpacks the length-prefixed string blobs into the encoded string table.
    private fun decodeStringTable(): Array<String?> {
      val table = arrayOfNulls<String>(35)
      var count = 0
      // Each blob is paired with the length of its first segment and a base value that is XORed
      // into every character key.
      for ((blob, firstLength, base) in listOf(Triple("", 14, 51), Triple("", 57, 23))) {
        var length = firstLength
        var position = -1
        while (true) {
          // Position starts at -1, so the first pass reads from 0. Afterwards, position points at
          // the character holding the next segment's length, and this increment skips past it.
          position++
          val chars = blob.substring(position, position + length).toCharArray()
          for (i in chars.indices) {
            // Each character is XORed with base XOR CHAR_KEYS[i % 7], where i restarts at 0 for
            // every segment.
            chars[i] = (chars[i].code xor (base xor CHAR_KEYS[i % 7])).toChar()
          }
          table[count++] = String(chars).intern()
          position += length
          // Stops at the blob's end; otherwise the character code at position gives the next
          // segment's length.
          if (position >= blob.length) break
          length = blob[position].code
        }
      }
      return table
    }

    // Decodes an entry of the string table on first use and caches it.
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot is the low 16 bits of index XOR key XOR a constant, and it must fall within
      // 0..34, or the array access fails.
      val slot = (index xor key xor 0xfffff0c4.toInt()) and 0xffff
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      val shift = SEED_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      // The even and odd keys come from the low and second bytes of seed XOR key, minus the shift,
      // and are wrapped into 0..255. For example, a byte of 10 with a shift of 30 gives -20, which
      // becomes 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate keys. After each character is decoded, its key is
      // rotated right by 3 within 8 bits and XORed with the decoded character, so every output
      // depends on the earlier outputs of the same parity.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interned and stored, so later calls for the same slot return the cached string without
      // decoding again.
      val result = String(chars).intern()
      decryptedStrings[slot] = result
      return result
    }
  }
}
