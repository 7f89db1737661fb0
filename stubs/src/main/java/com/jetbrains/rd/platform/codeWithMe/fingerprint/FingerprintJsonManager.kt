// Stand-in for the rd platform's fingerprint store: the fingerprints kept for a project, one per line of its file.
package com.jetbrains.rd.platform.codeWithMe.fingerprint

import com.intellij.openapi.application.PathManager
import java.nio.file.Files
import java.nio.file.Path

data class Fingerprint(val fingerprint: String)

class FingerprintJsonManager {
  val projectFingerprintFilePath: Path get() = PathManager.getConfigDir().resolve("fingerprints.json")

  fun getFingerprints(path: Path, createIfAbsent: Boolean): List<Fingerprint> {
    if (!Files.exists(path)) {
      if (createIfAbsent) {
        Files.createDirectories(path.parent)
        Files.createFile(path)
      }
      return emptyList()
    }
    return Files.readAllLines(path).filter { it.isNotBlank() }.map { Fingerprint(it.trim()) }
  }
}
