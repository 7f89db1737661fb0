package com.intellij.ide.remote.prompt;

/** The status of a survey service call, compared by identity; the instances are reached by reflection. */
public interface CallStatus {
}
