package com.jetbrains.thinclient.launch

/** An extension of the frontend, declared under [FrontendExtensions.extensionPoint]. */
interface FrontendExtension
