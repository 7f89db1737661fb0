// Stand-in for the rd platform's session fingerprints: a client session's fingerprint and the
// sessions.json file a log folder keeps them in (a JSON array of objects with a "fingerprint" field).
package com.jetbrains.rd.platform.codeWithMe.fingerprint

import com.intellij.openapi.application.PathManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.nio.file.Files
import java.nio.file.Path

data class Fingerprint(val fingerprint: String)

class FingerprintJsonManager {
  /** The file that keeps this host's project fingerprints. */
  val projectFingerprintFilePath: Path get() = PathManager.getConfigDir().resolve("fingerprints.json")

  fun getFingerprints(file: Path, create: Boolean): List<Fingerprint> {
    if (!Files.exists(file)) {
      if (create) {
        Files.createDirectories(file.parent)
        Files.writeString(file, "[]")
      }
      return emptyList()
    }
    return Json.parseToJsonElement(Files.readString(file)).jsonArray.mapNotNull {
      it.jsonObject["fingerprint"]?.jsonPrimitive?.content?.let(::Fingerprint)
    }
  }

  companion object {
    const val SESSIONS_JSON = "sessions.json"
  }

  /** Adds [fingerprint] to the sessions.json of the log folder. */
  fun writeSessionFingerprint(fingerprint: ClientFingerprint) {
    val file = PathManager.getLogDir().resolve(SESSIONS_JSON)
    val value = "${fingerprint.uri}#${fingerprint.hash}"
    val known = getFingerprints(file, true).map { it.fingerprint }
    if (value in known) return
    Files.writeString(file, (known + value).joinToString(",", "[", "]") { "{\"fingerprint\":${kotlinx.serialization.json.JsonPrimitive(it)}}" })
  }
}

/** A client session's fingerprint: the server it joined and the hash of where it runs. */
data class ClientFingerprint(val uri: java.net.URI, val hash: String) {
  companion object {
    @JvmStatic
    fun from(uri: java.net.URI, hash: String): ClientFingerprint = ClientFingerprint(uri, hash)
  }
}
