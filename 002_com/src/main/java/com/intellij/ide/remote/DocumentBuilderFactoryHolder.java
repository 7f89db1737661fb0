package com.intellij.ide.remote;

/**
 * The last value fired for one key of a RemoteSignalProxy.
 */
final class DocumentBuilderFactoryHolder<T> {
  final T value;

  DocumentBuilderFactoryHolder(T value) {
    this.value = value;
  }

  T getValue() {
    return value;
  }
}
