package com.intellij.ide.remote;

/** The product's build and configuration, from which the release-notes URL is made (its members are reached by reflection). */
public interface ProductService {
}
