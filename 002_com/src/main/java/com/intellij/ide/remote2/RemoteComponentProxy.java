/*
 * Builds a consent-entry proxy over an owner object and answers lookups about session states,
 * their bindings, names and entry collections. Almost every step resolves a Method or Field
 * through ArgPacker from a fixed long identifier plus the caller's key, then invokes it
 * reflectively. Each such call unwraps InvocationTargetException so the target's own exception
 * propagates, and every method funnels any Throwable through sneakyThrow unchecked. Many branches
 * depend on ClientHost.currentMode() or currentState() being zero. Error messages come from a
 * static string table, decoded lazily per slot by decryptString. scheduleInitialization hands
 * runInitialization to the application executor.
 */
package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.ide.remote.Bundles;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.Descriptor;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.Binding;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.Settings;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.concurrency.AppExecutorUtil;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

/**
 * Instances are built only through the package-private constructor, which copies its arguments
 * into final fields and then fills a SessionState-to-Node2 map from the owner.
 */
public class RemoteComponentProxy extends BaseProxy implements ConsentCallback {
  @NlsSafe
  private final String displayName;
  /**
   * Assigned straight from the constructor argument; it is read only through resolved fields,
   * never by name.
   */
  private final SessionState owner;
  private @NotNull final Binding descriptor;
  private @NotNull final Settings settings;
  private final Descriptor listener;
  /**
   * Holds the SessionState returned by the second reflective call in the constructor, made on the
   * object the first call returned from the owner.
   */
  private final SessionState rootKey;
  /**
   * Keyed by SessionState with Node2 values. The code here never names this map directly, so any
   * access goes through the resolved fields and methods.
   */
  private final Map<SessionState, Node2> entries = new HashMap<>();

  /**
   * Keeps the same Owner that is also passed to the superclass constructor.
   */
  final Owner parent;

  /**
   * Ten raw table entries built once by the static initializer and indexed by the slot that
   * decryptString computes.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache parallel to encryptedStrings: slot i stays null until decryptString first decodes entry
   * i, then holds the interned result.
   */
  private static final String[] decryptedStrings;

  // unpacks the string table: two packed blocks of length-prefixed chunks, each XOR-masked
  static {
    // Fixed capacity of ten, so both packed blocks together must yield at most ten chunks or the
    // count index overflows the array.
    String[] decoded = new String[10];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // The length of the first chunk is given here; each later chunk's length is read from the
    // character just before it.
    char chunkLength = '>';
    int offset = -1;
    // Per-block key; each character is XORed with this key combined with a position mask that
    // repeats every seven characters.
    int chunkKey = 117;
    boolean secondBlock = false;
    while (true) {
      // The pre-increment skips the length character, so the chunk starts one past it and spans
      // exactly chunkLength characters.
      char[] chars = packed.substring(++offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // Position within the chunk, modulo 7, picks the mask, so characters 0, 7, 14 and so on
        // share a mask.
        switch (index % 7) {
          case 0:
            mask = 83;
            break;
          case 1:
            mask = 45;
            break;
          case 2:
            mask = 5;
            break;
          case 3:
            mask = 91;
            break;
          case 4:
            mask = 48;
            break;
          case 5:
            mask = 123;
            break;
          default:
            mask = 103;
            break;
        }
        // Because XOR is its own inverse, applying (chunkKey ^ mask) a second time would give back
        // the packed character.
        chars[index] = (char) (chars[index] ^ (chunkKey ^ mask));
        index++;
      } while (index < chars.length);
      // Interned, so equal decoded strings share one instance.
      decoded[count++] = new String(chars).intern();
      // Advances past the chunk. If input remains, the next character becomes the next chunk
      // length and the loop repeats; otherwise the block is finished.
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      // Stops only after the second block, so decoded holds the chunks of both blocks in order.
      if (secondBlock) {
        break;
      }
      // Resets every cursor for the second block, which has its own first chunk length and its own
      // key.
      packed = "";
      packedLength = "".length();
      chunkLength = '\u001a';
      offset = -1;
      chunkKey = 74;
      secondBlock = true;
    }
    encryptedStrings = decoded;
    // Starts all ten cache slots as null so decryptString decodes each slot on first use.
    decryptedStrings = new String[10];
  }

