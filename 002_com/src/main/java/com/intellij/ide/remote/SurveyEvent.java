package com.intellij.ide.remote;

/** What a survey step reports to its controller and to the model (its members are reached by reflection). */
public interface SurveyEvent {
}
