// Stand-in for the host IDE's data-sharing consent: one consent the user can give or refuse.
package com.intellij.ide.gdpr;

public final class Consent {
}
