package com.intellij.ide.remote;

/** The survey's question step: it holds the result and can be retried (its members are reached by reflection). */
public interface PromptItem extends SurveyItem {
}
