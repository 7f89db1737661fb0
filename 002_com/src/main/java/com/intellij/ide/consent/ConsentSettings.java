package com.intellij.ide.consent;

/** The consent settings the consent presenter reads before it shows the dialog (reached by reflection). */
public interface ConsentSettings {
}
