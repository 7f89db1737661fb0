package com.jetbrains.thinclient.lux.swing

import javax.swing.JPanel

/** A frontend panel showing a LUX (backend-rendered) component. */
open class LuxFrontendPanel : JPanel()
