// Stand-in for the licence server's response type com.jetbrains.ls.responses.License.
package com.jetbrains.ls.responses;

public class License {
}
