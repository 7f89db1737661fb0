package com.intellij.platform.split.connection.d.d.V

/** The options of one connection attempt (what to connect to and how); the attempt is made by `ConnectionManager.connect`. */
interface Q
