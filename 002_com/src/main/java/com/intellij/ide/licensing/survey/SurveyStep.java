package com.intellij.ide.licensing.survey;

import com.intellij.ide.consent.ActionDescriptor;

/** A step of the trial survey, which also names the flow of its controller; the instances are reached by reflection. */
public interface SurveyStep extends ActionDescriptor {
}
