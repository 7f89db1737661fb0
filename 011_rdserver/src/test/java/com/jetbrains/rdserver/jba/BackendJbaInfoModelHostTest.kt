/*
 * Checks that BackendJbaInfoModelHost forwards account calls to handlers set on the client's side
 * of the protocol and maps their answers into JBAccountInfoService results. It also checks that
 * the host exposes the client's auth data. The handlers record their arguments, so call order and
 * argument conversion are checked together.
 */
package com.jetbrains.rdserver.jba

import com.intellij.idea.startApplication
import com.intellij.ide.gdpr.Version
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.JbaAgreementAcceptanceResultModel
import com.jetbrains.rd.ide.model.JbaAuthDataModel
import com.jetbrains.rd.ide.model.JbaLicenseListResultModel
import com.jetbrains.rd.ide.model.JbaUserModel
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendJbaInfoModelHostTest {
  @Test
  fun forwardsAccountRequestsToTheClientAndReturnsItsAnswers() = runBlocking {
    startApplication(emptyList())
    val protocol = Protocol("client")
    val session = RemoteAppSessionImpl("guest", protocol, isController = false, isGuest = true)
    val client = protocol.jbaInfoModel
    val asked = ArrayList<String>()
    // Each handler appends one argument. In the end, asked holds the product code, the consent
    // option and the version as a string, in that order.
    client.getAvailableLicenses.set { asked += it.productCode; JbaLicenseListResultModel(listOf("L1"), false, null) }
    client.issueTrialLicense.set { asked += it.consentOptions; JbaLicenseListResultModel(null, true, null) }
    client.recordAgreementAcceptance.set { asked += it.acceptedVersion; JbaAgreementAcceptanceResultModel("refused") }

    val host = BackendJbaInfoModelHost.getInstance(session)
    assertSame(host, BackendJbaInfoModelHost.getInstance(session))
    assertEquals(JBAccountInfoService.LicenseListResult.LicenseList(listOf("L1")), host.getAvailableLicenses("XY"))
    // A null license list with the second field true comes back as LoginRequired, not as an empty
    // list.
    assertEquals(JBAccountInfoService.LicenseListResult.LoginRequired, host.issueTrialLicense("XY", listOf("c")))
    // Version(2, 1) reaches the client as "2.1", which is checked through asked below.
    assertEquals(JBAccountInfoService.AgreementAcceptanceResult.Failure("refused"),
                 host.recordAgreementAcceptance("XY", "eua", Version(2, 1)))
    assertEquals(listOf("XY", "c", "2.1"), asked)

    // No auth data is set yet, so the user is null. Setting jbaAuthData then updates both the user
    // and the id token.
    assertEquals(null, host.getUserData().value)
    client.jbaAuthData.set(JbaAuthDataModel(JbaUserModel("1", "me", null, "Me"), "token"))
    assertEquals("me", host.getUserData().value?.loginName)
    assertEquals("token", host.getIdToken().value)

    // A call the client does not serve fails instead of answering for it.
    assertThrows<IllegalStateException> { runBlocking { host.dryRunIssueTrialLicense("XY") } }
    // Makes the runBlocking body return Unit, because a JUnit test method must return void.
    Unit
  }
}
