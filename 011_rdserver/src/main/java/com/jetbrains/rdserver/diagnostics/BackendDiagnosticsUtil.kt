/*
 * Builds a zip of diagnostic logs on the backend by gathering logs from connected remote client
 * sessions, and, after the session owner or a confirming user allows it, sends that archive
 * through the requesting session's file transmission service. collectLogsBackend asks every
 * distinct remote app session except a remote reporter for logs concurrently, then writes the
 * results into a temp zip via archiveUserLogs, which also removes each per-session temp directory.
 * getLogsFromBackend chains confirmation, collection and sending, and returns null on refusal or
 * failure. Message keys, log texts and file-name parts are read at run time from two PackedStrings
 * tables using per-function seeds.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.CommonBundle
import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.ide.IdeBundle
import com.intellij.idea.AppMode
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.writeIntentReadAction
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.io.FileUtil
import com.intellij.platform.ide.progress.withBackgroundProgress
import com.intellij.platform.util.coroutines.mapConcurrent
import com.intellij.platform.util.progress.indeterminateStep
import com.intellij.platform.util.progress.reportProgress
import com.intellij.remoteDev.util.addAllFromZip
import com.intellij.util.application
import com.intellij.util.io.Compressor
import com.intellij.util.text.UniqueNameGenerator
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import com.jetbrains.rd.platform.codeWithMe.diagnostics.deleteTempDirectory
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rdserver.SplitBackendBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.jetbrains.annotations.Nls
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Built eagerly from 24 unpacked entries with a 256-entry shift table indexed by a byte; the mask
 * is xored into every id passed to decode.
 */
private val packedStrings = PackedStrings(
  unpackStrings(24, intArrayOf(21, 79, 12, 2, 23, 46, 88), listOf(Triple("", 34, 75), Triple("", 32, 13))),
  intArrayOf(
    22, 234, 110, 208, 103, 118, 165, 84, 248, 67,
    235, 20, 10, 97, 231, 125, 143, 117, 107, 238,
    221, 194, 239, 81, 180, 105, 82, 123, 36, 122,
    70, 13, 137, 8, 253, 93, 91, 130, 94, 65,
    151, 250, 86, 167, 7, 95, 33, 140, 190, 129,
    44, 223, 72, 132, 90, 153, 55, 178, 204, 101,
    6, 37, 26, 164, 58, 31, 179, 138, 203, 249,
    128, 161, 192, 85, 169, 1, 189, 230, 156, 133,
    241, 181, 196, 75, 210, 168, 114, 106, 46, 18,
    197, 109, 48, 79, 83, 202, 92, 3, 74, 149,
    50, 215, 229, 38, 201, 21, 251, 119, 139, 102,
    131, 182, 187, 209, 0, 175, 225, 64, 126, 29,
    40, 247, 144, 57, 98, 113, 32, 193, 166, 124,
    135, 155, 53, 14, 219, 127, 45, 77, 243, 174,
    214, 4, 172, 2, 76, 28, 152, 42, 245, 121,
    220, 171, 35, 142, 100, 242, 227, 41, 228, 232,
    183, 145, 226, 99, 43, 237, 51, 233, 27, 186,
    88, 61, 87, 159, 255, 63, 207, 211, 66, 11,
    205, 199, 162, 47, 141, 244, 9, 15, 154, 78,
    158, 136, 191, 212, 173, 60, 147, 56, 59, 73,
    218, 39, 111, 213, 68, 254, 25, 252, 157, 5,
    236, 54, 30, 24, 163, 71, 200, 23, 96, 240,
    184, 134, 246, 170, 16, 146, 17, 89, 80, 150,
    49, 115, 12, 108, 217, 19, 148, 206, 112, 185,
    176, 116, 198, 216, 177, 34, 62, 160, 188, 224,
    222, 52, 195, 104, 120, 69,
  ),
  0xffffa259.toInt(),
)

/**
 * Lazy, so this table is only built when askForLogCollection first shows its dialog.
 */
