// Stand-in for the host IDE's TargetPresentation: how a target (of documentation) is shown.
package com.intellij.platform.backend.presentation

data class TargetPresentation(val presentableText: String)
