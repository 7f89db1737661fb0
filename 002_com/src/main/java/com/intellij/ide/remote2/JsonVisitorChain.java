package com.intellij.ide.remote2;

/**
 * The sink that passes each event to a chain of handlers, the last one being the main handler.
 */
final class JsonVisitorChain implements JsonSink {
  final JsonHandler[] handlers;
  final long key;
  final JsonHandler handler;

  JsonVisitorChain(JsonHandler[] handlers, long key, JsonHandler handler) {
    this.handlers = handlers;
    this.key = key;
    this.handler = handler;
  }
}
