package com.intellij.ide.remote;

import com.intellij.ide.consent.J;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/** An item of the license dialog model: its kind, and properties read, written and watched by key. */
public interface dI {
  J d(long key);

  void d(y property, char keyHigh, Object value, long keyLow);

  Object d(y property, long key);

  dr d(y property, long key, y target, Function mapper);

  dr d(y first, y second, y target, long key, BiFunction mapper);

  dr d(char keyHigh, y property, long keyLow, Consumer listener);

  dr d(y property, y target, long key, Consumer listener);
}
