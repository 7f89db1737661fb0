package com.intellij.ide.licensing.product;

/** The flow values LazyValue's letter tests read: primary is set, secondary is clear, so each test compares the letter. */
final class FlowGuard {
  private static int primary = 1;
  private static int secondary;

  private FlowGuard() {}

  static int primary() {
    return primary;
  }

  static int secondary() {
    return secondary;
  }
}
