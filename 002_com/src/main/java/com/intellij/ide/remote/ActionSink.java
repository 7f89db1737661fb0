package com.intellij.ide.remote;

/** The observed values a {@code cards.CardPanel} follows: it subscribes to the request status and switches its cards. */
public interface ActionSink extends SurveyItem {
}