private val dialogStrings by lazy {
  PackedStrings(
    unpackStrings(5, intArrayOf(97, 109, 53, 99, 120, 7, 119), listOf(Triple("", 47, 50), Triple("", 24, 20))),
    intArrayOf(
      194, 163, 126, 2, 206, 89, 154, 36, 114, 6,
      222, 207, 167, 176, 52, 239, 218, 123, 29, 60,
      37, 11, 192, 149, 25, 190, 122, 3, 78, 14,
      187, 38, 54, 198, 138, 51, 95, 193, 111, 201,
      24, 141, 209, 170, 120, 150, 246, 183, 17, 140,
      92, 119, 56, 82, 143, 18, 236, 73, 106, 15,
      230, 55, 166, 86, 59, 101, 90, 91, 244, 87,
      110, 145, 134, 53, 191, 229, 182, 57, 169, 158,
      211, 233, 80, 81, 199, 237, 30, 208, 212, 63,
      74, 203, 50, 247, 130, 75, 102, 58, 155, 85,
      147, 83, 98, 245, 0, 47, 186, 8, 79, 41,
      31, 71, 42, 157, 137, 253, 104, 202, 21, 220,
      77, 124, 144, 238, 235, 10, 70, 197, 205, 252,
      200, 174, 16, 168, 165, 185, 4, 153, 171, 196,
      159, 255, 96, 132, 65, 127, 7, 146, 69, 9,
      161, 156, 44, 128, 35, 242, 228, 204, 5, 129,
      162, 240, 184, 217, 107, 227, 28, 49, 243, 40,
      116, 34, 234, 189, 108, 26, 215, 224, 131, 103,
      66, 72, 250, 179, 178, 68, 133, 105, 221, 121,
      23, 12, 254, 148, 251, 173, 223, 115, 93, 216,
      139, 84, 188, 135, 19, 249, 99, 100, 226, 232,
      13, 61, 112, 213, 195, 22, 32, 67, 88, 241,
      160, 118, 136, 48, 62, 64, 180, 214, 94, 43,
      33, 248, 152, 117, 27, 142, 164, 225, 109, 125,
      177, 231, 39, 97, 1, 113, 45, 76, 219, 175,
      151, 46, 20, 172, 181, 210,
    ),
    0x38d1,
  )
}

/**
 * Shared internal logger, registered under BackendDiagnosticsHost's class.
 */
internal val logger = Logger.getInstance(BackendDiagnosticsHost::class.java)

suspend fun collectLogsBackend(
  project: Project?,
  collectClientLogs: Boolean,
): File {
  // Long.toInt keeps only the low 32 bits; decode mixes this seed with each id and salt, so an id
  // and its seed must change together.
  val seed = 13859331265705L.toInt()
  val userLogs = if (collectClientLogs) {
    // Gathering client logs can be cancelled, while the archiving step below cannot; the result is
    // a list of (temp dir, session id, error) triples.
    withProgress(project, IdeBundle.message(packedStrings.decode(528212100 + 5740, -528212100 - -2843, seed)), true) {
      collectClientLogs()
    }
  }
  else {
    // With no client logs the zip is still created, just with no entries.
    emptyList()
  }

  // The file-name prefix differs depending on whether this process runs as a remote development
  // host.
  val prefix = if (AppMode.isRemoteDevHost()) packedStrings.decode(528212100 + 5742, 528212100 - 19400, seed)
  else packedStrings.decode(528212100 + 5743, 528212100 - 10328, seed)
  val date = SimpleDateFormat(packedStrings.decode(528212100 + 5744, 528212100 - 2451, seed)).format(Date())
  // Name is prefix plus a separator plus the formatted date; the third argument true asks for the
  // temp file to be removed on exit.
  val resultFile = FileUtil.createTempFile(
    prefix + packedStrings.decode(528212100 + 5745, 528212100 - 8645, seed) + date,
    packedStrings.decode(528212100 + 5746, -528212100 - -21435, seed),
    true,
  )
  withProgress(project, IdeBundle.message(packedStrings.decode(528212100 + 5748, -528212100 - -14897, seed)), false) {
    // Zip writing runs on the IO dispatcher, and use closes the archive even on failure, so the
    // file is complete once this returns.
    withContext(Dispatchers.IO) {
      Compressor.Zip(resultFile).use { outputZip ->
        archiveUserLogs(userLogs, UniqueNameGenerator(), outputZip)
      }
    }
  }
  return resultFile
}

/**
 * With a project, shows a titled background progress; without one the title and cancellable flag
 * are ignored and the action just runs in a child coroutineScope.
 */
private suspend fun <T> withProgress(
  project: Project?,
  @Nls title: String,
  cancellable: Boolean,
  action: suspend CoroutineScope.() -> T,
): T = if (project != null) {
  withBackgroundProgress(project, title, cancellable, action)
}
else {
  coroutineScope(action)
}

/**
 * Reads fingerprints from the project fingerprint file and keeps only their fingerprint values.
 */
fun getFingerprints(): FingerprintsData {
  val manager = FingerprintJsonManager()
  val projectFingerprintPath = manager.projectFingerprintFilePath
  val fingerprints = manager.getFingerprints(projectFingerprintPath, true)
  return FingerprintsData(fingerprints.map { it.fingerprint })
}

