// Stand-in for the host's consent status: the state of one stored consent (reached by reflection).
package com.intellij.consent.state;

public interface ConsentStatus {
}
