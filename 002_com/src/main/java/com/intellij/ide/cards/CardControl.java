package com.intellij.ide.cards;

/** The control a card panel gives for its current card; a consent card enables it as its options change (its members are reached by reflection). */
interface CardControl {
}
