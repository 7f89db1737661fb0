// Stand-in for the rd platform's register of protocol entities whose messages are handled while a modal dialog is open.
package com.jetbrains.rd.protocol

import com.intellij.openapi.application.ModalityState
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

class PermittedModalityProtocolEntities private constructor() {
  private val modalities = ConcurrentHashMap<Any, ModalityState>()

  /** Messages to [entity] are handled in [modality] while [lifetime] lives. */
  fun setModalityForPumping(lifetime: Lifetime, entity: Any, modality: ModalityState) {
    modalities[entity] = modality
    lifetime.onTermination { modalities.remove(entity) }
  }

  fun getModality(entity: Any): ModalityState? = modalities[entity]

  companion object {
    private val instance = PermittedModalityProtocolEntities()

    @JvmStatic
    fun getInstance(): PermittedModalityProtocolEntities = instance
  }
}
