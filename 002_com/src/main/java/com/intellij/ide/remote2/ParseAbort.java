package com.intellij.ide.remote2;

/**
 * Ends a JSON walk early once the sink has what it wanted; JsonStreamReader catches it.
 */
final class ParseAbort extends RuntimeException {
  ParseAbort() {
    super(null, null, false, false);
  }
}
