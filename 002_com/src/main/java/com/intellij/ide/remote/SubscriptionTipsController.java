/*
 * Keeps per-tip Boolean choices and drives a remote request for subscription tips. After the
 * superclass call, the constructor records state and flag values, builds the option-item list and
 * puts each item id with false into a map field, then runs a refresh step. setFlag and
 * getBooleanProperty write and read that map. loadSubscriptionTips turns the entries kept by its
 * filter into a key list for a filtered registration and returns a future from the completion
 * handler it attaches. Nearly every call goes through ArgPacker, which resolves fields and methods
 * from a numeric id and a long key; wrapped exceptions are unwrapped and rethrown unchecked
 * through sneakyThrow.
 */
package com.intellij.ide.remote;

import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.RemoteServiceProxy;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.statistics.events.DialogHandler;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.codewithme.client.SurveyStatus;
import com.intellij.codeWithMe.dates.DateOperations;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.diagnostic.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

/**
 * Fields are read through ArgPacker by numeric id rather than by name, so a field's name usually
 * does not appear where it is used; search for the id, not the name, when tracing a read.
 */
public final class SubscriptionTipsController extends SurveyBase implements ClientSession {
  /**
   * Assigned at the very end of the static initializer, after both string tables exist;
   * loadSubscriptionTips reads a Logger from a static field by id to log its failure message.
   */
  private static final Logger LOGGER;
  /**
   * True when the SessionState passed to the constructor equals the one the callback-side getter
   * returns. equals is called on the argument, which the earlier null check guarantees is
   * non-null.
   */
  private final boolean unchanged;
  /**
   * Copied from the Boolean the resolved callback method returns; unboxing a null result there
   * would throw NullPointerException, which the constructor passes on unchanged.
   */
  private final boolean enabled;
  @NotNull
  private final Executor executor;
  @NotNull
  private RemoteServiceProxy tracker;
  @NotNull
  private final ApplicationInfoEx appInfo;
  /**
   * A LinkedHashMap, so iteration and any stream over its entrySet follow the order in which keys
   * were first put; putting an existing key again changes its value but not its position.
   */
  private final Map<String, Boolean> settings = new LinkedHashMap<>();
  /**
   * Holds the List returned by the reflective collection call in the constructor; it is assigned
   * once and not replaced.
   */
  private final List<OptionItem> tips;
  /**
   * Set from the Boolean returned by a static resolved method that receives the state, the
   * callback and a derived key.
   */
  private final boolean offline;
  /**
   * The 22 encoded entries built by the static initializer; decrypt indexes it by slot.
   */
  private static final String[] encodedStrings;
  /**
   * Cache that parallels encodedStrings: a null slot means not yet decoded, and decrypt fills a
   * slot on first use.
   */
  private static final String[] decodedStrings;

