package com.intellij.ide.codewithme.client;

/** The model behind the consent and licensing cards: what they show and how they apply it (its members are reached by reflection). */
public interface ConsentPrompt {
}
