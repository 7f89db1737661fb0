// Stand-in for the licence server's com.jetbrains.ls.responses.TrialRejectedReason (why a trial was refused).
package com.jetbrains.ls.responses;

public enum TrialRejectedReason {
}
