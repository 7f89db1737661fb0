package com.intellij.ide.licensing.survey;

/** The frame the trial survey is shown in; it asks the flow for the step to show (its members are reached by reflection). */
public interface SurveyFrame {
}
