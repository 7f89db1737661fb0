// Stand-in for the host IDE's client id: names the local user or a connected guest.
package com.intellij.codeWithMe

data class ClientId(val value: String) {
  override fun toString(): String = value

  companion object {
    @JvmStatic
    val localId: ClientId = ClientId("Host")
  }
}
