package com.intellij.platform.split.connection.o.C

/** Timeout settings of a connection. */
interface m
