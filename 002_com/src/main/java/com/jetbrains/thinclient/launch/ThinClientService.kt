/*
 * Registers an application-level service that builds a single V connection at construction,
 * passing serviceLifetime and two boolean flags; getInstance returns the platform-managed
 * instance.
 */
package com.jetbrains.thinclient.launch

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.platform.split.connection.d.o.d.V
import com.jetbrains.rd.platform.util.idea.LifetimedService

@Service(Service.Level.APP)
class ThinClientService : LifetimedService() {

    val connection: V = V(
        serviceLifetime,
        true,
        false
    )

    companion object {

        @JvmStatic
        fun getInstance(): ThinClientService = service()
    }
}
