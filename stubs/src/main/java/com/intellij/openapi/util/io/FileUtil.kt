// Stand-in for the host IDE's FileUtil: temporary files and safe file names.
package com.intellij.openapi.util.io

import java.io.File

object FileUtil {
  @JvmStatic
  fun createTempFile(prefix: String, suffix: String?, deleteOnExit: Boolean): File =
    File.createTempFile(prefix.padEnd(3, '_'), suffix).also { if (deleteOnExit) it.deleteOnExit() }

  /** [name] with every character a file name may not hold replaced by `_`. */
  @JvmStatic
  fun sanitizeFileName(name: String): String = name.replace(Regex("[^A-Za-z0-9._ -]"), "_")

  /** Deletes [file], a folder with its content; true when nothing is left. */
  @JvmStatic
  fun delete(file: File): Boolean = !file.exists() || file.deleteRecursively()
}
