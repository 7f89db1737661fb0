package com.intellij.ide.remote2;

/**
 * The sink that keeps the value found under one name, handing the rest to its handler.
 */
final class JsonPath implements JsonSink {
  final String name;
  final long key;
  final JsonHandler handler;
  String value;

  JsonPath(String name, char keyHigh, long keyLow, JsonHandler handler) {
    this.name = name;
    this.key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
    this.handler = handler;
  }
}
