// Stand-in for the host's state of a forwarded port's listening socket.
package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

enum class ServerSocketPortState { NotStarted, Listening, Error, Closed }
