package com.jetbrains.rdserver.connect

/** The host's service of client sessions; in this tree only its name is used, as the sessions' log category ([SessionLog]). */
class SessionService
