// Stand-in for the licence server's response type com.jetbrains.ls.responses.EncodedAsset (an asset in its encoded text form).
package com.jetbrains.ls.responses;

public class EncodedAsset {
  private final String data;

  public EncodedAsset(String data) {
    this.data = data;
  }
}
