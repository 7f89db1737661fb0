// Stand-in for JNAerator's runtime NativeSize (a C size_t for JNA calls); not served by the registries here.
package com.ochafik.lang.jnaerator.runtime;

import com.sun.jna.IntegerType;
import com.sun.jna.Native;

public class NativeSize extends IntegerType {
  public NativeSize() {
    this(0);
  }

  public NativeSize(long value) {
    super(Native.SIZE_T_SIZE, value, true);
  }
}
