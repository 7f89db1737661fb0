package com.intellij.ide.remote;

/** The trial card among a trial flow's items; the flow requires one (its members are reached by reflection). */
public interface TrialCard extends SurveyItem {
}
