package com.intellij.ide.licensing;

/**
 * The licensing service's current state; the agreement updater reads the current licence from it through the member resolver.
 */
public class LicensingState {
}
