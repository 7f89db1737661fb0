package com.jetbrains.codeWithMe.d

/** The user a connection was authenticated as; [y] is the user's subject, null if the user is anonymous. */
interface dK {
  fun y(): String?
}
