// Stand-in for the host IDE's A/B experiment options: no experiment group is assigned here, so none is enabled.
package com.intellij.platform.experiment.ab.impl

enum class ABExperimentOption {
  SHOW_TRIAL_SURVEY;

  fun isEnabled(): Boolean = false
}
