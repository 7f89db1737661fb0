// Stand-in for the host's remote-dev archive helper: copies every entry of a zip file into another archive under a folder.
package com.intellij.remoteDev.util

import com.intellij.util.io.Compressor
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipInputStream

fun Compressor.addAllFromZip(zip: Path, folder: String) {
  ZipInputStream(Files.newInputStream(zip)).use { input ->
    while (true) {
      val entry = input.nextEntry ?: break
      if (!entry.isDirectory) addFile("$folder/${entry.name}", input.readBytes())
    }
  }
}
