package com.intellij.ide.licensing.product;

import static org.junit.jupiter.api.Assertions.*;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;
import org.junit.jupiter.api.Test;

class LazyValueTest {
  @Test
  void licenceLetterTestStopsAtTheResolverTable() {
    LazyValue entry = new LazyValue(0L, "title", null, new EncodedAsset("asset"), new License()) {};
    assertEquals("", entry.description('a', 1L));
    // ArgPacker.classNames, its hidden table, is null: the resolver stops there
    assertThrows(NullPointerException.class, () -> entry.isVisible2(1L));
  }
}
