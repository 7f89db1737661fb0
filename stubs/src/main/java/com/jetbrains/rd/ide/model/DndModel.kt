// Stand-in for the rd IDE model's drag and drop kinds: copy or move, where relative to the target, and what a target takes.
package com.jetbrains.rd.ide.model

enum class RdDndActionType { Copy, Move }

enum class RdDndOrderType { None, Before, After }

enum class RdDndTargetType { Default, BeforeOrAfter, Into, None }
