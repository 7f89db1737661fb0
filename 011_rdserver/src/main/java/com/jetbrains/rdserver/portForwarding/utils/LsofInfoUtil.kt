package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.SystemInfo
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.annotations.ApiStatus

/**
 * A utility object for retrieving information about processes using ports via the `lsof` command.
 *
 * This utility is intended for Linux systems only, as it depends on the `lsof` command,
 * which may not be present or applicable on other operating systems.
 */
@ApiStatus.Experimental
@ApiStatus.Internal
object LsofInfoUtil {
  // Per-first-character offsets used when decrypting entries of the string table
  private val SHIFT_TABLE = intArrayOf(
    212, 7, 238, 245, 231, 85, 149, 42, 57, 177,
    8, 246, 191, 43, 24, 9, 139, 240, 87, 80,
    12, 200, 155, 23, 116, 132, 65, 214, 196, 17,
    105, 233, 96, 54, 83, 167, 53, 52, 190, 77,
    173, 60, 21, 34, 123, 230, 239, 137, 237, 152,
    69, 171, 202, 117, 207, 210, 213, 249, 188, 30,
    70, 107, 46, 198, 29, 187, 16, 6, 39, 119,
    153, 201, 124, 40, 49, 133, 73, 93, 94, 47,
    95, 76, 88, 104, 129, 211, 126, 27, 64, 170,
    235, 55, 164, 168, 128, 90, 63, 44, 31, 98,
    141, 183, 222, 148, 28, 106, 61, 58, 176, 25,
    247, 206, 15, 161, 62, 157, 100, 165, 220, 66,
    254, 195, 159, 50, 78, 227, 127, 225, 45, 37,
    192, 144, 74, 68, 175, 241, 0, 194, 151, 122,
    215, 229, 79, 163, 4, 236, 113, 253, 255, 110,
    199, 243, 2, 108, 189, 150, 140, 13, 59, 172,
    111, 26, 252, 92, 22, 109, 41, 179, 203, 35,
    193, 120, 162, 228, 48, 130, 101, 138, 181, 33,
    209, 115, 5, 81, 56, 67, 221, 84, 169, 197,
    38, 91, 145, 146, 216, 131, 204, 186, 86, 142,
    72, 217, 208, 166, 180, 114, 136, 125, 182, 147,
    3, 135, 112, 71, 234, 32, 154, 185, 36, 178,
    251, 232, 250, 134, 82, 102, 89, 224, 248, 143,
    158, 174, 160, 10, 1, 14, 18, 121, 103, 184,
    226, 97, 156, 118, 242, 219, 99, 223, 20, 244,
    218, 11, 205, 75, 19, 51
  )

  private val encryptedStrings: Array<String?>
  private val decryptedStrings: Array<String?>

  init {
    // Unpacks the encrypted string table from two length-prefixed blobs
    val masks = intArrayOf(40, 41, 42, 45, 94, 96, 14)
    val strings = arrayOfNulls<String>(22)
    var count = 0
    var blob = ""
    var blobLength = blob.length
    var segmentLength = 16
    var position = -1
    var key = 111
    var secondBlob = false
    while (true) {
      position++
      val chars = blob.substring(position, position + segmentLength).toCharArray()
      var j = 0
      do {
        chars[j] = (chars[j].code xor (key xor masks[j % 7])).toChar()
        j++
      } while (j < chars.size)
      strings[count++] = String(chars).intern()
      position += segmentLength
      if (position < blobLength) {
        segmentLength = blob[position].code
        continue
      }
      if (secondBlob) {
        break
      }
      blob = ""
      blobLength = blob.length
      segmentLength = 3
      position = -1
      key = 99
      secondBlob = true
    }
    encryptedStrings = strings
    decryptedStrings = arrayOfNulls(22)
  }

