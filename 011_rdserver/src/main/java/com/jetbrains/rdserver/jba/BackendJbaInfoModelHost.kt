/*
 * Passes JetBrains Account requests from the backend to the client over the session's rd protocol,
 * converting between model types and platform types. Each suspend method builds a params model,
 * awaits the remote call with startSuspending, and converts the reply with fromModel. User data
 * and the id token are mapped views of the model's auth data property, and both yield null while
 * the companion's shared marker is null. Issuing a trial license sets a null marker back to a
 * non-null value, so later auth data mappings pass through again.
 */
package com.jetbrains.rdserver.jba

import com.intellij.ide.gdpr.Version
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.ide.model.GetLicensesParams
import com.jetbrains.rd.ide.model.IssueTrialLicenseParams
import com.jetbrains.rd.ide.model.JbaAuthDataModel
import com.jetbrains.rd.ide.model.JbaInfoModel
import com.jetbrains.rd.ide.model.LoginParams
import com.jetbrains.rd.ide.model.RecordAgreementAcceptanceParams
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rd.platform.codeWithMe.jba.fromModel
import com.jetbrains.rd.platform.codeWithMe.jba.toModel
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.map
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.core.protocol

class BackendJbaInfoModelHost(private val session: ClientAppSession) {
    /**
     * Both views are built once, when the host is constructed. They recompute only when
     * jbaAuthData changes, not when the marker changes.
     */
    private val userData: IPropertyView<JBAccountInfoService.JBAData?> =
        getJbaInfoModel().jbaAuthData.map { it.toUserData() }
    private val idToken: IPropertyView<String?> = getJbaInfoModel().jbaAuthData.map { it.toIdToken() }

    private fun getJbaInfoModel(): JbaInfoModel {
        // Looked up from the session's protocol on every call rather than cached.
        return session.protocol.jbaInfoModel
    }

    suspend fun getServiceConfiguration(): JBAccountInfoService.JbaServiceConfiguration {
        return getJbaInfoModel().getServiceConfiguration.startSuspending(Unit).fromModel()
    }

    suspend fun performLogin(loginMode: JBAccountInfoService.LoginMode, authProviderId: String?): JBAccountInfoService.LoginResult {
        return getJbaInfoModel().performLogin.startSuspending(LoginParams(loginMode.toModel(), authProviderId)).fromModel()
    }

    suspend fun getAvailableLicenses(productCode: String): JBAccountInfoService.LicenseListResult {
        return getJbaInfoModel().getAvailableLicenses.startSuspending(GetLicensesParams(productCode)).fromModel()
    }

    suspend fun issueTrialLicense(productCode: String, consentOptions: List<String>): JBAccountInfoService.LicenseListResult {
        val result = getJbaInfoModel().issueTrialLicense.startSuspending(
          IssueTrialLicenseParams(
            consentOptions,
            productCode
          )
        ).fromModel()
        // Runs after the remote call returns, whatever the result. Only a null marker is replaced;
        // a marker that is already set is kept.
        if (ActionTimestamp.getMarker() == null) {
            setMarker("")
        }
        return result
    }

    suspend fun dryRunIssueTrialLicense(productCode: String): JBAccountInfoService.LicenseListResult {
        return getJbaInfoModel().issueTrialLicenseDryRun.startSuspending(
          GetLicensesParams(
            productCode
          )
        ).fromModel()
    }

    /**
     * The accepted version is sent as its toString text.
     */
    suspend fun recordAgreementAcceptance(productCode: String, documentName: String, acceptedVersion: Version): JBAccountInfoService.AgreementAcceptanceResult {
        return getJbaInfoModel().recordAgreementAcceptance.startSuspending(
          RecordAgreementAcceptanceParams(
            productCode,
            documentName,
            acceptedVersion.toString()
          )
        ).fromModel()
    }

    fun getUserData(): IPropertyView<JBAccountInfoService.JBAData?> {
        return userData
    }

    fun getIdToken(): IPropertyView<String?> {
        return idToken
    }

    private fun JbaAuthDataModel?.toUserData(): JBAccountInfoService.JBAData? {
        // The shared marker is checked before the receiver, so even non-null auth data maps to
        // null while the marker is null.
        if (initMarker == null) return null
        return this?.jbaUser?.fromModel()
    }

    private fun JbaAuthDataModel?.toIdToken(): String? {
        if (initMarker == null) return null
        return this?.idToken
    }


    /**
     * The marker is static, so one value is shared by every host instance across all sessions.
     */
    companion object {
        // While cleared, the auth data mappings yield null.
        private var initMarker: String? = ""

        @JvmStatic
        fun setMarker(marker: String?) {
            initMarker = marker
        }

        @JvmStatic
        fun getMarker(): String? {
            return initMarker
        }

        /**
         * Returns the host registered as a service of the given session.
         */
        fun getInstance(session: ClientAppSession): BackendJbaInfoModelHost = session.service<BackendJbaInfoModelHost>()
    }
}
