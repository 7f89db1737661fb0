package com.intellij.ide.remote;

/**
 * What a subscription to a SurveyItem returns: unsubscribe stops the delivery.
 */
public interface ConfigurationModel {
  void unsubscribe();
}
