package com.intellij.cwm.frontend.telephony

/** Gives the URL of the Jitsi server the thin client's telephony uses, or null when none is set. */
interface JitsiUrlProvider {
  fun getJitsiUrl(): String?
}
