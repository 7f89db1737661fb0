// Stand-in for the host IDE's DataExternalizer: writes and reads a value to and from a data stream.
package com.intellij.util.io

import java.io.DataInput
import java.io.DataOutput

interface DataExternalizer<T> {
  fun save(out: DataOutput, value: T)
  fun read(input: DataInput): T
}
