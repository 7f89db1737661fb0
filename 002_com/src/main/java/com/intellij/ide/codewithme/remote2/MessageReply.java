package com.intellij.ide.codewithme.remote2;

/** The answer to a {@link MessageRequest} (its members are reached by reflection). */
public interface MessageReply {
}
