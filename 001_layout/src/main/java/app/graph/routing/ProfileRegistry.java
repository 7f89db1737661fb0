/*
 * Keeps named handler profiles and switches a ProfileHost between them. addProfile fills a new
 * HandlerProfile from a map keyed by handler class, getHandler reads one slot back by the same
 * class key, and applyProfile installs a profile on a host, lets it configure the host and then
 * refreshes the host. buildDefaultHandlers returns a map that already meets addProfile's two
 * required slots, so it can serve as the starting point for a new profile. Names are the only way
 * to select a registered profile.
 */
package app.graph.routing;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry {
  /**
   * Built in the constructor with a DefaultPathModel as bend handler and a DefaultCostModel as
   * path calculator. The constructor does not add it to profiles, so getProfileNames does not list
   * it and applyProfile cannot select it by name.
   */
  private final HandlerProfile defaultProfile;
  /**
   * Profile name to HandlerProfile; being a HashMap, putting an existing name replaces the older
   * profile.
   */
  Map profiles;
  /**
   * Read-only view over the key set of profiles, made once in the constructor: it follows later
   * adds and removes, while callers cannot change the map through it.
   */
  Set profileNames;

  private ProfileRegistry() {
    super();
    this.defaultProfile = new HandlerProfile("DEFAULT");
    this.defaultProfile.bendHandler = new DefaultPathModel();
    this.defaultProfile.pathCalculator = new DefaultCostModel();
    this.profiles = new HashMap();
    this.profileNames = Collections.unmodifiableSet(this.profiles.keySet());
  }

  /**
   * Builds a new map on each call with just the two handlers addProfile insists on: a
   * DefaultPathModel under the bend-handler key and a DefaultCostModel under the path-calculator
   * key. As a result, addProfile(name, buildDefaultHandlers()) succeeds, and every other slot of
   * that profile stays null.
   */
  public Map buildDefaultHandlers() {
    Map defaults = new HashMap();
    // handler classes are resolved by name once and cached on ProfileHost
    Class clazz;
    if (ProfileHost.classYC == null)
      clazz = ProfileHost.classYC = ProfileHost.loadClass("o.I.yC");
    else
      clazz = ProfileHost.classYC;
    Object object = new DefaultPathModel();
    defaults.put(clazz, object);
    if (ProfileHost.classVz == null)
      clazz = ProfileHost.classVz = ProfileHost.loadClass("o.I.Vz");
    else
      clazz = ProfileHost.classVz;
    object = new DefaultCostModel();
    defaults.put(clazz, object);
    return defaults;
  }

  /**
   * Looks up sixteen class keys in handlers and copies each value into its profile slot. A missing
   * key leaves that slot null, and a value of the wrong type under a key fails its cast with
   * ClassCastException.
   */
  public void addProfile(String name, Map handlers) {
    HandlerProfile profile = new HandlerProfile(name);
    Class clazz;
    if (ProfileHost.classYe == null)
      clazz = ProfileHost.classYe = ProfileHost.loadClass("o.I.Ye");
    else
      clazz = ProfileHost.classYe;
    Object object = handlers.get(clazz);
    profile.yeImpl = (Ye) object;
    if (ProfileHost.classCV == null)
      clazz = ProfileHost.classCV = ProfileHost.loadClass("o.I.CV");
    else
      clazz = ProfileHost.classCV;
    object = handlers.get(clazz);
    profile.cvImpl = (CV) object;
    if (ProfileHost.classQB == null)
      clazz = ProfileHost.classQB = ProfileHost.loadClass("o.I.QB");
    else
      clazz = ProfileHost.classQB;
    object = handlers.get(clazz);
    profile.qbImpl = (QB) object;
    if (ProfileHost.classCG == null)
      clazz = ProfileHost.classCG = ProfileHost.loadClass("o.I.CG");
    else
      clazz = ProfileHost.classCG;
    object = handlers.get(clazz);
    profile.cgImpl = (CG) object;
    if (ProfileHost.classQt == null)
      clazz = ProfileHost.classQt = ProfileHost.loadClass("o.I.Qt");
    else
      clazz = ProfileHost.classQt;
    object = handlers.get(clazz);
    profile.qtImpl = (Qt) object;
    if (ProfileHost.classVz == null)
      clazz = ProfileHost.classVz = ProfileHost.loadClass("o.I.Vz");
    else
      clazz = ProfileHost.classVz;
    object = handlers.get(clazz);
    profile.pathCalculator = (Vz) object;
    if (ProfileHost.classQG == null)
      clazz = ProfileHost.classQG = ProfileHost.loadClass("o.I.QG");
    else
      clazz = ProfileHost.classQG;
    object = handlers.get(clazz);
    profile.qgImpl = (QG) object;
    if (ProfileHost.classO9 == null)
      clazz = ProfileHost.classO9 = ProfileHost.loadClass("o.I.o9");
    else
      clazz = ProfileHost.classO9;
    object = handlers.get(clazz);
    profile.o9Impl = (o9) object;
    if (ProfileHost.classQ == null)
      clazz = ProfileHost.classQ = ProfileHost.loadClass("o.I.Q");
    else
      clazz = ProfileHost.classQ;
    object = handlers.get(clazz);
    profile.qImpl = (Q) object;
    if (ProfileHost.classDq == null)
      clazz = ProfileHost.classDq = ProfileHost.loadClass("o.I.Dq");
    else
      clazz = ProfileHost.classDq;
    object = handlers.get(clazz);
    profile.dqImpl = (Dq) object;
    if (ProfileHost.classYC == null)
      clazz = ProfileHost.classYC = ProfileHost.loadClass("o.I.yC");
    else
      clazz = ProfileHost.classYC;
    object = handlers.get(clazz);
    profile.bendHandler = (yC) object;
    if (ProfileHost.classQ1 == null)
      clazz = ProfileHost.classQ1 = ProfileHost.loadClass("o.I.Q1");
    else
      clazz = ProfileHost.classQ1;
    object = handlers.get(clazz);
    profile.q1Impl = (Q1) object;
    if (ProfileHost.classYx == null)
      clazz = ProfileHost.classYx = ProfileHost.loadClass("o.I.Yx");
    else
      clazz = ProfileHost.classYx;
    object = handlers.get(clazz);
    profile.yxImpl = (Yx) object;
    if (ProfileHost.classDI == null)
      clazz = ProfileHost.classDI = ProfileHost.loadClass("o.I.dI");
    else
      clazz = ProfileHost.classDI;
    object = handlers.get(clazz);
    profile.dIImpl = (dI) object;
    if (ProfileHost.classXG == null)
      clazz = ProfileHost.classXG = ProfileHost.loadClass("o.I.XG");
    else
      clazz = ProfileHost.classXG;
    object = handlers.get(clazz);
    profile.xgImpl = (XG) object;
    if (ProfileHost.classMS == null)
      clazz = ProfileHost.classMS = ProfileHost.loadClass("o.I.mS");
    else
      clazz = ProfileHost.classMS;
    object = handlers.get(clazz);
    profile.mSImpl = (mS) object;
    // Both required checks run after all lookups and before the put. A map lacking the path
    // calculator or the bend handler therefore throws without storing anything, and an existing
    // profile of the same name is kept.
    if (profile.pathCalculator == null)
      throw new IllegalArgumentException("Need PathCalculator instance!");
    if (profile.bendHandler == null)
      throw new IllegalArgumentException("Need BendHandler instance!");
    // Reached only when both checks pass; a name already present is overwritten.
    this.profiles.put(name, profile);
  }

  /**
   * Compares the requested class by identity against the same sixteen keys in the same order and
   * returns the matching slot. Null comes back for an unknown profile name, for a class outside
   * the list and for a slot addProfile left empty, so null alone does not tell these cases apart.
   */
  public Object getHandler(String name, Class clazz) {
    HandlerProfile profile = (HandlerProfile) this.profiles.get(name);
    if (profile == null)
      return null;
    Class handlerClass;
    if (ProfileHost.classYe == null)
      handlerClass = ProfileHost.classYe = ProfileHost.loadClass("o.I.Ye");
    else
      handlerClass = ProfileHost.classYe;
    if (clazz == handlerClass)
      return profile.yeImpl;
    if (ProfileHost.classCV == null)
      handlerClass = ProfileHost.classCV = ProfileHost.loadClass("o.I.CV");
    else
      handlerClass = ProfileHost.classCV;
    if (clazz == handlerClass)
      return profile.cvImpl;
    if (ProfileHost.classQB == null)
      handlerClass = ProfileHost.classQB = ProfileHost.loadClass("o.I.QB");
    else
      handlerClass = ProfileHost.classQB;
    if (clazz == handlerClass)
      return profile.qbImpl;
    if (ProfileHost.classCG == null)
      handlerClass = ProfileHost.classCG = ProfileHost.loadClass("o.I.CG");
    else
      handlerClass = ProfileHost.classCG;
    if (clazz == handlerClass)
      return profile.cgImpl;
    if (ProfileHost.classQt == null)
      handlerClass = ProfileHost.classQt = ProfileHost.loadClass("o.I.Qt");
    else
      handlerClass = ProfileHost.classQt;
    if (clazz == handlerClass)
      return profile.qtImpl;
    if (ProfileHost.classVz == null)
      handlerClass = ProfileHost.classVz = ProfileHost.loadClass("o.I.Vz");
    else
      handlerClass = ProfileHost.classVz;
    if (clazz == handlerClass)
      return profile.pathCalculator;
    if (ProfileHost.classQG == null)
      handlerClass = ProfileHost.classQG = ProfileHost.loadClass("o.I.QG");
    else
      handlerClass = ProfileHost.classQG;
    if (clazz == handlerClass)
      return profile.qgImpl;
    if (ProfileHost.classO9 == null)
      handlerClass = ProfileHost.classO9 = ProfileHost.loadClass("o.I.o9");
    else
      handlerClass = ProfileHost.classO9;
    if (clazz == handlerClass)
      return profile.o9Impl;
    if (ProfileHost.classQ == null)
      handlerClass = ProfileHost.classQ = ProfileHost.loadClass("o.I.Q");
    else
      handlerClass = ProfileHost.classQ;
    if (clazz == handlerClass)
      return profile.qImpl;
    if (ProfileHost.classDq == null)
      handlerClass = ProfileHost.classDq = ProfileHost.loadClass("o.I.Dq");
    else
      handlerClass = ProfileHost.classDq;
    if (clazz == handlerClass)
      return profile.dqImpl;
    if (ProfileHost.classYC == null)
      handlerClass = ProfileHost.classYC = ProfileHost.loadClass("o.I.yC");
    else
      handlerClass = ProfileHost.classYC;
    if (clazz == handlerClass)
      return profile.bendHandler;
    if (ProfileHost.classQ1 == null)
      handlerClass = ProfileHost.classQ1 = ProfileHost.loadClass("o.I.Q1");
    else
      handlerClass = ProfileHost.classQ1;
    if (clazz == handlerClass)
      return profile.q1Impl;
    if (ProfileHost.classYx == null)
      handlerClass = ProfileHost.classYx = ProfileHost.loadClass("o.I.Yx");
    else
      handlerClass = ProfileHost.classYx;
    if (clazz == handlerClass)
      return profile.yxImpl;
    if (ProfileHost.classDI == null)
      handlerClass = ProfileHost.classDI = ProfileHost.loadClass("o.I.dI");
    else
      handlerClass = ProfileHost.classDI;
    if (clazz == handlerClass)
      return profile.dIImpl;
    if (ProfileHost.classXG == null)
      handlerClass = ProfileHost.classXG = ProfileHost.loadClass("o.I.XG");
    else
      handlerClass = ProfileHost.classXG;
    if (clazz == handlerClass)
      return profile.xgImpl;
    if (ProfileHost.classMS == null)
      handlerClass = ProfileHost.classMS = ProfileHost.loadClass("o.I.mS");
    else
      handlerClass = ProfileHost.classMS;
    if (clazz == handlerClass)
      return profile.mSImpl;
    return null;
  }

  /**
   * Package-level access to the built-in profile, which the name map does not hold.
   */
  HandlerProfile getDefaultProfile() {
    return this.defaultProfile;
  }

  /**
   * Installs the named profile on host. An unknown name throws IllegalArgumentException. Asking
   * for the profile the host already holds (the same instance) returns at once, without
   * configuring or refreshing.
   */
  public void applyProfile(ProfileHost host, String name) {
    HandlerProfile profile = (HandlerProfile) this.profiles.get(name);
    if (profile == null)
      throw new IllegalArgumentException();
    if (ProfileHost.getProfile(host) == profile)
      return;
    // The profile is stored on the host before the optional configure call and the refresh, so
    // both act on a host that already holds the new profile.
    ProfileHost.setProfile(host, profile);
    // This slot may be null, in which case only the refresh runs.
    if (ProfileHost.getProfile(host).dIImpl != null)
      ProfileHost.getProfile(host).dIImpl.configure(host);
    host.refresh();
  }

  /**
   * Returns the shared live view; iterating it while profiles are added or removed can throw
   * ConcurrentModificationException.
   */
  public Set getProfileNames() {
    return this.profileNames;
  }

  /**
   * Drops only the map entry, so a host that already has this profile installed keeps it; an
   * unknown name is a no-op.
   */
  public void removeProfile(String name) {
    this.profiles.remove(name);
  }

  /**
   * Ignores its argument and runs the private constructor.
   */
  ProfileRegistry(ProfileInit registryHandler) {
    this();
  }
}
