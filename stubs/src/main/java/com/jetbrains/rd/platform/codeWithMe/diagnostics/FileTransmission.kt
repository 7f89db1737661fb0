// Stand-in for the rd platform's file transmission between the host and a client: files sent are
// kept by request id until the other side takes them.
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

class LogTransmissionException(message: String) : Exception(message)

class FileTransmissionService private constructor() {
  fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit> =
    CompletableFuture.supplyAsync { sent[request.uuid] = file.readBytes() }

  /** The bytes sent for [request], once; null when none were. */
  fun take(request: FileTransmissionRequest): ByteArray? = sent.remove(request.uuid)

  companion object {
    private val sent = ConcurrentHashMap<UUID, ByteArray>()
    private val instance = FileTransmissionService()

    @JvmStatic
    fun getInstance(session: ClientAppSession): FileTransmissionService = instance
  }
}

/** Deletes [path] and everything under it. */
fun deleteTempDirectory(path: Path) {
  if (Files.exists(path)) path.toFile().deleteRecursively()
}
