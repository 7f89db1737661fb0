package com.intellij.ide.codewithme.client.session;

import com.intellij.ide.remote.SurveyItem;

/** The item of a session's card set that a card is shown for (the trial flow looks it up among its items). */
public interface SessionModel extends SurveyItem {
}
