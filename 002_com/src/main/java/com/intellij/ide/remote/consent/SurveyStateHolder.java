package com.intellij.ide.remote.consent;

/** Holds the current survey state for the model and the survey steps (its members are reached by reflection). */
public interface SurveyStateHolder {
}
