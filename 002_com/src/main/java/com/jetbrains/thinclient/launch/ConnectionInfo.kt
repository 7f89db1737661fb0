package com.jetbrains.thinclient.launch

import java.net.URI

/** Where the client connects to: the join link's [uri]. */
data class ConnectionInfo(val uri: URI)
