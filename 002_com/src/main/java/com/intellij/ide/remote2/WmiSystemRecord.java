package com.intellij.ide.remote2;

/**
 * The properties HardwareIdentifier reads from the WMI computer-system query (each constant's
 * name is the property's).
 */
enum WmiSystemRecord {
  Manufacturer, Model
}
