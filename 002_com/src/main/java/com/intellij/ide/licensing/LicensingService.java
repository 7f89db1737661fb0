package com.intellij.ide.licensing;

/**
 * The licensing core's service; the agreement updater reaches it and its members only through the member resolver.
 */
public class LicensingService {
}
