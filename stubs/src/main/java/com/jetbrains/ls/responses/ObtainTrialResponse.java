// Stand-in for the licence server's com.jetbrains.ls.responses.ObtainTrialResponse (the reply to a trial request).
package com.jetbrains.ls.responses;

public class ObtainTrialResponse extends AbstractResponse {
}
