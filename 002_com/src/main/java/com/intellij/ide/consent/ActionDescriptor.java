package com.intellij.ide.consent;

/**
 * Names the flow a card or a SurveyItem belongs to; the instances are reached by reflection.
 */
public interface ActionDescriptor {
}
