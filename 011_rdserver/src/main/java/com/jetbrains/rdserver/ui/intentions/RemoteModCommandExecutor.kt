/*
 * Limits which mod commands a guest client may run, extending the platform executor. The
 * interactive and batch entry points each first ask whether the caller is a guest, using the
 * editor's client or the current one. For a guest they then walk the command tree against a
 * whitelist for that mode. A refused command is swapped for a stored error command, which still
 * goes through the parent executor. The companion unpacks a table of masked strings once at class
 * load and lazily decodes entries by index, caching each result, to supply the bundle and registry
 * keys used here.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeWithMe.ClientId
import com.intellij.lang.impl.modcommand.ModCommandExecutorImpl
import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModChooseAction
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.modcommand.ModCompositeCommand
import com.intellij.modcommand.ModCopyToClipboard
import com.intellij.modcommand.ModCreateFile
import com.intellij.modcommand.ModDeleteFile
import com.intellij.modcommand.ModDisplayMessage
import com.intellij.modcommand.ModEditOptions
import com.intellij.modcommand.ModHighlight
import com.intellij.modcommand.ModMoveFile
import com.intellij.modcommand.ModNavigate
import com.intellij.modcommand.ModNothing
import com.intellij.modcommand.ModOpenUrl
import com.intellij.modcommand.ModShowConflicts
import com.intellij.modcommand.ModStartRename
import com.intellij.modcommand.ModStartTemplate
import com.intellij.modcommand.ModUpdateFileText
import com.intellij.modcommand.ModUpdateReferences
import com.intellij.modcommand.ModUpdateSystemOptions
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.editor.ClientEditorManager
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rdserver.SplitBackendBundle

class RemoteModCommandExecutor:ModCommandExecutorImpl() {

    /**
     * Built once per executor instance: the decoded string is a message key looked up in
     * SplitBackendBundle, and ModCommand.error wraps that text so the parent executor reports it
     * instead of running the refused command.
     */
    private val commandIsNotAvailable = ModCommand.error(SplitBackendBundle.message(decode(-85850850 - -(-28180).toChar().code, 85850850 - (-5748).toChar().code, 51157441254871L.toInt())))

    override fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?) {
        // When an editor is given, its owning client decides the guest check; hosts and
        // whitelisted commands fall through to the unchanged call below.
        if(isGuest(editor) && !isAvailableForInteractive(command)) {
            // Running the error command rather than returning silently lets the guest see why
            // nothing happened, and the return keeps the original command from also running.
            super.executeInteractively(context, commandIsNotAvailable, editor)
            return
        }

        super.executeInteractively(context, command, editor)
    }

    private fun isAvailableForInteractive(command: ModCommand): Boolean {
        // A composite passes only if every nested command does, so one ModUpdateSystemOptions
        // anywhere blocks the whole tree, while an empty composite passes because all() on no
        // elements is true. The when has no else branch, so it must cover every ModCommand subtype
        // to compile.
        return when (command) {
            is ModCompositeCommand -> command.commands().all { isAvailableForInteractive(it) }
            is ModCopyToClipboard -> true
            is ModOpenUrl -> true
            is ModCreateFile -> true
            is ModDeleteFile -> true
            is ModMoveFile -> true
            is ModDisplayMessage -> true
            is ModHighlight -> true
            is ModNavigate -> true
            is ModNothing -> true
            is ModStartRename -> true
            is ModStartTemplate -> true
            is ModUpdateFileText -> true
            //options stuff
            is ModShowConflicts, is ModEditOptions -> canShowDialog
            is ModChooseAction -> true
            is ModUpdateSystemOptions -> false
            is ModUpdateReferences -> true
        }
    }

    /**
     * Same gate as the interactive path, but isGuest gets no editor here, so the client always
     * comes from ClientId.current.
     */
    override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult {
        if(isGuest() && !isAvailableForBatch(command)) {
            return super.executeInBatch(context, commandIsNotAvailable)
        }

        return super.executeInBatch(context, command)
    }

    private fun isAvailableForBatch(command: ModCommand): Boolean {
        // Differs from the interactive check only in that ModShowConflicts and ModEditOptions are
        // always allowed rather than depending on the registry flag; ModUpdateSystemOptions is
        // still refused.
        return when (command) {
            is ModCompositeCommand -> command.commands().all { isAvailableForBatch(it) }
            is ModCopyToClipboard -> true
            is ModOpenUrl -> true
            is ModCreateFile -> true
            is ModDeleteFile -> true
            is ModMoveFile -> true
            is ModDisplayMessage -> true
            is ModHighlight -> true
            is ModNavigate -> true
            is ModNothing -> true
            is ModStartRename -> true
            is ModStartTemplate -> true
            is ModUpdateFileText -> true
            is ModUpdateReferences -> true
            //options stuff
            is ModShowConflicts, is ModEditOptions, is ModChooseAction -> true
            is ModUpdateSystemOptions -> false
        }
    }

    private fun isGuest(editor: Editor? = null): Boolean {
        val clientId = editor?.let { ClientEditorManager.getClientId(it) } ?: ClientId.current
        // A client without an app session counts as not a guest, so its commands are never
        // filtered.
        val appSession = ClientSessionsManager.getAppSession(clientId) ?: return false
        return appSession.isGuest
    }

    // dialogs for guests are shown only when the registry flag is set
    private val canShowDialog: Boolean
        get() = Registry.`is`(decode(1487644500 - (-25763).toChar().code, 1487644500 - 29719, 99564444223784L.toInt()))

    companion object {
        // per-position masks applied while unpacking the packed string table
        private val UNPACK_MASKS = intArrayOf(18, 56, 110, 19, 122, 42, 123)

        // substitution table indexed by the low byte of an entry's first character
        private val SHIFT_TABLE = intArrayOf(
            2, 240, 167, 153, 201, 194, 160, 117, 135, 230,
            159, 4, 161, 91, 34, 183, 166, 58, 155, 10,
            68, 52, 43, 90, 169, 249, 219, 17, 106, 130,
            175, 190, 142, 185, 143, 232, 16, 78, 254, 223,
            125, 9, 189, 145, 140, 172, 54, 101, 105, 133,
            120, 118, 59, 229, 64, 147, 69, 165, 180, 182,
            11, 86, 61, 214, 111, 77, 74, 67, 239, 42,
            206, 210, 96, 102, 157, 79, 246, 81, 158, 47,
            51, 70, 247, 75, 152, 22, 235, 87, 207, 27,
            192, 233, 176, 139, 3, 213, 195, 28, 144, 162,
            99, 164, 202, 13, 188, 95, 19, 171, 141, 132,
            136, 251, 224, 45, 93, 181, 40, 255, 48, 179,
            38, 55, 186, 12, 199, 41, 163, 114, 26, 204,
            39, 84, 21, 217, 228, 31, 36, 113, 116, 227,
            129, 119, 46, 221, 60, 238, 20, 112, 126, 6,
            32, 253, 234, 0, 151, 110, 200, 216, 177, 127,
            8, 1, 15, 65, 89, 80, 83, 146, 29, 237,
            49, 212, 124, 203, 123, 24, 107, 226, 103, 137,
            134, 97, 5, 244, 193, 128, 243, 205, 131, 154,
            149, 148, 100, 109, 94, 82, 73, 250, 62, 252,
            220, 92, 35, 222, 198, 170, 218, 23, 98, 184,
            122, 108, 71, 191, 121, 57, 115, 53, 236, 150,
            242, 50, 88, 7, 178, 173, 33, 18, 241, 209,
            14, 187, 63, 66, 76, 231, 156, 30, 72, 138,
            44, 56, 37, 25, 215, 85, 197, 104, 208, 211,
            245, 196, 248, 168, 225, 174
        )

        // Still-encoded entries, filled once by init and read by index in decode.
        private val encodedStrings: Array<String?>
        // Cache parallel to encodedStrings; a slot stays null until decode first resolves that
        // index.
        private val decodedStrings = arrayOfNulls<String>(11)

        init {
            val strings = arrayOfNulls<String>(11)
            // The count returned by the first call becomes the start slot of the second, so both
            // blocks fill one 11-slot array back to back, each with its own first length and key.
            val count = unpack("", 26, 38, strings, 0)
            unpack("", 19, 43, strings, count)
            encodedStrings = strings
        }

        // splits length-prefixed chunks out of packed data; the first chunk's length is given
        private fun unpack(data: String, firstLength: Int, xorKey: Int, out: Array<String?>, start: Int): Int {
            var count = start
            var length = firstLength
            var pos = 0
            while (true) {
                val chars = data.substring(pos, pos + length).toCharArray()
                for (k in chars.indices) {
                    // The mask cycles every 7 characters and restarts with each chunk, so
                    // character 9 of a chunk is xored with xorKey xor UNPACK_MASKS[2].
                    chars[k] = (chars[k].code xor (xorKey xor UNPACK_MASKS[k % 7])).toChar()
                }
                out[count++] = String(chars).intern()
                pos += length
                // Stops once pos reaches or passes the end and returns the next free slot in out.
                if (pos >= data.length) {
                    return count
                }
                // The character after a chunk holds the next chunk's length as its code value and
                // is skipped before the next substring.
                length = data[pos].code
                pos++
            }
        }

        private fun decode(indexSeed: Int, keySeed: Int, salt: Int): String {
            // Only the low 16 bits select the slot, and the result must fall in 0..10 or the array
            // access throws.
            val index = (indexSeed xor salt xor 0xffff82dd.toInt()) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                // The low byte of the entry's first character picks the shift, so each entry
                // carries its own offset.
                val shift = SHIFT_TABLE[chars[0].code and 0xff]
                val mixed = keySeed xor salt
                // Both byte keys subtract the shift modulo 256: a low byte of 16 with shift 40
                // gives -24, which wraps to 232.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (pos in chars.indices) {
                    // Even and odd positions keep separate running keys. After each character, the
                    // key is rotated right by 3 within 8 bits and xored with the newly decoded
                    // character, so key 1 becomes 32 before that xor and each later character
                    // depends on earlier ones.
                    if (pos % 2 == 0) {
                        chars[pos] = (chars[pos].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
                    } else {
                        chars[pos] = (chars[pos].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
                    }
                }
                // Interned and cached, so later calls for the same index return this instance
                // without decoding again.
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }

}
