package com.intellij.ide.o.V;

/** The states the consent flow classifies a licence or entitlement into; its constants are named in the hidden string table and read by reflection. */
public enum d {
}
