// Stand-in for the thin client's permitted modalities: this host pumps the protocol under any modality.
package com.jetbrains.rdclient.protocol

interface IPermittedModalities {
  fun allowPumpProtocolUnderCurrentModality() {}

  companion object {
    private val instance = object : IPermittedModalities {}

    @JvmStatic
    fun getInstance(): IPermittedModalities = instance
  }
}
