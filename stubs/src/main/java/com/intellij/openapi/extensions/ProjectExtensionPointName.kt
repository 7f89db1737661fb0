// Stand-in for the host IDE's project-level extension points: the declared extensions, for a project.
package com.intellij.openapi.extensions

import com.intellij.openapi.project.Project

class ProjectExtensionPointName<T : Any>(val name: String) {
  fun getExtensions(project: Project): List<T> = ExtensionPointName<T>(name).extensionList
}
