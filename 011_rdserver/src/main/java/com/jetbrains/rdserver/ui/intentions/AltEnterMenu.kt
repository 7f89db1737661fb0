/*
 * Builds the remote Alt+Enter popup menu for one client project session and editor, turning cached
 * intention actions into RD menu items and answering the client's execute, preview and
 * submenu-expansion requests. Each converted item gets a fresh id from idCounter. The id is stored
 * in actionsById, and for top-level cached items also in itemsById. Every request handler resolves
 * its target only through those maps, so createModel must run before any id can be resolved.
 * Execution and preview both re-check lifetime, disposal and dumb-mode usability, then fetch the
 * PSI file under a read action with committed documents. A companion string table supplies text
 * for the debug and trace log messages.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.hint.HintManager
import com.intellij.codeInsight.intention.CustomizableIntentionAction
import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.IntentionActionDelegate
import com.intellij.codeInsight.intention.PriorityAction
import com.intellij.codeInsight.intention.impl.CachedIntentions
import com.intellij.codeInsight.intention.impl.IntentionActionWithTextCaching
import com.intellij.codeInsight.intention.impl.ShowIntentionActionsHandler
import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewComputable
import com.intellij.codeInspection.actions.RunInspectionIntention
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ReadConstraint
import com.intellij.openapi.application.constrainedReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.DumbService
import com.intellij.openapi.rd.util.setSuspendPreserveClientId
import com.intellij.openapi.util.Iconable
import com.intellij.psi.util.PsiUtilBase
import com.jetbrains.ide.model.popups.RdCustomizableIntentionActionProperties
import com.jetbrains.ide.model.popups.RdDefaultPopupWindowContext
import com.jetbrains.ide.model.popups.RdExpandSubmenuRequest
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import com.jetbrains.ide.model.popups.RdPopupMenuItemKind
import com.jetbrains.ide.model.popups.RdPopupMenuItemPriority
import com.jetbrains.ide.model.popups.RdPopupMenuModel
import com.jetbrains.ide.model.popups.RdPopupMenuModelItem
import com.jetbrains.ide.model.popups.RdPopupMenuModelItems
import com.jetbrains.ide.model.popups.RdPopupSubmenuModel
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.ui.util.getStringPresentation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.toRichAttributedText
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper

import javax.swing.Icon

class AltEnterMenu(private val session: ClientProjectSession, private val editor: Editor) {
    /**
     * Holds only top-level items from CachedIntentions. createSubmenu reads their optionActions
     * and previewItem reads their fixOffset, so ids made by the list-based conversion never appear
     * here.
     */
    private val itemsById = mutableMapOf<Int, IntentionActionWithTextCaching>()
    /**
     * Holds every id handed out, top-level and nested, so both execution and preview can resolve
     * any item id the client sends back.
     */
    private val actionsById = mutableMapOf<Int, IntentionAction>()

    fun createModel(lifetime: Lifetime, cachedIntentions: CachedIntentions): RdPopupMenuModel {
        val model = RdPopupMenuModel(listOf(), RdDefaultPopupWindowContext(), null, true, true)

        // Items are converted, and their ids registered, before any handler is bound, so every id
        // the client can see is already mapped when a request arrives.
        model.items.set(RdPopupMenuModelItems(convertItems(cachedIntentions, session), 0, 0))

        model.executeItem.setSuspendPreserveClientId { itemLifetime, id -> executeItem(itemLifetime, id) }
        model.previewItem.setSuspendPreserveClientId { itemLifetime, id -> previewItem(itemLifetime, id) }
        // Each non-null expansion request that arrives while lifetime is alive builds one submenu,
        // and the request's own lifetime is passed along.
        model.expandSubmenu.viewNotNull(lifetime) { itemLifetime, request -> createSubmenu(itemLifetime, request) }

        // The model is marked prepared only after the items and all three handlers are in place.
        model.isPrepared.set(true)
        return model
    }

    private fun createSubmenu(lifetime: Lifetime, expandRequest: RdExpandSubmenuRequest) {
        val item = itemsById[expandRequest.expandedItem]
        // An unknown id gets a debug line and leaves the request's submenu unset. This includes a
        // nested item that is only in actionsById.
        if (item == null) {
            LOG.debug(decodeString(1301656170 + 37213, -1301656170 - 46521, 106988937048482L.toInt()) + expandRequest.expandedItem)
            return
        }
        LOG.debug(decodeString(1301656170 + 37231, 1301656170 + 33905, 106988937048482L.toInt()) + expandRequest.expandedItem)
        val submenuModel = RdPopupSubmenuModel(null, true, true)
        // The option actions are converted again here, so submenu entries get new ids distinct
        // from the inline children built in doConvertItem. Only execution is bound for them, not
        // preview.
        submenuModel.items.set(RdPopupMenuModelItems(convertItems(item.optionActions, session), 0, 0))
        submenuModel.executeItem.setSuspendPreserveClientId { itemLifetime, id -> executeItem(itemLifetime, id) }

        submenuModel.isPrepared.set(true)
        expandRequest.submenu.set(submenuModel)
    }

    private suspend fun executeItem(lifetime: Lifetime, id: Int): Boolean {
        // An unknown id, a dead lifetime, or a disposed project or editor yields true with nothing
        // run. A dumb-mode-unusable action or a missing PSI file yields false.
        val action = actionsById[id] ?: return true
        // Hints are hidden before any check, so even a request that ends early clears the hints on
        // screen.
        HintManager.getInstance().hideAllHints()
        if (lifetime.isNotAlive) return true
        if (session.project.isDisposed) return true
        if (editor.isDisposed) return true
        if (!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) return false

        // The PSI file is looked up under a read action that waits for committed documents, so the
        // action sees PSI that matches the editor text.
        val file = constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) { PsiUtilBase.getPsiFileInEditor(editor, session.project) } ?: return false

        // The action runs under its marker token and inside a non-cancelable section, so it is not
        // cancelled midway. The value returned by chooseActionAndInvoke becomes this method's
        // result.
        return BackendFeelLuckyUiHelper.getInstance(session.appSession).executeWithUiInteractionMarker(
            IntentionActionFeelLuckyUiMarker.createToken(action)
        ) {
            Cancellation.withNonCancelableSection().use {
                ShowIntentionActionsHandler.chooseActionAndInvoke(file, editor, action, action.getText())
            }
        }
    }

    /**
     * Uses the same guards as executeItem, but every early exit, and a missing PSI file, produces
     * null instead of a Boolean.
     */
    private suspend fun previewItem(lifetime: Lifetime, id: Int): RdIntentionPreviewInfo? {
        val action = actionsById[id] ?: return null
        HintManager.getInstance().hideAllHints()
        if (lifetime.isNotAlive) return null
        if (session.project.isDisposed) return null
        if (editor.isDisposed) return null
        if (!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) return null

        return constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            val file = PsiUtilBase.getPsiFileInEditor(editor, session.project) ?: return@constrainedReadAction null
            // Nested option items exist only in actionsById, so they fall back to offset -1.
            val fixOffset = itemsById[id]?.fixOffset ?: -1
            // The preview is computed synchronously inside the same read action that found the
            // file.
            val preview = IntentionPreviewComputable(session.project, action, file, editor, fixOffset).call()
            val result = preview.toRd()
            if (result == null) {
                // The check skips building the message, and calling toString on the preview,
                // unless trace logging is on.
                if (LOG.isTraceEnabled) {
                    LOG.trace(decodeString(-893242050 + 49806, 893242050 - 30209, 71956988872107L.toInt()) + preview.javaClass.simpleName + decodeString(-893242050 + 49807, -893242050 + 22533, 71956988872107L.toInt()) + preview + "")
                }
            }
            result
        }
    }

    private fun convertItems(cachedIntentions: CachedIntentions, session: ClientProjectSession): List<RdPopupMenuModelItem> {
        // Filtering comes before conversion, so unsupported actions never receive an id or a map
        // entry.
        return cachedIntentions.allActions.filter { isSupported(it.action, session) }.map {
            convertItem(
                it,
                cachedIntentions.getIcon(it),
                getKind(cachedIntentions, it),
                session
            )
        }
    }

    private fun getKind(cachedIntentions: CachedIntentions, action: IntentionActionWithTextCaching): RdPopupMenuItemKind {
        // The first matching list wins, in the order written. For example, an action present in
        // both inspectionFixes and intentions is reported as InspectionFix. No match gives Other.
        return when (action) {
            in cachedIntentions.errorFixes -> RdPopupMenuItemKind.ErrorFix
            in cachedIntentions.inspectionFixes -> RdPopupMenuItemKind.InspectionFix
            in cachedIntentions.intentions -> RdPopupMenuItemKind.Intention
            in cachedIntentions.gutters -> RdPopupMenuItemKind.Gutter
            in cachedIntentions.notifications -> RdPopupMenuItemKind.Notification
            else -> RdPopupMenuItemKind.Other
        }
    }

    private fun getPriority(intention: IntentionAction): RdPopupMenuItemPriority? {
        // Delegating wrappers are unwrapped first, so a wrapper around a PriorityAction still
        // reports the wrapped priority. Any other action yields null, meaning no priority is sent.
        val priorityIntention = IntentionActionDelegate.unwrap(intention) as? PriorityAction ?: return null
        return when (priorityIntention.priority) {
            PriorityAction.Priority.TOP -> RdPopupMenuItemPriority.TOP
            PriorityAction.Priority.HIGH -> RdPopupMenuItemPriority.HIGH
            PriorityAction.Priority.NORMAL -> RdPopupMenuItemPriority.NORMAL
            PriorityAction.Priority.LOW -> RdPopupMenuItemPriority.LOW
            PriorityAction.Priority.BOTTOM -> RdPopupMenuItemPriority.BOTTOM
        }
    }

    private fun convertItem(item: IntentionActionWithTextCaching, icon: Icon?, kind: RdPopupMenuItemKind, session: ClientProjectSession): RdPopupMenuModelItem {
        // Each call takes a fresh id, so converting the same item twice yields two separate ids.
        val id = idCounter.incrementAndGet()
        itemsById[id] = item
        val intention = item.action
        actionsById[id] = intention

        val children = item.optionActions

        // The option actions become this item's children, which doConvertItem converts and
        // registers through the list overload.
        return doConvertItem(intention, id, icon, children, kind, session)
    }

    private fun tryGetActionId(intention: IntentionAction): String? {
        // Only actions that are also AnAction instances can have a registered action id; all
        // others get null.
        return if (intention is AnAction) ActionManager.getInstance().getId(intention) else null
    }

    private fun isSupported(action: IntentionAction, projectSession: ClientProjectSession): Boolean {
        // Controller sessions are offered every action.
        if (projectSession.isController) return true

        // Running inspections is offered to the controller only
        if (action is RunInspectionIntention) return false

        return true
    }


    private fun convertItems(intentions: List<IntentionAction>, session: ClientProjectSession): List<RdPopupMenuModelItem> {
        // Nested items get an empty children list, so nesting stops one level below a top-level
        // item.
        return intentions.filter { isSupported(it, session) }.map { convertItem(it, listOf(), session) }
    }

    private fun convertItem(intention: IntentionAction, children: List<IntentionAction>, session: ClientProjectSession): RdPopupMenuModelItem {
        // Actions that are not Iconable get no icon; flags value 0 is passed to getIcon.
        val icon = (intention as? Iconable)?.getIcon(0)
        val id = idCounter.incrementAndGet()
        // The id is registered only in actionsById. Preview of this item therefore uses offset -1,
        // and expanding it finds nothing in itemsById.
        actionsById[id] = intention

        return doConvertItem(intention, id, icon, children, RdPopupMenuItemKind.Other, session)
    }

    @Suppress("SameParameterValue")
    private fun doConvertItem(intention: IntentionAction, itemId: Int, icon: Icon?, children: List<IntentionAction>, kind: RdPopupMenuItemKind, session: ClientProjectSession): RdPopupMenuModelItem {
        // Customizable actions send their show-icon, selectable, show-submenu and tooltip
        // settings; other actions send null.
        val properties = if (intention is CustomizableIntentionAction) {
            RdCustomizableIntentionActionProperties(
                intention.isShowIcon,
                intention.isSelectable,
                intention.isShowSubmenu,
                intention.getTooltipText()
            )
        } else null

        // Text and shortcut are sent as rich text, using only the first string form of the
        // shortcut set, or none. The children flag equals children.isNotEmpty(), and converting
        // the children registers their ids as a side effect.
        return RdPopupMenuModelItem(
            itemId,
            icon?.toModel(),
            null,
            intention.text.toRichAttributedText(),
            IntentionActionWithTextCaching.getShortcutSet(intention)?.getStringPresentation()?.firstOrNull()?.toRichAttributedText(),
            tryGetActionId(intention),
            null,
            null,
            false,
            true,
            children.isNotEmpty(),
            false,
            convertItems(children, session),
            kind,
            getPriority(intention),
            properties
        )
    }

    companion object {
        // Encoded string table and its lazily decoded counterpart
        private val encodedStrings: Array<String?>
        private val decodedStrings: Array<String?>

        init {
            // Both tables have 20 slots. decodeBlock fills encodedStrings, while decodedStrings
            // starts empty and serves as a cache.
            val strings = arrayOfNulls<String>(20)
            // decodeBlock returns the next free index, so the second block is appended right after
            // the strings of the first.
            val count = decodeBlock("", 7, 59, strings, 0)
            decodeBlock("", 31, 16, strings, count)
            encodedStrings = strings
            decodedStrings = arrayOfNulls(20)
        }

        // Splits a block into length-prefixed chunks and unmasks each one into the target table
        private fun decodeBlock(block: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
            // The first chunk's length is firstLength. Each later chunk's length is the code of
            // the single char just before it. For example, with firstLength 7, chars 0–6 form the
            // first string, the code of char 7 gives n, and chars 8 to 7+n form the next. The loop
            // ends once position reaches the block's end.
            var count = start
            var position = 0
            var length = firstLength
            while (true) {
                val chars = block.substring(position, position + length).toCharArray()
                for (index in chars.indices) {
                    // Each char is masked with key xor blockKey(index). The index restarts at 0
                    // for every chunk.
                    chars[index] = (chars[index].code xor (key xor blockKey(index))).toChar()
                }
                target[count++] = String(chars).intern()
                position += length
                if (position >= block.length) return count
                length = block[position].code
                position++
            }
        }

        /**
         * The mask repeats with period 7, so chars 0, 7 and 14 of a chunk share the same value.
         */
        private fun blockKey(index: Int): Int = when (index % 7) {
            0 -> 124; 1 -> 7; 2 -> 80; 3 -> 18; 4 -> 116; 5 -> 108
            else -> 10
        }

        /**
         * Callers mask the code to 0–255, so the else branch is reached only for 255.
         */
        private fun shiftFor(code: Int): Int = when (code) {
            0 -> 160; 1 -> 126; 2 -> 214; 3 -> 167; 4 -> 18; 5 -> 112; 6 -> 209; 7 -> 253; 8 -> 2; 9 -> 25
            10 -> 127; 11 -> 128; 12 -> 240; 13 -> 110; 14 -> 54; 15 -> 26; 16 -> 177; 17 -> 183; 18 -> 171; 19 -> 50
            20 -> 220; 21 -> 123; 22 -> 238; 23 -> 144; 24 -> 213; 25 -> 187; 26 -> 197; 27 -> 255; 28 -> 20; 29 -> 91
            30 -> 166; 31 -> 1; 32 -> 200; 33 -> 10; 34 -> 15; 35 -> 223; 36 -> 77; 37 -> 149; 38 -> 28; 39 -> 41
            40 -> 231; 41 -> 37; 42 -> 234; 43 -> 136; 44 -> 8; 45 -> 181; 46 -> 178; 47 -> 207; 48 -> 212; 49 -> 192
            50 -> 95; 51 -> 170; 52 -> 40; 53 -> 164; 54 -> 4; 55 -> 7; 56 -> 85; 57 -> 86; 58 -> 135; 59 -> 222
            60 -> 145; 61 -> 11; 62 -> 152; 63 -> 21; 64 -> 117; 65 -> 201; 66 -> 182; 67 -> 51; 68 -> 130; 69 -> 0
            70 -> 31; 71 -> 120; 72 -> 229; 73 -> 133; 74 -> 60; 75 -> 206; 76 -> 22; 77 -> 32; 78 -> 17; 79 -> 100
            80 -> 105; 81 -> 176; 82 -> 76; 83 -> 93; 84 -> 72; 85 -> 55; 86 -> 218; 87 -> 80; 88 -> 81; 89 -> 108
            90 -> 189; 91 -> 186; 92 -> 156; 93 -> 122; 94 -> 65; 95 -> 163; 96 -> 79; 97 -> 67; 98 -> 30; 99 -> 92
            100 -> 89; 101 -> 219; 102 -> 142; 103 -> 82; 104 -> 36; 105 -> 137; 106 -> 107; 107 -> 188; 108 -> 16; 109 -> 154
            110 -> 53; 111 -> 115; 112 -> 9; 113 -> 228; 114 -> 204; 115 -> 146; 116 -> 196; 117 -> 185; 118 -> 74; 119 -> 129
            120 -> 194; 121 -> 90; 122 -> 242; 123 -> 118; 124 -> 244; 125 -> 75; 126 -> 208; 127 -> 106; 128 -> 59; 129 -> 24
            130 -> 168; 131 -> 217; 132 -> 131; 133 -> 198; 134 -> 113; 135 -> 63; 136 -> 237; 137 -> 236; 138 -> 39; 139 -> 243
            140 -> 46; 141 -> 230; 142 -> 203; 143 -> 249; 144 -> 153; 145 -> 202; 146 -> 98; 147 -> 34; 148 -> 141; 149 -> 13
            150 -> 159; 151 -> 227; 152 -> 216; 153 -> 162; 154 -> 211; 155 -> 23; 156 -> 179; 157 -> 254; 158 -> 132; 159 -> 68
            160 -> 147; 161 -> 134; 162 -> 247; 163 -> 158; 164 -> 157; 165 -> 172; 166 -> 224; 167 -> 125; 168 -> 66; 169 -> 119
            170 -> 174; 171 -> 150; 172 -> 139; 173 -> 233; 174 -> 58; 175 -> 45; 176 -> 111; 177 -> 221; 178 -> 124; 179 -> 251
            180 -> 5; 181 -> 43; 182 -> 180; 183 -> 56; 184 -> 175; 185 -> 151; 186 -> 121; 187 -> 239; 188 -> 61; 189 -> 44
            190 -> 6; 191 -> 250; 192 -> 83; 193 -> 143; 194 -> 19; 195 -> 195; 196 -> 225; 197 -> 190; 198 -> 109; 199 -> 161
            200 -> 226; 201 -> 232; 202 -> 49; 203 -> 69; 204 -> 47; 205 -> 42; 206 -> 114; 207 -> 205; 208 -> 33; 209 -> 252
            210 -> 12; 211 -> 245; 212 -> 14; 213 -> 71; 214 -> 64; 215 -> 94; 216 -> 191; 217 -> 101; 218 -> 29; 219 -> 116
            220 -> 104; 221 -> 193; 222 -> 138; 223 -> 78; 224 -> 48; 225 -> 3; 226 -> 155; 227 -> 52; 228 -> 248; 229 -> 96
            230 -> 199; 231 -> 38; 232 -> 70; 233 -> 62; 234 -> 241; 235 -> 235; 236 -> 99; 237 -> 102; 238 -> 73; 239 -> 57
            240 -> 97; 241 -> 84; 242 -> 210; 243 -> 140; 244 -> 184; 245 -> 27; 246 -> 88; 247 -> 173; 248 -> 246; 249 -> 148
            250 -> 215; 251 -> 103; 252 -> 35; 253 -> 165; 254 -> 87
            else -> 169
        }

        // Decodes and caches the table entry selected by index and key
        private fun decodeString(index: Int, seed: Int, key: Int): String {
            // The resulting slot must fall within 0–19, or the array access below fails.
            val slot = (index xor key xor 0x3275) and 0xffff
            // A slot decoded once is returned from the cache on every later call.
            decodedStrings[slot]?.let { return it }
            val chars = encodedStrings[slot]!!.toCharArray()
            // The shift comes from the first char's original code, read before the loop overwrites
            // it.
            val shift = shiftFor(chars[0].code and 0xff)
            val mixed = seed xor key
            // Results below zero wrap into 0–255. For example, a low byte of 10 with shift 30
            // gives -20, which becomes 236.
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
                    // The key is rotated right by 3 within a byte, then mixed with the
                    // just-decoded char. For example, key 1 becomes 0 or 32, which is 32, before
                    // the xor. Each even key thus depends on the previous even-position plaintext.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    // Odd positions keep their own key chain, updated in the same way from the
                    // odd-position plaintext.
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            val result = String(chars).intern()
            // The result is stored before returning, so later calls with the same slot skip the
            // work.
            decodedStrings[slot] = result
            return result
        }
    }

}
