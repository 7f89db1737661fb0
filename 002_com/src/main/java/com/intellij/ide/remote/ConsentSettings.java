package com.intellij.ide.remote;

/** The consent step of a survey, whose button completes it (its members are reached by reflection). */
public interface ConsentSettings extends SurveyItem {
}
