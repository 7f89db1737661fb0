package com.jetbrains.ide.model.uiautomation

/** Font styles a backend-described label can take. */
enum class BeFontStyle { REGULAR, BOLD, ITALIC, MONOSPACE }

/** Which scrollbars a scrollable panel shows. */
enum class BeScrollbarPolicy { NONE, VERTICAL, HORIZONTAL, BOTH }

/** How a grid cell is sized: to its content or to the space left. */
enum class BeSizingType { Fit, Fill }

/** The outcome of validating a control's text. */
@Suppress("EnumEntryName")
enum class ValidationStates { validationPassed, validationWarning, validationError }

/** A clickable text; [onClick] runs on each click. */
class BeLink(val text: String, val onClick: () -> Unit) : BeControl()
