package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.ide.model.FileTransmissionRequest
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/** Sends local files to the backend for a transmission request. */
class ThinClientFileTransmission {
  val sent = ConcurrentHashMap<FileTransmissionRequest, File>()

  fun sendFileAsync(file: File?, request: FileTransmissionRequest): CompletableFuture<Unit> =
    if (file == null) CompletableFuture.failedFuture(IllegalArgumentException("No file to send for $request"))
    else CompletableFuture.supplyAsync { sent[request] = file }
}
