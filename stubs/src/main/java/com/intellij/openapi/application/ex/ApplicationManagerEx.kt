// Stand-in for the host IDE's ApplicationManagerEx: whether the application runs in an integration test.
package com.intellij.openapi.application.ex

object ApplicationManagerEx {
  @JvmStatic
  fun isInIntegrationTest(): Boolean = java.lang.Boolean.getBoolean("idea.is.integration.test")
}
