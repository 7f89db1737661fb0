// Stand-in for the host IDE's build number: a product code and a version.
package com.intellij.openapi.util;

public final class BuildNumber {
  private final String productCode;
  private final String version;

  public BuildNumber(String productCode, String version) {
    this.productCode = productCode;
    this.version = version;
  }

  public String getProductCode() {
    return productCode;
  }

  public String asStringWithoutProductCodeAndSnapshot() {
    return version;
  }
}
