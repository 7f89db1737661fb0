// Stand-in for the host IDE's kind of UI an action event comes from.
package com.intellij.openapi.actionSystem

enum class ActionUiKind { NONE, TOOLBAR, MENU, POPUP }
