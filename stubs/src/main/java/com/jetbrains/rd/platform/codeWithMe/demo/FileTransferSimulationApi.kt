// Stand-in for the rd platform's file-transfer simulation: it records the transfers launched.
package com.jetbrains.rd.platform.codeWithMe.demo

import java.util.concurrent.CopyOnWriteArrayList

class FileTransferSimulationApi {
  val launched = CopyOnWriteArrayList<Triple<Boolean, String, Long>>()

  fun launchTransfer(front2Back: Boolean, fileName: String, fileSize: Long) {
    launched += Triple(front2Back, fileName, fileSize)
  }

  companion object {
    private val instance = FileTransferSimulationApi()

    fun getInstance(): FileTransferSimulationApi = instance
  }
}
