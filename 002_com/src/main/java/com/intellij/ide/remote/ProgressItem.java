package com.intellij.ide.remote;

/** A survey step that reports the survey's progress (its members are reached by reflection). */
public interface ProgressItem extends SurveyItem {
}
