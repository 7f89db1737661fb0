package com.intellij.ide.remote;

/**
 * The consent step of a survey, whose button completes it (its members are reached by reflection);
 * its options are ticked on or off one at a time, and it refreshes what it reports.
 */
public interface ConsentSettings extends SurveyItem {
  void addEntry(ConsentOption option, long key, boolean selected);

  void refresh(long key);
}
