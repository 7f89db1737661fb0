// Stand-in for the host IDE's DumbAwareAction: an action that stays available while indexing.
package com.intellij.openapi.project

import com.intellij.openapi.actionSystem.AnAction

abstract class DumbAwareAction : AnAction()
