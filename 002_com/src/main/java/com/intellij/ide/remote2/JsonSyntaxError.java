package com.intellij.ide.remote2;

import java.io.IOException;

/**
 * A JSON document that does not have the expected shape.
 */
final class JsonSyntaxError extends IOException {
  JsonSyntaxError(String message) {
    super(message);
  }
}
