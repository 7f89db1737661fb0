/*
 * Registers the rd handlers that start a quick-doc session and compute a hover tooltip at an
 * editor offset. Each handler finds the backend's own remote editor and its PSI file and answers
 * null at once if either is missing. Otherwise it returns a pending task, which a non-blocking
 * read action completes on the UI thread once documents are committed and indexing is over. The
 * read action is dropped if the request lifetime ends or the file becomes invalid. Debug lines
 * hold a prefix decoded by the companion plus the difference of two clock readings.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.psi.PsiDocumentManager
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.editors.BackendEditorHost
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Holds only the host, which supplies the session, the project and the actual session and tooltip
 * computations.
 */
internal class BackendEditorMouseHoverPopupHostSetup(private val host: BackendEditorMouseHoverPopupHost) {
    fun invokeSuspend() {
        setupOpenQuickDocOnHover()
    }

    private fun setupOpenQuickDocOnHover() {
        val quickDocHostModel = host.session.protocolModel.quickDocHostModel

        // Called once per client request; the lifetime belongs to that request.
        quickDocHostModel.startQuickDocSession.set { lifetime, request ->
            val key = 85196274201555L
            val (editorId, offset) = request
            // Created before the work starts and returned at once; the client gets its answer only
            // when finishOnUiThread sets it.
            val task = RdTask<QuickDocSession?>()
            // An editor this backend does not own gets an already completed null result, and no
            // read action is scheduled.
            val editor = BackendEditorHost.getInstance(host.session.appSession).tryGetOwnRemoteEditor(editorId)
                ?: return@set RdTask.fromResult(null)
            val psiFile = PsiDocumentManager.getInstance(host.project).getPsiFile(editor.document)
                ?: return@set RdTask.fromResult(null)
            // Runs off the UI thread as a non-blocking read action, which the platform cancels and
            // restarts when a write action arrives, so this body may run more than once.
            ReadAction.nonBlocking<QuickDocSession?> {
                val start = readClock(-983876031657914170L, key)
                val session = host.getQuickDocSession(editor, editorId, offset)
                val end = readClock(-983876031657914170L, key)
                // The debug line is the decoded prefix followed by end minus start.
                logger.debug(decodeMessage(1302894636, -1302920520, key.toInt()) + (end - start))
                session
            }.withDocumentsCommitted(host.project)
                .expireWith(lifetime.createNestedDisposable())
                .expireWhen { !psiFile.isValid }
                .inSmartMode(host.project)
                .finishOnUiThread(ModalityState.defaultModalityState()) { task.set(it) }
                .submit(AppExecutorUtil.getAppExecutorService())
            task
        }

        // Same pipeline as the session handler, except that the PSI file found here is also passed
        // to the host.
        quickDocHostModel.calcHoverTooltip.set(null) { lifetime, request ->
            val key = 97070354281980L
            val task = RdTask<HoverTooltip?>()
            val editor = BackendEditorHost.getInstance(host.session.appSession).tryGetOwnRemoteEditor(request.editorId)
                ?: return@set RdTask.fromResult(null)
            val psiFile = PsiDocumentManager.getInstance(host.project).getPsiFile(editor.document)
                ?: return@set RdTask.fromResult(null)
            ReadAction.nonBlocking<HoverTooltip?> {
                val start = readClock(3780636385125766889L, key)
                val tooltip = host.getHoverTooltip(editor, psiFile, request.offset)
                val end = readClock(3780636385125766889L, key)
                logger.debug(decodeMessage(-201564672, -201569529, key.toInt()) + (end - start))
                tooltip
            }.withDocumentsCommitted(host.project)
                .expireWith(lifetime.createNestedDisposable())
                .expireWhen { !psiFile.isValid }
                .inSmartMode(host.project)
                .finishOnUiThread(ModalityState.defaultModalityState()) { task.set(it) }
                .submit(AppExecutorUtil.getAppExecutorService())
            task
        }
    }

