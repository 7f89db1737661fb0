package com.intellij.ide.remote;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.openapi.actionSystem.DataContext;

/**
 * A set of observed values keyed by Checks: values are fired, subscribers get the current one and
 * each change; pairs, mapped and combined values are derived from others.
 */
public interface SurveyItem {
  ActionDescriptor getSession(long key);

  ConfigurationModel subscribe(char length, Checks dimension, long serviceHandle, Consumer consumer);

  ConfigurationModel subscribePair(Checks first, Checks second, long id, Consumer consumer);

  void fire(Checks key, char length, Object param, long id);

  Object getValue(Checks id, long handle);

  ConfigurationModel subscribeMapped(Checks key, long id, Checks key2, Function mapper);

  ConfigurationModel subscribeCombined(Checks result, Checks a, Checks b, long id, BiFunction combiner);

  /** The context a banner action runs in: it answers the place the action was invoked from. */
  default DataContext createActionContext(String place, long id) {
    return dataId -> "place".equals(dataId) ? place : null;
  }
}
