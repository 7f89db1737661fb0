package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.license.model.LicenseInfo;

/**
 * A licence obtained as an asset (it carries the licensee's state and country, read through the member resolver).
 */
public class LicensedAsset implements LicenseInfo, DateOperations {
}
