// Stand-in for the host IDE's account service types: the user, the service configuration, login,
// licence-list and agreement results.
package com.intellij.ui

interface JBAccountInfoService {
  data class JBAData(val id: String, val loginName: String?, val email: String?, val presentableName: String?)

  data class JbaServiceConfiguration(
    val accountUrl: String?,
    val loginUrl: String? = null,
    val serviceUrl: String? = null,
    val oauthProviders: List<JbaOAuthProvider> = emptyList(),
  )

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

  data class JbaOAuthProvider(val id: String, val name: String, val iconUrl: String?, val authUrl: String?)

  enum class LicenseKind { TRIAL, FREE, STANDARD }

  enum class LicenseeType { COMPANY, INDIVIDUAL, STUDENT, CLASSROOM, UNKNOWN }

  enum class LicensePack { ALL_PRODUCTS_PACK, DOTULTIMATE, STUDENT, NONE }

  data class JbaLicense(
    val licenseId: String?,
    val productCode: String?,
    val licenseKind: LicenseKind,
    val licenseeType: LicenseeType,
    val licensePack: LicensePack,
    val licensedTo: String?,
    val expiresOn: java.time.Instant?,
  )

  fun interface AuthStateListener {
    fun authStateChanged(newAuthData: JBAData?)

    companion object {
      @JvmField
      val TOPIC: com.intellij.util.messages.Topic<AuthStateListener> =
        com.intellij.util.messages.Topic("JBA auth state", AuthStateListener::class.java)
    }
  }
}
