package com.jetbrains.rdserver.session

/** What the host decided about a session a client asked to join. */
enum class SessionState { USER_DECLINED, LIMIT_REACHED, CONNECTED, NEED_PASSWORD }
