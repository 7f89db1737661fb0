package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.project.Project

/** Breadcrumbs of backend text controls. */
class ThinClientBreadcrumbsCollector {
  /** A crumb the backend sent, in [project]. */
  class RdCrumb(val project: Project)
}
