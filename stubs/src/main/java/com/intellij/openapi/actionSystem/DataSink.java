// Stand-in for the host IDE's data sink: a component puts the data of its UI snapshot under keys.
package com.intellij.openapi.actionSystem;

public interface DataSink {
  <T> void set(DataKey<T> key, T data);
}
