// Stand-in for the rd platform's generated account model: the client's auth data and the account calls the host forwards to it.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Property

data class JbaUserModel(val id: String, val loginName: String?, val email: String?, val presentableName: String?)

data class JbaAuthDataModel(val jbaUser: JbaUserModel?, val idToken: String?)

data class JbaServiceConfigurationModel(val accountUrl: String?)

enum class JbaLoginModeModel { AUTO, BROWSER, MANUAL }

data class LoginParams(val loginMode: JbaLoginModeModel, val authProviderId: String?)

/** `user` when the login succeeded, else `errorMessage`. */
data class JbaLoginResultModel(val user: JbaUserModel?, val errorMessage: String?)

data class GetLicensesParams(val productCode: String)

data class IssueTrialLicenseParams(val consentOptions: List<String>, val productCode: String)

/** `licenses` on success; `loginRequired`, or else `errorMessage`, when there is no list. */
data class JbaLicenseListResultModel(val licenses: List<String>?, val loginRequired: Boolean, val errorMessage: String?)

data class RecordAgreementAcceptanceParams(val productCode: String, val documentName: String, val acceptedVersion: String)

/** `errorMessage` is null when the acceptance was recorded. */
data class JbaAgreementAcceptanceResultModel(val errorMessage: String?)

/** The account model the client serves: its auth data, and the account calls the host forwards to it. */
class JbaInfoModel {
  val jbaAuthData = Property<JbaAuthDataModel?>(null)
  val getServiceConfiguration = RdCall<Unit, JbaServiceConfigurationModel>()
  val performLogin = RdCall<LoginParams, JbaLoginResultModel>()
  val getAvailableLicenses = RdCall<GetLicensesParams, JbaLicenseListResultModel>()
  val issueTrialLicense = RdCall<IssueTrialLicenseParams, JbaLicenseListResultModel>()
  val issueTrialLicenseDryRun = RdCall<GetLicensesParams, JbaLicenseListResultModel>()
  val recordAgreementAcceptance = RdCall<RecordAgreementAcceptanceParams, JbaAgreementAcceptanceResultModel>()
}

val IProtocol.jbaInfoModel: JbaInfoModel get() = getOrCreateExtension(JbaInfoModel::class) { JbaInfoModel() }
