// Stand-in for the kernel database context: here no database is ever bound.
package com.jetbrains.rhizomedb

class DB

class DbContext {
  companion object {
    fun isBound(): Boolean = false
  }
}