  /**
   * The long named entries is a key rather than a count: each reflective lookup below mixes it
   * with a constant identifier, and XORs of it become the argument keys.
   */
  RemoteComponentProxy(Owner root,
                       String displayName,
                       SessionState owner,
                       @NotNull Binding descriptor,
                       @NotNull Settings settings,
                       long entries, @NlsContexts.DetailedDescription Descriptor listener, String id) {
    // Must run first, as Java requires, so the superclass sees the owner and id before any field
    // here is set.
    super(root, id);
    this.parent = root;
    try {
      // Each derived key is the incoming key XORed with a fixed constant and is passed as the only
      // argument of one reflective call below.
      long stateKey = entries ^ 0x32baf32b145cL;
      long rootStateKey = entries ^ 0x3f5c71107707L;
      long nodeKey = entries ^ 0x543d6216548L;
      // Read once; a value of zero makes the do-while below stop after a single element.
      int mode = ClientHost.currentMode();
      this.displayName = displayName;
      this.owner = owner;
      this.descriptor = descriptor;
      this.settings = settings;
      this.listener = listener;
      Object[] stateArgs = ArgPacker.packArgs(stateKey);
      Method stateMethod = ArgPacker.resolveMethod(-3879108530743357106L, entries);
      Object rootConfig;
      try {
        // The first call's receiver is the owner, and its result becomes the receiver of the next
        // call. InvocationTargetException is unwrapped so the caller sees the target's own
        // exception, a pattern repeated throughout this class.
        rootConfig = stateMethod.invoke(root, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] compareArgs = ArgPacker.packArgs(rootStateKey);
      Method compareMethod = ArgPacker.resolveMethod(-3823040105432038345L, entries);
      SessionState compare;
      try {
        compare = (SessionState) compareMethod.invoke(rootConfig, compareArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.rootKey = compare;
      // Reads a field from the owner and walks it with reflectively resolved iterator methods, not
      // a typed for-each.
      Object nodes = ArgPacker.resolveField(-3885572692955590874L, entries).get(root);
      Object[] iteratorArgs = ArgPacker.packArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(-3828901635171934667L, entries);
      Iterator components;
      try {
        components = (Iterator) iteratorMethod.invoke(nodes, iteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // With a non-zero mode the loop runs until the iterator is exhausted and returns. With mode
      // zero it handles one element and then leaves by the loop condition. For example, an owner
      // with three nodes has all three handled in the first case and only the first in the second.
      do {
        Object[] hasNextArgs = ArgPacker.packArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(-3828349590569807847L, entries);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(components, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // An empty iterator returns at once, leaving the constructor complete with nothing added.
        if (!hasNext) {
          return;
        }
        Object[] nextArgs = ArgPacker.packArgs();
        Method nextMethod = ArgPacker.resolveMethod(-3828414743073587717L, entries);
        Object next;
        try {
          next = nextMethod.invoke(components, nextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Each element must be a Node2, or the cast throws ClassCastException, which is rethrown
        // unchecked.
        Node2 node = (Node2) next;
        Object map = ArgPacker.resolveField(-3881215153029105724L, entries).get(this);
        Object[] configArgs = ArgPacker.packArgs(nodeKey);
        Method configMethod = ArgPacker.resolveMethod(-3882362966650779850L, entries);
        Object config;
        try {
          config = configMethod.invoke(node, configArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Puts with the node's derived value as key and the node itself as value, into a map read
        // from a field of this instance.
        Object[] putArgs = ArgPacker.packArgs(config, node);
        Method putMethod = ArgPacker.resolveMethod(-3828647299946680791L, entries);
        try {
          putMethod.invoke(map, putArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } while (mode != 0);
    } catch (Throwable t) {
      // The throw keyword satisfies the compiler's definite-assignment checks on the final fields;
      // sneakyThrow itself always throws, so no value is ever returned.
      throw sneakyThrow(t);
    }
  }

  @Override
  public SessionState lookupState(long descriptor) {
    try {
      long fallbackKey = descriptor ^ 0x5f3f8a155feL;
      int mode = ClientHost.currentMode();
      SessionState l = (SessionState) ArgPacker.resolveField(8449701529810650095L, descriptor).get(this);
      if (mode == 0) {
        return l;
      }
      if (l != null) {
        return l;
      }
      Object[] args = ArgPacker.packArgs(fallbackKey);
      Method method = ArgPacker.resolveMethod(8450820565629220409L, descriptor);
      try {
        return (SessionState) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  @NotNull
  public Binding getDescriptorByKey(char key, long added) {
    try {
      // Packs the char into the top 16 bits and keeps the low 48 bits of added. For example, key
      // 'A' (0x41) with added 0x1234 gives 0x0041000000001234.
      long entries2 = ((long) key) << 48 | added << 16 >>> 16;
      Binding cb = (Binding) ArgPacker.resolveField(5097607247922080922L, entries2).get(this);
      // A null field makes the method call a static method with code 2. If that call returns
      // normally, the null is still returned.
      if (cb == null) {
        Object[] args = ArgPacker.packArgs(2);
        Method method = ArgPacker.resolveMethod(5096607771056587023L, entries2);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return cb;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  @NotNull
  public Settings getSettings(long compareAndSet) {
    try {
      Settings config = (Settings) ArgPacker.resolveField(-2590258559748190990L, compareAndSet).get(this);
      // A key of zero or below skips the null report, so a null Settings can then be returned
      // despite the NotNull annotation.
      if (compareAndSet > 0L && config == null) {
        Object[] args = ArgPacker.packArgs(3);
        Method method = ArgPacker.resolveMethod(-2591302757439546436L, compareAndSet);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return config;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public SessionState getOwner(long key) {
    try {
      // A single reflective field read with the caller's key; nothing is derived from it.
      return (SessionState) ArgPacker.resolveField(2359222507996074878L, key).get(this);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Collection collectEntries(long count) {
    try {
      Object source = ArgPacker.resolveField(-3587017590414036001L, count).get(this);
      Object[] valuesArgs = ArgPacker.packArgs();
      Method valuesMethod = ArgPacker.resolveMethod(-3585986729191460235L, count);
      Object values;
      try {
        values = valuesMethod.invoke(source, valuesArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] copyArgs = ArgPacker.packArgs(values);
      Method copyMethod = ArgPacker.resolveMethod(-3585909770864060874L, count);
      try {
        return (Collection) copyMethod.invoke(null, copyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public ConsentProvider findEntryFor(long binding, SessionState config) {
    try {
      long localKey = binding ^ 0x70b00e760cb0L;
      long rootEntryKey = binding ^ 0x45a60ac4f274L;
      long bundlesKey = binding ^ 0x42bbee2d2584L;
      long statusKey = binding ^ 0x319cd63ddc73L;
      long checkSeed = binding ^ 0x2ce73b9ceb20L;
      // Splits the derived seed the opposite way to the key packing: the top 16 bits become the
      // char argument and the low 48 bits the long, as the later check call expects.
      int checkChar = (int) (checkSeed >>> 48);
      long checkKey = checkSeed << 16 >>> 16;
      long providerKey = binding ^ 0x75542d2df7b9L;
      int mode = ClientHost.currentMode();
      Object found = config;
      // With mode zero the registry is skipped and config itself is cast to Node2 below, so config
      // must then be a Node2.
      if (mode != 0) {
        Object[] localArgs = ArgPacker.packArgs(localKey);
        Method localMethod = ArgPacker.resolveMethod(3173117733440221047L, binding);
        SessionState localConfig;
        try {
          localConfig = (SessionState) localMethod.invoke(this, localArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Only an equal config takes this early return, so the registry lookup below handles every
        // other config.
        if (found.equals(localConfig)) {
          Object root = ArgPacker.resolveField(3173883726799573432L, binding).get(this);
          Object[] rootArgs = ArgPacker.packArgs(rootEntryKey);
          Method rootMethod = ArgPacker.resolveMethod(3171330506246928230L, binding);
          try {
            return (ConsentProvider) rootMethod.invoke(root, rootArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object registry = ArgPacker.resolveField(3173718861207425516L, binding).get(this);
        Object[] lookupArgs = ArgPacker.packArgs(config);
        Method lookupMethod = ArgPacker.resolveMethod(3224590734116417364L, binding);
        try {
          found = lookupMethod.invoke(registry, lookupArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Node2 ownedConfig = (Node2) found;
      if (ownedConfig != null) {
        Object[] bundlesArgs = ArgPacker.packArgs(bundlesKey);
        Method bundlesMethod = ArgPacker.resolveMethod(3170887421403024193L, binding);
        Bundles configData;
        try {
          configData = (Bundles) bundlesMethod.invoke(ownedConfig, bundlesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] statusArgs = ArgPacker.packArgs(statusKey);
        Method statusMethod = ArgPacker.resolveMethod(3173177464357206339L, binding);
        Object status;
        try {
          status = statusMethod.invoke(ownedConfig, statusArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The status object returned by the previous call is the receiver here, so the status call
        // must come first.
        Object[] checkArgs = ArgPacker.packArgs((char) checkChar, checkKey);
        Method checkMethod = ArgPacker.resolveMethod(3173596490367107103L, binding);
        boolean check;
        try {
          check = (Boolean) checkMethod.invoke(status, checkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The third constructor argument is always true here; the fourth is the result of the
        // status check.
        return new ConsentProvider(config, configData, true, check, providerKey);
      }
      return null;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public boolean hasEntry(SessionState owner, char key, long binding) {
    try {
      // Same packing as in getDescriptorByKey: the char goes in the top 16 bits and the low 48
      // bits come from binding.
      long entries = ((long) key) << 48 | binding << 16 >>> 16;
      long entryKey = entries ^ 0x31d0bcfae4c9L;
      int mode = ClientHost.currentMode();
      Object registry = ArgPacker.resolveField(-3236851912111280397L, entries).get(this);
      Object[] lookupArgs = ArgPacker.packArgs(owner);
      Method lookupMethod = ArgPacker.resolveMethod(-3179761131972489141L, entries);
      Object parentKey;
      try {
        parentKey = lookupMethod.invoke(registry, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Node2 ownerConfigured = (Node2) parentKey;
      Object z = ownerConfigured;
      if (binding > 0L) {
        // Guarding the null here keeps the entry method from being invoked on a null node when
        // mode is non-zero.
        if (mode != 0 && z == null) {
          return false;
        }
        Object[] entryArgs = ArgPacker.packArgs(entryKey);
        Method entryMethod = ArgPacker.resolveMethod(-3236195091768484905L, entries);
        try {
          z = entryMethod.invoke(ownerConfigured, entryArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return (Boolean) z;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  @NotNull
  public Collection getEntriesFor(SessionState target, long entries) {
    try {
      long entries2 = entries ^ 0x3ba852d8404fL;
      long addedNow = entries ^ 0x6f68b11f4f5cL;
      int mode = ClientHost.currentMode();
      Resources wrapper;
      Object found = target;
      // With mode zero there is no lookup: target is cast straight to Resources.
      if (mode == 0) {
        wrapper = (Resources) found;
      } else {
        Object[] localArgs = ArgPacker.packArgs(entries2);
        Method localMethod = ArgPacker.resolveMethod(6986884967403627400L, entries);
        SessionState localConfig;
        try {
          localConfig = (SessionState) localMethod.invoke(this, localArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // A target equal to the local state reads its Resources from a field of the owner-side
        // object, with no registry lookup.
        if (found.equals(localConfig)) {
          Object root = ArgPacker.resolveField(6986399647009234247L, entries).get(this);
          wrapper = (Resources) ArgPacker.resolveField(6977764338945620087L, entries).get(root);
        } else {
          Object registry = ArgPacker.resolveField(6986239044302118163L, entries).get(this);
          Object[] lookupArgs = ArgPacker.packArgs(target);
          Method lookupMethod = ArgPacker.resolveMethod(6935340190339179435L, entries);
          try {
            found = lookupMethod.invoke(registry, lookupArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          wrapper = (Resources) found;
        }
      }
      Object values = wrapper;
      Collection listeners;
      // A negative key uses the Resources object itself as the collection, skipping the value
      // call.
      if (entries < 0L) {
        listeners = (Collection) values;
      } else if (mode != 0 && values == null) {
        Object[] emptyArgs = ArgPacker.packArgs();
        Method emptyMethod = ArgPacker.resolveMethod(6989315142579967871L, entries);
        try {
          listeners = (List) emptyMethod.invoke(null, emptyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        Object[] valuesArgs = ArgPacker.packArgs(addedNow);
        Method valuesMethod = ArgPacker.resolveMethod(6976885784990525517L, entries);
        try {
          values = valuesMethod.invoke(values, valuesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        listeners = (Collection) values;
      }
      // Only a positive key reports a null collection; a zero or negative key lets null through.
      if (entries > 0L && listeners == null) {
        Object[] reportArgs = ArgPacker.packArgs(4);
        Method reportMethod = ArgPacker.resolveMethod(6986968682797524803L, entries);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return listeners;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public ConsentProvider addEntry(char key, long added, SessionState owner, Bundles descriptor) {
    try {
      // Same char/48-bit packing as in the other keyed methods; every constant XOR below is taken
      // from this packed value.
      long entries = (((long) key) << 48) | (added << 16 >>> 16);

      long subsData = entries ^ 0x17b9c7f007cL;
      long ownerData = entries ^ 0x4d0eb07bfd55L;
      long subsCheck = entries ^ 0x550b5dcd3253L;
      long binding3 = entries ^ 0x7250f8c3c311L;
      // Derived keys come in two forms: plain XORs passed as one long, and split seeds whose top
      // 16 bits become a char argument and whose low 48 bits a long.
      int entryId = (int) (binding3 >>> 48);
      long daoBinding = binding3 << 16 >>> 16;
      long notifySeed = entries ^ 0x5d3565f269f5L;
      int nodeState = (int) (notifySeed >>> 48);
      long entryState = notifySeed << 16 >>> 16;
      long createKey = entries ^ 0x7570f7e4971cL;
      long processed = entries ^ 0x53e9aee0a599L;
      long subsProp = entries ^ 0x66dd06242eb1L;
      long listenTarget = entries ^ 0x67d183332659L;
      long listener = entries ^ 0x525fe8363532L;
      long binding2 = entries ^ 0x5e67d02b9382L;
      long div = entries ^ 0x5c99565518ddL;
      long subscribers = entries ^ 0x71cb92090cccL;
      // Read once and reused, so every debug test in this call sees the same value.
      final int debug = ClientHost.currentState();

      Object[] compareArgs = ArgPacker.packArgs(subsData);
      Method compareMethod = ArgPacker.resolveMethod(2361394802714174395L, entries);
      SessionState compareResult;
      try {
        compareResult = (SessionState) compareMethod.invoke(this, compareArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // An int flag rather than a boolean; it is also reused as the starting value of valid below,
      // so a root owner begins as valid.
      int isRoot = owner.equals(compareResult) ? 1 : 0;

      Resources subscriberCheck;
      // A root owner takes its subscriber object from a field of the owner-side object; any other
      // owner goes through the registry lookup.
      if (isRoot != 0) {
        Object root = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
        subscriberCheck = (Resources) ArgPacker.resolveField(2370799276467599428L, entries).get(root);
      } else {
        Object registry = ArgPacker.resolveField(2361893597985430816L, entries).get(this);
        Object[] lookupArgs = ArgPacker.packArgs(owner);
        Method lookupMethod = ArgPacker.resolveMethod(2309359228995724184L, entries);
        Object proxyNode;
        try {
          proxyNode = lookupMethod.invoke(registry, lookupArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        subscriberCheck = (Resources) proxyNode;
      }

      update: {
        // A non-negative added with no subscriber object skips every update and goes straight to
        // the final result call.
        if (added >= 0L && subscriberCheck == null) {
          break update;
        }
        // A LocalDescriptor takes the accept, known and build-time path only when added is
        // non-negative and debug is zero. Otherwise value is replaced by whether the subscriber is
        // a Node2.
        boolean value = descriptor instanceof LocalDescriptor;
        if (added >= 0L && debug == 0) {
          if (value) {
            Object root = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
            Object[] acceptArgs = ArgPacker.packArgs(ownerData);
            Method acceptMethod = ArgPacker.resolveMethod(2370639669934681276L, entries);
            boolean accepted;
            try {
              accepted = (Boolean) acceptMethod.invoke(root, acceptArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // A failed acceptance ends the update with no creation, store or notify.
            if (!accepted) {
              break update;
            }
            int valid = isRoot;
            if (added > 0L) {
              // Only a non-root owner needs the extra known check, made on a key derived from
              // owner; the root owner skips it.
              if (valid == 0) {
                Object knownRoot = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
                Object[] ownerArgs = ArgPacker.packArgs(subsCheck);
                Method ownerMethod = ArgPacker.resolveMethod(2313495975712375583L, entries);
                Object ownerKey;
                try {
                  ownerKey = ownerMethod.invoke(owner, ownerArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] knownArgs = ArgPacker.packArgs(ownerKey);
                Method knownMethod = ArgPacker.resolveMethod(2370097273025550827L, entries);
                boolean known;
                try {
                  known = (Boolean) knownMethod.invoke(knownRoot, knownArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (!known) {
                  break update;
                }
              }
              Object buildRoot = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
              // The build check receives the application's build time as a Date made from its
              // epoch milliseconds, together with a char and a 48-bit key split from one derived
              // seed.
              Object[] buildArgs = ArgPacker.packArgs((char) entryId, subscriberCheck,
                  new Date(ApplicationInfoImpl.getShadowInstance().getBuildTime().toInstant().toEpochMilli()),
                  daoBinding);
              Method buildMethod = ArgPacker.resolveMethod(2376844864690946668L, entries);
              try {
                valid = ((Boolean) buildMethod.invoke(buildRoot, buildArgs)).booleanValue() ? 1 : 0;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // With added equal to zero the build check is skipped, and valid keeps the isRoot
            // value, so only a root owner is notified.
            if (valid != 0) {
              Object notifyRoot = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
              Object[] notifyArgs = ArgPacker.packArgs((char) nodeState, entryState);
              Method notifyMethod = ArgPacker.resolveMethod(2362093899315359535L, entries);
              try {
                notifyMethod.invoke(notifyRoot, notifyArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // The LocalDescriptor path always leaves here, so it never reaches the create calls
            // below.
            break update;
          }
          value = subscriberCheck instanceof Node2;
        }

        ValidationResult result;
        // A Node2 subscriber, or a LocalDescriptor reached when added is negative or debug is
        // non-zero, uses the create call that takes the node and descriptor. Otherwise an id is
        // first read from the subscriber and passed to the other create call.
        if (value) {
          Object root = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
          Object[] createArgs = ArgPacker.packArgs((Node2) subscriberCheck, descriptor, createKey, null);
          Method createMethod = ArgPacker.resolveMethod(2361143251002548583L, entries);
          try {
            result = (ValidationResult) createMethod.invoke(root, createArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          Object root = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
          Object[] idArgs = ArgPacker.packArgs(processed);
          Method idMethod = ArgPacker.resolveMethod(2362927017294702969L, entries);
          Object id;
          try {
            id = idMethod.invoke(subscriberCheck, idArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] createArgs = ArgPacker.packArgs(id, subsProp, descriptor);
          Method createMethod = ArgPacker.resolveMethod(2368977997296395244L, entries);
          try {
            result = (ValidationResult) createMethod.invoke(root, createArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        Object[] changedArgs = ArgPacker.packArgs(listenTarget);
        Method changedMethod = ArgPacker.resolveMethod(2370351263113159781L, entries);
        boolean changed;
        try {
          changed = (Boolean) changedMethod.invoke(result, changedArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Nothing below runs unless the ValidationResult reports a change through the reflective
        // call.
        if (changed) {
          Object[] operationsArgs = ArgPacker.packArgs();
          Method operationsMethod = ArgPacker.resolveMethod(2369877092204881740L, entries);
          DateOperations operations;
          try {
            operations = (DateOperations) operationsMethod.invoke(descriptor, operationsArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (debug == 0) {
            boolean store = true;
            // Storing is skipped only when a root owner gets the particular result held in a
            // static field and added is zero or below. With a positive added, that case instead
            // records history with the current Date, provided the descriptor has operations.
            if (isRoot != 0
                && result == (ValidationResult) ArgPacker.resolveField(2374374739159528178L, entries).get(null)) {
              if (added <= 0L) {
                store = false;
              } else if (operations != null) {
                Object root = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
                Object history = ArgPacker.resolveField(2374930093549425520L, entries).get(root);
                Object[] ownerArgs = ArgPacker.packArgs(subsCheck);
                Method ownerMethod = ArgPacker.resolveMethod(2313495975712375583L, entries);
                Object ownerKey;
                try {
                  ownerKey = ownerMethod.invoke(owner, ownerArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] recordArgs = ArgPacker.packArgs(ownerKey, operations, new Date(), listener);
                Method recordMethod = ArgPacker.resolveMethod(2310788207249617262L, entries);
                try {
                  recordMethod.invoke(history, recordArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
            }
            // The subscriber object receives the descriptor, a derived key and true; this is
            // skipped only in the root case described above.
            if (store) {
              Object[] storeArgs = ArgPacker.packArgs(descriptor, binding2, true);
              Method storeMethod = ArgPacker.resolveMethod(2368949405353479665L, entries);
              try {
                storeMethod.invoke(subscriberCheck, storeArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // The refresh on the owner side runs after any store, and only when debug is zero.
            Object root = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
            Object[] refreshArgs = ArgPacker.packArgs(true, null, div);
            Method refreshMethod = ArgPacker.resolveMethod(2375238138040893159L, entries);
            try {
              refreshMethod.invoke(root, refreshArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // The notify runs on every change, whatever the debug value, using the same split key as
          // the build-valid notify above.
          Object notifyRoot = ArgPacker.resolveField(2362023266320719220L, entries).get(this);
          Object[] notifyArgs = ArgPacker.packArgs((char) nodeState, entryState);
          Method notifyMethod = ArgPacker.resolveMethod(2362093899315359535L, entries);
          try {
            notifyMethod.invoke(notifyRoot, notifyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }

      // This final call runs on every path that reaches it, so the returned ConsentProvider
      // reflects whatever the update block did or skipped.
      Object[] resultArgs = ArgPacker.packArgs(subscribers, owner);
      Method resultMethod = ArgPacker.resolveMethod(2361024587757480357L, entries);
      try {
        return (ConsentProvider) resultMethod.invoke(this, resultArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getNameFor(SessionState target) {
    try {
      long entries = 66607721959539L;
      long key = entries ^ 0x75c7da6b7160L;
      long type = entries ^ 0x34eb0220a1a3L;
      long nameKey = entries ^ 0x2798d1980cc5L;
      long fallbackKey = entries ^ 0x12c68fc5ddaeL;
      int mode = ClientHost.currentMode();
      String rel = null;
      resolved: {
        Object found = target;
        // With mode zero target is cast directly to Node2 below, so it must be one.
        if (mode != 0) {
          Object[] localArgs = ArgPacker.packArgs(key);
          Method localMethod = ArgPacker.resolveMethod(5897789938701636263L, entries);
          SessionState config;
          try {
            config = (SessionState) localMethod.invoke(this, localArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (found.equals(config)) {
            rel = (String) ArgPacker.resolveField(5897729980764933071L, entries).get(this);
            break resolved;
          }
          Object registry = ArgPacker.resolveField(5898401642421988412L, entries).get(this);
          Object[] lookupArgs = ArgPacker.packArgs(target);
          Method lookupMethod = ArgPacker.resolveMethod(5841178921291944580L, entries);
          try {
            found = lookupMethod.invoke(registry, lookupArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Node2 ownerConfigured = (Node2) found;
        // Leaving with rel still null lets the fallback below supply the name when mode is
        // non-zero.
        if (mode != 0 && ownerConfigured == null) {
          break resolved;
        }
        Object[] infoArgs = ArgPacker.packArgs(type);
        Method infoMethod = ArgPacker.resolveMethod(5897852254653006995L, entries);
        Object info;
        try {
          info = infoMethod.invoke(ownerConfigured, infoArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] nameArgs = ArgPacker.packArgs(nameKey);
        Method nameMethod = ArgPacker.resolveMethod(5897605944243920937L, entries);
        try {
          rel = (String) nameMethod.invoke(info, nameArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // With mode zero, rel is returned even when null; only a non-zero mode consults the
      // fallback.
      if (mode == 0) {
        return rel;
      }
      if (rel != null) {
        return rel;
      }
      Object[] fallbackArgs = ArgPacker.packArgs(fallbackKey);
      Method fallbackMethod = ArgPacker.resolveMethod(5904444689363316202L, entries);
      try {
        return (String) fallbackMethod.invoke(target, fallbackArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void removeEntry(SessionState target, long timeToRemove) {
    try {
      long delta = timeToRemove ^ 0x5f288fb21946L;
      long time = timeToRemove ^ 0x14c07c59cd13L;
      long toRemove = timeToRemove ^ 0x5774162867b0L;
      // Splits one derived value into two ints, the high and the low 32 bits. For example,
      // 0x0000000500000007 gives 5 and 7, which are passed to the mark call.
      int time1 = (int) (toRemove >>> 32);
      int added = (int) (toRemove << 32 >>> 32);
      long checkSeed = timeToRemove ^ 0x3e1267bff5e6L;
      int toRemove2 = (int) (checkSeed >>> 48);
      long timeToRemove2 = checkSeed << 16 >>> 16;
      long failureSeed = timeToRemove ^ 0x65fb41155975L;
      int validationNow = (int) (failureSeed >>> 48);
      long validationNow2 = failureSeed << 16 >>> 16;
      long releaseSeed = timeToRemove ^ 0x38ce24e73080L;
      int validationNow3 = (int) (releaseSeed >>> 48);
      long releaseKey = releaseSeed << 16 >>> 16;
      // Read once and used throughout; with a non-zero value the passes stop early or return
      // without releasing.
      int state = ClientHost.currentState();
      release: {
        try {
          Object[] listArgs = ArgPacker.packArgs(target, delta);
          Method listMethod = ArgPacker.resolveMethod(8769384833841987548L, timeToRemove);
          Collection list;
          try {
            list = (Collection) listMethod.invoke(this, listArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] iteratorArgs = ArgPacker.packArgs();
          Method iteratorMethod = ArgPacker.resolveMethod(8738515370965301080L, timeToRemove);
          Object ownerBinding;
          try {
            ownerBinding = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // first pass resets every entry, second pass validates them until one fails
          while (true) {
            Object[] hasNextArgs = ArgPacker.packArgs();
            Method hasNextMethod = ArgPacker.resolveMethod(8741376344012661640L, timeToRemove);
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(ownerBinding, hasNextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object current = null;
            boolean exhausted;
            if (hasNext) {
              Object[] nextArgs = ArgPacker.packArgs();
              Method nextMethod = ArgPacker.resolveMethod(8741449764329573994L, timeToRemove);
              try {
                current = nextMethod.invoke(ownerBinding, nextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              exhausted = false;
            } else {
              exhausted = true;
            }
            while (true) {
              int more = 0;
              boolean fetched;
              prepared: {
                // Still in the first pass: the current element is reset and the loop moves to the
                // next one.
                if (!exhausted) {
                  Bundles binding = (Bundles) current;
                  reset: {
                    try {
                      Object[] resetArgs = ArgPacker.packArgs(time);
                      Method resetMethod = ArgPacker.resolveMethod(8769490737540361122L, timeToRemove);
                      try {
                        resetMethod.invoke(binding, resetArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                    } catch (Throwable ignored) {
                      break reset;
                    }
                    more = state;
                    // A zero or negative key jumps straight to scanning after the first reset,
                    // with fetched set true, instead of resetting the rest.
                    if (timeToRemove <= 0L) {
                      fetched = true;
                      break prepared;
                    }
                    if (more != 0) {
                      fetched = false;
                      break prepared;
                    }
                  }
                  if (state != 0) {
                    exhausted = true;
                    continue;
                  }
                  // Leaves the inner loop so the outer loop can fetch the next element for
                  // resetting.
                  break;
                }
                // The first pass is done, so a fresh iterator over the same collection starts the
                // second pass.
                Object[] restartArgs = ArgPacker.packArgs();
                Method restartMethod = ArgPacker.resolveMethod(8738515370965301080L, timeToRemove);
                try {
                  current = (Iterator) restartMethod.invoke(list, restartArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (timeToRemove < 0L) {
                  exhausted = false;
                  continue;
                }
                // The new iterator replaces the old one, so the scan below walks the collection
                // again from the start.
                ownerBinding = current;
                fetched = false;
              }
              scan:
              while (true) {
                // The scan alternates: a step with fetched false asks hasNext and sets more; a
                // step with fetched true either ends when more is zero or handles one element.
                if (fetched) {
                  if (more == 0) {
                    break scan;
                  }
                  Object[] nextArgs = ArgPacker.packArgs();
                  Method nextMethod = ArgPacker.resolveMethod(8741449764329573994L, timeToRemove);
                  Object next;
                  try {
                    next = nextMethod.invoke(ownerBinding, nextArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Bundles binding = (Bundles) next;
                  Object[] markArgs = ArgPacker.packArgs(time1, added);
                  Method markMethod = ArgPacker.resolveMethod(8760876624267001602L, timeToRemove);
                  try {
                    markMethod.invoke(binding, markArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] operationsArgs = ArgPacker.packArgs();
                  Method operationsMethod = ArgPacker.resolveMethod(8761220170592058937L, timeToRemove);
                  DateOperations z;
                  try {
                    z = (DateOperations) operationsMethod.invoke(binding, operationsArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  // With a non-zero state this returns right after reading the operations, so the
                  // release call below never runs.
                  if (state != 0) {
                    return;
                  }
                  validate: {
                    int checkChar = state;
                    if (timeToRemove > 0L) {
                      // With a positive key, an entry that has no operations is not validated at
                      // all, so a null z is never the receiver.
                      if (checkChar == 0 && z == null) {
                        break validate;
                      }
                      checkChar = (char) toRemove2;
                    }
                    Object[] validArgs = ArgPacker.packArgs((char) checkChar, timeToRemove2);
                    Method validMethod = ArgPacker.resolveMethod(8746253932587415002L, timeToRemove);
                    boolean valid;
                    try {
                      valid = (Boolean) validMethod.invoke(z, validArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    // An invalid entry is reported to a handler on this, with the target and the
                    // entry. With state zero the scan then ends, so later entries are neither
                    // marked nor validated.
                    if (!valid) {
                      Object[] failureArgs = ArgPacker.packArgs((char) validationNow, validationNow2, target, binding);
                      Method failureMethod = ArgPacker.resolveMethod(8769511809958486119L, timeToRemove);
                      try {
                        failureMethod.invoke(this, failureArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      if (state == 0) {
                        break scan;
                      }
                    }
                  }
                  if (state != 0) {
                    break scan;
                  }
                  fetched = false;
                  continue;
                }
                Object[] hasMoreArgs = ArgPacker.packArgs();
                Method hasMoreMethod = ArgPacker.resolveMethod(8741376344012661640L, timeToRemove);
                try {
                  more = ((Boolean) hasMoreMethod.invoke(ownerBinding, hasMoreArgs)).booleanValue() ? 1 : 0;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                fetched = true;
              }
              // Leaving the labeled block goes to the same release call as the failure path, so
              // release runs exactly once on a normal exit.
              break release;
            }
          }
        } catch (Throwable failure) {
          // Mirrors the normal exit: releases with the same field and key, then rethrows the
          // original failure.
          Object releaseTarget = ArgPacker.resolveField(8769337910745121793L, timeToRemove).get(this);
          Object[] releaseArgs = ArgPacker.packArgs((char) validationNow3, releaseKey);
          Method releaseMethod = ArgPacker.resolveMethod(8769267247905142362L, timeToRemove);
          try {
            releaseMethod.invoke(releaseTarget, releaseArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          throw failure;
        }
      }
      Object releaseTarget = ArgPacker.resolveField(8769337910745121793L, timeToRemove).get(this);
      Object[] releaseArgs = ArgPacker.packArgs((char) validationNow3, releaseKey);
      Method releaseMethod = ArgPacker.resolveMethod(8769267247905142362L, timeToRemove);
      try {
        releaseMethod.invoke(releaseTarget, releaseArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void scheduleInitialization(boolean check, char key, long entries) {
    try {
      // Same char/48-bit packing as the other keyed methods; the result is used only to resolve
      // the submit method.
      long delta = (((long) key) << 48) | (entries << 16 >>> 16);
      final int currentlyDeliveringEntityNotifications = ClientHost.currentState();
      CompletableDeferred bool = StartupUtil.isInitialStart;

      if (currentlyDeliveringEntityNotifications != 0) {
        return;
      }

      // Completes the startup deferred with false only when check is set and it is still pending,
      // so a flag that is already complete keeps its value.
      if (check && bool != null && !bool.isCompleted()) {
        bool.complete(false);
      }

      ExecutorService executor = AppExecutorUtil.getAppExecutorService();
      // The lambda captures check, so the task runs with the same flag it was scheduled with.
      Object[] args = ArgPacker.packArgs((Runnable) () -> runInitialization(check));
      Method method = ArgPacker.resolveMethod(-3168449502434430914L, delta);
      try {
        method.invoke(executor, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private void runInitialization(boolean isFirst) {
    // Starts a session on the owner side. It finishes at once for a first run, or after checking
    // the provider's saved operations, and otherwise submits pending work. The release call after
    // that section runs on both normal and failing paths.
    try {
      long seed = 37502912084703L;
      long sessionKey = seed ^ 0x749cec5cbabcL;
      long startKey = seed ^ 0x5f3996f1f3b3L;
      long finishKey = seed ^ 0x125c602b61e7L;
      long providerKey = seed ^ 0x5e5e5c826508L;
      long operationsSeed = seed ^ 0x23a8ca6c5c8aL;
      int operationsChar = (int) (operationsSeed >>> 48);
      long operationsKey = operationsSeed << 16 >>> 16;
      long validitySeed = seed ^ 0x31dae2e53723L;
      int validityChar = (int) (validitySeed >>> 48);
      long validityKey = validitySeed << 16 >>> 16;
      long sourceKey = seed ^ 0x53b8deb90653L;
      long idKey = seed ^ 0x3f389982a9e3L;
      long acceptSeed = seed ^ 0x7ac1e72185d3L;
      int acceptChar = (int) (acceptSeed >>> 48);
      long acceptKey = acceptSeed << 16 >>> 16;
      long pendingKey = seed ^ 0x36aa921a836dL;
      long submitSeed = seed ^ 0x1c068fc817abL;
      int submitChar = (int) (submitSeed >>> 48);
      long submitKey = submitSeed << 16 >>> 16;
      long rejectKey = seed ^ 0x6f6841c5cc91L;
      long releaseKey = seed ^ 0x695489acaeeeL;
      int state = ClientHost.currentState();

      // Every owner-side read in this method uses the same identifier and seed, so each reads the
      // same field of this.
      Object root = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
      Object[] sessionArgs = ArgPacker.packArgs(sessionKey);
      Method sessionMethod = ArgPacker.resolveMethod(-4939374840194857872L, seed);
      Object session;
      try {
        session = sessionMethod.invoke(root, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] startArgs = ArgPacker.packArgs(startKey);
      Method startMethod = ArgPacker.resolveMethod(-4939864390367194811L, seed);
      try {
        startMethod.invoke(session, startArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // A first run with state zero finishes right after starting the session and skips every
      // check below.
      if (state == 0 && isFirst) {
        Object finishOwner = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
        Object[] finishArgs = ArgPacker.packArgs(finishKey);
        Method finishMethod = ArgPacker.resolveMethod(-4926504226299384571L, seed);
        try {
          finishMethod.invoke(finishOwner, finishArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return;
      }

      // Passed to the test call below and to the pending call, so both judge operations with
      // isRootTarget.
      Predicate predicate = (Predicate<DateOperations>) RemoteComponentProxy::isRootTarget;
      Object providerOwner = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
      Object[] providerArgs = ArgPacker.packArgs(providerKey);
      Method providerMethod = ArgPacker.resolveMethod(-4936279772428525542L, seed);
      ConsentProvider provider;
      try {
        provider = (ConsentProvider) providerMethod.invoke(providerOwner, providerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] operationsArgs = ArgPacker.packArgs((char) operationsChar, operationsKey);
      Method operationsMethod = ArgPacker.resolveMethod(-4925035313393951426L, seed);
      DateOperations savedEntryTime;
      try {
        savedEntryTime = (DateOperations) operationsMethod.invoke(provider, operationsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // Checks run only with state zero. Missing operations, or operations failing the predicate,
      // count as rejected. Operations that pass the predicate but fail the validity call do not.
      // Operations that pass both are rejected only if the registry does not accept them.
      if (state == 0) {
        boolean rejected;
        if (savedEntryTime == null) {
          rejected = true;
        } else {
          Object[] testArgs = ArgPacker.packArgs(savedEntryTime);
          Method testMethod = ArgPacker.resolveMethod(-4939403431265634906L, seed);
          boolean isValid;
          try {
            isValid = (Boolean) testMethod.invoke(predicate, testArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!isValid) {
            rejected = true;
          } else {
            Object[] validityArgs = ArgPacker.packArgs((char) validityChar, validityKey);
            Method validityMethod = ArgPacker.resolveMethod(-4925283965366520033L, seed);
            try {
              isValid = (Boolean) validityMethod.invoke(savedEntryTime, validityArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (isValid) {
              Object owner = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
              Object registry = ArgPacker.resolveField(-4952525390667478848L, seed).get(owner);
              Object[] sourceArgs = ArgPacker.packArgs(sourceKey);
              Method sourceMethod = ArgPacker.resolveMethod(-4925326507090397853L, seed);
              Object source;
              try {
                source = sourceMethod.invoke(provider, sourceArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] idArgs = ArgPacker.packArgs(idKey);
              Method idMethod = ArgPacker.resolveMethod(-4923742369810065233L, seed);
              Object id;
              try {
                id = idMethod.invoke(source, idArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] acceptArgs = ArgPacker.packArgs(id, savedEntryTime, (char) acceptChar, acceptKey);
              Method acceptMethod = ArgPacker.resolveMethod(-4939792345173985074L, seed);
              try {
                isValid = (Boolean) acceptMethod.invoke(registry, acceptArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              rejected = !isValid;
            } else {
              rejected = false;
            }
          }
        }
        // A rejection finishes the session the same way as the first-run case and returns before
        // the submit section.
        if (rejected) {
          Object finishOwner = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
          Object[] finishArgs = ArgPacker.packArgs(finishKey);
          Method finishMethod = ArgPacker.resolveMethod(-4926504226299384571L, seed);
          try {
            finishMethod.invoke(finishOwner, finishArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
      }

      Owner lockOwner;
      RemoteComponentProxy lockHolder;
      release: {
        try {
          lockOwner = (Owner) ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
          lockHolder = this;
          // With a non-zero state the submit work is skipped, but control still reaches the
          // release call after the block.
          if (state != 0) {
            break release;
          }
          Object owner = ArgPacker.resolveField(-4938199642882013500L, seed).get(lockHolder);
          Object[] pendingArgs = ArgPacker.packArgs(false, predicate, pendingKey);
          Method pendingMethod = ArgPacker.resolveMethod(-4952023679657794217L, seed);
          Object pending;
          try {
            pending = pendingMethod.invoke(owner, pendingArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] submitArgs = ArgPacker.packArgs(pending, (char) submitChar, submitKey);
          Method submitMethod = ArgPacker.resolveMethod(-4935994352128415632L, seed);
          Object task;
          try {
            task = submitMethod.invoke(lockOwner, submitArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] doneArgs = ArgPacker.packArgs();
          Method doneMethod = ArgPacker.resolveMethod(-4926644696572932922L, seed);
          boolean done;
          try {
            done = (Boolean) doneMethod.invoke(task, doneArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A task that is not done right after submission makes the owner side get the reject
          // call.
          if (!done) {
            Object rejectOwner = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
            Object[] rejectArgs = ArgPacker.packArgs(rejectKey);
            Method rejectMethod = ArgPacker.resolveMethod(-4939732591114604543L, seed);
            try {
              rejectMethod.invoke(rejectOwner, rejectArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } catch (Throwable failure) {
          // Releases with the same field value and key as the normal path, then rethrows the
          // failure.
          Object releaseOwner = ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
          Object[] releaseArgs = ArgPacker.packArgs(
              ArgPacker.resolveField(-4939641641764619089L, seed).get(this), releaseKey);
          Method releaseMethod = ArgPacker.resolveMethod(-4950659488715125046L, seed);
          try {
            releaseMethod.invoke(releaseOwner, releaseArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          throw failure;
        }
        lockOwner = (Owner) ArgPacker.resolveField(-4938199642882013500L, seed).get(this);
        lockHolder = this;
      }
      // Reached both by the skip at a non-zero state and by normal completion, so release runs
      // once on every path that does not throw.
      Object[] releaseArgs = ArgPacker.packArgs(
          ArgPacker.resolveField(-4939641641764619089L, seed).get(lockHolder), releaseKey);
      Method releaseMethod = ArgPacker.resolveMethod(-4950659488715125046L, seed);
      try {
        releaseMethod.invoke(lockOwner, releaseArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * With mode zero the answer is simply whether the entry is a WrappedEntry. Otherwise anything
   * that is not a WrappedEntry passes, and a WrappedEntry is judged by a reflective call on it.
   */
  private static boolean isRootTarget(DateOperations _entry) {
    try {
      long seed = 103644869514811L;
      long checkKey = seed ^ 0x705645714321L;
      int mode = ClientHost.currentMode();
      boolean wrapped = _entry instanceof WrappedEntry;
      if (mode == 0) {
        return wrapped;
      }
      if (!wrapped) {
        return true;
      }
      WrappedEntry wrappedEntry = (WrappedEntry) _entry;
      Object[] args = ArgPacker.packArgs(checkKey);
      Method method = ArgPacker.resolveMethod(6316508962670843251L, seed);
      try {
        return (Boolean) method.invoke(wrappedEntry, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Codes 2 to 4 build a two-argument message and throw IllegalStateException; every other code
   * builds a three-argument message and throws IllegalArgumentException. All message parts come
   * from decryptString.
   */
  private static void throwFormattedError(int i) {
    try {
      long seed = 16133980611057L;
      int mode = ClientHost.currentMode();
      String message;
      switch (i) {
        case 2:
        case 3:
        case 4:
          message = decryptString(-2083488720 - -(char) -30816, -2083488720 - -(char) -862, (int) seed);
          break;
        default:
          message = decryptString(-2083488720 - -(char) -30815, -2083488720 - -(char) -25369, (int) seed);
          break;
      }

      // With a non-zero mode the array size follows the exception kind: two slots for codes 2 to 4
      // and three otherwise, matching the arguments filled below.
      int size;
      if (mode == 0) {
        size = i;
      } else {
        switch (i) {
          case 2:
          case 3:
          case 4:
            size = 2;
            break;
          default:
            size = 3;
            break;
        }
      }

      Object[] args = new Object[size];
      if (mode != 0) {
        switch (i) {
          case 1:
            args[0] = decryptString(-2083488720 - -(char) -30814, -2083488720 - -(char) -21912, (int) seed);
            break;
          case 2:
          case 3:
          case 4:
            args[0] = decryptString(-2083488720 - -(char) -30811, 2083488720 - (char) -25266, (int) seed);
            break;
          default:
            args[0] = decryptString(-2083488720 - -(char) -30813, -2083488720 - -(char) -27750, (int) seed);
            break;
        }
      }

      // With a non-zero mode each code writes args[1] exactly once and jumps to secondArgument.
      // Code 2 uses the first branch after the switch, code 3 the next, code 4 the last, and the
      // default its own. With mode zero the breaks fall through, so later writes replace earlier
      // ones.
      secondArgument: {
        fourthCase: {
          thirdCase: {
            switch (i) {
              case 2:
                break;
              case 3:
                break thirdCase;
              case 4:
                break fourthCase;
              default:
                args[1] = decryptString(-2083488720 - -(char) -30812, 2083488720 - (char) -24605, (int) seed);
                if (mode == 0) {
                  break;
                }
                break secondArgument;
            }
            args[1] = decryptString(-2083488720 - -(char) -30809, -2083488720 - -(char) -15285, (int) seed);
            if (mode == 0) {
              break thirdCase;
            }
            break secondArgument;
          }
          args[1] = decryptString(-2083488720 - -(char) -30810, -2083488720 - -(char) -14571, (int) seed);
          if (mode == 0) {
            break fourthCase;
          }
          break secondArgument;
        }
        args[1] = decryptString(-2083488720 - -(char) -30807, 2083488720 - (char) -29802, (int) seed);
      }

      // Only the three-argument message gets a third argument.
      switch (i) {
        case 2:
        case 3:
        case 4:
          break;
        default:
          args[2] = decryptString(-2083488720 - -(char) -30808, -2083488720 - -(char) -10963, (int) seed);
          break;
      }

      // String.format leaves unused arguments alone but fails on a missing one, so the format must
      // not ask for more arguments than the array holds.
      message = String.format(message, args);

      switch (i) {
        case 2:
        case 3:
        case 4:
          throw new IllegalStateException(message);
        default:
          throw new IllegalArgumentException(message);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The slot is the low 16 bits of id XOR index XOR a constant and must fall within the ten-entry
   * tables. A slot is decoded once, then served from the cache on every later call.
   */
  private static String decryptString(int id, int ch, int index) {
    int slot = (id ^ index ^ 0xffffe220) & 0xffff;

    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();

      int shift;
      // The low byte of the first stored character picks a shift value from a fixed 256-entry
      // table.
      switch (chars[0] & 0xff) {
        case 0: shift = 109; break;
        case 1: shift = 165; break;
        case 2: shift = 30; break;
        case 3: shift = 98; break;
        case 4: shift = 229; break;
        case 5: shift = 232; break;
        case 6: shift = 94; break;
        case 7: shift = 114; break;
        case 8: shift = 208; break;
        case 9: shift = 251; break;
        case 10: shift = 183; break;
        case 11: shift = 140; break;
        case 12: shift = 189; break;
        case 13: shift = 127; break;
        case 14: shift = 40; break;
        case 15: shift = 139; break;
        case 16: shift = 21; break;
        case 17: shift = 201; break;
        case 18: shift = 156; break;
        case 19: shift = 155; break;
        case 20: shift = 171; break;
        case 21: shift = 71; break;
        case 22: shift = 78; break;
        case 23: shift = 47; break;
        case 24: shift = 187; break;
        case 25: shift = 222; break;
        case 26: shift = 230; break;
        case 27: shift = 50; break;
        case 28: shift = 125; break;
        case 29: shift = 161; break;
        case 30: shift = 89; break;
        case 31: shift = 34; break;
        case 32: shift = 24; break;
        case 33: shift = 33; break;
        case 34: shift = 60; break;
        case 35: shift = 44; break;
        case 36: shift = 240; break;
        case 37: shift = 253; break;
        case 38: shift = 241; break;
        case 39: shift = 65; break;
        case 40: shift = 243; break;
        case 41: shift = 22; break;
        case 42: shift = 186; break;
        case 43: shift = 17; break;
        case 44: shift = 70; break;
        case 45: shift = 164; break;
        case 46: shift = 172; break;
        case 47: shift = 68; break;
        case 48: shift = 46; break;
        case 49: shift = 108; break;
        case 50: shift = 28; break;
        case 51: shift = 211; break;
        case 52: shift = 31; break;
        case 53: shift = 244; break;
        case 54: shift = 226; break;
        case 55: shift = 143; break;
        case 56: shift = 235; break;
        case 57: shift = 63; break;
        case 58: shift = 170; break;
        case 59: shift = 120; break;
        case 60: shift = 100; break;
        case 61: shift = 62; break;
        case 62: shift = 178; break;
        case 63: shift = 181; break;
        case 64: shift = 195; break;
        case 65: shift = 75; break;
        case 66: shift = 26; break;
        case 67: shift = 15; break;
        case 68: shift = 53; break;
        case 69: shift = 238; break;
        case 70: shift = 252; break;
        case 71: shift = 84; break;
        case 72: shift = 56; break;
        case 73: shift = 92; break;
        case 74: shift = 74; break;
        case 75: shift = 116; break;
        case 76: shift = 83; break;
        case 77: shift = 246; break;
        case 78: shift = 86; break;
        case 79: shift = 176; break;
        case 80: shift = 148; break;
        case 81: shift = 58; break;
        case 82: shift = 182; break;
        case 83: shift = 190; break;
        case 84: shift = 216; break;
        case 85: shift = 179; break;
        case 86: shift = 93; break;
        case 87: shift = 2; break;
        case 88: shift = 248; break;
        case 89: shift = 214; break;
        case 90: shift = 25; break;
        case 91: shift = 159; break;
        case 92: shift = 144; break;
        case 93: shift = 106; break;
        case 94: shift = 249; break;
        case 95: shift = 13; break;
        case 96: shift = 36; break;
        case 97: shift = 132; break;
        case 98: shift = 134; break;
        case 99: shift = 0; break;
        case 100: shift = 121; break;
        case 101: shift = 23; break;
        case 102: shift = 81; break;
        case 103: shift = 77; break;
        case 104: shift = 130; break;
        case 105: shift = 163; break;
        case 106: shift = 196; break;
        case 107: shift = 69; break;
        case 108: shift = 12; break;
        case 109: shift = 45; break;
        case 110: shift = 112; break;
        case 111: shift = 217; break;
        case 112: shift = 136; break;
        case 113: shift = 137; break;
        case 114: shift = 128; break;
        case 115: shift = 194; break;
        case 116: shift = 173; break;
        case 117: shift = 199; break;
        case 118: shift = 204; break;
        case 119: shift = 61; break;
        case 120: shift = 160; break;
        case 121: shift = 118; break;
        case 122: shift = 3; break;
        case 123: shift = 213; break;
        case 124: shift = 200; break;
        case 125: shift = 175; break;
        case 126: shift = 202; break;
        case 127: shift = 97; break;
        case 128: shift = 254; break;
        case 129: shift = 184; break;
        case 130: shift = 152; break;
        case 131: shift = 210; break;
        case 132: shift = 133; break;
        case 133: shift = 239; break;
        case 134: shift = 233; break;
        case 135: shift = 32; break;
        case 136: shift = 4; break;
        case 137: shift = 158; break;
        case 138: shift = 29; break;
        case 139: shift = 212; break;
        case 140: shift = 247; break;
        case 141: shift = 41; break;
        case 142: shift = 66; break;
        case 143: shift = 91; break;
        case 144: shift = 73; break;
        case 145: shift = 27; break;
        case 146: shift = 191; break;
        case 147: shift = 185; break;
        case 148: shift = 154; break;
        case 149: shift = 54; break;
        case 150: shift = 198; break;
        case 151: shift = 157; break;
        case 152: shift = 197; break;
        case 153: shift = 227; break;
        case 154: shift = 107; break;
        case 155: shift = 52; break;
        case 156: shift = 115; break;
        case 157: shift = 20; break;
        case 158: shift = 38; break;
        case 159: shift = 119; break;
        case 160: shift = 188; break;
        case 161: shift = 1; break;
        case 162: shift = 103; break;
        case 163: shift = 96; break;
        case 164: shift = 149; break;
        case 165: shift = 174; break;
        case 166: shift = 105; break;
        case 167: shift = 126; break;
        case 168: shift = 218; break;
        case 169: shift = 250; break;
        case 170: shift = 142; break;
        case 171: shift = 48; break;
        case 172: shift = 168; break;
        case 173: shift = 169; break;
        case 174: shift = 18; break;
        case 175: shift = 88; break;
        case 176: shift = 162; break;
        case 177: shift = 203; break;
        case 178: shift = 147; break;
        case 179: shift = 67; break;
        case 180: shift = 113; break;
        case 181: shift = 64; break;
        case 182: shift = 110; break;
        case 183: shift = 99; break;
        case 184: shift = 146; break;
        case 185: shift = 8; break;
        case 186: shift = 122; break;
        case 187: shift = 138; break;
        case 188: shift = 167; break;
        case 189: shift = 80; break;
        case 190: shift = 95; break;
        case 191: shift = 180; break;
        case 192: shift = 7; break;
        case 193: shift = 102; break;
        case 194: shift = 223; break;
        case 195: shift = 123; break;
        case 196: shift = 51; break;
        case 197: shift = 43; break;
        case 198: shift = 9; break;
        case 199: shift = 205; break;
        case 200: shift = 129; break;
        case 201: shift = 49; break;
        case 202: shift = 37; break;
        case 203: shift = 19; break;
        case 204: shift = 85; break;
        case 205: shift = 10; break;
        case 206: shift = 150; break;
        case 207: shift = 242; break;
        case 208: shift = 215; break;
        case 209: shift = 42; break;
        case 210: shift = 166; break;
        case 211: shift = 177; break;
        case 212: shift = 104; break;
        case 213: shift = 231; break;
        case 214: shift = 101; break;
        case 215: shift = 55; break;
        case 216: shift = 135; break;
        case 217: shift = 225; break;
        case 218: shift = 39; break;
        case 219: shift = 206; break;
        case 220: shift = 5; break;
        case 221: shift = 14; break;
        case 222: shift = 117; break;
        case 223: shift = 207; break;
        case 224: shift = 193; break;
        case 225: shift = 237; break;
        case 226: shift = 151; break;
        case 227: shift = 87; break;
        case 228: shift = 6; break;
        case 229: shift = 255; break;
        case 230: shift = 221; break;
        case 231: shift = 16; break;
        case 232: shift = 228; break;
        case 233: shift = 35; break;
        case 234: shift = 111; break;
        case 235: shift = 11; break;
        case 236: shift = 90; break;
        case 237: shift = 145; break;
        case 238: shift = 124; break;
        case 239: shift = 59; break;
        case 240: shift = 236; break;
        case 241: shift = 224; break;
        case 242: shift = 234; break;
        case 243: shift = 82; break;
        case 244: shift = 131; break;
        case 245: shift = 209; break;
        case 246: shift = 57; break;
        case 247: shift = 219; break;
        case 248: shift = 72; break;
        case 249: shift = 79; break;
        case 250: shift = 220; break;
        case 251: shift = 76; break;
        case 252: shift = 192; break;
        case 253: shift = 245; break;
        case 254: shift = 141; break;
        default: shift = 153; break;
      }

      // Both starting keys come from ch XOR index. The low byte feeds the even positions and the
      // next byte the odd positions, each reduced by the shift modulo 256. For example, a low byte
      // of 10 with a shift of 30 gives 10 - 30 + 256 = 236.
      int mixed = ch ^ index;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // Even and odd positions use separate running keys. After each character, that key is
      // rotated right by 3 within a byte and XORed with the decoded character, so every character
      // depends on all earlier ones in its half.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      // Interned and cached in the slot, so later calls return the same instance without decoding
      // again.
      decryptedStrings[slot] = new String(chars).intern();
    }

    return decryptedStrings[slot];
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable passes through without
    // wrapping. The RuntimeException return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
