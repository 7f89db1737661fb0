package com.intellij.ide.remote2;

import java.util.function.Supplier;

/** What a {@link ClientHost} gives before its session is ready: the wrapped supplier's value. */
public class NullSupplier implements Supplier<Object> {
  private final Supplier<?> supplier;

  public NullSupplier(Supplier<?> supplier) {
    this.supplier = supplier;
  }

  @Override
  public Object get() {
    return supplier.get();
  }
}
