package com.intellij.ide.remote;

/** A survey step of text whose button skips it (its members are reached by reflection). */
public interface SurveyText extends SurveyItem {
}
