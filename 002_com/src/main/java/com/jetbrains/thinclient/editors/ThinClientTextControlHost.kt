package com.jetbrains.thinclient.editors

/** The client's host of backend text controls. */
class ThinClientTextControlHost
