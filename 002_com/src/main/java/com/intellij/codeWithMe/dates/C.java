/*
 * Declares one callback that receives a context object and a result object.
 */
package com.intellij.codeWithMe.dates;

import com.intellij.d.Q.S;

public interface C {
  void d(S context, com.intellij.d.V.C result);
}
