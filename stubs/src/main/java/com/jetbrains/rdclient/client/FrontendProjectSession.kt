// Stand-in for the frontend's per-project client session and its protocol model (the root that
// generated model extensions hang off).
package com.jetbrains.rdclient.client

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

class ProtocolModel {
  private val extensions = ConcurrentHashMap<Class<*>, Any>()

  inline fun <reified T : Any> extension(noinline create: () -> T): T = extension(T::class.java, create)

  fun <T : Any> extension(type: Class<T>, create: () -> T): T = type.cast(extensions.computeIfAbsent(type) { create() })
}

@Service(Service.Level.PROJECT)
class FrontendProjectSession {
  internal val model = ProtocolModel()
  val protocol: IProtocol = Protocol(Lifetime.Eternal)
}

val FrontendProjectSession.protocolModel: ProtocolModel
  get() = model

val Project.frontendProjectSession: FrontendProjectSession
  get() = getService(FrontendProjectSession::class.java)
