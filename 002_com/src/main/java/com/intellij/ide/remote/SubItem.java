package com.intellij.ide.remote;

/** The survey's opening step: its button starts the survey (its members are reached by reflection). */
public interface SubItem extends SurveyItem {
}
