package com.intellij.ide.remote;

/** The configuration a survey controller is made with (its members are reached by reflection). */
public interface SurveyConfig {
}
