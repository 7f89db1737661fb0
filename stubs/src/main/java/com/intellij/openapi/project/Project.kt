// Stand-in for the host IDE's projects: a project is a folder with its own service container;
// opening one runs the startup activities the plug-in descriptor declares.
package com.intellij.openapi.project

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.serviceContainer.ComponentManagerImpl
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList

interface Project : ComponentManagerEx {
  val name: String
  val basePath: String?
}

abstract class ProjectManager {
  abstract val defaultProject: Project
  abstract val openProjects: Array<Project>

  companion object {
    @JvmStatic
    fun getInstance(): ProjectManager = ApplicationManager.getApplication().getService(ProjectManager::class.java)
  }
}

class ProjectImpl(override val basePath: String?, descriptors: ProjectDescriptors) :
  ComponentManagerImpl(descriptors.loader, descriptors.listeners), Project {
  override val name: String = basePath?.let { Path.of(it).fileName?.toString() } ?: "Default"

  init {
    descriptors.services.forEach { (serviceInterface, implementation) -> registerService(serviceInterface, implementation) }
  }
}

/** The project-level services and listeners that the descriptors declare; the launcher sets [current]. */
class ProjectDescriptors(val loader: ClassLoader, val services: Map<String, String>, val listeners: (String) -> List<Any>) {
  companion object {
    @Volatile
    var current: ProjectDescriptors = ProjectDescriptors(ProjectDescriptors::class.java.classLoader, emptyMap()) { emptyList() }

    /** Project services declared with `preload="true"`: made when a project opens. */
    val preloaded: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()
  }
}

class ProjectManagerImpl : ProjectManager() {
  private val descriptors = ProjectDescriptors.current
  private val projects = CopyOnWriteArrayList<Project>()

  override val defaultProject: Project by lazy { ProjectImpl(null, descriptors) }

  override val openProjects: Array<Project> get() = projects.toTypedArray()

  /** Opens the folder [path] as a project and runs the startup activities on it. */
  suspend fun openProject(path: Path): Project {
    val project = ProjectImpl(path.toAbsolutePath().normalize().toString(), descriptors)
    projects.add(project)
    // As the host does, a preloaded service that fails to start is logged and the project opens on.
    ProjectDescriptors.preloaded.forEach { name ->
      runCatching { project.getService(Class.forName(name, true, descriptors.loader)) }
        .onFailure { com.intellij.openapi.diagnostic.Logger.getInstance(ProjectManagerImpl::class.java).error("Cannot preload $name", it) }
    }
    // So is a startup activity that fails.
    ExtensionRegistry.extensions(POST_STARTUP_ACTIVITY.name).forEach { declared ->
      runCatching { (declared.instance as ProjectActivity).execute(project) }
        .onFailure { com.intellij.openapi.diagnostic.Logger.getInstance(ProjectManagerImpl::class.java).error("Startup activity ${declared.attributes} failed", it) }
    }
    return project
  }

  companion object {
    val POST_STARTUP_ACTIVITY: ExtensionPointName<ProjectActivity> = ExtensionPointName("com.intellij.postStartupActivity")
  }
}
