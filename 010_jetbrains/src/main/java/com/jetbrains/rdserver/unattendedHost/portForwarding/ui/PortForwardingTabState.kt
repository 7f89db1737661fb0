/*
 * Holds the reactive state of a port-forwarding tab: ports are kept in three per-type lists, and
 * allForwardedPorts is a combined copy rebuilt whenever any of them changes. Callers add or remove
 * ports through methods that route each port to its list by subtype, or remove by a position in
 * the combined order. Reactive properties carry UI flags such as selection, remoteness, unsaved
 * changes and input errors.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedDirectPortUiData
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedExposedPortUiData
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedReversePortUiData

internal data class PortForwardingTabState(
  var isSaving: Boolean = false,
  val hasPorts: Property<Boolean> = Property(false),
  val selectedPort: Property<ForwardedPortUiData?> = Property(null),
  val reverseForwardPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
  val directForwardPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
  val exposedPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
  val allForwardedPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
  val isRemote: Property<Boolean> = Property(false),
  val hasUnsavedChanges: OptProperty<Boolean> = OptProperty(false),
  var hasNoInputErrors: Property<Boolean> = Property(true)
) {
  /**
   * This order sets both the order of allForwardedPorts and how removeForwardedPortAt maps a
   * combined index, so it must match the order used in updateAllForwardedPortsList.
   */
  val allListsForForwardedPorts: List<ViewableList<ForwardedPortUiData>> = listOf(reverseForwardPorts,
                                                                                  directForwardPorts, exposedPorts)

  init {
    // Keep allForwardedPorts in sync with the per-type lists
    allListsForForwardedPorts.forEach { it.advise(Lifetime.Eternal) { updateAllForwardedPortsList() } }
  }

  /**
   * Rebuilds the whole combined list on every change event, so subscribers to allForwardedPorts
   * see a clear followed by re-adds rather than a single-item change.
   */
  private fun updateAllForwardedPortsList() {
    allForwardedPorts.apply {
      clear()
      addAll(reverseForwardPorts)
      addAll(directForwardPorts)
      addAll(exposedPorts)
    }
  }

  fun removeForwardedPortAt(index: Int): ForwardedPortUiData? {
    var adjustedIndex = index
    for (list in allListsForForwardedPorts) {
      when {
        // The index walks the lists in combined order: with sizes 2, 3 and 1, index 3 skips the
        // first list (3-2=1) and removes directForwardPorts[1]; an index of 6 or more falls
        // through to null.
        adjustedIndex < list.size -> return list.removeAt(adjustedIndex)
        else -> adjustedIndex -= list.size
      }
    }
    return null
  }

  fun addForwardedPort(portData: ForwardedPortUiData) {
    findTargetForwardedPortsList(portData).add(portData)
  }

  /**
   * Each port is routed on its own, so a mixed batch can touch several lists, and every single add
   * triggers a full rebuild of the combined list.
   */
  fun addForwardedPorts(portsData: List<ForwardedPortUiData>) = portsData.forEach { addForwardedPort(it) }

  fun removeForwardedPort(portData: ForwardedPortUiData) {
    findTargetForwardedPortsList(portData).remove(portData)
  }

  /**
   * Subtypes are checked in the order reverse, exposed, direct, so the first match wins; any other
   * subtype throws with its class name.
   */
  private fun findTargetForwardedPortsList(portUiData: ForwardedPortUiData): ViewableList<ForwardedPortUiData> =
    when {
      portUiData is ForwardedReversePortUiData -> reverseForwardPorts
      portUiData is ForwardedExposedPortUiData -> exposedPorts
      portUiData is ForwardedDirectPortUiData -> directForwardPorts
      else -> throw IllegalStateException(portUiData::class.java.simpleName)
    }

  /**
   * Uses the same fields as equals to keep the hash contract; the derived
   * allListsForForwardedPorts is left out. Because hasNoInputErrors is a var, replacing it changes
   * the hash.
   */
  override fun hashCode(): Int {
    var result = isSaving.hashCode()
    result = 31 * result + hasPorts.hashCode()
    result = 31 * result + selectedPort.hashCode()
    result = 31 * result + reverseForwardPorts.hashCode()
    result = 31 * result + directForwardPorts.hashCode()
    result = 31 * result + exposedPorts.hashCode()
    result = 31 * result + allForwardedPorts.hashCode()
    result = 31 * result + isRemote.hashCode()
    result = 31 * result + hasUnsavedChanges.hashCode()
    result = 31 * result + hasNoInputErrors.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortForwardingTabState) return false

    return isSaving == other.isSaving &&
           hasPorts == other.hasPorts &&
           selectedPort == other.selectedPort &&
           reverseForwardPorts == other.reverseForwardPorts &&
           directForwardPorts == other.directForwardPorts &&
           exposedPorts == other.exposedPorts &&
           allForwardedPorts == other.allForwardedPorts &&
           isRemote == other.isRemote &&
           hasUnsavedChanges == other.hasUnsavedChanges &&
           hasNoInputErrors == other.hasNoInputErrors
  }
}
