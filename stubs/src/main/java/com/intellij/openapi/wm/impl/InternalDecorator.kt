// Stand-in for the host IDE's tool-window decorator base: the panel that frames a tool window's content.
package com.intellij.openapi.wm.impl

import java.awt.BorderLayout
import javax.swing.JPanel

abstract class InternalDecorator : JPanel(BorderLayout())
