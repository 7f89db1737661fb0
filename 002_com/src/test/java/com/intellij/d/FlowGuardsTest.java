package com.intellij.d;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FlowGuardsTest {
  @Test
  void datesExceptionGuardIsSetOnceByItsStaticInit() {
    com.intellij.codeWithMe.dates.o failure = new com.intellij.codeWithMe.dates.o(new IllegalStateException("x"));
    assertEquals("x", failure.getCause().getMessage());
    assertEquals(9, com.intellij.codeWithMe.dates.o.o());
    assertEquals(0, com.intellij.codeWithMe.dates.o.d());
    com.intellij.codeWithMe.dates.o.d(0);
    assertEquals(85, com.intellij.codeWithMe.dates.o.d());
    com.intellij.codeWithMe.dates.o.d(9);
  }

  @Test
  void licenseInfoBaseIsInitialisedByItsStaticInit() {
    assertTrue(com.intellij.d.V.d.m());
    assertFalse(com.intellij.d.V.d.I());
  }

  @Test
  void numericDateStopsAtItsEmptyPatternTable() {
    assertThrows(ExceptionInInitializerError.class, () -> com.intellij.d.t.Q.d(1L, new java.util.Date()));
  }

  @Test
  void loggerFactoryInstallStopsAtTheResolverTable() {
    assertThrows(ExceptionInInitializerError.class, () -> com.intellij.d.d.Log.d());
  }
}
