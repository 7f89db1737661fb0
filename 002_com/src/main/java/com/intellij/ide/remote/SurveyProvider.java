package com.intellij.ide.remote;

/** A survey step that provides the survey itself; a consent card shown after it stays visible. */
public interface SurveyProvider extends SurveyItem {
}
