// Stand-in for the host IDE's Compressor: writes entries into an archive.
package com.intellij.util.io

import java.io.Closeable
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

abstract class Compressor : Closeable {
  abstract fun addFile(entryName: String, content: ByteArray)

  class Zip(file: File) : Compressor() {
    private val out = ZipOutputStream(file.outputStream().buffered())

    override fun addFile(entryName: String, content: ByteArray) {
      out.putNextEntry(ZipEntry(entryName))
      out.write(content)
      out.closeEntry()
    }

    override fun close() = out.close()
  }
}
