package com.intellij.ide.remote2;

import java.util.Date;

/** A visitor of a {@link SecureBox}: it checks the licence's credentials (name and period), the answer inverted if asked. */
final class Credentials {
  private final String name;
  private final Date issuedAt;
  private final Date expiresAt;
  private final boolean invert;

  Credentials(String name, Date issuedAt, Date expiresAt, long key, boolean invert) {
    this.name = name;
    this.issuedAt = issuedAt;
    this.expiresAt = expiresAt;
    this.invert = invert;
  }
}
