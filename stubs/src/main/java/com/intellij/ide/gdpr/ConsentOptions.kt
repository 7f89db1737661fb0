// Stand-in for the host IDE's consent options: the consents known to the host (none here) and a filter for one of them.
package com.intellij.ide.gdpr

import java.util.function.Predicate

class ConsentOptions private constructor() {
  private val consents: List<Consent> = emptyList()

  /** The consents the filter accepts, and whether the user must still be asked. */
  fun getConsents(filter: Predicate<in Consent>): Pair<List<Consent>, Boolean> = Pair(consents.filter { filter.test(it) }, false)

  companion object {
    private val instance = ConsentOptions()

    @JvmStatic
    fun getInstance(): ConsentOptions = instance

    @JvmStatic
    fun condEAPFeedbackConsent(): Predicate<Consent> = Predicate { true }
  }
}
