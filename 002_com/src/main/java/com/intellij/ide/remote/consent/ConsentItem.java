package com.intellij.ide.remote.consent;

/** One item of a consent (a document or a data-sharing purpose), known by its id. */
public interface ConsentItem {
  String getId();
}
