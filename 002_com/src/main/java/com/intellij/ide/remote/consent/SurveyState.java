package com.intellij.ide.remote.consent;

import com.intellij.ide.consent.ActionDescriptor;

/** The state of a survey, which also names the flow of its controller; the instances are reached by reflection. */
public interface SurveyState extends ActionDescriptor {
}
