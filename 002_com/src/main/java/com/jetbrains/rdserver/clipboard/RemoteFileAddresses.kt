package com.jetbrains.rdserver.clipboard

import com.jetbrains.codeWithMe.model.RemoteFileAddress

/** This client path as the backend addresses it. */
fun String.toRemoteFileAddress(): RemoteFileAddress = RemoteFileAddress(this)
