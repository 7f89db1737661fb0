package com.intellij.ide.remote;

/** A product's item in the selection card that is bound to a panel of its own (its members are reached by reflection). */
public interface Bridge extends SurveyItem {
}
