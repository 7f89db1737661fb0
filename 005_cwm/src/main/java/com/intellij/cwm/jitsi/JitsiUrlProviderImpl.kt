package com.intellij.cwm.jitsi

import com.intellij.cwm.frontend.telephony.JitsiUrlProvider
import com.jetbrains.thinclient.config.ThinClientConfig

class JitsiUrlProviderImpl : JitsiUrlProvider {
  override fun getJitsiUrl(): String? {
    // The value is read from the config on every call and is not cached here.
    return ThinClientConfig.INSTANCE.options().jitsiUrl()
  }

  companion object {
    private var cachedTable: Array<String?>? = null

    // A five-slot string table is created when the class is first loaded, unless one was set before.
    init {
      if (getTable() == null) {
        setTable(arrayOfNulls(5))
      }
    }

    @JvmStatic
    fun setTable(table: Array<String?>?) {
      // Passing null clears the table for good, because the init block runs only once and will not
      // refill it.
      cachedTable = table
    }

    @JvmStatic
    fun getTable(): Array<String?>? {
      return cachedTable
    }
  }
}
