/*
 * Holds a client build's product, version, JRE, feature-module and launcher details as a
 * serializable record; platform and jreBuild are still serialized, but referencing them in code is
 * a compile error.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/**
 * Because extraFiles, buildNumber and launcherName default to null, input that omits them still
 * decodes.
 */
@Serializable
data class ClientBuildInfo(
  val productName: String,
  val productVersion: String,
  @Deprecated(
    message = "Do not use, only compatibleClientUrl defines a unique ID for client",
    level = DeprecationLevel.ERROR
  )
  val platform: String,
  val jreVersion: String?,
  @Deprecated(
    message = "Do not use, only compatibleJreUrl defines a unique ID for jre",
    level = DeprecationLevel.ERROR
  )
  val jreBuild: String?,
  val modules: Set<FeatureFlag>,
  val extraFiles: List<ExtraFile>? = null,
  val buildNumber: String? = null,
  val launcherName: String? = null,
)
