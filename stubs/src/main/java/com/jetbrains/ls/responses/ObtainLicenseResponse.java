// Stand-in for the licence server's com.jetbrains.ls.responses.ObtainLicenseResponse (the reply to a licence request).
package com.jetbrains.ls.responses;

public class ObtainLicenseResponse extends AbstractResponse {
}
