package com.intellij.ide.remote;

/** A card item shown under the card's own title. */
public class TitledItem extends ActionBase {
}