  // Decodes the string table and creates the logger.
  static {
    // Same size as decodedStrings; count is the next free slot as chunks are decoded.
    String[] strings = new String[22];
    int count = 0;
    String source = "";
    int sourceLength = ""
        .length();
    // Length of the current chunk, taken from a char's code point. The first length is fixed here;
    // each later length is read from the char right after the previous chunk, so a source holds a
    // length char, then that many encoded chars, and so on.
    char chunkLength = '5';
    int offset = -1;
    // Each pass of this labelled loop decodes one chunk: its chars are XORed in place, interned,
    // appended to strings, and the next length char is read.
    decode: while (true) {
      int salt = 6;
      offset++;
      String chunk = source.substring(offset, offset + chunkLength);
      // phase -1 marks the first source; when that source runs out, the default branch below
      // switches to the second source with salt 112 and phase 0.
      int phase = -1;
      while (true) {
        int currentPhase = phase;
        int phaseCopy = phase;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int position = 0;
        int limit = charCount;
        char[] buffer = chars;
        int activeSalt = salt;
        int pending;
        // For a one-char chunk, pending starts at 0, so the char is XORed before the end test;
        // longer chunks test the end first. In both cases each char is XORed once.
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int saltCopy = activeSalt;
            limit = limitCopy;
            if (limitCopy <= position) {
              // Reached once position has passed every char: the buffer now holds the decoded
              // text, interned so that equal strings share one instance.
              String decoded = new String(buffer).intern();
              int limitValue = limit;
              // Phase 0 (second source) ends the initializer when no length char remains. Only
              // then are encodedStrings and decodedStrings assigned and LOGGER created, in that
              // order.
              switch (currentPhase) {
                case 0:
                  strings[count++] = decoded;
                  if ((offset += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(offset);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[22];
                  LOGGER = Logger.getInstance(SubscriptionTipsController.class);
                  break decode;
                default:
                  strings[count++] = decoded;
                  if ((offset += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(offset);
                    continue decode;
                  }
                  // First source exhausted: switch to the second source with a fixed first-chunk
                  // length. offset is reset to -1 so that the increment below lands on 0.
                  source = "";
                  sourceLength = ""
                      .length();
                  chunkLength = '\u0015';
                  offset = -1;
                  break;
              }
              salt = 112;
              offset++;
              chunk = source.substring(offset, offset + chunkLength);
              phase = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int keySalt = activeSalt;
          char[] target = buffer;
          int index = position;
          while (true) {
            char[] targetRef = target;
            int indexRef = index;
            int saltRef = keySalt;
            char current = target[index];
            int mask;
            // The mask repeats with period seven over the position inside the chunk, and the
            // applied key is salt ^ mask, so positions 0 and 7 of a chunk use the same key.
            switch (position % 7) {
              case 0:
                mask = 28;
                break;
              case 1:
                mask = 110;
                break;
              case 2:
                mask = 64;
                break;
              case 3:
                mask = 79;
                break;
              case 4:
                mask = 109;
                break;
              case 5:
                mask = 112;
                break;
              default:
                mask = 111;
                break;
            }
            // XOR is its own inverse, so running the same salt and mask sequence over the decoded
            // text would restore the stored chars.
            targetRef[indexRef] = (char) (current ^ (saltRef ^ mask));
            position++;
            // salt is only ever 6 or 112 in this block, so this branch is taken after every char:
            // pending is raised and control returns to the end test before the next char.
            if (activeSalt != 0) {
              pending = 1;
              break;
            }
            keySalt = activeSalt;
            target = buffer;
            index = activeSalt;
          }
        }
      }
    }
  }

  /**
   * Checks each of its seven reference arguments for null through reportError with indexes 0–6,
   * then calls the superclass with a key derived from pid.
   */
  public SubscriptionTipsController(@NotNull ClientFactory clientFactory,
                                    @NotNull SessionState sessionState,
                                    @NotNull ConsentCallback consentCallback,
                                    @NotNull long pid,
                                    @NotNull ConsentPrompt consentPrompt,
                                    @NotNull Executor executor,
                                    @NotNull ApplicationInfoEx appInfo,
                                    @NotNull ActionDescriptor descriptor) {
    // Each downstream call gets its own key, pid XOR a different fixed constant, so no two calls
    // receive the same value for a given pid.
    long superKey = pid ^ 0x635d91b5e429L;
    long stateKey = pid ^ 0x43cc8e97783eL;
    long enabledKey = pid ^ 0x7545fc88b91L;
    // Splits a key for methods that take a char and a long: the top 16 bits become the char and
    // the low 48 bits the long. For 0x0001_2345_6789_ABCD the char is 1 and the long is
    // 0x2345_6789_ABCD; refreshState and collectTips rebuild it as ch << 48 | low 48 bits.
    int enabledPrefix = (int) (enabledKey >>> 48);
    long enabledSuffix = enabledKey << 16 >>> 16;
    long trackerKey = pid ^ 0x5024cf04f195L;
    long tipsKey = pid ^ 0x41df99e66acL;
    int tipsPrefix = (int) (tipsKey >>> 48);
    long tipsSuffix = tipsKey << 16 >>> 16;
    long offlineKey = pid ^ 0x1f262a7c3d38L;
    long refreshKey = pid ^ 0x183a81f8643bL;
    int refreshPrefix = (int) (refreshKey >>> 48);
    long refreshSuffix = refreshKey << 16 >>> 16;
    // reportError ends in a throw on every path, so a null argument stops construction before
    // super runs; the index tells the message which argument was null.
    if (clientFactory == null) {
      reportError(0);
    }
    if (sessionState == null) {
      reportError(1);
    }
    if (consentCallback == null) {
      reportError(2);
    }
    if (consentPrompt == null) {
      reportError(3);
    }
    if (executor == null) {
      reportError(4);
    }
    if (appInfo == null) {
      reportError(5);
    }
    if (descriptor == null) {
      reportError(6);
    }
    // The superclass receives superKey, a derived key, rather than pid.
    super(clientFactory, sessionState, consentCallback, superKey, consentPrompt, descriptor);
    // Everything after super runs inside one try. Any Throwable, including the unwrapped cause of
    // a failed reflective call, is rethrown through sneakyThrow, so checked exceptions escape
    // without a throws clause and the object is never completed.
    try {
      Object[] stateArgs = ArgPacker.packArgs(stateKey);
      // Methods are looked up by a numeric id combined with pid. Invoking one wraps whatever it
      // throws in InvocationTargetException, and the inner catch rethrows the cause so that
      // callers see the real exception type.
      Method stateGetter = ArgPacker.resolveMethod(6572425461938942969L, pid);
      SessionState currentState;
      try {
        currentState = (SessionState) stateGetter.invoke(consentCallback, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A null result just makes this false, because equals on a non-null receiver returns false
      // for null.
      unchanged = sessionState.equals(currentState);
      // The char and the 48-bit long are the two halves of enabledKey, passed alongside the state.
      Object[] enabledArgs = ArgPacker.packArgs(sessionState, (char) enabledPrefix, enabledSuffix);
      Method enabledGetter = ArgPacker.resolveMethod(6626319798218423061L, pid);
      boolean isEnabled;
      try {
        isEnabled = (Boolean) enabledGetter.invoke(consentCallback, enabledArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      enabled = isEnabled;
      this.executor = executor;
      // The proxy is built from the same prompt, callback and state, with its own key, before the
      // tips are collected.
      RemoteServiceProxy proxy = new RemoteServiceProxy(trackerKey, consentPrompt, consentCallback, sessionState);
      // The new proxy is written into a field looked up by id with Field.set; this class has no
      // direct assignment to tracker.
      ArgPacker.resolveField(6502018805802961564L, pid).set(this, proxy);
      this.appInfo = appInfo;
      // The argument shape (char, SessionState, long, ConsentCallback) matches collectTips, and
      // the char and long are the halves of tipsKey, which that method would rebuild with ch << 48
      // | low 48 bits.
      Object[] tipsArgs = ArgPacker.packArgs((char) tipsPrefix, sessionState, tipsSuffix, consentCallback);
      Method tipsCollector = ArgPacker.resolveMethod(6500182854190112014L, pid);
      List collected;
      try {
        // Invoked on this, so the target is an instance method of this class or one of its
        // supertypes.
        collected = (List) tipsCollector.invoke(this, tipsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The List result is stored as returned; no copy is made here.
      tips = collected;
      ((List) ArgPacker.resolveField(6501654331987200688L, pid).get(this))
          .forEach((Consumer<OptionItem>) tip -> {
            // For each element of the list read back from a field, the id from its no-argument
            // getter is put with false into a map field, so each tip id starts unset. With a
            // LinkedHashMap, the map then follows the list order.
            try {
              // A fixed key instead of pid, so the lookups inside this lambda do not depend on the
              // constructor argument; they are repeated once per element.
              long lambdaKey = 42971221687694L;
              Object settingsMap = ArgPacker.resolveField(9122918313193965398L, lambdaKey).get(this);
              Object[] idArgs = ArgPacker.packArgs();
              Method idGetter = ArgPacker.resolveMethod(9122965953702167927L, lambdaKey);
              Object id;
              try {
                id = idGetter.invoke(tip, idArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] putArgs = ArgPacker.packArgs(id, Boolean.valueOf(false));
              Method put = ArgPacker.resolveMethod(8996081520039286828L, lambdaKey);
              try {
                put.invoke(settingsMap, putArgs);
                return;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable thrown) {
              // A Consumer cannot throw checked exceptions, so sneakyThrow lets any failure
              // propagate out of forEach and then out of the constructor.
              throw sneakyThrow(thrown);
            }
          });
      Object[] offlineArgs = ArgPacker.packArgs(sessionState, consentCallback, offlineKey);
      Method offlineCheck = ArgPacker.resolveMethod(6562147308270969725L, pid);
      boolean isOffline;
      try {
        // Invoked with a null receiver, so the resolved method has to be static for the call to
        // succeed.
        isOffline = (Boolean) offlineCheck.invoke(null, offlineArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      offline = isOffline;
      // Runs last, after every field above is assigned; the (char, long) argument shape matches
      // refreshState.
      Object[] refreshArgs = ArgPacker.packArgs((char) refreshPrefix, refreshSuffix);
      Method refresh = ArgPacker.resolveMethod(6500307591935613414L, pid);
      try {
        refresh.invoke(this, refreshArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends three values through one setter method: a converted field value, an Integer derived from
   * a boolean field, and a Boolean combining two boolean fields. What is sent for the second and
   * third depends on whether LazyValue.getKey() returns null.
   */
  private void refreshState(char ch, long pid) {
    try {
      // Rebuilds the caller's key: the char becomes bits 48–63 and pid contributes only its low 48
      // bits, so any high bits of pid are dropped.
      long key = (long) ch << 48 | pid << 16 >>> 16;
      // The setter's own key is split into a char and a long the same way for its parameters.
      long setterKey = key ^ 0x132b1edbba1dL;
      int setterPrefix = (int) (setterKey >>> 48);
      long setterSuffix = setterKey << 16 >>> 16;
      // Read once and reused as active; the second and third choices below branch on it.
      String level = LazyValue.getKey();
      // The property object is static (read with a null receiver), while the value is an instance
      // field passed through a static converter.
      Object firstProperty = ArgPacker.resolveField(4468120136290544152L, key).get(null);
      Object[] convertArgs = ArgPacker.packArgs(ArgPacker.resolveField(4468023899732471435L,
          key).get(this));
      Method convert = ArgPacker.resolveMethod(4588172360520853853L, key);
      Object firstValue;
      try {
        firstValue = convert.invoke(null, convertArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // All three setter calls resolve the same method id with the same key halves; only the
      // property and the value differ.
      Object[] firstArgs = ArgPacker.packArgs(firstProperty, (char) setterPrefix, firstValue, setterSuffix);
      Method firstSetter = ArgPacker.resolveMethod(4550417247519706411L, key);
      String active;
      try {
        firstSetter.invoke(this, firstArgs);
        active = level;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Checks secondProperty;
      Integer secondValue;
      // Picks the second value. With level null, a false field gives null and a true field gives
      // 30. With level non-null, the boolean is sent as 0 or 1. Example: field true and level null
      // sends 30; field true and level non-null sends 1.
      pickSecond: {
        int flag;
        try {
          secondProperty = (Checks) ArgPacker.resolveField(4591151046094471545L, key).get(null);
          flag = ArgPacker.resolveField(4468638053133258627L, key).getBoolean(this) ? 1 : 0;
          if (active == null) {
            if (flag == 0) {
              secondValue = null;
              break pickSecond;
            }
            flag = 30;
          }
        } catch (IllegalStateException ex) {
          throw rethrowState(ex);
        }
        secondValue = flag;
      }
      Integer second = secondValue;
      Checks thirdProperty;
      boolean third;
      // Picks the third value. With level non-null, the first boolean field is sent as read. With
      // level null, the result is the first field OR the second field, and the second is read only
      // when the first is false.
      pickThird: {
        thirdTrue: {
          IllegalStateException failure;
          IllegalStateException rethrown;
          thirdFailed: {
            try {
              Object[] secondArgs = ArgPacker.packArgs(secondProperty, (char) setterPrefix, second, setterSuffix);
              Method secondSetter = ArgPacker.resolveMethod(4550417247519706411L, key);
              try {
                secondSetter.invoke(this, secondArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              thirdProperty = (Checks) ArgPacker.resolveField(4471578421750221393L, key).get(null);
              third = ArgPacker.resolveField(4468638053133258627L, key).getBoolean(this);
              if (active != null) {
                break pickThird;
              }
              if (third) {
                break thirdTrue;
              }
            } catch (IllegalStateException ex) {
              // rethrowState returns its argument, so this and the other nested catch blocks end
              // up rethrowing the same IllegalStateException that was caught first.
              try {
                throw rethrowState(ex);
              } catch (IllegalStateException nested) {
                failure = nested;
                break thirdFailed;
              }
            }
            try {
              try {
                third = ArgPacker.resolveField(4467600166317512599L, key).getBoolean(this);
                if (active != null) {
                  break pickThird;
                }
              } catch (IllegalStateException ex) {
                failure = ex;
                break thirdFailed;
              }
              if (third) {
                break thirdTrue;
              }
            } catch (IllegalStateException ex) {
              rethrown = ex;
              throw rethrowState(rethrown);
            }
            third = false;
            break pickThird;
          }
          try {
            throw rethrowState(failure);
          } catch (IllegalStateException ex) {
            rethrown = ex;
          }
          throw rethrowState(rethrown);
        }
        third = true;
      }
      // Boxed, so the setter receives an Object, as with the other two values.
      Object[] thirdArgs = ArgPacker.packArgs(thirdProperty, (char) setterPrefix, Boolean.valueOf(third), setterSuffix);
      Method thirdSetter = ArgPacker.resolveMethod(4550417247519706411L, key);
      try {
        thirdSetter.invoke(this, thirdArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs in four steps. It gets a CardEvent and aborts if the card reports failure, then collects
   * keys from the settings map and sends a tracking value. Last, it registers a request under a
   * lock and returns the future produced by attaching a completion handler.
   */
  @Override
  public CompletionStage<Void> loadSubscriptionTips() {
    try {
      // A fixed key rather than a pid argument. It and each XOR constant fit in 48 bits, so every
      // derived char prefix here is 0 and the long suffix carries the whole value.
      long key = 102222970507319L;
      long cardKey = key ^ 0x62bb50ec1b63L;
      long failedKey = key ^ 0x7963ae305729L;
      long trackKey = key ^ 0x5d76399cd73cL;
      int trackPrefix = (int) (trackKey >>> 48);
      long trackSuffix = trackKey << 16 >>> 16;
      long statusKey = key ^ 0x64ad819c1593L;
      long offlineLoadKey = key ^ 0x4d1258c1eec3L;
      long filteredKey = key ^ 0xde8d6fb2b9eL;
      int filteredPrefix = (int) (filteredKey >>> 48);
      long filteredSuffix = filteredKey << 16 >>> 16;
      // The card factory is invoked on this with a static value and cardKey; the result is cast to
      // CardEvent, so a different type fails with ClassCastException.
      Object[] cardArgs = ArgPacker.packArgs(ArgPacker.resolveField(5929734107568079931L,
          key).get(null), cardKey);
      Method cardFactory = ArgPacker.resolveMethod(5942625436044941271L, key);
      Object cardObject;
      try {
        cardObject = cardFactory.invoke(this, cardArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      CardEvent card = (CardEvent) cardObject;
      Object[] failedArgs = ArgPacker.packArgs(failedKey);
      Method failedCheck = ArgPacker.resolveMethod(5928645220115222519L, key);
      boolean failed;
      try {
        failed = (Boolean) failedCheck.invoke(card, failedArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // On failure the message is decoded, logged at error level through the static Logger read by
      // id, and thrown as IllegalStateException. The caller gets a synchronous exception, not a
      // future.
      if (failed) {
        String message = decrypt(-1546101720 - 9022, -1546101720 - 171, (int) key);
        ((Logger) ArgPacker.resolveField(5989922200059603467L, key).get(null)).error(message);
        throw new IllegalStateException(message);
      }
      // The next five reflective calls form a chain in which each result is the receiver of the
      // next: entrySet, stream, filter, map, then a list. The map is read now, so entries put by
      // setFlag before this call are included.
      Object settingsMap = ArgPacker.resolveField(5990462825656101615L, key).get(this);
      Object[] entrySetArgs = ArgPacker.packArgs();
      Method entrySet = ArgPacker.resolveMethod(5866835328042839144L, key);
      Object entries;
      try {
        entries = entrySet.invoke(settingsMap, entrySetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] streamArgs = ArgPacker.packArgs();
      Method stream = ArgPacker.resolveMethod(5927786186030317165L, key);
      Object entryStream;
      try {
        entryStream = stream.invoke(entries, streamArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The predicate returns the Boolean from each entry's no-argument valueGetter. A null value
      // fails unboxing inside the stream, and the lambda rethrows that failure.
      Object[] filterArgs = ArgPacker.packArgs((Predicate<Map.Entry>) entry -> {
        try {
          long lambdaKey = 9103999026103L;
          Object[] valueArgs = ArgPacker.packArgs();
          Method valueGetter = ArgPacker.resolveMethod(-4400872966351983208L, lambdaKey);
          Object value;
          try {
            value = valueGetter.invoke(entry, valueArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return (Boolean) value;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method filter = ArgPacker.resolveMethod(5900437237833779976L, key);
      Object filtered;
      try {
        filtered = filter.invoke(entryStream, filterArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The mapper casts each entry's key to String, so a non-String key fails with
      // ClassCastException.
      Object[] mapArgs = ArgPacker.packArgs((Function<Map.Entry, String>) entry -> {
        try {
          long lambdaKey = 34394725527562L;
          Object[] keyArgs = ArgPacker.packArgs();
          Method keyGetter = ArgPacker.resolveMethod(-5668313379554731193L, lambdaKey);
          Object entryKey;
          try {
            entryKey = keyGetter.invoke(entry, keyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return (String) entryKey;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      Method map = ArgPacker.resolveMethod(5904455150117499718L, key);
      Object keys;
      try {
        keys = map.invoke(filtered, mapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // selected is built before the branch below, although only the non-matching branch sends it.
      Object[] listArgs = ArgPacker.packArgs();
      Method toList = ArgPacker.resolveMethod(5900246278529667935L, key);
      List selected;
      try {
        selected = (List) toList.invoke(keys, listArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Sends a tracking value with the same argument shape as the refreshState setters (property,
      // char, value, long). It then compares the card's status with a static SurveyStatus using
      // ==, which tests identity rather than equals.
      boolean matches;
      try {
        Object trackProperty = ArgPacker.resolveField(5933740034342890522L, key).get(null);
        Object[] trackValueArgs = ArgPacker.packArgs();
        Method trackValueGetter = ArgPacker.resolveMethod(5931008770287004894L, key);
        Object trackValue;
        try {
          trackValue = trackValueGetter.invoke(null, trackValueArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] trackArgs = ArgPacker.packArgs(trackProperty, (char) trackPrefix, trackValue, trackSuffix);
        Method track = ArgPacker.resolveMethod(5910721887482044426L, key);
        try {
          track.invoke(this, trackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] statusArgs = ArgPacker.packArgs(statusKey);
        Method statusGetter = ArgPacker.resolveMethod(5933644990282096017L, key);
        Object status;
        try {
          status = statusGetter.invoke(card, statusArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        matches = status == (SurveyStatus) ArgPacker.resolveField(5941338354916626479L, key)
            .get(null);
      } catch (IllegalStateException ex) {
        throw rethrowState(ex);
      }
      // The completion lambda reads this copy to choose between its two dialogs.
      boolean shouldRegister = matches;
      CompletableFuture result;
      // The registration and the call that attaches the handler both run while holding the monitor
      // of the ConsentCallback read from a field, so they are serialised with other code that
      // locks the same object. The handler lambda is only created here, not run.
      synchronized ((ConsentCallback) ArgPacker.resolveField(5928965275331598750L, key)
          .get(this)) {
        CompletableFuture registration;
        // A matching status sends the plain registration with offlineLoadKey. Otherwise the
        // filtered registration receives the split filteredKey and the selected keys.
        if (shouldRegister) {
          Object proxy = ArgPacker.resolveField(5990238030306509702L, key).get(this);
          Object[] registerArgs = ArgPacker.packArgs(offlineLoadKey);
          Method register = ArgPacker.resolveMethod(5959515115432361934L, key);
          try {
            registration = (CompletableFuture) register.invoke(proxy, registerArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          Object proxy = ArgPacker.resolveField(5990238030306509702L, key).get(this);
          Object[] registerArgs = ArgPacker.packArgs((char) filteredPrefix, filteredSuffix, selected);
          Method register = ArgPacker.resolveMethod(5959858683851124832L, key);
          try {
            registration = (CompletableFuture) register.invoke(proxy, registerArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        CompletableFuture pending = registration;
        // Handles the registration's outcome and returns null as its Void result. The second
        // argument to the attach call is an instance field read by id.
        Object[] handleArgs = ArgPacker.packArgs((BiFunction<DateOperations, Throwable, Void>) (response, error) -> {
          try {
            long lambdaKey = 29007162835969L;
            long dialogKey = lambdaKey ^ 0x4344e5b09b95L;
            long propertyKey = lambdaKey ^ 0x1bef5be7830aL;
            int propertyPrefix = (int) (propertyKey >>> 48);
            long propertySuffix = propertyKey << 16 >>> 16;
            long clearKey = lambdaKey ^ 0x30addb1861a3L;
            long errorKey = lambdaKey ^ 0x548afd7db117L;
            // Read when the handler runs, not when the request was registered, so it is a fresh
            // value and not the one refreshState saw.
            String mode = LazyValue.getKey();
            // A non-null mode goes straight to reporting the error. A non-null error first resets
            // the result property with the converted null, then reports the error. Otherwise the
            // success path below runs.
            reportFailure: {
              IllegalStateException failure;
              resetResult: {
                IllegalStateException caught;
                IllegalStateException rethrown;
                rethrowCaught: {
                  try {
                    if (mode != null) {
                      break reportFailure;
                    }
                    if (error != null) {
                      break resetResult;
                    }
                  } catch (IllegalStateException ex) {
                    try {
                      throw rethrowState(ex);
                    } catch (IllegalStateException nested) {
                      caught = nested;
                      break rethrowCaught;
                    }
                  }
                  DialogHandler dialog;
                  // One of two static dialog values: the first when the status matched
                  // (shouldRegister true), the second otherwise.
                  dialogChosen: {
                    fallbackDialog: {
                      try {
                        try {
                          if (!shouldRegister) {
                            break fallbackDialog;
                          }
                        } catch (IllegalStateException ex) {
                          caught = ex;
                          break rethrowCaught;
                        }
                        dialog = (DialogHandler) ArgPacker.resolveField(470022048487876633L,
                            lambdaKey).get(null);
                        break dialogChosen;
                      } catch (IllegalStateException ex) {
                        rethrown = ex;
                        throw rethrowState(rethrown);
                      }
                    }
                    dialog = (DialogHandler) ArgPacker.resolveField(467562490112841221L,
                        lambdaKey).get(null);
                  }
                  // Success order: show the dialog, set the result property to the converted
                  // response, then call the clear method with the static field also used for the
                  // error property and a null value.
                  try {
                    Object[] dialogArgs = ArgPacker.packArgs(dialog, dialogKey);
                    Method showDialog = ArgPacker.resolveMethod(467038724267304413L, lambdaKey);
                    try {
                      showDialog.invoke(this, dialogArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object resultProperty = ArgPacker.resolveField(463492006086113324L, lambdaKey)
                        .get(null);
                    Object[] resultConvertArgs = ArgPacker.packArgs(response);
                    Method resultConvert = ArgPacker.resolveMethod(464424019018557551L, lambdaKey);
                    Object resultValue;
                    try {
                      resultValue = resultConvert.invoke(null, resultConvertArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] resultArgs = ArgPacker.packArgs(resultProperty, (char) propertyPrefix, resultValue, propertySuffix);
                    Method resultSetter = ArgPacker.resolveMethod(446239701406659644L, lambdaKey);
                    try {
                      resultSetter.invoke(this, resultArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    Object[] clearArgs = ArgPacker.packArgs(ArgPacker.resolveField(466072194612489302L,
                        lambdaKey).get(null), null, clearKey);
                    Method clear = ArgPacker.resolveMethod(467186591029048551L, lambdaKey);
                    try {
                      clear.invoke(this, clearArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    if (mode != null) {
                      break resetResult;
                    }
                    return null;
                  } catch (IllegalStateException ex) {
                    failure = ex;
                    throw rethrowState(failure);
                  }
                }
                try {
                  throw rethrowState(caught);
                } catch (IllegalStateException ex) {
                  rethrown = ex;
                }
                throw rethrowState(rethrown);
              }
              // Error path: the result property gets the converter's output for null, using the
              // same field and converter as the success path, before the error is described.
              try {
                Object emptyProperty = ArgPacker.resolveField(463492006086113324L, lambdaKey).get(null);
                Object[] emptyConvertArgs = ArgPacker.packArgs(null);
                Method emptyConvert = ArgPacker.resolveMethod(464424019018557551L, lambdaKey);
                Object emptyValue;
                try {
                  emptyValue = emptyConvert.invoke(null, emptyConvertArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] emptyArgs = ArgPacker.packArgs(emptyProperty, (char) propertyPrefix, emptyValue, propertySuffix);
                Method emptySetter = ArgPacker.resolveMethod(446239701406659644L, lambdaKey);
                try {
                  emptySetter.invoke(this, emptyArgs);
                  break reportFailure;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (IllegalStateException ex) {
                failure = ex;
              }
              throw rethrowState(failure);
            }
            // Reached when mode is non-null or after the reset. error is passed as received, null
            // included, to a static describer together with errorKey, and the description is set
            // on the error property.
            Object errorProperty = ArgPacker.resolveField(466072194612489302L, lambdaKey).get(null);
            Object[] describeArgs = ArgPacker.packArgs(error, errorKey);
            Method describe = ArgPacker.resolveMethod(467164197247758826L, lambdaKey);
            Object errorValue;
            try {
              errorValue = describe.invoke(null, describeArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] errorArgs = ArgPacker.packArgs(errorProperty, (char) propertyPrefix, errorValue, propertySuffix);
            Method errorSetter = ArgPacker.resolveMethod(446239701406659644L, lambdaKey);
            try {
              errorSetter.invoke(this, errorArgs);
              return null;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        }, ArgPacker.resolveField(5989834324178382374L, key).get(this));
        // Invoked on the registration future with the handler and the field value; the object it
        // returns is cast to CompletableFuture and returned to the caller.
        Method handle = ArgPacker.resolveMethod(5931083397950251664L, key);
        try {
          result = (CompletableFuture) handle.invoke(pending, handleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Puts key and the boxed value into the map field resolved with the caller's pid, so the same
   * pid must be supplied for the lookup to reach that map.
   */
  @Override
  public void setFlag(String key, long pid, boolean value) {
    try {
      Object settingsMap = ArgPacker.resolveField(5975471291549297440L, pid).get(this);
      Object[] putArgs = ArgPacker.packArgs(key, Boolean.valueOf(value));
      Method put = ArgPacker.resolveMethod(5813794031870145626L, pid);
      try {
        put.invoke(settingsMap, putArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns true only when the stored value equals Boolean.TRUE; a missing key, a null value,
   * false or any non-Boolean value all give false.
   */
  @Override
  public boolean getBooleanProperty(long pid, String key) {
    try {
      Boolean expected = Boolean.TRUE;
      Object settingsMap = ArgPacker.resolveField(-4859588150422354622L, pid).get(this);
      Object[] getArgs = ArgPacker.packArgs(key);
      Method get = ArgPacker.resolveMethod(-4685633348896096915L, pid);
      Object value;
      try {
        value = get.invoke(settingsMap, getArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return expected.equals(value);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads a boolean field of this by id and pid; if the field cannot be read as a boolean,
   * getBoolean throws and the exception is rethrown unchecked.
   */
  @Override
  public boolean isTipsShown(long pid) {
    try {
      return ArgPacker.resolveField(5323135563933109811L, pid).getBoolean(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the options offered to the user from two OptionItems whose ids and formats come from
   * the string table. If the first boolean field is false, it returns early with the item pair or
   * a static list. A null subscription form id also returns the static list. Otherwise it returns
   * a new ArrayList.
   */
  private @NotNull List collectTips(@NotNull char ch, @NotNull SessionState sessionState, long pid, @NotNull ConsentCallback consentCallback) {
    try {
      // Same key rebuild as refreshState: ch supplies the top 16 bits and pid's low 48 bits the
      // rest.
      long key = (long) ch << 48 | pid << 16 >>> 16;
      long formatKey = key ^ 0x440a3273c807L;
      String mode = LazyValue.getKey();
      try {
        // Null arguments are reported through a static method taking an int, with indexes 8 and 9,
        // which match reportError's parameter cases.
        if (sessionState == null) {
          Object[] reportArgs = ArgPacker.packArgs(8);
          Method report = ArgPacker.resolveMethod(4366040858177075395L, key);
          try {
            report.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException ex) {
        throw rethrowState(ex);
      }
      try {
        // char is unsigned, so ch >= '\0' always holds and only the null test decides; for the
        // same reason each ch < '\0' test below is always false.
        if (ch >= '\0' && consentCallback == null) {
          Object[] reportArgs = ArgPacker.packArgs(9);
          Method report = ArgPacker.resolveMethod(4366040858177075395L, key);
          try {
            report.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException ex) {
        throw rethrowState(ex);
      }
      // (int) key keeps only the low 32 bits, which come from pid alone, so the slot each decrypt
      // call picks depends on pid and never on ch.
      String firstId = decrypt(-50724090 + -(char) -21591, 50724090 + (char) -10714, (int) key);
      String firstFormat = decrypt(-50724090 + -(char) -21592, -50724090 + -(char) -17529, (int) key);
      // One format value, the callback's text for the state: the first message is formatted from
      // firstFormat with it, while the second message gets an empty argument array.
      Object[] formatValues = new Object[1];
      Object[] stateTextArgs = ArgPacker.packArgs(sessionState);
      Method stateTextGetter = ArgPacker.resolveMethod(4445962862021326490L, key);
      String stateText;
      try {
        stateText = (String) stateTextGetter.invoke(consentCallback, stateTextArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      formatValues[0] = stateText;
      Object[] firstMessageArgs = ArgPacker.packArgs(formatKey, firstFormat, formatValues);
      Method firstMessage = ArgPacker.resolveMethod(4532045156862289056L, key);
      String firstText;
      try {
        firstText = (String) firstMessage.invoke(null, firstMessageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // optionItem goes into the ArrayList only when subscription tips are available;
      // userAskedOptionItem is in the pair and in the ArrayList this method builds.
      OptionItem optionItem = new OptionItem(firstId, firstText);
      String secondId = decrypt(-50724090 + -(char) -21593, -50724090 + -(char) -23051, (int) key);
      Object[] secondMessageArgs = ArgPacker.packArgs(formatKey,
          decrypt(-50724090 + -(char) -21586, 50724090 + (char) -8262, (int) key), new Object[0]);
      Method secondMessage = ArgPacker.resolveMethod(4532045156862289056L, key);
      String secondText;
      try {
        secondText = (String) secondMessage.invoke(null, secondMessageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      OptionItem userAskedOptionItem = new OptionItem(secondId, secondText);
      IllegalStateException failure;
      IllegalStateException rethrown;
      failed: {
        Object owner;
        formIdCheck: {
          loadAppInfo: {
            boolean flag;
            flagRead: {
              flagSet: {
                IllegalStateException thirdFailure;
                IllegalStateException lastFailure;
                rethrowThird: {
                  IllegalStateException secondFailure;
                  rethrowSecond: {
                    IllegalStateException firstFailure;
                    rethrowFirst: {
                      // With mode null, a true first field goes on to the form-id check, and a
                      // false one falls through to read the second field. With mode non-null, the
                      // second field is skipped and the first value decides.
                      try {
                        flag = ArgPacker.resolveField(4365349806934789396L, key)
                            .getBoolean(this);
                        if (mode != null) {
                          break flagRead;
                        }
                        if (flag) {
                          break flagSet;
                        }
                      } catch (IllegalStateException ex) {
                        try {
                          throw rethrowState(ex);
                        } catch (IllegalStateException nested) {
                          firstFailure = nested;
                          break rethrowFirst;
                        }
                      }
                      // Second boolean field: true leads to the two-item pair, and false to the
                      // static no-argument list.
                      try {
                        try {
                          flag = ArgPacker.resolveField(4365965550173738240L, key)
                              .getBoolean(this);
                          if (ch < '\0' || mode != null) {
                            break flagRead;
                          }
                        } catch (IllegalStateException ex) {
                          firstFailure = ex;
                          break rethrowFirst;
                        }
                        if (flag) {
                          break flagSet;
                        }
                      } catch (IllegalStateException ex) {
                        secondFailure = ex;
                        break rethrowSecond;
                      }
                      // Neither field set: the static no-argument list is returned, with index 10
                      // (a result case in reportError) reported if it came back null.
                      try {
                        List defaults;
                        try {
                          Object[] emptyArgs = ArgPacker.packArgs();
                          Method emptyList = ArgPacker.resolveMethod(4477270096970877346L,
                              key);
                          try {
                            defaults = (List) emptyList.invoke(null, emptyArgs);
                          } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                          }
                          if (defaults != null) {
                            return defaults;
                          }
                        } catch (IllegalStateException ex) {
                          thirdFailure = ex;
                          break rethrowThird;
                        }
                        Object[] reportArgs = ArgPacker.packArgs(10);
                        Method report = ArgPacker.resolveMethod(4366040858177075395L,
                            key);
                        try {
                          report.invoke(null, reportArgs);
                          return defaults;
                        } catch (InvocationTargetException e) {
                          throw e.getTargetException();
                        }
                      } catch (IllegalStateException ex) {
                        lastFailure = ex;
                        throw rethrowState(lastFailure);
                      }
                    }
                    try {
                      throw rethrowState(firstFailure);
                    } catch (IllegalStateException ex) {
                      secondFailure = ex;
                    }
                  }
                  try {
                    throw rethrowState(secondFailure);
                  } catch (IllegalStateException ex) {
                    thirdFailure = ex;
                  }
                }
                try {
                  throw rethrowState(thirdFailure);
                } catch (IllegalStateException ex) {
                  lastFailure = ex;
                }
                throw rethrowState(lastFailure);
              }
              // Re-reads the first field into flag, which decides the pair below. After the
              // second-field route it reads false, so the pair is built; after the first-field
              // route it reads true, so the pair is skipped.
              try {
                owner = this;
                if (ch < '\0') {
                  break formIdCheck;
                }
                if (mode != null) {
                  break loadAppInfo;
                }
                flag = ArgPacker.resolveField(4365349806934789396L, key).getBoolean(owner);
              } catch (IllegalStateException ex) {
                throw rethrowState(ex);
              }
            }
            pairSkipped: {
              List pair;
              IllegalStateException pairFailure;
              try {
                // The pair holds optionItem, then userAskedOptionItem, from a static two-argument
                // factory; a null result reports index 11.
                if (flag) {
                  break pairSkipped;
                }
                Object[] pairArgs = ArgPacker.packArgs(optionItem, userAskedOptionItem);
                Method pairFactory = ArgPacker.resolveMethod(4365271888693586803L, key);
                try {
                  pair = (List) pairFactory.invoke(null, pairArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (pair != null) {
                  return pair;
                }
              } catch (IllegalStateException ex) {
                try {
                  throw rethrowState(ex);
                } catch (IllegalStateException nested) {
                  pairFailure = nested;
                  throw rethrowState(pairFailure);
                }
              }
              try {
                Object[] reportArgs = ArgPacker.packArgs(11);
                Method report = ArgPacker.resolveMethod(4366040858177075395L, key);
                try {
                  report.invoke(null, reportArgs);
                  return pair;
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (IllegalStateException ex) {
                pairFailure = ex;
              }
              throw rethrowState(pairFailure);
            }
            // owner stays this, so the next step reads the application-info field from this
            // object.
            owner = this;
          }
          try {
            owner = ArgPacker.resolveField(4366124052999479619L, key).get(owner);
          } catch (IllegalStateException ex) {
            failure = ex;
            break failed;
          }
        }
        buildItems: {
          List fallback;
          try {
            // A non-null subscription form id lets item building continue. A null one makes the
            // static no-argument list the result, with index 12 reported if that is null too.
            Object subscriptionFormId = ((ApplicationInfoEx) owner).getSubscriptionFormId();
            if (ch >= '\0') {
              if (subscriptionFormId != null) {
                break buildItems;
              }
              Object[] emptyArgs = ArgPacker.packArgs();
              Method emptyList = ArgPacker.resolveMethod(4477270096970877346L, key);
              try {
                subscriptionFormId = emptyList.invoke(null, emptyArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            fallback = (List) subscriptionFormId;
            if (fallback != null) {
              return fallback;
            }
          } catch (IllegalStateException ex) {
            failure = ex;
            break failed;
          }
          try {
            Object[] reportArgs = ArgPacker.packArgs(12);
            Method report = ArgPacker.resolveMethod(4366040858177075395L, key);
            try {
              report.invoke(null, reportArgs);
              return fallback;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (IllegalStateException ex) {
            rethrown = ex;
            throw rethrowState(rethrown);
          }
        }
        // A new ArrayList on each call, so callers never share this list.
        ArrayList items = new ArrayList<>();
        itemsDone: {
          addUserAsked: {
            IllegalStateException addFailure;
            try {
              // Example: with tips available the list is [optionItem, userAskedOptionItem];
              // without them it is [userAskedOptionItem]. With mode non-null both adds are skipped
              // and the list is empty.
              boolean tipsAvailable = ((ApplicationInfoEx) ArgPacker.resolveField(4366124052999479619L,
                  key).get(this)).areSubscriptionTipsAvailable();
              if (ch < '\0' || mode != null) {
                break itemsDone;
              }
              if (!tipsAvailable) {
                break addUserAsked;
              }
            } catch (IllegalStateException ex) {
              try {
                throw rethrowState(ex);
              } catch (IllegalStateException nested) {
                addFailure = nested;
                throw rethrowState(addFailure);
              }
            }
            try {
              Object[] addArgs = ArgPacker.packArgs(optionItem);
              Method add = ArgPacker.resolveMethod(4480620311695021013L, key);
              try {
                add.invoke(items, addArgs);
                break addUserAsked;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (IllegalStateException ex) {
              addFailure = ex;
            }
            throw rethrowState(addFailure);
          }
          Object[] addArgs = ArgPacker.packArgs(userAskedOptionItem);
          Method add = ArgPacker.resolveMethod(4480620311695021013L, key);
          try {
            ((Boolean) add.invoke(items, addArgs)).booleanValue();
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        try {
          if (pid >= 0L && items == null) {
            Object[] reportArgs = ArgPacker.packArgs(13);
            Method report = ArgPacker.resolveMethod(4366040858177075395L, key);
            try {
              report.invoke(null, reportArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          return items;
        } catch (IllegalStateException ex) {
          throw rethrowState(ex);
        }
      }
      // Reached only from an IllegalStateException while reading the application-info field or the
      // form id; that same exception is rethrown.
      try {
        throw rethrowState(failure);
      } catch (IllegalStateException ex) {
        rethrown = ex;
      }
      throw rethrowState(rethrown);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Throws for a null @NotNull parameter or return value with the given index.
  private static void reportError(int index) {
    // The same key is used for every decrypt call here, so each slot depends only on the call's
    // first argument.
    long key = 117793226248740L;
    // When this is non-null, the choices below change: the array size becomes the index itself and
    // slot 0 is left unset. The notes below describe the null case.
    String level = LazyValue.getKey();
    String format;
    // Indexes 10–13 (null results checked in collectTips) use one format; all other indexes (null
    // arguments) use another.
    pickFormat: {
      try {
        switch (index) {
          case 10:
          case 11:
          case 12:
          case 13:
            break;
          default:
            format = decrypt(-546824040 - -6756, -546824040 - -16864, (int) key);
            break pickFormat;
        }
      } catch (IllegalStateException ex) {
        throw rethrowState(ex);
      }
      format = decrypt(-546824040 - -6759, -546824040 - -7807, (int) key);
    }
    int size;
    // Array size is 2 for indexes 10–13 and 3 for the rest, matching how many of the three slots
    // below are filled. Example: index 4 gives 3 values; index 12 gives 2.
    pickSize: {
      IllegalStateException failure;
      try {
        size = index;
        if (level != null) {
          break pickSize;
        }
        switch (size) {
          case 10:
          case 11:
          case 12:
          case 13:
            size = 2;
            break pickSize;
          default:
            break;
        }
      } catch (IllegalStateException ex) {
        try {
          throw rethrowState(ex);
        } catch (IllegalStateException nested) {
          failure = nested;
          throw rethrowState(failure);
        }
      }
      try {
        size = 3;
        break pickSize;
      } catch (IllegalStateException ex) {
        failure = ex;
      }
      throw rethrowState(failure);
    }
    Object[] values;
    // Slot 0 names the case. Each index jumps to its own labelled block, and the string decoded
    // there is stored. Index 0 and any unlisted index share the first block, 2 and 9 share one,
    // and 10–13 share the last.
    firstArg: {
      IllegalStateException caseStateFailure;
      caseState: {
        IllegalStateException caseEightFailure;
        caseEightFailed: {
          caseEight: {
            IllegalStateException caseSevenFailure;
            caseSevenFailed: {
              caseSeven: {
                IllegalStateException caseSixFailure;
                caseSixFailed: {
                  caseSix: {
                    IllegalStateException caseFiveFailure;
                    caseFiveFailed: {
                      caseFive: {
                        IllegalStateException caseFourFailure;
                        caseFourFailed: {
                          caseFour: {
                            IllegalStateException caseThreeFailure;
                            caseThreeFailed: {
                              caseThree: {
                                IllegalStateException caseTwoFailure;
                                caseTwoFailed: {
                                  caseTwo: {
                                    IllegalStateException caseOneFailure;
                                    caseOneFailed: {
                                      caseOne: {
                                        IllegalStateException defaultFailure;
                                        defaultFailed: {
                                          try {
                                            values = new Object[size];
                                            if (level != null) {
                                              break firstArg;
                                            }
                                            switch (index) {
                                              case 1:
                                                break caseOne;
                                              case 2:
                                              case 9:
                                                break caseTwo;
                                              case 3:
                                                break caseThree;
                                              case 4:
                                                break caseFour;
                                              case 5:
                                                break caseFive;
                                              case 6:
                                                break caseSix;
                                              case 7:
                                                break caseSeven;
                                              case 8:
                                                break caseEight;
                                              case 10:
                                              case 11:
                                              case 12:
                                              case 13:
                                                break caseState;
                                              default:
                                                break;
                                            }
                                          } catch (IllegalStateException ex) {
                                            try {
                                              throw rethrowState(ex);
                                            } catch (IllegalStateException nested) {
                                              defaultFailure = nested;
                                              break defaultFailed;
                                            }
                                          }
                                          try {
                                            try {
                                              values[0] = decrypt(-546824040 - -6758, 546824040 + 2997,
                                                  (int) key);
                                              if (level != null) {
                                                break caseOne;
                                              }
                                              break firstArg;
                                            } catch (IllegalStateException ex) {
                                              defaultFailure = ex;
                                            }
                                          } catch (IllegalStateException ex) {
                                            caseOneFailure = ex;
                                            break caseOneFailed;
                                          }
                                        }
                                        try {
                                          throw rethrowState(defaultFailure);
                                        } catch (IllegalStateException ex) {
                                          caseOneFailure = ex;
                                          break caseOneFailed;
                                        }
                                      }
                                      try {
                                        try {
                                          values[0] = decrypt(-546824040 - -6745, 546824040 - 6605,
                                              (int) key);
                                          if (level != null) {
                                            break caseTwo;
                                          }
                                          break firstArg;
                                        } catch (IllegalStateException ex) {
                                          caseOneFailure = ex;
                                        }
                                      } catch (IllegalStateException ex) {
                                        caseTwoFailure = ex;
                                        break caseTwoFailed;
                                      }
                                    }
                                    try {
                                      throw rethrowState(caseOneFailure);
                                    } catch (IllegalStateException ex) {
                                      caseTwoFailure = ex;
                                      break caseTwoFailed;
                                    }
                                  }
                                  try {
                                    try {
                                      values[0] = decrypt(-546824040 - -6744, 546824040 - 12472,
                                          (int) key);
                                      if (level != null) {
                                        break caseThree;
                                      }
                                      break firstArg;
                                    } catch (IllegalStateException ex) {
                                      caseTwoFailure = ex;
                                    }
                                  } catch (IllegalStateException ex) {
                                    caseThreeFailure = ex;
                                    break caseThreeFailed;
                                  }
                                }
                                try {
                                  throw rethrowState(caseTwoFailure);
                                } catch (IllegalStateException ex) {
                                  caseThreeFailure = ex;
                                  break caseThreeFailed;
                                }
                              }
                              try {
                                try {
                                  values[0] = decrypt(-546824040 - -6747, 546824040 - 3943,
                                      (int) key);
                                  if (level != null) {
                                    break caseFour;
                                  }
                                  break firstArg;
                                } catch (IllegalStateException ex) {
                                  caseThreeFailure = ex;
                                }
                              } catch (IllegalStateException ex) {
                                caseFourFailure = ex;
                                break caseFourFailed;
                              }
                            }
                            try {
                              throw rethrowState(caseThreeFailure);
                            } catch (IllegalStateException ex) {
                              caseFourFailure = ex;
                              break caseFourFailed;
                            }
                          }
                          try {
                            try {
                              values[0] = decrypt(-546824040 - -6746, -546824040 - -206, (int) key);
                              if (level != null) {
                                break caseFive;
                              }
                              break firstArg;
                            } catch (IllegalStateException ex) {
                              caseFourFailure = ex;
                            }
                          } catch (IllegalStateException ex) {
                            caseFiveFailure = ex;
                            break caseFiveFailed;
                          }
                        }
                        try {
                          throw rethrowState(caseFourFailure);
                        } catch (IllegalStateException ex) {
                          caseFiveFailure = ex;
                          break caseFiveFailed;
                        }
                      }
                      try {
                        try {
                          values[0] = decrypt(-546824040 - -6749, 546824040 + 216, (int) key);
                          if (level != null) {
                            break caseSix;
                          }
                          break firstArg;
                        } catch (IllegalStateException ex) {
                          caseFiveFailure = ex;
                        }
                      } catch (IllegalStateException ex) {
                        caseSixFailure = ex;
                        break caseSixFailed;
                      }
                    }
                    try {
                      throw rethrowState(caseFiveFailure);
                    } catch (IllegalStateException ex) {
                      caseSixFailure = ex;
                      break caseSixFailed;
                    }
                  }
                  try {
                    try {
                      values[0] = decrypt(-546824040 - -6748, 546824040 - 5950, (int) key);
                      if (level != null) {
                        break caseSeven;
                      }
                      break firstArg;
                    } catch (IllegalStateException ex) {
                      caseSixFailure = ex;
                    }
                  } catch (IllegalStateException ex) {
                    caseSevenFailure = ex;
                    break caseSevenFailed;
                  }
                }
                try {
                  throw rethrowState(caseSixFailure);
                } catch (IllegalStateException ex) {
                  caseSevenFailure = ex;
                  break caseSevenFailed;
                }
              }
              try {
                try {
                  values[0] = decrypt(-546824040 - -6751, 546824040 + 6824, (int) key);
                  if (level != null) {
                    break caseEight;
                  }
                  break firstArg;
                } catch (IllegalStateException ex) {
                  caseSevenFailure = ex;
                }
              } catch (IllegalStateException ex) {
                caseEightFailure = ex;
                break caseEightFailed;
              }
            }
            try {
              throw rethrowState(caseSevenFailure);
            } catch (IllegalStateException ex) {
              caseEightFailure = ex;
              break caseEightFailed;
            }
          }
          try {
            try {
              values[0] = decrypt(-546824040 - -6750, 546824040 - 8734, (int) key);
              if (level != null) {
                break caseState;
              }
              break firstArg;
            } catch (IllegalStateException ex) {
              caseEightFailure = ex;
            }
          } catch (IllegalStateException ex) {
            caseStateFailure = ex;
            throw rethrowState(caseStateFailure);
          }
        }
        try {
          throw rethrowState(caseEightFailure);
        } catch (IllegalStateException ex) {
          caseStateFailure = ex;
          throw rethrowState(caseStateFailure);
        }
      }
      try {
        values[0] = decrypt(-546824040 - -6737, -546824040 - 488, (int) key);
        break firstArg;
      } catch (IllegalStateException ex) {
        caseStateFailure = ex;
      }
      throw rethrowState(caseStateFailure);
    }
    // Slot 1 holds one string for indexes 10–13 and another for all other indexes.
    secondArg: {
      IllegalStateException failure;
      try {
        switch (index) {
          case 10:
          case 11:
          case 12:
          case 13:
            break;
          default:
            values[1] = decrypt(-546824040 - -6736, -546824040 - -20681, (int) key);
            if (level != null) {
              break;
            }
            break secondArg;
        }
      } catch (IllegalStateException ex) {
        try {
          throw rethrowState(ex);
        } catch (IllegalStateException nested) {
          failure = nested;
          throw rethrowState(failure);
        }
      }
      try {
        values[1] = decrypt(-546824040 - -6739, 546824040 - 16244, (int) key);
        break secondArg;
      } catch (IllegalStateException ex) {
        failure = ex;
      }
      throw rethrowState(failure);
    }
    // Slot 2 is filled only for argument indexes: 7 gets one string, 8 and 9 another, and the rest
    // a third. Indexes 10–13 skip it, since their array has two slots.
    thirdArg: {
      IllegalStateException failure;
      IllegalStateException rethrown;
      thirdArgFailed: {
        caseEightOrNine: {
          IllegalStateException switchFailure;
          thirdArgSwitchFailed: {
            try {
              switch (index) {
                case 7:
                  break;
                case 8:
                case 9:
                  break caseEightOrNine;
                case 10:
                case 11:
                case 12:
                case 13:
                  break thirdArg;
                default:
                  values[2] = decrypt(-546824040 - -6738, 546824040 - 19794, (int) key);
                  if (level != null) {
                    break;
                  }
                  break thirdArg;
              }
            } catch (IllegalStateException ex) {
              try {
                throw rethrowState(ex);
              } catch (IllegalStateException nested) {
                switchFailure = nested;
                break thirdArgSwitchFailed;
              }
            }
            try {
              try {
                values[2] = decrypt(-546824040 - -6741, 546824040 - 23531, (int) key);
                if (level != null) {
                  break caseEightOrNine;
                }
                break thirdArg;
              } catch (IllegalStateException ex) {
                switchFailure = ex;
              }
            } catch (IllegalStateException ex) {
              failure = ex;
              break thirdArgFailed;
            }
          }
          try {
            throw rethrowState(switchFailure);
          } catch (IllegalStateException ex) {
            failure = ex;
            break thirdArgFailed;
          }
        }
        try {
          try {
            values[2] = decrypt(-546824040 - -6740, 546824040 - 4105, (int) key);
            break thirdArg;
          } catch (IllegalStateException ex) {
            failure = ex;
          }
        } catch (IllegalStateException ex) {
          rethrown = ex;
          throw rethrowState(rethrown);
        }
      }
      try {
        throw rethrowState(failure);
      } catch (IllegalStateException ex) {
        rethrown = ex;
      }
      throw rethrowState(rethrown);
    }
    RuntimeException exception;
    pickException: {
      String message;
      try {
        // Only IllegalStateException is caught around this, so a format error from String.format
        // would propagate as thrown.
        message = String.format(format, values);
        // Argument indexes raise IllegalArgumentException and result indexes 10–13 raise
        // IllegalStateException, each with the formatted message.
        switch (index) {
          case 10:
          case 11:
          case 12:
          case 13:
            break;
          default:
            exception = new IllegalArgumentException(message);
            break pickException;
        }
      } catch (IllegalStateException ex) {
        throw rethrowState(ex);
      }
      exception = new IllegalStateException(message);
    }
    throw exception;
  }

  /**
   * Returns e unchanged, so each throw rethrowState(e) rethrows e itself, and the chained
   * catch-and-rethrow blocks in this class pass on the first IllegalStateException caught.
   */
  private static IllegalStateException rethrowState(IllegalStateException e) {
    return e;
  }

  // Decodes an entry of the string table once and caches it.
  private static String decrypt(int first, int second, int key) {
    // Only the low 16 bits of first ^ key ^ 0x68dd select the slot; the result has to fall within
    // the 22 entries, or the array access throws ArrayIndexOutOfBoundsException.
    int slot = (first ^ key ^ 0x68dd) & 0xffff;
    // Decoding happens only on the first request for a slot; a cached slot is returned at once,
    // and second is then ignored.
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int seed;
      // The low byte of the first encoded char selects a base value from a 256-entry table; both
      // running keys start from that base.
      switch (chars[0] & 0xff) {
        case 0: seed = 130; break;
        case 1: seed = 255; break;
        case 2: seed = 188; break;
        case 3: seed = 85; break;
        case 4: seed = 8; break;
        case 5: seed = 243; break;
        case 6: seed = 91; break;
        case 7: seed = 158; break;
        case 8: seed = 96; break;
        case 9: seed = 170; break;
        case 10: seed = 72; break;
        case 11: seed = 122; break;
        case 12: seed = 189; break;
        case 13: seed = 199; break;
        case 14: seed = 150; break;
        case 15: seed = 10; break;
        case 16: seed = 41; break;
        case 17: seed = 151; break;
        case 18: seed = 159; break;
        case 19: seed = 225; break;
        case 20: seed = 135; break;
        case 21: seed = 70; break;
        case 22: seed = 12; break;
        case 23: seed = 160; break;
        case 24: seed = 190; break;
        case 25: seed = 0; break;
        case 26: seed = 75; break;
        case 27: seed = 29; break;
        case 28: seed = 143; break;
        case 29: seed = 110; break;
        case 30: seed = 149; break;
        case 31: seed = 26; break;
        case 32: seed = 254; break;
        case 33: seed = 11; break;
        case 34: seed = 202; break;
        case 35: seed = 51; break;
        case 36: seed = 140; break;
        case 37: seed = 201; break;
        case 38: seed = 142; break;
        case 39: seed = 105; break;
        case 40: seed = 48; break;
        case 41: seed = 4; break;
        case 42: seed = 250; break;
        case 43: seed = 19; break;
        case 44: seed = 87; break;
        case 45: seed = 185; break;
        case 46: seed = 46; break;
        case 47: seed = 114; break;
        case 48: seed = 117; break;
        case 49: seed = 16; break;
        case 50: seed = 99; break;
        case 51: seed = 136; break;
        case 52: seed = 64; break;
        case 53: seed = 82; break;
        case 54: seed = 251; break;
        case 55: seed = 209; break;
        case 56: seed = 94; break;
        case 57: seed = 20; break;
        case 58: seed = 38; break;
        case 59: seed = 2; break;
        case 60: seed = 166; break;
        case 61: seed = 214; break;
        case 62: seed = 59; break;
        case 63: seed = 131; break;
        case 64: seed = 192; break;
        case 65: seed = 7; break;
        case 66: seed = 168; break;
        case 67: seed = 31; break;
        case 68: seed = 220; break;
        case 69: seed = 33; break;
        case 70: seed = 218; break;
        case 71: seed = 78; break;
        case 72: seed = 239; break;
        case 73: seed = 134; break;
        case 74: seed = 208; break;
        case 75: seed = 234; break;
        case 76: seed = 154; break;
        case 77: seed = 216; break;
        case 78: seed = 210; break;
        case 79: seed = 108; break;
        case 80: seed = 97; break;
        case 81: seed = 141; break;
        case 82: seed = 107; break;
        case 83: seed = 247; break;
        case 84: seed = 215; break;
        case 85: seed = 244; break;
        case 86: seed = 164; break;
        case 87: seed = 217; break;
        case 88: seed = 193; break;
        case 89: seed = 223; break;
        case 90: seed = 24; break;
        case 91: seed = 246; break;
        case 92: seed = 9; break;
        case 93: seed = 80; break;
        case 94: seed = 44; break;
        case 95: seed = 186; break;
        case 96: seed = 25; break;
        case 97: seed = 18; break;
        case 98: seed = 47; break;
        case 99: seed = 191; break;
        case 100: seed = 156; break;
        case 101: seed = 195; break;
        case 102: seed = 71; break;
        case 103: seed = 56; break;
        case 104: seed = 197; break;
        case 105: seed = 252; break;
        case 106: seed = 187; break;
        case 107: seed = 1; break;
        case 108: seed = 139; break;
        case 109: seed = 55; break;
        case 110: seed = 249; break;
        case 111: seed = 203; break;
        case 112: seed = 230; break;
        case 113: seed = 22; break;
        case 114: seed = 45; break;
        case 115: seed = 111; break;
        case 116: seed = 184; break;
        case 117: seed = 79; break;
        case 118: seed = 233; break;
        case 119: seed = 194; break;
        case 120: seed = 207; break;
        case 121: seed = 128; break;
        case 122: seed = 28; break;
        case 123: seed = 127; break;
        case 124: seed = 144; break;
        case 125: seed = 32; break;
        case 126: seed = 138; break;
        case 127: seed = 176; break;
        case 128: seed = 232; break;
        case 129: seed = 42; break;
        case 130: seed = 157; break;
        case 131: seed = 205; break;
        case 132: seed = 132; break;
        case 133: seed = 179; break;
        case 134: seed = 68; break;
        case 135: seed = 52; break;
        case 136: seed = 222; break;
        case 137: seed = 103; break;
        case 138: seed = 226; break;
        case 139: seed = 183; break;
        case 140: seed = 83; break;
        case 141: seed = 6; break;
        case 142: seed = 17; break;
        case 143: seed = 62; break;
        case 144: seed = 98; break;
        case 145: seed = 236; break;
        case 146: seed = 196; break;
        case 147: seed = 90; break;
        case 148: seed = 155; break;
        case 149: seed = 50; break;
        case 150: seed = 206; break;
        case 151: seed = 229; break;
        case 152: seed = 153; break;
        case 153: seed = 227; break;
        case 154: seed = 219; break;
        case 155: seed = 241; break;
        case 156: seed = 119; break;
        case 157: seed = 178; break;
        case 158: seed = 242; break;
        case 159: seed = 238; break;
        case 160: seed = 39; break;
        case 161: seed = 221; break;
        case 162: seed = 165; break;
        case 163: seed = 57; break;
        case 164: seed = 54; break;
        case 165: seed = 65; break;
        case 166: seed = 204; break;
        case 167: seed = 113; break;
        case 168: seed = 60; break;
        case 169: seed = 120; break;
        case 170: seed = 36; break;
        case 171: seed = 121; break;
        case 172: seed = 145; break;
        case 173: seed = 106; break;
        case 174: seed = 53; break;
        case 175: seed = 5; break;
        case 176: seed = 171; break;
        case 177: seed = 86; break;
        case 178: seed = 161; break;
        case 179: seed = 35; break;
        case 180: seed = 95; break;
        case 181: seed = 198; break;
        case 182: seed = 34; break;
        case 183: seed = 200; break;
        case 184: seed = 172; break;
        case 185: seed = 224; break;
        case 186: seed = 109; break;
        case 187: seed = 14; break;
        case 188: seed = 118; break;
        case 189: seed = 84; break;
        case 190: seed = 182; break;
        case 191: seed = 125; break;
        case 192: seed = 27; break;
        case 193: seed = 40; break;
        case 194: seed = 146; break;
        case 195: seed = 169; break;
        case 196: seed = 124; break;
        case 197: seed = 213; break;
        case 198: seed = 43; break;
        case 199: seed = 115; break;
        case 200: seed = 30; break;
        case 201: seed = 81; break;
        case 202: seed = 3; break;
        case 203: seed = 74; break;
        case 204: seed = 133; break;
        case 205: seed = 253; break;
        case 206: seed = 148; break;
        case 207: seed = 93; break;
        case 208: seed = 126; break;
        case 209: seed = 49; break;
        case 210: seed = 162; break;
        case 211: seed = 89; break;
        case 212: seed = 240; break;
        case 213: seed = 63; break;
        case 214: seed = 15; break;
        case 215: seed = 163; break;
        case 216: seed = 123; break;
        case 217: seed = 129; break;
        case 218: seed = 175; break;
        case 219: seed = 23; break;
        case 220: seed = 180; break;
        case 221: seed = 88; break;
        case 222: seed = 73; break;
        case 223: seed = 101; break;
        case 224: seed = 237; break;
        case 225: seed = 76; break;
        case 226: seed = 211; break;
        case 227: seed = 152; break;
        case 228: seed = 61; break;
        case 229: seed = 228; break;
        case 230: seed = 69; break;
        case 231: seed = 173; break;
        case 232: seed = 100; break;
        case 233: seed = 147; break;
        case 234: seed = 67; break;
        case 235: seed = 66; break;
        case 236: seed = 235; break;
        case 237: seed = 21; break;
        case 238: seed = 58; break;
        case 239: seed = 177; break;
        case 240: seed = 37; break;
        case 241: seed = 212; break;
        case 242: seed = 167; break;
        case 243: seed = 104; break;
        case 244: seed = 116; break;
        case 245: seed = 112; break;
        case 246: seed = 77; break;
        case 247: seed = 231; break;
        case 248: seed = 137; break;
        case 249: seed = 102; break;
        case 250: seed = 181; break;
        case 251: seed = 13; break;
        case 252: seed = 248; break;
        case 253: seed = 174; break;
        case 254: seed = 92; break;
        default: seed = 245; break;
      }
      int base = seed;
      int mixed;
      // mixed is second ^ key. Its low byte minus base, wrapped into 0–255, seeds the even
      // positions; bits 8–15 minus base seed the odd positions. Example: low byte 0x10 with base
      // 0x30 gives 16 - 48 = -32, plus 256 = 224.
      int evenKey = ((mixed = second ^ key) & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys, so each decoded char affects only later
      // chars of the same parity. Position 0, whose char chose the base, is decoded too.
      for (int i = 0; i < chars.length; i++) {
        int parity = i % 2;
        int position = i;
        char current = chars[position];
        if (parity == 0) {
          chars[position] = (char) (current ^ evenKey);
          // After each char the key is rotated right by 3 within 8 bits, then XORed with the
          // decoded char and masked to a byte. Example: key 0x09 rotates to 0x21 (0x01 from the
          // right shift, 0x20 from the three bits moved up), then takes the XOR with the char's
          // low byte.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[position] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Interned so that equal decoded strings share an instance; later calls for this slot return
      // it whatever their other arguments.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At call sites that do not declare it, T is inferred as RuntimeException, so the compiler
    // accepts the call anywhere, while the erased cast passes the original throwable through
    // untouched. The method never returns; its return type only lets callers write throw
    // sneakyThrow(x).
    throw (T) thrown;
  }
}
