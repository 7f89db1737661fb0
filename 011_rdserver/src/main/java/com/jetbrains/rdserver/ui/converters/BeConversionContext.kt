package com.jetbrains.rdserver.ui.converters

/** Where a Swing component is being converted: decides which borders and size limits are kept. */
enum class BeConversionContext { DEFAULT, POPUP, SCROLL_PANE, TREE_GRID }
