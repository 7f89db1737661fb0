package com.intellij.d.Q.d;

/** The unchecked failure the guards of com.intellij.d pass on unchanged. */
public class d extends RuntimeException {
  public d() {
    super();
  }
}
