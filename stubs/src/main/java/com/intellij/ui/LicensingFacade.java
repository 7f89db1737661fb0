// Stand-in for the host IDE's licensing facade (the licence state handed to plug-ins); only its type is used.
package com.intellij.ui;

public class LicensingFacade {
}