    /**
     * Shared by both handlers: encoded chunks are filled once at class init, and decoded strings
     * are cached per index on first use.
     */
    private companion object {
        private val encodedMessages: Array<String?>
        private val decodedMessages: Array<String?>

        init {
            val blob = ""
            val messages = arrayOfNulls<String>(3)
            var count = 0
            // every chunk after the first is prefixed with its length
            var chunkLength = '/'.code
            // Starting at -1 puts the first chunk at 0; for later chunks the increment steps past
            // the length char read at the end of the loop.
            var position = -1
            while (true) {
                position++
                val chars = blob.substring(position, position + chunkLength).toCharArray()
                var j = 0
                do {
                    // Masks repeat every seven chars, so position 7 reuses the mask of position 0.
                    val mask = when (j % 7) {
                        0 -> 87
                        1 -> 56
                        2 -> 58
                        3 -> 6
                        4 -> 1
                        5 -> 37
                        else -> 101
                    }
                    chars[j] = (chars[j].code xor (60 xor mask)).toChar()
                    j++
                } while (j < chars.size)
                messages[count++] = String(chars).intern()
                position += chunkLength
                // Stops once the chunk reaches the blob's end; otherwise the char right after the
                // chunk gives the next chunk's length.
                if (position >= blob.length) {
                    break
                }
                chunkLength = blob[position].code
            }
            encodedMessages = messages
            decodedMessages = arrayOfNulls(3)
        }

        /**
         * Maps first and key to a slot index, and second and key to two starting bytes. The slot
         * is decoded only once, so a later call with the same index returns the cached string
         * whatever second is.
         */
        private fun decodeMessage(first: Int, second: Int, key: Int): String {
            // Only the low 16 bits count, and the index must be 0, 1 or 2 or the array access
            // throws; for example, first xor key equal to 0x6bfe gives 0.
            val index = (first xor key xor 0x6bfe) and 0xffff
            if (decodedMessages[index] == null) {
                val chars = encodedMessages[index]!!.toCharArray()
                // The low byte of the first char picks a shift from a fixed table; a low byte of
                // 255 falls to the else branch.
                val shift = when (chars[0].code and 0xff) {
                    0 -> 255; 1 -> 14; 2 -> 5; 3 -> 216; 4 -> 149; 5 -> 46; 6 -> 38; 7 -> 83; 8 -> 164; 9 -> 101
                    10 -> 41; 11 -> 208; 12 -> 167; 13 -> 61; 14 -> 52; 15 -> 69; 16 -> 81; 17 -> 16; 18 -> 15; 19 -> 73
                    20 -> 159; 21 -> 10; 22 -> 91; 23 -> 196; 24 -> 20; 25 -> 108; 26 -> 187; 27 -> 191; 28 -> 129; 29 -> 140
                    30 -> 19; 31 -> 113; 32 -> 56; 33 -> 106; 34 -> 158; 35 -> 151; 36 -> 251; 37 -> 141; 38 -> 150; 39 -> 39
                    40 -> 224; 41 -> 65; 42 -> 118; 43 -> 192; 44 -> 204; 45 -> 58; 46 -> 152; 47 -> 18; 48 -> 201; 49 -> 144
                    50 -> 86; 51 -> 64; 52 -> 147; 53 -> 131; 54 -> 88; 55 -> 190; 56 -> 165; 57 -> 3; 58 -> 189; 59 -> 228
                    60 -> 100; 61 -> 29; 62 -> 223; 63 -> 218; 64 -> 219; 65 -> 240; 66 -> 75; 67 -> 92; 68 -> 231; 69 -> 89
                    70 -> 57; 71 -> 80; 72 -> 186; 73 -> 185; 74 -> 171; 75 -> 51; 76 -> 166; 77 -> 85; 78 -> 49; 79 -> 112
                    80 -> 211; 81 -> 193; 82 -> 135; 83 -> 247; 84 -> 194; 85 -> 237; 86 -> 17; 87 -> 4; 88 -> 121; 89 -> 13
                    90 -> 179; 91 -> 42; 92 -> 233; 93 -> 1; 94 -> 184; 95 -> 76; 96 -> 124; 97 -> 183; 98 -> 109; 99 -> 62
                    100 -> 173; 101 -> 217; 102 -> 242; 103 -> 97; 104 -> 156; 105 -> 250; 106 -> 206; 107 -> 66; 108 -> 197; 109 -> 207
                    110 -> 133; 111 -> 47; 112 -> 55; 113 -> 241; 114 -> 153; 115 -> 234; 116 -> 60; 117 -> 232; 118 -> 215; 119 -> 22
                    120 -> 253; 121 -> 143; 122 -> 226; 123 -> 178; 124 -> 122; 125 -> 238; 126 -> 67; 127 -> 117; 128 -> 169; 129 -> 139
                    130 -> 214; 131 -> 114; 132 -> 198; 133 -> 34; 134 -> 162; 135 -> 115; 136 -> 53; 137 -> 0; 138 -> 72; 139 -> 96
                    140 -> 160; 141 -> 145; 142 -> 200; 143 -> 24; 144 -> 9; 145 -> 105; 146 -> 12; 147 -> 254; 148 -> 87; 149 -> 230
                    150 -> 128; 151 -> 181; 152 -> 74; 153 -> 248; 154 -> 26; 155 -> 33; 156 -> 177; 157 -> 138; 158 -> 123; 159 -> 23
                    160 -> 104; 161 -> 6; 162 -> 71; 163 -> 98; 164 -> 43; 165 -> 90; 166 -> 172; 167 -> 142; 168 -> 220; 169 -> 68
                    170 -> 222; 171 -> 8; 172 -> 102; 173 -> 78; 174 -> 95; 175 -> 244; 176 -> 36; 177 -> 157; 178 -> 116; 179 -> 174
                    180 -> 130; 181 -> 243; 182 -> 28; 183 -> 120; 184 -> 35; 185 -> 202; 186 -> 136; 187 -> 229; 188 -> 63; 189 -> 103
                    190 -> 168; 191 -> 50; 192 -> 236; 193 -> 30; 194 -> 203; 195 -> 125; 196 -> 77; 197 -> 93; 198 -> 37; 199 -> 110
                    200 -> 79; 201 -> 205; 202 -> 126; 203 -> 11; 204 -> 176; 205 -> 111; 206 -> 32; 207 -> 221; 208 -> 84; 209 -> 212
                    210 -> 163; 211 -> 227; 212 -> 27; 213 -> 195; 214 -> 127; 215 -> 199; 216 -> 134; 217 -> 82; 218 -> 54; 219 -> 146
                    220 -> 25; 221 -> 252; 222 -> 161; 223 -> 107; 224 -> 70; 225 -> 119; 226 -> 45; 227 -> 59; 228 -> 246; 229 -> 175
                    230 -> 99; 231 -> 245; 232 -> 154; 233 -> 21; 234 -> 48; 235 -> 239; 236 -> 213; 237 -> 209; 238 -> 2; 239 -> 40
                    240 -> 155; 241 -> 210; 242 -> 225; 243 -> 182; 244 -> 249; 245 -> 31; 246 -> 170; 247 -> 188; 248 -> 7; 249 -> 44
                    250 -> 94; 251 -> 132; 252 -> 235; 253 -> 137; 254 -> 180
                    else -> 148
                }
                // The low byte seeds even positions and the next byte seeds odd ones, each lowered
                // by the shift modulo 256; for example, a byte of 3 with a shift of 5 gives -2,
                // which becomes 254.
                val mixed = second xor key
                var even = (mixed and 0xff) - shift
                if (even < 0) {
                    even += 256
                }
                var odd = ((mixed and 0xffff) ushr 8) - shift
                if (odd < 0) {
                    odd += 256
                }
                // Decoding must go front to back, because each key update uses the char just
                // decoded.
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor even).toChar()
                        // Rotates the 8-bit key right by 3 and mixes in the decoded char; from
                        // even = 1, the rotation gives 0x20, which is then xored with that char
                        // and cut to 8 bits.
                        even = ((even ushr 3 or (even shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor odd).toChar()
                        odd = ((odd ushr 3 or (odd shl 5)) xor chars[j].code) and 0xff
                    }
                }
                decodedMessages[index] = String(chars).intern()
            }
            return decodedMessages[index]!!
        }

        // the measured value comes from a method resolved at runtime
        private fun readClock(methodKey: Long, key: Long): Long {
            val arguments = ArgPacker.packArgs()
            // Both reads in one handler pass the same pair, so they resolve the same method.
            val method: Method = ArgPacker.resolveMethod(methodKey, key)
            try {
                // The receiver is null, so the resolved method must be static, and its return is
                // cast to Long.
                return method.invoke(null, *arguments) as Long
            } catch (e: InvocationTargetException) {
                // Rethrows the exception the invoked method threw rather than the reflection
                // wrapper.
                throw e.targetException
            }
        }
    }
}

/**
 * A file-level logger named after the setup class; both handlers write their timing lines through
 * it.
 */
private val logger = com.intellij.openapi.diagnostic.Logger.getInstance(BackendEditorMouseHoverPopupHostSetup::class.java)
