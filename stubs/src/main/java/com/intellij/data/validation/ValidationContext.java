// Stand-in for the host's validation context that a licence provider gives for a capability check.
package com.intellij.data.validation;

public interface ValidationContext {
}
