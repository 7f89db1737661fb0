/*
 * Decides whether a new forwarded port may join the ports already forwarded, returning a
 * PortForwardingResult that describes the rejection, or null when the port is accepted.
 * validatePort picks a check by configuration kind: global and per-client direct ports take the
 * backend path, per-client reversed ports take the frontend path, and exposed ports get only the
 * range check. The direct and reversed paths run their checks in the same order: range first, then
 * a duplicate on the same side, then a cycle between a direct and a reversed port. Error and debug
 * message text comes from a table that is built once when the object initializes and decoded on
 * first use.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterBackendForwardedPorts
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterFrontendForwardedPorts

internal object ForwardedPortValidator {
  // Encrypted message table, unpacked once when the object is initialized
  private val encryptedStrings: Array<String?> = unpackStrings()
  // Messages already decrypted, by table index
  private val decryptedStrings = arrayOfNulls<String>(8)

  private val logger = Logger.getInstance(ForwardedPortValidator::class.java)

  // Substitution table for the first character of an encrypted message
  private val keyTable = intArrayOf(
    33, 240, 235, 27, 11, 201, 35, 56, 194, 15, 186, 255, 16, 195, 111, 100,
    155, 204, 156, 131, 179, 21, 58, 53, 134, 206, 225, 5, 22, 154, 72, 9,
    102, 97, 86, 199, 192, 224, 36, 136, 184, 18, 96, 57, 105, 74, 63, 129,
    167, 89, 114, 19, 66, 3, 69, 236, 118, 196, 77, 8, 81, 242, 147, 203,
    38, 144, 229, 164, 191, 62, 251, 231, 237, 253, 17, 52, 222, 214, 43, 92,
    73, 47, 162, 248, 130, 197, 94, 140, 161, 120, 104, 14, 249, 29, 49, 71,
    170, 116, 90, 133, 172, 2, 226, 188, 181, 241, 60, 115, 46, 210, 150, 127,
    112, 163, 13, 227, 175, 190, 187, 193, 98, 228, 189, 142, 106, 119, 217, 61,
    148, 103, 198, 85, 176, 247, 143, 4, 205, 95, 166, 44, 123, 122, 65, 234,
    32, 223, 213, 132, 137, 88, 230, 220, 250, 182, 42, 180, 83, 113, 101, 37,
    168, 25, 109, 6, 243, 39, 107, 110, 12, 24, 165, 178, 48, 174, 99, 157,
    55, 126, 28, 87, 183, 7, 216, 91, 23, 80, 45, 232, 51, 149, 138, 68,
    117, 128, 244, 54, 82, 200, 211, 159, 153, 173, 50, 245, 215, 10, 160, 146,
    158, 239, 141, 139, 233, 218, 177, 185, 207, 40, 67, 252, 121, 124, 145, 31,
    64, 219, 135, 93, 221, 41, 0, 26, 125, 34, 84, 151, 70, 78, 108, 209,
    76, 75, 238, 212, 1, 246, 171, 152, 169, 59, 208, 20, 202, 254, 30, 79
  )

  /**
   * Validates whether the [newPort] can be added to a group of [alreadyForwardedPorts].
   *
   * @param newPort Port to add.
   * @param alreadyForwardedPorts List of already forwarded ports.
   */
  fun validatePort(
    alreadyForwardedPorts: List<ForwardedPort>,
    newPort: ForwardedPort
  ): PortForwardingResult? {
    // The long is truncated to its low 32 bits, and that value is the shared key for both message
    // lookups below.
    val key = 112744805850701L.toInt()
    val configuration = newPort.configuration
    // Branches are tried top to bottom, so a configuration that matches several predicates takes
    // the first matching branch. One that matches none throws IllegalStateException, with the
    // configuration's simple class name appended to the message.
    val result = when {
      isGlobalForwardedPort(configuration) ||
      isPerClientDirectForwardedPort(configuration) -> {
        validateDirectPort(alreadyForwardedPorts, newPort)
      }
      isPerClientReversedForwardedPort(configuration) -> {
        validateReversePort(alreadyForwardedPorts, newPort)
      }
      isExposedPort(configuration) -> {
        validateExposedPort(newPort)
      }
      else -> error(
        decryptString(1914277350 + 55194, 1914277350 + 43489, key) + configuration::class.simpleName)
    }
    // The lambda runs only when debug logging is enabled, so the lookup and concatenation cost
    // nothing otherwise; a null result is appended as text.
    logger.debug { decryptString(1914277350 + 55195, 1914277350 + 35872, key) + result }
    return result
  }

  /**
   * Validates whether the [portNumber] falls into the valid port range.
   *
   * @param portNumber Port number to validate.
   */
  fun validatePortInRange(portNumber: Int): PortForwardingResult? {
    val range = PortForwardingConfiguration.validPortsRange
    // Null means the number is acceptable. Callers rely on this by writing ?.let { return it },
    // which turns any non-null result into an early return.
    if (portNumber !in range) {
      return PortForwardingResult.PortOutOfValidRange(portNumber,
                                                      PortForwardingConfiguration.validPortsRange)
    }
    return null
  }

  private fun validateDirectPort(
    alreadyForwardedPorts: List<ForwardedPort>,
    newPort: ForwardedPort
  ): PortForwardingResult? {
    val key = 51232096613195L.toInt()
    // Throws IllegalArgumentException for any other kind; validatePort's dispatch already
    // guarantees the precondition.
    require(
      isGlobalForwardedPort(newPort.configuration) ||
      isPerClientDirectForwardedPort(newPort.configuration)) {
      decryptString(1726716180 - 20628, 1726716180 - 38298, key) + newPort.configuration.javaClass.simpleName
    }
    val portNumber = newPort.targetPortNumber

    // Returning the range error first means the duplicate and cycle checks only ever see numbers
    // inside the valid range.
    validatePortInRange(portNumber)?.let { return it }

    // Any port that filterBackendForwardedPorts returns for this number counts as a clash. For
    // example, a second request for 8080 yields PortAlreadyForwarded(8080) before the cycle check
    // runs.
    val alreadyDirectForwardedPorts = alreadyForwardedPorts.filterBackendForwardedPorts(portNumber)

    if (alreadyDirectForwardedPorts.isNotEmpty()) {
      return PortForwardingResult.PortAlreadyForwarded(portNumber)
    }

    // Runs only after the duplicate check has passed, so one request gets at most one error:
    // range, duplicate or cycle, in that order.
    if (isBackendCyclicForwarding(alreadyForwardedPorts, portNumber)) {
      return PortForwardingResult.CyclicForwardingError(portNumber)
    }
    return null
  }

  private fun validateReversePort(
    alreadyForwardedPorts: List<ForwardedPort>,
    newPort: ForwardedPort
  ): PortForwardingResult? {
    val key = 77779773881272L.toInt()
    require(isPerClientReversedForwardedPort(newPort.configuration)) {
      decryptString(-2083881930 + 17468, -2083881930 + 26660, key) + newPort.configuration.javaClass.simpleName
    }
    val portNumber = newPort.targetPortNumber

    validatePortInRange(portNumber)?.let { return it }

    // Mirrors validateDirectPort, but the duplicate search uses the frontend filter and the cycle
    // search uses the frontend variant.
    val alreadyReversedForwardedPorts = alreadyForwardedPorts.filterFrontendForwardedPorts(portNumber)

    if (alreadyReversedForwardedPorts.isNotEmpty()) {
      return PortForwardingResult.PortAlreadyForwarded(portNumber)
    }

    if (isFrontendCyclicForwarding(alreadyForwardedPorts, portNumber)) {
      return PortForwardingResult.CyclicForwardingError(portNumber)
    }
    return null
  }

  private fun validateExposedPort(newPort: ForwardedPort): PortForwardingResult? {
    val key = 45447908258283L.toInt()
    require(isExposedPort(newPort.configuration)) {
      decryptString(-1435740780 + 62606, -1435740780 + 61886, key) + newPort.configuration::class.simpleName
    }
    // Exposed ports skip the duplicate and cycle checks entirely; only the number's range decides.
    return validatePortInRange(newPort.targetPortNumber)
  }

  private fun isCyclicForwarding(
    alreadyForwardedPorts: List<ForwardedPort>,
    portNumber: Int
  ): Boolean {
    return isBackendCyclicForwarding(alreadyForwardedPorts, portNumber) ||
           isFrontendCyclicForwarding(alreadyForwardedPorts, portNumber)
  }

  private fun isBackendCyclicForwarding(
    alreadyForwardedPorts: List<ForwardedPort>,
    portNumber: Int
  ): Boolean {
    // Candidates on the direct side must have this number as their target.
    val alreadyDirectForwardedPorts = alreadyForwardedPorts.filterForwardedPortsByTargetPortNumber(PortDirectionType.DIRECT, portNumber)

    // Each empty list returns early, so the pairwise scan below runs only when both sides have
    // candidates.
    if (alreadyDirectForwardedPorts.isEmpty()) {
      return false
    }

    // Candidates on the reversed side must have this number as their counterpart.
    val alreadyReversedForwardedPorts = alreadyForwardedPorts.filterForwardedPortsByCounterpartPortNumber(PortDirectionType.REVERSED, portNumber)

    if (alreadyReversedForwardedPorts.isEmpty()) {
      return false
    }

    // Checks every direct and reversed pair, stopping at the first pair that matches. Combined
    // with the filters, a match needs every target and counterpart to equal portNumber. With 3000,
    // direct 3000→3000 plus reversed 3000→3000 is a cycle, but a reversed 5000→3000 is not,
    // because the targets differ.
    return alreadyDirectForwardedPorts.any { directPort ->
      alreadyReversedForwardedPorts.any { reversePort ->
        isPortsCauseCyclicForwarding(directPort, reversePort)
      }
    }
  }

  private fun isFrontendCyclicForwarding(alreadyForwardedPorts: List<ForwardedPort>,
                                         portNumber: Int): Boolean {
    // Swaps the roles used in isBackendCyclicForwarding: direct ports are matched on their
    // counterpart and reversed ports on their target.
    val alreadyDirectForwardedPorts = alreadyForwardedPorts.filterForwardedPortsByCounterpartPortNumber(PortDirectionType.DIRECT, portNumber)

    if (alreadyDirectForwardedPorts.isEmpty()) {
      return false
    }

    val alreadyReversedForwardedPorts = alreadyForwardedPorts.filterForwardedPortsByTargetPortNumber(PortDirectionType.REVERSED, portNumber)

    if (alreadyReversedForwardedPorts.isEmpty()) {
      return false
    }

    // Uses the same pairwise test as the backend check; the cost grows with the product of the two
    // filtered list sizes.
    return alreadyDirectForwardedPorts.any { directPort ->
      alreadyReversedForwardedPorts.any { reversePort ->
        isPortsCauseCyclicForwarding(directPort, reversePort)
      }
    }
  }

  private fun isPortsCauseCyclicForwarding(
    directPort: ForwardedPort,
    reversePort: ForwardedPort
  ): Boolean {
    // Both numbers must match; equal targets with different counterparts do not count as a cycle.
    return directPort.targetPortNumber == reversePort.targetPortNumber &&
           directPort.counterpartPortNumber == reversePort.counterpartPortNumber
  }

  // Unpacks the two packed blobs into the encrypted message table
  private fun unpackStrings(): Array<String?> {
    // Size 8 matches decryptedStrings, so both tables share the same index space. The second
    // unpack starts at the index the first one returns.
    val strings = arrayOfNulls<String>(8)
    val count = unpackInto(strings, 0, "", 5, 45)
    unpackInto(strings, count, "", 'C'.code, 125)
    return strings
  }

  // Each chunk after the first is preceded by a character holding its length
  private fun unpackInto(strings: Array<String?>, start: Int, packed: String, firstLength: Int, key: Int): Int {
    // The seven chunk keys repeat every seven characters and restart at index 0 for each chunk;
    // each one is combined with the call's key before the XOR.
    val chunkKeys = intArrayOf(28, 74, 68, 111, 53, 46, 94)
    var count = start
    var offset = 0
    var length = firstLength
    while (true) {
      val chars = packed.substring(offset, offset + length).toCharArray()
      for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key xor chunkKeys[index % 7])).toChar()
      }
      // Entries are stored in order, so the table index equals the chunk's position across both
      // calls.
      strings[count++] = String(chars).intern()
      offset += length
      if (offset >= packed.length) {
        break
      }
      // The character at offset holds the next chunk's length as its code; offset then moves past
      // it to the chunk's first character.
      length = packed[offset].code
      offset++
    }
    return count
  }

  private fun decryptString(selector: Int, seed: Int, key: Int): String {
    // The index is selector XOR key XOR 0x3bcf, masked to 16 bits; it must land inside the 8-entry
    // tables.
    val index = (selector xor key xor 0x3bcf) and 0xffff
    // Results are cached, so each entry is decoded at most once and later calls return the
    // interned string.
    decryptedStrings[index]?.let { return it }
    val chars = encryptedStrings[index]!!.toCharArray()
    // The low 8 bits of the first encoded character select a shift from keyTable, and that shift
    // is subtracted from both starting keys.
    val shift = keyTable[chars[0].code and 0xff]
    val mixed = seed xor key
    // The even key starts as the low byte of seed XOR key minus the shift, wrapped into 0..255.
    // For example, byte 10 with shift 20 gives -10, which becomes 246.
    var evenKey = (mixed and 0xff) - shift
    if (evenKey < 0) {
      evenKey += 256
    }
    // The odd key is computed the same way from bits 8 to 15.
    var oddKey = ((mixed and 0xffff) ushr 8) - shift
    if (oddKey < 0) {
      oddKey += 256
    }
    // Even and odd positions use separate keys. After each character, its key is rotated right by
    // 3 within 8 bits and XORed with the decoded character, so every output depends on the earlier
    // outputs of the same parity.
    for (i in chars.indices) {
      if (i % 2 == 0) {
        chars[i] = (chars[i].code xor evenKey).toChar()
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
      }
      else {
        chars[i] = (chars[i].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
      }
    }
    val result = String(chars).intern()
    decryptedStrings[index] = result
    return result
  }

}
