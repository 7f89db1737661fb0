package com.intellij.ide.remote2;

import com.intellij.ide.consent.Binding;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.Settings;
import com.intellij.ide.remote.Bundles;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.SessionState;
import java.util.Collection;

/**
 * The base of a product licence registry: the root it belongs to and its id. Its members come under two
 * names each, as {@link RemoteComponentProxy} and its twin {@link ResourceRegistry} override them; each name
 * stands for the other, so a registry answers to both. Three of them are also {@link ConsentCallback}'s.
 */
public abstract class BaseProxy implements ConsentCallback {
  private final Owner owner;
  private final String id;

  protected BaseProxy(Owner owner, String id) {
    this.owner = owner;
    this.id = id;
  }

  /** The registry's current product state. */
  public SessionState lookupState(long key) {
    return getKey(key);
  }

  public SessionState getKey(long key) {
    return lookupState(key);
  }

  public Binding getDescriptorByKey(char keyHigh, long key) {
    return getBinding(keyHigh, key);
  }

  public Binding getBinding(char keyHigh, long key) {
    return getDescriptorByKey(keyHigh, key);
  }

  /** The registry's settings; a registry made without any (its twin) has none. */
  public Settings getSettings(long key) {
    return null;
  }

  /** The state the registry is owned by, if any. */
  public SessionState getOwner(long key) {
    return peekKey(key);
  }

  public SessionState peekKey(long key) {
    return getOwner(key);
  }

  /** A copy of all entries. */
  public Collection collectEntries(long key) {
    return getEntries(key);
  }

  public Collection getEntries(long key) {
    return collectEntries(key);
  }

  /** The provider of the entry kept for a state, or null. */
  public ConsentProvider findEntryFor(long key, SessionState state) {
    return createInfo(key, state);
  }

  public ConsentProvider createInfo(long key, SessionState state) {
    return findEntryFor(key, state);
  }

  /** Whether the entry kept for a state is in force. */
  public boolean hasEntry(SessionState state, char keyHigh, long key) {
    return isRegistered(state, keyHigh, key);
  }

  public boolean isRegistered(SessionState state, char keyHigh, long key) {
    return hasEntry(state, keyHigh, key);
  }

  /** The entries listed for a state. */
  public abstract Collection getEntriesFor(SessionState state, long key);

  /** The display name of a state. */
  public String getNameFor(SessionState state) {
    return describeKey(state);
  }

  public String describeKey(SessionState state) {
    return getNameFor(state);
  }

  /** Adds an entry for a state and gives its provider. */
  public ConsentProvider addEntry(char keyHigh, long key, SessionState state, Bundles bundles) {
    return register(keyHigh, key, state, bundles);
  }

  public ConsentProvider register(char keyHigh, long key, SessionState state, Bundles bundles) {
    return addEntry(keyHigh, key, state, bundles);
  }

  /** Drops the entries of a state and validates the others again. */
  public void removeEntry(SessionState state, long key) {
    releaseEntries(state, key);
  }

  public void releaseEntries(SessionState state, long key) {
    removeEntry(state, key);
  }

  /** Starts the registry's check of the saved licences, in the background. */
  public void scheduleInitialization(boolean check, char keyHigh, long key) {
    scheduleRefresh(check, keyHigh, key);
  }

  public void scheduleRefresh(boolean force, char keyHigh, long key) {
    scheduleInitialization(force, keyHigh, key);
  }

  // ConsentCallback's names; its SessionState is this state under the consent package's name.
  @Override
  public String getPrivacyPolicyForAgreementText(com.intellij.ide.consent.SessionState state) {
    return getNameFor((SessionState) state);
  }

  @Override
  public com.intellij.ide.consent.SessionState getSessionState(long key) {
    return lookupState(key);
  }

  @Override
  public boolean isPrivacyPolicyAgreementAvailable(com.intellij.ide.consent.SessionState state, char keyHigh, long key) {
    return hasEntry((SessionState) state, keyHigh, key);
  }
}
