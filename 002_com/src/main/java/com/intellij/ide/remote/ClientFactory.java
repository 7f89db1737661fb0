package com.intellij.ide.remote;

/** The owner a product-bound card is created for; the card keeps it. */
public interface ClientFactory {
}
