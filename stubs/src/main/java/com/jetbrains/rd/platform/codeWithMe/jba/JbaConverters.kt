// Stand-in for the host's account model converters (rd platform module): model <-> JBAccountInfoService types.
package com.jetbrains.rd.platform.codeWithMe.jba

import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.ide.model.JbaAgreementAcceptanceResultModel
import com.jetbrains.rd.ide.model.JbaLicenseListResultModel
import com.jetbrains.rd.ide.model.JbaLoginModeModel
import com.jetbrains.rd.ide.model.JbaLoginResultModel
import com.jetbrains.rd.ide.model.JbaServiceConfigurationModel
import com.jetbrains.rd.ide.model.JbaUserModel

fun JbaUserModel.fromModel(): JBAccountInfoService.JBAData = JBAccountInfoService.JBAData(id, loginName, email, presentableName)

fun JbaServiceConfigurationModel.fromModel(): JBAccountInfoService.JbaServiceConfiguration = JBAccountInfoService.JbaServiceConfiguration(accountUrl)

fun JBAccountInfoService.LoginMode.toModel(): JbaLoginModeModel = JbaLoginModeModel.valueOf(name)

fun JbaLoginResultModel.fromModel(): JBAccountInfoService.LoginResult =
  user?.let { JBAccountInfoService.LoginResult.LoginSuccessful(it.fromModel()) }
  ?: JBAccountInfoService.LoginResult.LoginFailed(errorMessage.orEmpty())

fun JbaLicenseListResultModel.fromModel(): JBAccountInfoService.LicenseListResult = when {
  licenses != null -> JBAccountInfoService.LicenseListResult.LicenseList(licenses)
  loginRequired -> JBAccountInfoService.LicenseListResult.LoginRequired
  else -> JBAccountInfoService.LicenseListResult.RequestFailed(errorMessage.orEmpty())
}

fun JbaAgreementAcceptanceResultModel.fromModel(): JBAccountInfoService.AgreementAcceptanceResult =
  errorMessage?.let { JBAccountInfoService.AgreementAcceptanceResult.Failure(it) } ?: JBAccountInfoService.AgreementAcceptanceResult.Success