/**
 * @return null if log collection is not allowed or fails
 */
suspend fun getLogsFromBackend(projectId: RdProjectId?, session: ClientAppSession): LogFileData? {
  val seed = 103028295515288L.toInt()
  // Int.toChar wraps to 16 bits, so (-1573).toChar().code is 63963; the same trick builds every id
  // and salt here.
  logger.info(packedStrings.decode(-620092170 - -(-1573).toChar().code, 619961100 + (-17930).toChar().code, seed))
  // A refusal returns null before any logs are collected.
  if (!askForLogCollection(projectId, session, session.name)) {
    return null
  }

  val fileToSend = runCatching {
    val project = projectId?.toProject()
    collectLogsBackend(project, true)
  }.getOrElse {
    // Any collection failure is logged as a warning and turned into null, so callers only see the
    // nullable result.
    logger.warn(packedStrings.decode(-620092170 - -(-1572).toChar().code, -619961100 + -(-17756).toChar().code, seed), it)
    return null
  }

  return runCatching {
    // The transmission service for this session is fetched on the EDT.
    val service = withContext(Dispatchers.EDT) {
      FileTransmissionService.getInstance(session)
    }

    val request = FileTransmissionRequest(
      name = packedStrings.decode(-620092170 - -(-1574).toChar().code, -619961100 + -(-10285).toChar().code, seed),
      uuid = UUID.randomUUID(),
    )
    // The transfer is not awaited; the temp file is deleted when the future completes, on success
    // or failure, while this function returns immediately.
    service.sendFileAsync(fileToSend, request).handleAsync { _, _ ->
      deleteTempDirectory(fileToSend.toPath())
    }
    // Name and uuid are returned so the receiver can match this data to the incoming transfer.
    LogFileData(
      name = request.name,
      uuid = request.uuid,
    )
  }.getOrElse {
    logger.warn(packedStrings.decode(-620092170 - -(-1572).toChar().code, -619961100 + -(-17756).toChar().code, seed), it)
    null
  }
}

private suspend fun askForLogCollection(
  projectId: RdProjectId?,
  clientSession: ClientAppSession,
  clientDescription: String?,
): Boolean {
  // The owner's own request needs no confirmation.
  if (clientSession.isOwner) {
    return true
  }

  // The dialog runs on the EDT under the local client id, so it appears on the host rather than on
  // the requesting client.
  return withContext(Dispatchers.EDT + ClientId.localId.asContextElement()) {
    writeIntentReadAction {
      val seed = 104307047297492L.toInt()
      val project = projectId?.toProject()
      // The message names the requesting client and the host log path; only pressing OK counts as
      // consent.
      Messages.showOkCancelDialog(
        project,
        SplitBackendBundle.message(dialogStrings.decode(-528474240 - -10628, -528474240 - -7995, seed), clientDescription,
                                   PathManager.getLogPath()),
        PlatformSplitBundle.message(dialogStrings.decode(-528474240 - -10630, -528474240 - -13962, seed)),
        SplitBackendBundle.message(dialogStrings.decode(-528474240 - -10625, 528474240 - 7786, seed)),
        CommonBundle.getCancelButtonText(),
        Messages.getWarningIcon(),
      ) == Messages.OK
    }
  }
}

private suspend fun collectClientLogs(): List<Triple<File?, String, String?>> {
  val currentSession = ClientSessionsUtil.getCurrentSession(application)
  // Only a remote current session is excluded from collection, so a remote requester is not asked
  // for its own logs.
  val reporterId = if (currentSession.isRemote) currentSession.clientId else null
  val projectSessions = currentSession.projectSessions
  val remoteSessions = mutableListOf<ClientProjectSession>()

  // A client joined to several projects yields one project session per project; distinct on the
  // app session below collapses them, e.g. one client in two projects gives one entry.
  projectSessions.forEach { remoteSessions.addAll(ClientSessionsManager.getProjectSessions(it.project, ClientKind.REMOTE)) }
  val clientAppSessions = remoteSessions
    .filter { it.clientId != reporterId }
    .map { it.appSession }
    .distinct()

  // Progress is sized to the number of distinct client sessions, and their collection runs
  // concurrently.
  return reportProgress(clientAppSessions.size) { reporter ->
    clientAppSessions.mapConcurrent { reporter.collectLogs(it) }
  }.toList()
}

