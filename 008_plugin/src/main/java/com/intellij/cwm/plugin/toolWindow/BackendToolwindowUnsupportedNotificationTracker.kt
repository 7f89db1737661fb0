/*
 * Shows a warning banner in the header of tool windows whose backend mode is reported as
 * unsupported, but only while the project has followers. A message-bus listener adds the banner as
 * tool windows are shown. A subscription to the follower set adds it to every unsupported window
 * when followers appear and strips it when they are gone. Closing a banner marks the decorator
 * with KEY so it isn't added again until the session-enabled property turns false, and a companion
 * routine produces KEY's name and the banner's bundle keys.
 */
package com.intellij.cwm.plugin.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.ClientProperty
import com.intellij.ui.EditorNotificationPanel
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.whenFalse
import com.jetbrains.rdserver.toolWindow.BackendToolWindowModeProvider

/**
 * All subscriptions are set up once, on construction, against the project's message bus and
 * project.lifetime.
 */
class BackendToolwindowUnsupportedNotificationTracker(val project: Project) {
  companion object {
    // Encoded string table, decoded once when the class is loaded
    private val encodedStrings: Array<String?> = decodePools()
    // Lazily filled cache of fully decoded strings
    private val decodedStrings = arrayOfNulls<String>(8)

    /**
     * Client property on a tool window decorator; true means the user closed the banner there, and
     * addNotification then leaves that window alone.
     */
    val KEY: Key<Boolean> = Key.create(decodeString(353186108, 353185018, -353191703))

    private fun decodePools(): Array<String?> {
      val result = arrayOfNulls<String>(8)
      val count = decodePool("", 7, 87, result, 0)
      // decodePool returns the next free slot, so the second pool's strings land right after the
      // first pool's in the same array.
      decodePool("", 30, 47, result, count)
      return result
    }

    // Each chunk after the first is preceded by a char holding its length
    private fun decodePool(pool: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var position = 0
      while (true) {
        val chars = pool.substring(position, position + length).toCharArray()
        for (j in chars.indices) {
          // Each char is XORed with the pool key combined with a mask that repeats every seven
          // positions.
          chars[j] = (chars[j].code xor (key xor poolMask(j))).toChar()
        }
        target[count++] = String(chars).intern()
        position += length
        if (position >= pool.length) return count
        length = pool[position].code
        position++
      }
    }

    private fun poolMask(position: Int): Int = when (position % 7) {
      0 -> 120; 1 -> 9; 2 -> 58; 3 -> 88; 4 -> 34; 5 -> 34
      else -> 20
    }

    /**
     * Returns the cached string for the derived slot if present; otherwise decodes the encoded
     * entry in place and caches it, so each slot is decoded at most once.
     */
    private fun decodeString(id: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits select the slot, and the result has to fall inside the eight-slot
      // tables.
      val index = (id xor seed xor 0xffff89d3.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The first char's low byte picks a shift from the substitution table; both running keys
      // start as one byte of salt xor seed minus that shift.
      val shift = substitution(chars[0].code and 0xff)
      val mixed = salt xor seed
      var even = (mixed and 0xff) - shift
      // Wraps back into 0..255, e.g. a byte of 10 with a shift of 30 gives -20, then 236.
      if (even < 0) even += 256
      var odd = ((mixed and 0xffff) ushr 8) - shift
      if (odd < 0) odd += 256
      for (j in chars.indices) {
        // Even and odd positions use separate running keys.
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor even).toChar()
          // After each use the key is rotated right by three bits within a byte and XORed with the
          // char just decoded, e.g. a key of 1 rotates to 32, so each char's key depends on the
          // chars before it.
          even = (((even ushr 3) or (even shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }

    /**
     * Maps each byte value to another byte; any input not listed, including 255, gives 150.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 88; 1 -> 228; 2 -> 86; 3 -> 160; 4 -> 176; 5 -> 177; 6 -> 183; 7 -> 85
      8 -> 164; 9 -> 127; 10 -> 50; 11 -> 35; 12 -> 239; 13 -> 54; 14 -> 67; 15 -> 10
      16 -> 93; 17 -> 1; 18 -> 197; 19 -> 248; 20 -> 226; 21 -> 87; 22 -> 185; 23 -> 208
      24 -> 57; 25 -> 238; 26 -> 217; 27 -> 219; 28 -> 49; 29 -> 130; 30 -> 192; 31 -> 244
      32 -> 236; 33 -> 146; 34 -> 147; 35 -> 174; 36 -> 140; 37 -> 227; 38 -> 121; 39 -> 186
      40 -> 232; 41 -> 125; 42 -> 80; 43 -> 58; 44 -> 159; 45 -> 70; 46 -> 95; 47 -> 65
      48 -> 224; 49 -> 138; 50 -> 56; 51 -> 203; 52 -> 247; 53 -> 205; 54 -> 245; 55 -> 60
      56 -> 155; 57 -> 52; 58 -> 77; 59 -> 31; 60 -> 78; 61 -> 165; 62 -> 179; 63 -> 51
      64 -> 32; 65 -> 5; 66 -> 198; 67 -> 234; 68 -> 137; 69 -> 91; 70 -> 25; 71 -> 36
      72 -> 112; 73 -> 45; 74 -> 223; 75 -> 3; 76 -> 162; 77 -> 172; 78 -> 109; 79 -> 135
      80 -> 126; 81 -> 184; 82 -> 191; 83 -> 168; 84 -> 131; 85 -> 253; 86 -> 114; 87 -> 24
      88 -> 212; 89 -> 37; 90 -> 92; 91 -> 133; 92 -> 204; 93 -> 249; 94 -> 94; 95 -> 21
      96 -> 99; 97 -> 230; 98 -> 128; 99 -> 97; 100 -> 84; 101 -> 17; 102 -> 213; 103 -> 207
      104 -> 100; 105 -> 145; 106 -> 47; 107 -> 141; 108 -> 104; 109 -> 151; 110 -> 89; 111 -> 73
      112 -> 6; 113 -> 216; 114 -> 53; 115 -> 14; 116 -> 169; 117 -> 41; 118 -> 221; 119 -> 76
      120 -> 171; 121 -> 75; 122 -> 158; 123 -> 139; 124 -> 152; 125 -> 225; 126 -> 229; 127 -> 154
      128 -> 26; 129 -> 39; 130 -> 29; 131 -> 108; 132 -> 43; 133 -> 16; 134 -> 23; 135 -> 143
      136 -> 255; 137 -> 40; 138 -> 74; 139 -> 252; 140 -> 187; 141 -> 19; 142 -> 200; 143 -> 7
      144 -> 107; 145 -> 64; 146 -> 178; 147 -> 175; 148 -> 201; 149 -> 33; 150 -> 215; 151 -> 222
      152 -> 202; 153 -> 180; 154 -> 206; 155 -> 161; 156 -> 251; 157 -> 22; 158 -> 163; 159 -> 148
      160 -> 111; 161 -> 194; 162 -> 113; 163 -> 246; 164 -> 79; 165 -> 193; 166 -> 214; 167 -> 13
      168 -> 38; 169 -> 144; 170 -> 103; 171 -> 106; 172 -> 34; 173 -> 42; 174 -> 55; 175 -> 235
      176 -> 27; 177 -> 254; 178 -> 69; 179 -> 83; 180 -> 209; 181 -> 2; 182 -> 28; 183 -> 116
      184 -> 96; 185 -> 156; 186 -> 8; 187 -> 110; 188 -> 166; 189 -> 231; 190 -> 149; 191 -> 196
      192 -> 98; 193 -> 220; 194 -> 199; 195 -> 157; 196 -> 82; 197 -> 44; 198 -> 62; 199 -> 20
      200 -> 0; 201 -> 134; 202 -> 81; 203 -> 241; 204 -> 63; 205 -> 11; 206 -> 129; 207 -> 101
      208 -> 167; 209 -> 170; 210 -> 71; 211 -> 102; 212 -> 210; 213 -> 243; 214 -> 189; 215 -> 250
      216 -> 211; 217 -> 18; 218 -> 153; 219 -> 48; 220 -> 173; 221 -> 59; 222 -> 119; 223 -> 9
      224 -> 237; 225 -> 117; 226 -> 132; 227 -> 90; 228 -> 4; 229 -> 182; 230 -> 240; 231 -> 72
      232 -> 195; 233 -> 242; 234 -> 61; 235 -> 233; 236 -> 181; 237 -> 105; 238 -> 115; 239 -> 46
      240 -> 188; 241 -> 120; 242 -> 12; 243 -> 15; 244 -> 122; 245 -> 190; 246 -> 123; 247 -> 142
      248 -> 218; 249 -> 68; 250 -> 136; 251 -> 30; 252 -> 118; 253 -> 124; 254 -> 66
      else -> 150
    }
  }

  init {
    val connection = project.messageBus.connect()
    // Requires that the local client already has a session for this project, since the !! throws
    // otherwise; this one session serves every mode lookup below.
    val session = ClientSessionsManager.getProjectSession(project, ClientId.localId)!!

    connection.subscribe(ToolWindowManagerListener.TOPIC, object : ToolWindowManagerListener {
      override fun toolWindowShown(toolWindow: ToolWindow) {
        // Windows shown while nobody follows get no banner; the follower subscription covers
        // windows already open when followers arrive.
        if (!hasFollowers()) return
        val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(toolWindow.id, session)
        if (mode.isUnsupported) addNotification(toolWindow)
      }
    })

    // Remembers whether banners were last added or removed, so repeated follower changes in the
    // same direction don't rescan every tool window.
    var isShown = false

    UserManager.getInstance(project).followers.advise(project.lifetime) { _ ->
      val hasFollowers = hasFollowers()
      if (hasFollowers) {
        if (!isShown) {
          isShown = true
          val toolWindowManager = ToolWindowManager.getInstance(project)
          // Windows without created content, with a dismissed banner or with an occupied header
          // slot are skipped inside addNotification.
          toolWindowManager.toolWindowIds.forEach { id ->
            val toolWindow = toolWindowManager.getToolWindow(id) ?: return@forEach
            val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(id, session)
            if (mode.isUnsupported) addNotification(toolWindow)
          }
        }
      }
      else {
        if (isShown) {
          isShown = false
          val toolWindowManager = ToolWindowManager.getInstance(project)
          toolWindowManager.toolWindowIds.forEach { id ->
            val toolWindow = toolWindowManager.getToolWindow(id) ?: return@forEach
            // Only headers that are MyNotification get cleared; KEY is left as is, so a dismissal
            // survives followers leaving and returning.
            removeNotification(toolWindow)
          }
        }
      }
    }

    // When the session ends, clear the dismissed flag on every tool window
    UserManager.getInstance(project).sessionEnabled.whenFalse(project.lifetime) { _ ->
      val toolWindowManager = ToolWindowManager.getInstance(project)
      toolWindowManager.toolWindowIds.forEach { id ->
        val toolWindow = toolWindowManager.getToolWindow(id) ?: return@forEach
        // Same precondition as addNotification, so only windows that could have carried the flag
        // are touched.
        if (toolWindow.contentManagerIfCreated == null) return@forEach
        val decorator = (toolWindow as? ToolWindowEx)?.decorator as? InternalDecoratorImpl ?: return@forEach
        ClientProperty.remove(decorator, KEY)
      }
    }
  }

  /**
   * True as soon as the follower collection holds at least one entry.
   */
  private fun hasFollowers(): Boolean {
    return !UserManager.getInstance(project).followers.isEmpty()
  }

  private fun addNotification(toolWindow: ToolWindow) {
    if (toolWindow.contentManagerIfCreated == null) return
    val decorator = (toolWindow as? ToolWindowEx)?.decorator as? InternalDecoratorImpl ?: return
    // A banner the user closed stays closed until the session-enabled handler removes KEY.
    if (ClientProperty.get(decorator, KEY) == true) return
    // Never replaces a header component that is already installed, whether another banner or
    // something unrelated.
    if (decorator.headerComponent == null) {
      val headerComponent = MyNotification().apply {
        text = CodeWithMeBackendBundle.message(decodeString(-1388337851, -1388322796, 1388326036))
        toolTipText = CodeWithMeBackendBundle.message(decodeString(-1388337852, -1388347389, 1388326036))
        setCloseAction {
          // If something else took the header slot meanwhile, the close does nothing and the
          // window isn't marked.
          if (decorator.headerComponent !is MyNotification) return@setCloseAction
          // The mark is set before the header is cleared so later show events and follower changes
          // see the dismissal.
          ClientProperty.put(decorator, KEY, true)
          decorator.headerComponent = null
        }
      }
      decorator.headerComponent = headerComponent
    }
  }

  private fun removeNotification(toolWindow: ToolWindow) {
    if (toolWindow.contentManagerIfCreated == null) return
    val decorator = (toolWindow as? ToolWindowEx)?.decorator as? InternalDecoratorImpl ?: return
    // The type check keeps header components not made by this class in place.
    if (decorator.headerComponent is MyNotification) {
      decorator.headerComponent = null
    }
  }

  /**
   * Used as a type marker that lets the close action and removeNotification tell this banner apart
   * from other header components; it is drawn with the theme's warning background.
   */
  private class MyNotification : EditorNotificationPanel(JBUI.CurrentTheme.Validator.warningBackgroundColor())
}
