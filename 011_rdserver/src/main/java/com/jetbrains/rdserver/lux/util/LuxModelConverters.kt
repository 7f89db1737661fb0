package com.jetbrains.rdserver.lux.util

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import java.awt.GraphicsConfiguration

/** The configuration of the client screen this model describes. */
fun LxGraphicsConfiguration.fromModel(): GraphicsConfiguration = LuxGraphicsConfiguration(this)
