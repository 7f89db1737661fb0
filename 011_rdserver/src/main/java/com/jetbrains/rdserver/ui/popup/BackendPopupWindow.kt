package com.jetbrains.rdserver.ui.popup

import java.awt.Window
import javax.swing.JWindow

/** The host window that stands for a focusable popup shown on the client: it holds the focus on the host. */
class BackendPopupWindow(owner: Window?) : JWindow(owner)
