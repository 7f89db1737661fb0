package com.intellij.ide.remote2;

/** The base of a product licence registry: the root it belongs to and its id. */
public abstract class BaseProxy {
  private final Owner owner;
  private final String id;

  protected BaseProxy(Owner owner, String id) {
    this.owner = owner;
    this.id = id;
  }
}
