// Stand-in for the licence server's com.jetbrains.ls.responses.ResponseCode.
package com.jetbrains.ls.responses;

public enum ResponseCode {
  OK, ERROR
}
