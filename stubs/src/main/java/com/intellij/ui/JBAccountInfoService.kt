// Stand-in for the host IDE's account service types: the user, the service configuration, login,
// licence-list and agreement results.
package com.intellij.ui

interface JBAccountInfoService {
  data class JBAData(val id: String, val loginName: String?, val email: String?, val presentableName: String?)

  data class JbaServiceConfiguration(val accountUrl: String?)

  enum class LoginMode { AUTO, BROWSER, MANUAL }

  sealed class LoginResult {
    data class LoginSuccessful(val jbaUser: JBAData) : LoginResult()
    data class LoginFailed(val errorMessage: String) : LoginResult()
  }

  sealed class LicenseListResult {
    data class LicenseList(val licenses: List<String>) : LicenseListResult()
    object LoginRequired : LicenseListResult()
    data class RequestFailed(val errorMessage: String) : LicenseListResult()
  }

  sealed class AgreementAcceptanceResult {
    object Success : AgreementAcceptanceResult()
    data class Failure(val errorMessage: String) : AgreementAcceptanceResult()
  }
}
