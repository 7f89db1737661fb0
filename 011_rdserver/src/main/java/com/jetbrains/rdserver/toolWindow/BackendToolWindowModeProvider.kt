/*
 * Chooses how each tool window is extracted for a client session, returning a
 * ToolWindowExtractorMode. getBackendToolWindowMode tries sources in a fixed order: a registry
 * override, a view-model extractor, an extension point entry, the factory type, and finally the
 * built-in id table in getDefaultMode. The tool window ids, registry keys and message keys it
 * compares against are stored masked. The init block splits them into segments, and decodeString
 * unmasks one segment on first use and caches it. isSafeToolWindow and supportedToolWindowsList
 * rely on the same lookup.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorEP
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorMode
import com.intellij.ui.viewModel.extraction.ViewModelToolWindowFactory
import com.intellij.util.PlatformUtils
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.debugger.BackendDebuggerHost

object BackendToolWindowModeProvider {
  /**
   * encryptedStrings holds the 25 masked segments built by init. decodedStrings is a cache with
   * the same indexes that decodeString fills lazily, so both arrays must keep the same length.
   */
  private val encryptedStrings: Array<String?>
  private val decodedStrings: Array<String?>

  // Maps the first character of an encrypted string to the shift applied to its keys
  private val keyShifts = intArrayOf(
    119, 121, 179, 210, 115, 67, 238, 68, 112, 200,
    172, 137, 171, 15, 175, 132, 24, 169, 159, 151,
    212, 111, 52, 131, 157, 117, 133, 228, 136, 55,
    184, 44, 226, 39, 1, 235, 100, 221, 180, 0,
    54, 53, 25, 173, 222, 38, 7, 134, 18, 105,
    12, 85, 59, 35, 199, 253, 61, 164, 234, 163,
    247, 91, 47, 237, 63, 116, 188, 32, 242, 189,
    22, 193, 46, 245, 190, 255, 244, 248, 60, 211,
    49, 118, 217, 170, 50, 11, 78, 57, 241, 181,
    185, 120, 51, 198, 220, 161, 66, 62, 8, 4,
    93, 204, 224, 227, 31, 77, 108, 166, 13, 94,
    127, 14, 74, 43, 21, 140, 207, 232, 33, 246,
    231, 254, 82, 71, 155, 240, 142, 129, 162, 29,
    149, 9, 124, 70, 95, 99, 89, 187, 216, 103,
    90, 41, 223, 80, 195, 113, 110, 34, 178, 122,
    154, 19, 214, 225, 58, 160, 213, 191, 192, 36,
    250, 81, 88, 3, 202, 239, 97, 28, 138, 2,
    106, 114, 196, 148, 165, 206, 176, 16, 158, 20,
    145, 177, 130, 167, 30, 236, 141, 107, 215, 23,
    197, 135, 72, 168, 87, 26, 186, 101, 219, 249,
    92, 96, 76, 84, 147, 243, 229, 5, 156, 194,
    143, 174, 126, 182, 27, 109, 252, 40, 201, 79,
    233, 6, 144, 75, 64, 251, 152, 17, 69, 73,
    183, 56, 123, 230, 146, 125, 153, 209, 150, 208,
    102, 83, 139, 86, 42, 10, 45, 218, 48, 98,
    104, 65, 37, 205, 128, 203
  )

  init {
    // Splits two length-prefixed data blocks into segments and unmasks each of them
    val masks = intArrayOf(37, 47, 42, 122, 104, 21, 86)
    // Segments are stored in the order they are read, and count is the next free slot.
    val strings = arrayOfNulls<String>(25)
    var count = 0
    var data = ""
    var dataLength = data.length
    // The first segment of a block has a fixed length. Each later segment's length is read from
    // the character just after the previous segment, which position++ at the top of the loop then
    // skips.
    var segmentLength = 7
    var position = -1
    var key = 101
    var secondPart = false
    while (true) {
      position++
      val chars = data.substring(position, position + segmentLength).toCharArray()
      var index = 0
      do {
        // The mask index cycles through all seven masks, so the character at index 7 uses masks[0]
        // again, combined with the block's key.
        chars[index] = (chars[index].code xor (key xor masks[index % 7])).toChar()
        index++
      } while (index < chars.size)
      strings[count++] = String(chars).intern()
      position += segmentLength
      if (position < dataLength) {
        segmentLength = data[position].code
        continue
      }
      // When the first block is used up, the loop switches to the second block with its own key
      // and first length. It ends once that block is used up too.
      if (secondPart)
        break
      data = ""
      dataLength = data.length
      segmentLength = '1'.code
      position = -1
      key = 96
      secondPart = true
    }
    encryptedStrings = strings
    decodedStrings = arrayOfNulls(25)
  }

  /**
   * A null id is always DISABLE. Otherwise the first source that yields a mode wins, so a registry
   * override beats every extractor and factory.
   */
  fun getBackendToolWindowMode(id: String?, session: ClientProjectSession): ToolWindowExtractorMode {
    val mode: ToolWindowExtractorMode = run {
      if (id == null)
        return@run ToolWindowExtractorMode.DISABLE

      val forcedMode = getForcedMode(id)
      if (forcedMode != null) {
        return@run forcedMode
      }

      val viewModelExtractor = findViewModelExtractor(id, session)
      if (viewModelExtractor != null)
        return@run viewModelExtractor.mode

      // findFirstSafe looks for the first extension registered with this exact id.
      val extractorExtension = ToolWindowExtractorEP.EP_NAME.findFirstSafe { it.id == id }
      if (extractorExtension != null)
        return@run extractorExtension.mode

      val factory = findToolWindowFactory(id)
      if (factory is ViewModelToolWindowFactory)
        return@run ToolWindowExtractorMode.PER_CLIENT

      getDefaultMode(id, session)
    }

    // Only controller sessions turn an unsupported mode into DISABLE; other sessions get the mode
    // unchanged.
    if (session.isController && mode.isUnsupported)
      return ToolWindowExtractorMode.DISABLE

    return mode
  }

  /**
   * The first six ids get a fixed mode whatever the session. The remaining cases depend on whether
   * the application session is the controller, and within each branch the cases are tested top to
   * bottom.
   */
  private fun getDefaultMode(id: String, session: ClientProjectSession) : ToolWindowExtractorMode {
    // Each method passes one shared key, taken from a Long truncated to Int, to all of its
    // decodeString calls.
    val key = 45070584328252L.toInt()
    return when (id) {
      decodeString(802474241, 802458885, key) -> ToolWindowExtractorMode.MIRROR
      decodeString(802474242, 802463068, key) -> ToolWindowExtractorMode.MIRROR
      decodeString(802474243, 802465861, key) -> ToolWindowExtractorMode.MIRROR
      decodeString(802474244, -802455697, key) -> ToolWindowExtractorMode.MIRROR
      decodeString(802474245, -802486763, key) -> ToolWindowExtractorMode.FALLBACK

      decodeString(802474246, -802485473, key) -> ToolWindowExtractorMode.DISABLE

      else -> {
        val appSession = session.appSession
        when {
          appSession.isController -> when {
            // For this id a registry flag chooses between instancing and a per-client copy.
            id == decodeString(802474247, 802472136, key) -> when {
              Registry.`is`(decodeString(802474248, -802485225, key)) -> ToolWindowExtractorMode.PROJECTOR_INSTANCING
              else -> ToolWindowExtractorMode.PER_CLIENT
            }

            id == decodeString(802474249, -802463778, key)
            && !Registry.`is`(decodeString(802474250, -802476953, key)) -> ToolWindowExtractorMode.MIRROR

            id == decodeString(802474251, -802477959, key)
            && !BackendDebuggerHost.useLuxDebugger(appSession) -> ToolWindowExtractorMode.FALLBACK

            // On the controller, any id not matched above and not equal to this one is
            // PROJECTOR_STEALING. Only that single id reaches the registry check below.
            id != decodeString(802474252, -802477008, key) -> ToolWindowExtractorMode.PROJECTOR_STEALING

            Registry.`is`(decodeString(802474253, -802456089, key)) -> ToolWindowExtractorMode.PROJECTOR_INSTANCING

            else -> ToolWindowExtractorMode.FALLBACK
          }

          else -> when {
            id == decodeString(802474254, -802477066, key)
            && Registry.`is`(decodeString(802474255, -802474699, key)) -> ToolWindowExtractorMode.MIRROR

            // On other sessions, ids outside these cases fall through to UNSUPPORTED.
            id == decodeString(802474256, 802462829, key) -> ToolWindowExtractorMode.MIRROR
            id == decodeString(802474257, 802459334, key) -> ToolWindowExtractorMode.PER_CLIENT
            id == decodeString(802474258, -802474344, key) -> ToolWindowExtractorMode.PER_CLIENT

            else -> ToolWindowExtractorMode.UNSUPPORTED
          }
        }
      }
    }
  }

  /**
   * Returns true for exactly two decoded ids and false for any other id.
   */
  fun isSafeToolWindow(id: String): Boolean {
    val key = 140677755955430L.toInt()
    return when (id) {
      decodeString(-397143605, -397126116, key) -> true
      decodeString(-397143602, 397139116, key) -> true
      else -> false
    }
  }

  private fun getForcedMode(id: String): ToolWindowExtractorMode? {
    // The registry value has the form "id=MODE;id=MODE". For example, with id "b", the value
    // "a=MIRROR; b = FALLBACK" gives the section " b = FALLBACK", which trims to "b" and
    // "FALLBACK" and returns FALLBACK.
    val configById = Registry.stringValue(decodeString(3889120, 3869458, 50641955499721L.toInt()))
    if (configById.isEmpty())
      return null

    for (section in configById.split(';')) {
      val splitSection = section.split('=', limit = 2)
      // Sections without '=' are skipped. limit = 2 keeps any further '=' inside the mode name,
      // which makes valueOf fail.
      if (splitSection.size != 2)
        continue

      val sectionId = splitSection[0].trim()
      val sectionModeName = splitSection[1].trim()

      if (id == sectionId) {
        try {
          // valueOf matches enum names exactly, including case. A bad name is logged and the loop
          // goes on, so a later valid entry for the same id can still apply.
          return ToolWindowExtractorMode.valueOf(sectionModeName)
        }
        catch (e: IllegalArgumentException) {
          Logger.getInstance(this::class.java).warn(e)
        }
      }
    }

    return null
  }

  /**
   * CLion and AppCode read one message key; every other IDE reads the other.
   */
  val supportedToolWindowsList: String get() {
    val key = 117000970788047L.toInt()
    return when {
      PlatformUtils.isCLion() || PlatformUtils.isAppCode() ->
        SplitBackendBundle.message(decodeString(-1766677020, -1766684335, key))
      else ->
        SplitBackendBundle.message(decodeString(-1766677013, -1766685906, key))
    }
  }

  // Decrypts the selected string on first use and caches the result
  private fun decodeString(selector: Int, seed: Int, key: Int): String {
    // The low 16 bits of selector xor key xor the constant give the slot. Callers must pass
    // selectors that land below 25.
    val index = ((selector xor key) xor 0xfffff93c.toInt()) and 0xffff
    if (decodedStrings[index] == null) {
      val chars = encryptedStrings[index]!!.toCharArray()
      // The shift is looked up by the low byte of the segment's first character.
      val shift = keyShifts[chars[0].code and 0xff]
      val mixed = seed xor key
      // Even positions start from the low byte of seed xor key, and odd positions from its second
      // byte. Each has the shift subtracted and is wrapped into 0..255; for example, 10 with shift
      // 40 gives -30, then 226.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0)
        evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0)
        oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // After each character, its key is rotated right by 3 within eight bits and xored with
          // the decoded character, so every even character depends on the earlier even ones. For
          // example, a key of 1 rotates to 32.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          // Odd positions follow the same rotation independently, using the odd key.
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interning makes repeated lookups return the same String instance as other equal interned
      // strings.
      decodedStrings[index] = String(chars).intern()
    }
    return decodedStrings[index]!!
  }
}
