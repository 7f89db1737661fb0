package com.intellij.platform.split.connection.d.o.d

import com.jetbrains.rd.util.lifetime.Lifetime

/** The client's connection holder: lives as long as the lifetime it is made with, with its two flags. */
class V(val lifetime: Lifetime, val d: Boolean, val o: Boolean)
