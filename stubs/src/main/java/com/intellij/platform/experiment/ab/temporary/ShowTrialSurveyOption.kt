// Stand-in for the host IDE's temporary A/B option of the trial survey: no experiment group is assigned here, so it is off.
package com.intellij.platform.experiment.ab.temporary

object ShowTrialSurveyOption {
  @JvmStatic
  fun isTrialSurveyEnabled(): Boolean = false
}
