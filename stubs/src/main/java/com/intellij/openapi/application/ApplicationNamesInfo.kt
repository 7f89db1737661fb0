// Stand-in for the host IDE's product names.
package com.intellij.openapi.application

class ApplicationNamesInfo private constructor(private val productName: String) {
  fun getLowercaseProductName(): String = productName.lowercase()

  fun getFullProductName(): String = productName

  companion object {
    /**
     * The product name comes from a system property here, not from the product descriptor the
     * platform reads.
     */
    private val instance = ApplicationNamesInfo(System.getProperty("idea.product.name") ?: "Remote Development Host")

    @JvmStatic
    fun getInstance(): ApplicationNamesInfo = instance
  }
}
