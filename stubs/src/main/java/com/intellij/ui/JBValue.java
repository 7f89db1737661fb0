// Stand-in for the host IDE's scalable UI value (JBValue): unscaled.
package com.intellij.ui;

public abstract class JBValue {
  public abstract float getFloat();

  public int get() {
    return Math.round(getFloat());
  }

  public static class Float extends JBValue {
    private final float value;

    public Float(float value) {
      this.value = value;
    }

    @Override
    public float getFloat() {
      return value;
    }
  }
}
