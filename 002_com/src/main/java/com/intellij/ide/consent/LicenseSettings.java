package com.intellij.ide.consent;

/** The licence settings a wizard ({@code cards.WizardStepPanel}) is opened for; reached by reflection. */
public interface LicenseSettings {
}
