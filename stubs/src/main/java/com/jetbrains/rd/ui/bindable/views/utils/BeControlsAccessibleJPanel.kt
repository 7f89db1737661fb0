// Stand-in for the rd UI panel that hosts backend-described (BE) controls.
package com.jetbrains.rd.ui.bindable.views.utils

import javax.swing.JPanel

open class BeControlsAccessibleJPanel : JPanel()
