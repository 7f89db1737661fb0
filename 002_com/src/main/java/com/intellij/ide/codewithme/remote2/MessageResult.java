package com.intellij.ide.codewithme.remote2;

import com.intellij.codeWithMe.dates.DateOperations;

/** What sending a {@link MessageRequest} resolves to. */
public interface MessageResult extends DateOperations {
}
