// Stand-in for the host IDE's action toolbar component type.
package com.intellij.openapi.actionSystem

interface ActionToolbar