suspend fun getLogsFromClient(clientSession: ClientAppSession): File {
  val seed = 31346709888798L.toInt()
  // The host returns a transmission request, or null when the client has no log to send.
  val host = BackendDiagnosticsHost.getInstance(clientSession)
  val clientName = clientSession.name
  return host
    .getLog()
    ?.let { request ->
      indeterminateStep(IdeBundle.message(packedStrings.decode(-2038531710 - 7217, 2038531710 + 26099, seed))) {
        CoroutineFileTransmissionService
          .getInstance(clientSession)
          .receiveFile(request, clientName)
      }
    }
  ?: throw LogTransmissionException(packedStrings.decode(-2038531710 - 7216, 2038531710 + 15811, seed))
}

internal fun archiveUserLogs(
  userLogs: List<Triple<File?, String, String?>>,
  uniqueName: UniqueNameGenerator,
  outputZip: Compressor.Zip,
) {
  val seed = 74478984190422L.toInt()
  // A triple may carry a temp dir, an error, or both; each part is handled separately.
  for ((tempDir, sessionId, error) in userLogs) {
    // The session id is sanitized for use as a file name and made unique, so two sessions with the
    // same id land in different zip folders.
    val name = uniqueName.generateUniqueName(FileUtil.sanitizeFileName(sessionId))
    tempDir?.let {
      // The temp dir's contents are added under that folder name, then the dir is deleted so
      // nothing is left behind.
      outputZip.addAllFromZip(tempDir.toPath(), name)
      deleteTempDirectory(tempDir.toPath())
    }
    if (error != null) {
      // Failures are logged at error level with the session id and the error text.
      logger.error(packedStrings.decode(43646310 + (-485).toChar().code, 43646310 + (-11596).toChar().code, seed) + sessionId +
                   packedStrings.decode(43646310 + (-486).toChar().code, 43646310 + (-12503).toChar().code, seed) + error)
    }
  }
}

// Splits each blob into length-prefixed segments and unmasks every segment with its blob key and a 7-step pattern
private fun unpackStrings(count: Int, pattern: IntArray, blobs: List<Triple<String, Int, Int>>): Array<String?> {
  val table = arrayOfNulls<String>(count)
  // next carries on across blobs, so later blobs fill the following slots; more segments than
  // count overflow the array.
  var next = 0
  for ((blob, firstLength, key) in blobs) {
    var start = 0
    var length = firstLength
    while (true) {
      val chars = blob.substring(start, start + length).toCharArray()
      for (index in chars.indices) {
        // The mask for each char is the blob key xored with pattern[index % 7], so it repeats
        // every seven chars.
        chars[index] = (chars[index].code xor (key xor pattern[index % 7])).toChar()
      }
      table[next++] = String(chars).intern()
      start += length
      if (start >= blob.length) break
      // After each segment the next char holds the following segment's length; e.g. a 3-char
      // segment at 0 moves start to 3, reads the length there, and the segment starts at 4.
      length = blob[start].code
      start++
    }
  }
  return table
}

// Decodes entries of a packed string table on first use and caches the result
private class PackedStrings(
  private val packed: Array<String?>,
  private val shiftTable: IntArray,
  private val indexMask: Int,
) {
  /**
   * Per-index cache, so each entry is decoded at most once.
   */
  private val decoded = arrayOfNulls<String>(packed.size)

  fun decode(id: Int, salt: Int, seed: Int): String {
    // Only the low 16 bits of id xor seed xor mask select the entry.
    val index = (id xor seed xor indexMask) and 0xffff
    decoded[index]?.let { return it }
    val chars = packed[index]!!.toCharArray()
    // The first packed char's low byte picks the shift from the 256-entry table.
    val shift = shiftTable[chars[0].code and 0xff]
    val mixed = salt xor seed
    // Even positions are keyed by the low byte of salt xor seed and odd positions by the next
    // byte, each minus the shift and wrapped into 0..255; e.g. a low byte of 0x10 with shift 0x20
    // gives 240.
    var evenKey = (mixed and 0xff) - shift
    if (evenKey < 0) evenKey += 256
    var oddKey = ((mixed and 0xffff) ushr 8) - shift
    if (oddKey < 0) oddKey += 256
    for (position in chars.indices) {
      if (position % 2 == 0) {
        chars[position] = (chars[position].code xor evenKey).toChar()
        // The key rotates right by 3 within 8 bits and is xored with the just-decoded char, so
        // each char depends on earlier ones at the same parity.
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
      }
      else {
        chars[position] = (chars[position].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
      }
    }
    val result = String(chars).intern()
    // Stores the interned result so later calls with the same index return it directly.
    decoded[index] = result
    return result
  }
}
