package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

/** A child entry of a backend settings page: a page or a link to one. */
open class ConfigurableChildBase(val id: String, val displayName: String)

/** A link to another backend settings page. */
class ConfigurableChild(id: String, displayName: String) : ConfigurableChildBase(id, displayName)

/** What the backend tells of one of its settings pages. */
class ConfigurableInfo(
  val id: String,
  val displayName: String,
  val parentId: String?,
  val description: String?,
  val className: String,
  val weight: Int,
  val projectId: RdProjectId?,
  val isTopComponentProvider: Boolean,
  val children: List<ConfigurableChildBase>?,
)

/** The content of a settings page: a backend control, or nothing (the client shows its child links). */
sealed class ConfigurableComponentContent

class BeControlConfigurableComponentContent(val beControl: BeControl) : ConfigurableComponentContent()

class EmptyConfigurableComponentContent : ConfigurableComponentContent()

class ConfigurableComponent {
  val content: OptProperty<ConfigurableComponentContent> = OptProperty()
}

/** The backend's controller of a page's top component: its left component, progress and project marks. */
class TopComponentControllerModel {
  val topLeftComponent: Property<BeControl?> = Property(null)
  val showProgress: Property<Boolean> = Property(false)
  val showProject: Property<Boolean> = Property(false)
}

class TopComponentModel {
  val topComponent: OptProperty<BeControl> = OptProperty()
  val topComponentControllerModel: OptProperty<TopComponentControllerModel> = OptProperty()
}

/** One settings page the client shows: its content, top component, and the modified / apply / reset requests. */
class ConfigurableModel(val id: String) {
  val isModified: Property<Boolean> = Property(false)
  val contentComponent: Property<ConfigurableComponent?> = Property(null)
  val topComponentModel: Property<TopComponentModel?> = Property(null)
  val checkIsModified: Signal<Unit> = Signal()
  val apply: Signal<Unit> = Signal()
  val reset: Signal<Unit> = Signal()
}

/** A settings session with the backend: the pages it offers and the models of those the client shows. */
class RemoteSettingsSession {
  val configurables: ViewableMap<String, ConfigurableInfo> = ViewableMap()
  val configurablesModels: ViewableMap<String, ConfigurableModel> = ViewableMap()
}
