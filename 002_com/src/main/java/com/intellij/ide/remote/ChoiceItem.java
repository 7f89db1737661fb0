package com.intellij.ide.remote;

/** A survey step whose button, under the step's own label, dismisses the survey (its members are reached by reflection). */
public interface ChoiceItem extends SurveyItem {
}
