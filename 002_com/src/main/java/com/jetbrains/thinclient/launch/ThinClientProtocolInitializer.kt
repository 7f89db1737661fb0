/*
 * When the frontend initializes a protocol, passes that protocol and its lifetime to the
 * initialize method of the shared ThinClientVirtualFileManager instance.
 */
package com.jetbrains.thinclient.launch

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager

class ThinClientProtocolInitializer : FrontendProtocolInitializer {

    override fun initialize(protocol: IProtocol) {
        val stamp = 105806385761213L
        ThinClientVirtualFileManager.getInstance().initialize(
            protocol.lifetime,
            protocol
        )
    }
}
