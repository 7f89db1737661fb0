package com.intellij.ide.remote;

/** One option a consent card lists with a check box; the card keeps the ticked ones in a set. */
public interface ConsentOption {
}
