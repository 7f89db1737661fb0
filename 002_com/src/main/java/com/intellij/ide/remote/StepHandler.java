package com.intellij.ide.remote;

/** The observed values a wizard ({@code cards.WizardStepPanel}) follows: the page item to show and the back action; it applies the steps. */
public interface StepHandler extends SurveyItem {
}
