package com.intellij.ide.remote2;

import com.intellij.ide.remote.RemoteElement;

/** One of a consent callback's providers: it sends message requests (its members are reached by reflection). */
public interface TicketClient extends RemoteElement {
}
