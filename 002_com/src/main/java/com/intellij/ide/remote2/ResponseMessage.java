package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;

import java.util.Date;

/**
 * A licence the licensing core validated from a key: its sealed data, the names and dates it carries,
 * its validity and the checks on its credentials.
 */
public interface ResponseMessage extends DateOperations {
  String describeValue(char key, long seed);

  SecureBox getSession(long seed);

  String getName(long seed);

  Date getDate(char key, long seed);

  boolean isValid(char key, long seed);

  boolean invokeReflective(long seed, boolean invert);

  Date readDate(char key, long seed);

  boolean passesCheck(long seed);

  int getLevel(long seed);
}
