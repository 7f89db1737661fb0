/*
 * Keeps the port-forwarding tab state in step with per-client port events: each callback drops
 * non-user TCP ports, finds the matching row in the state, and writes the change into that row's
 * properties. Added ports become new rows built by the factory. Removed ports take their row out
 * of the state. All lookups go through findForwardedPortUiDataForPort, which picks one of the
 * state's three lists by the port's configuration. The companion builds a pool of encoded log
 * strings, and decryptString decodes and caches an entry the first time it is asked for.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.portForwarding.utils.ForwardedPortUtil
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardPortUiDataFactory
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import javax.swing.Icon

/** Listens to changes in port forwarding and updates state accordingly. */
internal class PortForwardingTabStateUpdater(private val lifetime: Lifetime,
                                    private val state: PortForwardingTabState) : PerClientPortListener {

  override fun portAdded(session: ClientAppSession, port: ForwardedPort) {
    // Every handler starts with this filter, so non-user TCP ports never create, change or remove
    // rows.
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    // Additions are dropped while the state reports it is saving. Removals and the other events do
    // not check this flag.
    if (state.isSaving) return

    // Skip ports that already have matching ui data.
    if (findForwardedPortUiDataForPort(port) != null) return

    // The new row is built with this updater's lifetime, so it shares the listener's lifetime
    // rather than one of its own.
    val uiData = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, port)
    state.addForwardedPort(uiData)
  }

  override fun portRemoved(session: ClientAppSession, port: ForwardedPort) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    // Removal takes only the first row that matches. If several rows share the target port, the
    // others stay.
    val uiData = findForwardedPortUiDataForPort(port)
    if (uiData == null) {
      // With no matching row the event is logged and ignored, so the state is left as it was.
      logger.info(decryptString(1404378, -1378437, 64699385951932L.toInt()))
      return
    }
    else {
      // Remove port data
      state.removeForwardedPort(uiData)
    }
  }

  override fun nameChanged(session: ClientAppSession,
                           port: ForwardedPort,
                           oldName: String?,
                           newName: String?) {
      if (ForwardedPortUtil.isNonUserTcpPort(port)) return

      val uiData = findForwardedPortUiDataForPort(port) ?: return

      // A null new name is stored as an empty string. If the row has no name property, the safe
      // call makes this a no-op.
      uiData.nameProperty?.set(newName ?: "")
  }

  override fun descriptionChanged(session: ClientAppSession,
                                  port: ForwardedPort,
                                  oldDescription: String?,
                                  newDescription: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    val uiData = findForwardedPortUiDataForPort(port) ?: return

    // As with the name, a null description becomes an empty string.
    uiData.descriptionProperty?.set(newDescription ?: "")
  }

  override fun iconChanged(session: ClientAppSession,
                           port: ForwardedPort,
                           oldIcon: Icon?,
                           newIcon: Icon?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    // A null icon is ignored, so the row keeps its previous icon instead of being cleared.
    if (newIcon == null) return

    val uiData = findForwardedPortUiDataForPort(port) ?: return

    uiData.statusProperty?.icon?.set(newIcon)
  }

  override fun tooltipChanged(session: ClientAppSession,
                              port: ForwardedPort,
                              oldTooltip: String?,
                              newTooltip: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    val uiData = findForwardedPortUiDataForPort(port) ?: return

    // Unlike name and description, a null tooltip is passed through unchanged.
    uiData.tooltipProperty?.set(newTooltip)
  }

  override fun becameReadOnly(session: ClientAppSession,
                              port: ForwardedPort,
                              reason: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    val uiData = findForwardedPortUiDataForPort(port)
    if (uiData == null) {
      logger.info(decryptString(-341925707, 341922677, 41485431045074L.toInt()))
      return
    }
    // The row is marked read-only, and the reason replaces the tooltip. A null reason sets the
    // tooltip to null.
    uiData.isReadOnlyProperty.set(true)

    uiData.tooltipProperty.set(reason)
  }

  override fun exposedUrlChanged(session: ClientAppSession,
                                 port: ForwardedPort,
                                 newUrl: String) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    val uiData = findForwardedPortUiDataForPort(port) ?: return

    // The exposed URL is written into the local port value, so that field shows the URL for such
    // ports.
    uiData.localPortValueProperty?.set(newUrl)
  }

  override fun stateChanged(session: ClientAppSession,
                            port: ForwardedPort,
                            newState: ServerSocketPortState) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return

    val uiData = findForwardedPortUiDataForPort(port)
    // A state change for a port with no row is dropped without logging, unlike removal and
    // read-only events.
    uiData?.updateStateDependentData(newState)
  }

  private fun findForwardedPortUiDataForPort(port: ForwardedPort): ForwardedPortUiData? {
    // The reverse-forward check runs first, then the exposed check, and any other configuration
    // falls back to direct forwards.
    val listToUse = if (isPerClientReversedForwardedPort(port.configuration))
                        state.reverseForwardPorts
                    else if (isExposedPort(port.configuration))
                        state.exposedPorts
                    else
                        state.directForwardPorts

    // A row matches if its forwarded port has the same target number, or if its remote port text
    // parses to it. For example, "8080" matches target 8080, while text that is not a number
    // parses to null and never matches. The first match wins.
    val uiData = listToUse.firstOrNull {
      (it.forwardedPortProperty.value?.targetPortNumber == port.targetPortNumber) ||
        it.remotePortValueProperty.value.toIntOrNull() == port.targetPortNumber
    }

    // Every lookup is logged with the found row's name and forwarded port, or with null when
    // nothing matched.
    logger.info(decryptString(1213495979, 1213488290, 20481485545921L.toInt()) + uiData?.name +
                decryptString(1213495978, -1213486810, 20481485545921L.toInt()) + uiData?.forwardedPortProperty?.value)
    return uiData
  }

  companion object {
    // Encoded string pool: two blobs of length-prefixed, xor-masked chunks
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(13).also { pool ->
      var count = 0
      // The builder walks each blob in chunks. A chunk's characters are decoded, and the character
      // after the chunk gives the next chunk's length.
      var data = ""
      var chunkLength = 8
      var mask = 26
      // Offset starts at -1 because each pass increments it first. The first chunk then starts at
      // 0, and later passes step over the length character.
      var offset = -1
      var lastBlob = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        for (j in chars.indices) {
          // Each character is XORed with the blob's mask combined with a key that repeats every
          // seven characters, chosen by j % 7.
          chars[j] = (chars[j].code xor (mask xor chunkKey(j % 7))).toChar()
        }
        pool[count++] = String(chars).intern()
        offset += chunkLength
        // If characters remain, the one at the new offset is read as the next chunk length. For
        // example, a first chunk of 8 covers 0..7, its length is read at 8, and the next chunk
        // starts at 9.
        if (offset < data.length) {
          chunkLength = data[offset].code
          continue
        }
        // Once the second blob is exhausted the loop ends. Otherwise it switches to the second
        // blob with mask 22 and a first chunk length of 13.
        if (lastBlob) break
        data = ""
        chunkLength = 13
        mask = 22
        offset = -1
        lastBlob = true
      }
    }

    /**
     * Holds decoded results, one slot per pool entry, filled lazily by decryptString.
     */
    private val decryptedStrings: Array<String?> = arrayOfNulls(13)

    private val logger: Logger = Logger.getInstance(Companion::class.java)

    /**
     * Values for positions 0 to 5, plus the one used for position 6, the largest j % 7 can give.
     */
    private fun chunkKey(position: Int): Int = when (position) {
      0 -> 25; 1 -> 9; 2 -> 78; 3 -> 42; 4 -> 33; 5 -> 46
      else -> 88
    }

    /**
     * Defined for inputs 0 to 254, with a fallback for anything else. It is only called with a low
     * byte of a character.
     */
    private fun substitute(value: Int): Int = when (value) {
      0 -> 9; 1 -> 48; 2 -> 136; 3 -> 15; 4 -> 255; 5 -> 206; 6 -> 196; 7 -> 201
      8 -> 125; 9 -> 241; 10 -> 228; 11 -> 103; 12 -> 242; 13 -> 174; 14 -> 35; 15 -> 31
      16 -> 146; 17 -> 22; 18 -> 100; 19 -> 53; 20 -> 45; 21 -> 16; 22 -> 240; 23 -> 247
      24 -> 189; 25 -> 126; 26 -> 253; 27 -> 104; 28 -> 207; 29 -> 81; 30 -> 64; 31 -> 32
      32 -> 50; 33 -> 75; 34 -> 105; 35 -> 130; 36 -> 21; 37 -> 185; 38 -> 109; 39 -> 65
      40 -> 246; 41 -> 115; 42 -> 186; 43 -> 114; 44 -> 108; 45 -> 41; 46 -> 123; 47 -> 200
      48 -> 221; 49 -> 69; 50 -> 159; 51 -> 158; 52 -> 20; 53 -> 55; 54 -> 121; 55 -> 180
      56 -> 113; 57 -> 132; 58 -> 252; 59 -> 167; 60 -> 24; 61 -> 203; 62 -> 229; 63 -> 152
      64 -> 80; 65 -> 36; 66 -> 213; 67 -> 89; 68 -> 34; 69 -> 122; 70 -> 164; 71 -> 12
      72 -> 148; 73 -> 171; 74 -> 143; 75 -> 232; 76 -> 47; 77 -> 156; 78 -> 57; 79 -> 155
      80 -> 99; 81 -> 250; 82 -> 3; 83 -> 13; 84 -> 173; 85 -> 160; 86 -> 254; 87 -> 58
      88 -> 226; 89 -> 110; 90 -> 243; 91 -> 4; 92 -> 153; 93 -> 7; 94 -> 144; 95 -> 29
      96 -> 28; 97 -> 91; 98 -> 192; 99 -> 149; 100 -> 249; 101 -> 96; 102 -> 187; 103 -> 30
      104 -> 95; 105 -> 140; 106 -> 197; 107 -> 208; 108 -> 178; 109 -> 77; 110 -> 2; 111 -> 147
      112 -> 175; 113 -> 60; 114 -> 116; 115 -> 97; 116 -> 198; 117 -> 170; 118 -> 199; 119 -> 83
      120 -> 168; 121 -> 54; 122 -> 236; 123 -> 216; 124 -> 71; 125 -> 78; 126 -> 223; 127 -> 76
      128 -> 222; 129 -> 37; 130 -> 44; 131 -> 17; 132 -> 202; 133 -> 191; 134 -> 38; 135 -> 133
      136 -> 40; 137 -> 107; 138 -> 63; 139 -> 72; 140 -> 129; 141 -> 46; 142 -> 248; 143 -> 195
      144 -> 162; 145 -> 177; 146 -> 190; 147 -> 137; 148 -> 234; 149 -> 67; 150 -> 145; 151 -> 23
      152 -> 1; 153 -> 61; 154 -> 235; 155 -> 59; 156 -> 127; 157 -> 101; 158 -> 172; 159 -> 93
      160 -> 94; 161 -> 230; 162 -> 62; 163 -> 33; 164 -> 151; 165 -> 238; 166 -> 193; 167 -> 86
      168 -> 119; 169 -> 165; 170 -> 98; 171 -> 112; 172 -> 218; 173 -> 244; 174 -> 212; 175 -> 181
      176 -> 224; 177 -> 0; 178 -> 8; 179 -> 215; 180 -> 204; 181 -> 184; 182 -> 26; 183 -> 219
      184 -> 157; 185 -> 150; 186 -> 135; 187 -> 5; 188 -> 227; 189 -> 106; 190 -> 128; 191 -> 210
      192 -> 194; 193 -> 92; 194 -> 183; 195 -> 56; 196 -> 141; 197 -> 154; 198 -> 251; 199 -> 188
      200 -> 231; 201 -> 118; 202 -> 52; 203 -> 84; 204 -> 49; 205 -> 225; 206 -> 68; 207 -> 87
      208 -> 6; 209 -> 182; 210 -> 90; 211 -> 73; 212 -> 70; 213 -> 138; 214 -> 142; 215 -> 211
      216 -> 139; 217 -> 163; 218 -> 214; 219 -> 245; 220 -> 42; 221 -> 11; 222 -> 117; 223 -> 88
      224 -> 25; 225 -> 237; 226 -> 120; 227 -> 220; 228 -> 43; 229 -> 205; 230 -> 169; 231 -> 27
      232 -> 102; 233 -> 82; 234 -> 51; 235 -> 239; 236 -> 111; 237 -> 124; 238 -> 85; 239 -> 161
      240 -> 166; 241 -> 39; 242 -> 14; 243 -> 217; 244 -> 134; 245 -> 179; 246 -> 176; 247 -> 209
      248 -> 10; 249 -> 66; 250 -> 74; 251 -> 131; 252 -> 18; 253 -> 19; 254 -> 233
      else -> 79
    }

    // Decodes a pooled string on first use and caches the result
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot is the low 16 bits of index, key and a constant XORed together. Callers must pass
      // triples that land in 0..12, the size of both arrays.
      val slot = (index xor key xor 0xffffdb60.toInt()) and 0xffff
      // Later calls for the same slot return the cached string without decoding again.
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The first encoded character's low byte sets a shift that is taken off both running keys.
      val shift = substitute(chars[0].code and 0xff)
      val mixed = seed xor key
      // The even key comes from the low byte of seed XOR key, the odd key from the second byte.
      // Each is shifted down and wrapped into 0..255; for example, a low byte of 10 with shift 30
      // gives -20, which wraps to 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        // Even and odd positions use separate running keys, so each character depends on earlier
        // ones of the same parity.
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // The key is rotated right by 3 within eight bits, then XORed with the decoded
          // character. For example, 1 rotates to 32 before that XOR.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // The decoded string is interned and stored in its slot, so every later call returns that
      // same instance.
      val decrypted = String(chars).intern()
      decryptedStrings[slot] = decrypted
      return decrypted
    }
  }
}
