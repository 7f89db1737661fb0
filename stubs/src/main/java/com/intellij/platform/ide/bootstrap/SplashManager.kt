// Stand-in for the host IDE's splash screen: there is none here, so nothing is hidden.
package com.intellij.platform.ide.bootstrap

import java.awt.Window

fun hideSplashBeforeShow(window: Window?) {
}
