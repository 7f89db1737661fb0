package com.jetbrains.thinclient.unattendedHost

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import com.jetbrains.rd.ide.model.LxRectangle
import java.awt.GraphicsConfiguration

/** The screen scale and bounds of this configuration in model form. */
fun GraphicsConfiguration.toModel(): LxGraphicsConfiguration =
  LxGraphicsConfiguration(defaultTransform.scaleX, defaultTransform.scaleY, bounds.let { LxRectangle(it.x, it.y, it.width, it.height) })
