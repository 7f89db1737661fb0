// Stand-in for the licence server's com.jetbrains.ls.responses.ObtainAgreementResponse (the reply to an agreement request).
package com.jetbrains.ls.responses;

public class ObtainAgreementResponse extends AbstractResponse {
}