  /**
   * Checks if the `lsof` command is available on the system.
   */
  private suspend fun isLsofAvailable(): Boolean {
    val runtime = Runtime.getRuntime()
    val exitValue = try {
      withContext(Dispatchers.IO) {
        runtime.exec("lsof -v").waitFor()
      }
    } catch (e: IOException) {
      Logger.getInstance(LsofInfoUtil::class.java).warn(decryptString(-165017130 - 9449, -165017130 - 13335, 19958547986927L.toInt()), e)
      1
    }
    if (exitValue != 0) {
      return false
    }
    return true
  }

  /**
   * Retrieve the Process IDs (PIDs) using a specific port.
   *
   * @param port The port number to query.
   * @return A list of PIDs, or null if `lsof` can't be used or the command timed out.
   */
  suspend fun getPidsUsingPort(port: Int): List<Int>? {
    val key = 86200032282632L.toInt()
    if (!SystemInfo.isLinux) {
      Logger.getInstance(LsofInfoUtil::class.java).info(decryptString(38665650 - 26787, 38665650 - 6771, key))
      return null
    }
    if (!isLsofAvailable()) {
      Logger.getInstance(LsofInfoUtil::class.java).info(decryptString(38665650 - 26788, -38665650 + 21226, key))
      return null
    }
    val command = decryptString(38665650 - 26789, 38665650 - 16576, key) + port
    val output = withContext(Dispatchers.IO) {
      getOutputInOneMinute(command)
    } ?: return null
    val pidsList = output.split("\n").asSequence()
      .filter { it.contains(decryptString(1361948370 - 53449, -1361948370 + 59900, 67977809265432L.toInt())) }
      .map { line -> line.split(decryptString(-759550650 - 21873, -759550650 - 34976, 95265910000322L.toInt()).toRegex()).first { it.isNotEmpty() && it.all { it.isDigit() } } }
      .map { it.trim() }
      .filter { it.isNotBlank() }
      .mapNotNull { it.toIntOrNull() }
      .toList()
    return pidsList
  }

  /**
   * Executes a shell command and retrieves its output within a specified duration.
   *
   * @param command The shell command to be executed.
   * @param seconds The timeout in seconds.
   * @return The output of the command as a string, or null if execution timed out.
   */
  private fun getOutputInNSeconds(command: String, seconds: Long): String? {
    val key = 20018030938899L.toInt()
    val process = Runtime.getRuntime().exec(command)
    val waitResult = process.waitFor(seconds, TimeUnit.SECONDS)
    if (!waitResult) {
      Logger.getInstance(LsofInfoUtil::class.java).warn(decryptString(-811585440 - 23112, 811585440 + 35504, key) + command + decryptString(-811585440 - 23111, -811585440 - 17367, key) + seconds + decryptString(-811585440 - 23110, -811585440 - 16486, key))
      return null
    }
    process.exitValue().also { exitCode ->
      if (exitCode != 0) {
        Logger.getInstance(LsofInfoUtil::class.java).warn(command + decryptString(-811585440 - 23109, 811585440 + 37329, key) + exitCode)
      }
    }
    val output = process.inputStream.readAllBytes().decodeToString().also { outputString ->
      Logger.getInstance(LsofInfoUtil::class.java).info(command + decryptString(-811585440 - 23107, -811585440 - 37299, key) + outputString)
    }
    process.errorStream.readAllBytes().decodeToString().also { errorString ->
      Logger.getInstance(LsofInfoUtil::class.java).info(command + decryptString(-811585440 - 23105, 811585440 + 38724, key) + errorString.length + decryptString(-811585440 - 23136, -811585440 - 42221, key) + errorString)
    }
    return output
  }

  private fun getOutputInOneMinute(command: String): String? {
    return getOutputInNSeconds(command, 60)
  }

  // Decrypts an entry of the string table, caching the result
  private fun decryptString(index: Int, seed: Int, key: Int): String {
    val slot = (index xor key xor 0x5d03) and 0xffff
    if (decryptedStrings[slot] == null) {
      val chars = encryptedStrings[slot]!!.toCharArray()
      val shift = SHIFT_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      decryptedStrings[slot] = String(chars).intern()
    }
    return decryptedStrings[slot]!!
  }
}
