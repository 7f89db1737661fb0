package com.jetbrains.codewithme.keys;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Sealed key bytes stop at SealedBytes' packed string table, which is "". */
class SealedBytesTest {
  @Test
  void sealedKeyBytesStopAtTheStringTable() {
    ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
        () -> new ShiftedKeyBytes('\0', new byte[]{0, 1}, 1L, true));
    assertInstanceOf(StringIndexOutOfBoundsException.class, e.getCause());
  }
}
