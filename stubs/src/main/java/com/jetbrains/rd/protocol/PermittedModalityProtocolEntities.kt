// Stand-in for the rd platform's register of protocol entities whose messages are handled while a modal dialog is open.
package com.jetbrains.rd.protocol

import com.intellij.openapi.application.ModalityState
import com.jetbrains.rd.util.lifetime.Lifetime

class PermittedModalityProtocolEntities private constructor() {
  /** Messages to [entity] are handled in [modality] while [lifetime] lives. */
  fun setModalityForPumping(lifetime: Lifetime, entity: Any, modality: ModalityState) {}

  companion object {
    private val instance = PermittedModalityProtocolEntities()

    @JvmStatic
    fun getInstance(): PermittedModalityProtocolEntities = instance
  }
}
