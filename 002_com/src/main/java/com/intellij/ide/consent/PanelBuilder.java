package com.intellij.ide.consent;

/** The builder of a product's panel, handed from the selection card to the product's item (its members are reached by reflection). */
public interface PanelBuilder {
}
