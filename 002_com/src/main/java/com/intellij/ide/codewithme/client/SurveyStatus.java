package com.intellij.ide.codewithme.client;

/**
 * The state of a remote request a card follows (CardPanel switches its cards on it). Its constants are
 * otherwise reached by reflection under names kept in the hidden tables; these two are named for the
 * card CardPanel shows for each: the content panel when READY, its default component while PENDING.
 */
public enum SurveyStatus {
  READY,
  PENDING
}
