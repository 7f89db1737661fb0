package com.jetbrains.ide.model.uiautomation

/** A backend-described UI control of the generated UI model. */
open class BeControl
