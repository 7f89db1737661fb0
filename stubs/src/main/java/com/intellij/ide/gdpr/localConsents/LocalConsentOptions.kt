// Stand-in for the host IDE's local consent options: the permissions are kept in memory.
package com.intellij.ide.gdpr.localConsents

object LocalConsentOptions {
  @Volatile
  private var traceDataCollectionNonComPermission: Boolean = false

  fun setTraceDataCollectionNonComPermission(permission: Boolean) {
    traceDataCollectionNonComPermission = permission
  }
}
