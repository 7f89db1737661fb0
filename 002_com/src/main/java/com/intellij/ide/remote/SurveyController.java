/*
 * Drives a survey prompt. The constructor checks its collaborators, wires listeners between this
 * controller, a model and every candidate item, and records an initial result so later card events
 * can be compared with it. start() chooses between two future-producing calls based on an
 * experiment option, stored state and a card status, then attaches a completion handler that
 * records the outcome. The on* callbacks each find an item of one type in an instance list and
 * hand it to an instance method, while collectItems turns a list of items into tasks that call
 * back into a SurveyCallbacks. Nearly every step is a reflective call resolved through ArgPacker
 * from an id and a derived key, with InvocationTargetException unwrapped and every throwable
 * rethrown unchecked.
 */
package com.intellij.ide.remote;

import com.intellij.feedback.survey.SurveyResult;
import com.intellij.ide.remote.ClientFactory;
import com.intellij.ide.remote.Dispatcher;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.consent.RemoteServiceProxy;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.remote.consent.SurveyState;
import com.intellij.ide.remote.consent.SurveyStateHolder;
import com.intellij.ide.statistics.events.DialogHandler;
import com.intellij.ide.remote.prompt.CallStatus;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.platform.experiment.ab.impl.ABExperimentOption;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

/**
 * Implements SurveyCallbacks, so collectItems can build tasks whose actions land on start,
 * onDismiss, onSkip, onComplete and onShown of an instance of this class. Every public entry point
 * here wraps its body in try/catch(Throwable) and rethrows through sneakyThrow, so checked
 * exceptions from reflective calls reach callers undeclared.
 */
class SurveyController extends SurveyBase implements SurveyCallbacks {

  /**
   * Assigned once in the constructor, as a new empty ArrayList, after the dispatcher has been
   * built.
   */
  private final List<SurveyItem> items;
  /**
   * Assigned at the start of the constructor's try block, before any listener is registered or any
   * reflective call is made on this instance.
   */
  @NotNull private final SurveyConfig config;
  /**
   * Assigned right after config, so it is set before the constructor attaches any listener that
   * might run code on this instance.
   */
  @NotNull private final Executor executor;
  /**
   * Created by its field initializer, so the deque exists before the constructor body runs.
   */
  @NotNull private final Deque<SurveyItem> pending = new ArrayDeque<>();
  /**
   * Built from the derived proxy key together with the prompt, callback and session given to the
   * constructor.
   */
  @NotNull private final RemoteServiceProxy dispatcher;
  /**
   * Filled once by the static initializer with one entry per chunk of the packed data;
   * decodeString reads an entry by slot number.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings, with the same 31 slots; a null slot means that entry has not
   * been decoded yet, and decodeString fills it on first use.
   */
  private static final String[] decodedStrings;

  // Splits the packed string data into the encoded string table.
  static {
    // Holds 31 entries; count is the next free slot and grows by one per chunk, so the two blocks
    // together must yield at most 31 chunks or the store below throws
    // ArrayIndexOutOfBoundsException.
    String[] strings = new String[31];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    // partLength is the length of the first chunk only; each later chunk's length is the character
    // stored right after the previous chunk.
    int partLength = '\u001b';
    // Starts at -1 because the substring call pre-increments index, which puts the first chunk at
    // offset 0.
    int index = -1;
    int xorKey = 60;
    boolean secondBlock = false;
    while (true) {
      // ++index steps past the length character (or past the initial -1), and the chunk then spans
      // partLength characters; index is advanced by partLength only after the chunk is
      // transformed.
      char[] chars = data.substring(++index, index + partLength).toCharArray();
      int pos = 0;
      do {
        int mask;
        // The mask cycles through seven values by position within the chunk, so positions 0 and 7
        // share a mask, 1 and 8 the next, and so on.
        switch (pos % 7) {
          case 0: mask = 96; break;
          case 1: mask = 83; break;
          case 2: mask = 45; break;
          case 3: mask = 3; break;
          case 4: mask = 127; break;
          case 5: mask = 65; break;
          default: mask = 39; break;
        }
        // Each character is XORed with xorKey ^ mask; because XOR undoes itself, applying the same
        // formula twice returns the starting character.
        chars[pos] = (char) (chars[pos] ^ (xorKey ^ mask));
        pos++;
      } while (pos < chars.length);
      // Interned so that equal texts in the table share one String instance.
      strings[count++] = new String(chars).intern();
      // While more of the current block remains, the next chunk's length is read from the
      // character at the new index, and the next pass skips that character with ++index.
      if ((index += partLength) < dataLength) {
        partLength = data.charAt(index);
        continue;
      }
      // secondBlock records that the second block has been consumed; without this test the loop
      // would reload the second block and never end.
      if (secondBlock) {
        break;
      }
      // Switches to the second block with its own first-chunk length and XOR key; count is not
      // reset, so its chunks are stored after those of the first block.
      data = "";
      dataLength = data.length();
      partLength = '\r';
      index = -1;
      xorKey = 12;
      secondBlock = true;
    }
    encodedStrings = strings;
    // Allocated with the same length as the table so decodeString can use one slot number for both
    // arrays.
    decodedStrings = new String[31];
  }

  /**
   * The key arrives split in two: keyHigh supplies the top 16 bits and keyLow the low 48 bits.
   * Reference parameters are checked in order and formatError reports the first null one by its
   * position, 0 for factory through 7 for executor; keyHigh and keyLow are primitives and are not
   * checked. Construction then registers listeners in a fixed order, and the initial card result
   * is read before the final card listener is added.
   */
  SurveyController(@NotNull ClientFactory factory, @NotNull char keyHigh, @NotNull SessionState session,
                   @NotNull ConsentCallback callback, @NotNull long keyLow, @NotNull ConsentPrompt prompt,
                   @NotNull SurveyConfig config, @NotNull Model model, @NotNull List candidates,
                   @NotNull Executor executor) throws IllegalAccessException {
    // Rebuilds the 64-bit key: keyLow << 16 >>> 16 clears the top 16 bits of keyLow and the char
    // fills them. Example: keyHigh 0x0002 and keyLow 0xFFFF00000000000A give 0x000200000000000A.
    long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
    // Each per-call key is the base key XORed with a fixed constant, so changing the base key
    // changes every derived key together.
    long superKey = key ^ 0x1bca7cd738bbL;
    long candidatesKey = key ^ 0x465a29db4771L;
    long proxyKey = key ^ 0x28b322662d07L;
    long listenerSeed = key ^ 0x4455518ae722L;
    // A seed is split the inverse way from the key assembly above: the top 16 bits become a char
    // and the low 48 bits a long, and both are passed as separate arguments later. Example: seed
    // 0x00030000000000FF gives char 3 and key 0xFF.
    int listenerChar = (int) (listenerSeed >>> 48);
    long listenerKey = listenerSeed << 16 >>> 16;
    // Uses the same constant as the listener seed, so itemListenerChar and itemListenerKey equal
    // listenerChar and listenerKey.
    long itemListenerSeed = key ^ 0x4455518ae722L;
    int itemListenerChar = (int) (itemListenerSeed >>> 48);
    long itemListenerKey = itemListenerSeed << 16 >>> 16;
    long sessionKey = key ^ 0x6676204459f7L;
    long visibilitySeed = key ^ 0x7386724102b4L;
    int visibilityChar = (int) (visibilitySeed >>> 48);
    long visibilityKey = visibilitySeed << 16 >>> 16;
    long cardKey = key ^ 0x4c4b1b31ceebL;
    long resultKey = key ^ 0x4a5dca41c01bL;
    // Read once; every flag == null test in the constructor body uses this value, while the final
    // card listener reads its own value each time it runs.
    String flag = LazyValue.getKey();
    // formatError throws, so the first null argument stops construction before the superclass
    // constructor is reached.
    if (factory == null) {
      formatError(0);
    }
    if (session == null) {
      formatError(1);
    }
    if (callback == null) {
      formatError(2);
    }
    if (prompt == null) {
      formatError(3);
    }
    if (config == null) {
      formatError(4);
    }
    if (model == null) {
      formatError(5);
    }
    if (candidates == null) {
      formatError(6);
    }
    if (executor == null) {
      formatError(7);
    }
    // The superclass receives the derived superKey and a SurveyState read from a static field
    // resolved by id, rather than a value computed from the arguments.
    super(factory, session, callback, superKey, prompt,
        (SurveyState) ArgPacker.resolveField(-8664840943830678458L, key).get(null));
    // Any throwable raised from here on, including the targets unwrapped from
    // InvocationTargetException, is rethrown unchecked by sneakyThrow at the end of the
    // constructor.
    try {
      this.config = config;
      this.executor = executor;
      // candidates goes to a static call with its own derived key before any listener is attached,
      // so a rejected list stops construction before the dispatcher or any wiring exists.
      Object[] args = ArgPacker.packArgs(candidates, candidatesKey);
      Method method = ArgPacker.resolveMethod(-8664768436942173083L, key);
      try {
        // Every reflective call in this class has this shape: invoke, and on
        // InvocationTargetException rethrow its target so callers see the callee's own exception
        // rather than the reflection wrapper.
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Built only after the candidate call has returned, so a list that call rejects never gets a
      // dispatcher.
      dispatcher = new RemoteServiceProxy(proxyKey, prompt, callback, session);
      this.items = new ArrayList<>();
      // Registers on this instance a listener for the event kind named by a static field; each
      // event it receives is forwarded to model through a reflective call with a char/key pair
      // derived inside the lambda.
      args = ArgPacker.packArgs((char) listenerChar,
          ArgPacker.resolveField(-8664704501387959224L, key).get(null), listenerKey, (Consumer<SurveyEvent>) event -> {
            try {
              // Each lambda carries its own fixed base key and derives its argument key from it,
              // independent of the constructor's key.
              long lambdaKey = 111054365068492L;
              long argKey = lambdaKey ^ 0x648e41bf8bc7L;
              Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(1059434574652927291L, lambdaKey).get(null),
                  (char) (int) (argKey >>> 48), event, argKey << 16 >>> 16);
              Method callMethod = ArgPacker.resolveMethod(1055219622666853497L, lambdaKey);
              try {
                callMethod.invoke(model, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable thrown) {
              // Consumer.accept cannot declare checked exceptions, so sneakyThrow carries any
              // throwable out of the lambda unchanged.
              throw sneakyThrow(thrown);
            }
          });
      method = ArgPacker.resolveMethod(-8649183854680322627L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The reverse wiring: events of the same kind raised by model are forwarded back into this
      // instance, so the two stay in step in both directions.
      args = ArgPacker.packArgs((char) itemListenerChar,
          ArgPacker.resolveField(-8664704501387959224L, key).get(null), itemListenerKey, (Consumer<SurveyEvent>) event -> {
            try {
              long lambdaKey = 78486500856513L;
              long argKey = lambdaKey ^ 0x46ec8a4455caL;
              Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3405006902897167562L, lambdaKey).get(null),
                  (char) (int) (argKey >>> 48), event, argKey << 16 >>> 16);
              Method callMethod = ArgPacker.resolveMethod(-3390927226745199876L, lambdaKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          });
      method = ArgPacker.resolveMethod(-8658039580223534877L, key);
      try {
        method.invoke(model, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // An instance field of this receives model and then candidates, in that order, through two
      // different resolved methods; the field is read again before the second call.
      Object target = ArgPacker.resolveField(-8701160814496088392L, key).get(this);
      args = ArgPacker.packArgs(model);
      method = ArgPacker.resolveMethod(-8930601892232828437L, key);
      try {
        method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      target = ArgPacker.resolveField(-8701160814496088392L, key).get(this);
      args = ArgPacker.packArgs(candidates);
      method = ArgPacker.resolveMethod(-8910082970769225318L, key);
      try {
        method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Passes session, paired with sessionKey, to an instance method of this before any candidate
      // is visited.
      args = ArgPacker.packArgs(session, sessionKey);
      method = ArgPacker.resolveMethod(-8701186001708174736L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Obtains an Iterator from candidates reflectively and walks it with two resolved
      // no-argument calls: one yields the Boolean loop test, the other the next element, which is
      // cast to SurveyItem.
      args = ArgPacker.packArgs();
      method = ArgPacker.resolveMethod(-8869488960808267775L, key);
      Iterator iterator;
      try {
        iterator = (Iterator) method.invoke(candidates, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        args = ArgPacker.packArgs();
        method = ArgPacker.resolveMethod(-8869060311148175827L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) method.invoke(iterator, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Per candidate, the property addressed by visibilityChar and visibilityKey is first set
        // to false, then four listeners are attached to the item, each forwarding to this: card
        // events, Boolean changes, survey events and dialog handlers.
        if (hasNext) {
          args = ArgPacker.packArgs();
          method = ArgPacker.resolveMethod(-8869133697109543985L, key);
          Object next;
          try {
            next = method.invoke(iterator, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          SurveyItem item = (SurveyItem) next;
          // Set to false before the Boolean listener below is attached to the same static field,
          // so that initial value is in place before any change reaches this controller.
          args = ArgPacker.packArgs(ArgPacker.resolveField(-8664902427327308327L, key).get(null),
              (char) visibilityChar, Boolean.valueOf(false), visibilityKey);
          method = ArgPacker.resolveMethod(-8658183822381492982L, key);
          try {
            method.invoke(item, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs((char) itemListenerChar,
              ArgPacker.resolveField(-8660193457167894126L, key).get(null), itemListenerKey, (Consumer<CardEvent>) card -> {
                try {
                  long lambdaKey = 55662803079013L;
                  long argKey = lambdaKey ^ 0x332e9bde486eL;
                  Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3671965007391280312L, lambdaKey).get(null),
                      (char) (int) (argKey >>> 48), card, argKey << 16 >>> 16);
                  Method callMethod = ArgPacker.resolveMethod(-3650883945115091112L, lambdaKey);
                  try {
                    callMethod.invoke(this, callArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              });
          method = ArgPacker.resolveMethod(-8658039580223534877L, key);
          try {
            method.invoke(item, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs((char) itemListenerChar,
              ArgPacker.resolveField(-8664902427327308327L, key).get(null), itemListenerKey, (Consumer<Boolean>) visible -> {
                try {
                  long lambdaKey = 137451692397408L;
                  long argKey = lambdaKey ^ 0x7c8c6d08146bL;
                  Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7989638434514449658L, lambdaKey).get(null),
                      (char) (int) (argKey >>> 48), visible, argKey << 16 >>> 16);
                  Method callMethod = ArgPacker.resolveMethod(-7975809210666802339L, lambdaKey);
                  try {
                    callMethod.invoke(this, callArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              });
          method = ArgPacker.resolveMethod(-8658039580223534877L, key);
          try {
            method.invoke(item, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs((char) itemListenerChar,
              ArgPacker.resolveField(-8664704501387959224L, key).get(null), itemListenerKey, (Consumer<SurveyEvent>) event -> {
                try {
                  long lambdaKey = 78191922795862L;
                  long argKey = lambdaKey ^ 0x4693e38cd25dL;
                  Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(6280828491294782625L, lambdaKey).get(null),
                      (char) (int) (argKey >>> 48), event, argKey << 16 >>> 16);
                  Method callMethod = ArgPacker.resolveMethod(6297723157749851499L, lambdaKey);
                  try {
                    callMethod.invoke(this, callArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              });
          method = ArgPacker.resolveMethod(-8658039580223534877L, key);
          try {
            method.invoke(item, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs((char) itemListenerChar,
              ArgPacker.resolveField(-8657597591191679679L, key).get(null), itemListenerKey, (Consumer<DialogHandler>) dialog -> {
                try {
                  long lambdaKey = 14723865432842L;
                  long argKey = lambdaKey ^ 0xceab0805401L;
                  Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3355331596977742860L, lambdaKey).get(null),
                      (char) (int) (argKey >>> 48), dialog, argKey << 16 >>> 16);
                  Method callMethod = ArgPacker.resolveMethod(-3370298216063769801L, lambdaKey);
                  try {
                    callMethod.invoke(this, callArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              });
          method = ArgPacker.resolveMethod(-8658039580223534877L, key);
          try {
            method.invoke(item, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // With flag null the loop moves to the next candidate; otherwise a positive keyLow
          // leaves the loop without registering the holder listener, and a non-positive one falls
          // through to register it.
          if (flag == null) {
            continue;
          }
          if (keyLow > 0L) {
            break;
          }
        }
        // Reached once the iterator is exhausted, or by the fall-through above: registers a
        // listener that fills each holder with a state supplier, then passes the holder to model
        // and to every candidate in list order.
        args = ArgPacker.packArgs((char) listenerChar,
            ArgPacker.resolveField(-8657435700536009235L, key).get(null), listenerKey, (Consumer<SurveyStateHolder>) holder -> {
              try {
                long lambdaKey = 36448596237478L;
                long stateSeed = lambdaKey ^ 0x22a5279ebdbcL;
                int stateChar = (int) (stateSeed >>> 48);
                long stateKey = stateSeed << 16 >>> 16;
                long modelSeed = lambdaKey ^ 0x20a8c3e51badL;
                int modelChar = (int) (modelSeed >>> 48);
                long modelKey = modelSeed << 16 >>> 16;
                Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7052526793058108500L, lambdaKey).get(null),
                    (char) stateChar, stateKey, (Supplier<SurveyState>) () -> {
                      try {
                        return (SurveyState) ArgPacker.resolveField(2141817688236154431L, 137232715685830L).get(null);
                      } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                      }
                    });
                Method callMethod = ArgPacker.resolveMethod(-7007490219921064151L, lambdaKey);
                try {
                  callMethod.invoke(holder, callArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                callArgs = ArgPacker.packArgs(ArgPacker.resolveField(-7006528756867136268L, lambdaKey).get(null),
                    (char) modelChar, holder, modelKey);
                callMethod = ArgPacker.resolveMethod(-7003483892668773357L, lambdaKey);
                try {
                  callMethod.invoke(model, callArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // forEach visits candidates in list order, so each step receives the holder after
                // model has.
                candidates.forEach((Consumer<SurveyItem>) step -> {
                  try {
                    long stepKey = 92599881848324L;
                    long stepArgKey = stepKey ^ 0x55b68d54d10fL;
                    Object[] stepArgs = ArgPacker.packArgs(ArgPacker.resolveField(6080345659545865814L, stepKey).get(null),
                        (char) (int) (stepArgKey >>> 48), holder, stepArgKey << 16 >>> 16);
                    Method stepMethod = ArgPacker.resolveMethod(6083472076587337393L, stepKey);
                    try {
                      stepMethod.invoke(step, stepArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                  } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                  }
                });
              } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
              }
            });
        method = ArgPacker.resolveMethod(-8649183854680322627L, key);
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Leaves after the single registration; the while only serves to drive the iteration.
        break;
      }
      // Reads the current card from this before the card listener is added, so initialResult
      // reflects state at construction time.
      args = ArgPacker.packArgs(ArgPacker.resolveField(-8660193457167894126L, key).get(null), cardKey);
      method = ArgPacker.resolveMethod(-8651313003000167841L, key);
      Object initialValue;
      try {
        initialValue = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      CardEvent initialCard = (CardEvent) initialValue;
      // With flag null a non-null card is replaced by the value it yields for resultKey; a null
      // card stays null, which makes initialResult null.
      if (flag == null && initialCard != null) {
        args = ArgPacker.packArgs(resultKey);
        method = ArgPacker.resolveMethod(-8660241359684794343L, key);
        try {
          initialValue = method.invoke(initialCard, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      SurveyResult initialResult = (SurveyResult) initialValue;
      // Reacts to every later card event by comparing its result with initialResult and, when they
      // differ, marking a change property on this.
      args = ArgPacker.packArgs((char) listenerChar,
          ArgPacker.resolveField(-8660193457167894126L, key).get(null), listenerKey, (Consumer<CardEvent>) card -> {
            try {
              long lambdaKey = 34214830437030L;
              long currentKey = lambdaKey ^ 0x215db1e439f2L;
              long dismissedKey = lambdaKey ^ 0x3a854f3875b8L;
              long valueKey = lambdaKey ^ 0x274b60943702L;
              long changedSeed = lambdaKey ^ 0x1e90d894f5adL;
              int changedChar = (int) (changedSeed >>> 48);
              long changedKey = changedSeed << 16 >>> 16;
              // Read on every event, not captured from the constructor, so each event follows the
              // value current when it arrives.
              String lambdaFlag = LazyValue.getKey();
              Object[] callArgs = ArgPacker.packArgs(ArgPacker.resolveField(8080635004578262864L, lambdaKey).get(null),
                  currentKey);
              // Reads which item is current at the moment of the event; the relevance test below
              // depends on it.
              Method callMethod = ArgPacker.resolveMethod(8136088901008815430L, lambdaKey);
              Object currentValue;
              try {
                currentValue = callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              SurveyItem current = (SurveyItem) currentValue;
              Object cardValue = card;
              // With lambdaFlag null, result is null for a missing or dismissed card and otherwise
              // the value the card yields.
              if (lambdaFlag == null) {
                if (card == null) {
                  cardValue = null;
                } else {
                  callArgs = ArgPacker.packArgs(dismissedKey);
                  callMethod = ArgPacker.resolveMethod(8131113391105322342L, lambdaKey);
                  boolean dismissed;
                  try {
                    dismissed = (Boolean) callMethod.invoke(card, callArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (dismissed) {
                    cardValue = null;
                  } else {
                    callArgs = ArgPacker.packArgs(valueKey);
                    callMethod = ArgPacker.resolveMethod(8127248316527443712L, lambdaKey);
                    try {
                      cardValue = callMethod.invoke(card, callArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                  }
                }
              }
              SurveyResult result = (SurveyResult) cardValue;
              // Only events seen while the current item is a PromptItem, or, with lambdaFlag null,
              // a Model, are acted on; others return without side effects.
              boolean relevant = current instanceof PromptItem;
              if (lambdaFlag == null && !relevant) {
                relevant = current instanceof Model;
              }
              if (!relevant) {
                return;
              }
              // A null result is ignored rather than treated as a change from initialResult.
              if (lambdaFlag == null && result == null) {
                return;
              }
              // Compares by reference, not equals: a new but equal SurveyResult instance still
              // marks a change. Example: with initialResult R0, an event yielding R0 does nothing,
              // while one yielding any other instance sets the change property to true.
              if (result != initialResult) {
                callArgs = ArgPacker.packArgs(ArgPacker.resolveField(8131662750006487744L, lambdaKey).get(null),
                    (char) changedChar, Boolean.valueOf(true), changedKey);
                callMethod = ArgPacker.resolveMethod(8112770577572709019L, lambdaKey);
                try {
                  callMethod.invoke(this, callArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
            } catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          });
      method = ArgPacker.resolveMethod(-8649183854680322627L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // When ClientFactory.getInstance() returns null, the flag read at the start is stored back,
      // with an empty string substituted for null.
      if (keyHigh >= '\0' && com.intellij.ide.client.ClientFactory.getInstance() == null) {
        LazyValue.setKey(flag == null ? "" : flag);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * With flag null and a positive key, the list is rejected with IllegalArgumentException when a
   * first Boolean check on it returns true, then it must hold at least one ChoiceItem and at least
   * one PromptItem, or IllegalStateException follows. With flag null and a non-positive key, the
   * first check's result stands in for the ChoiceItem search. With flag non-null only the first
   * check's result is tested, by the last throw.
   */
  private static void checkCandidates(List list, long key) {
    try {
      String flag = LazyValue.getKey();
      Object[] args = ArgPacker.packArgs();
      Method method = ArgPacker.resolveMethod(-4372282877171129762L, key);
      boolean result;
      try {
        result = (Boolean) method.invoke(list, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The IllegalArgumentException applies only with a positive key and flag null; otherwise
      // result keeps the first check's value.
      if (key > 0L && flag == null) {
        if (result) {
          throw new IllegalArgumentException(decodeString(1042399710 - (char) -16416,
              -1042399710 - -(char) -30936, (int) key));
        }
        // ContainerUtil.exists stops at the first match; an empty list yields false and so leads
        // to the IllegalStateException below.
        result = ContainerUtil.exists(list, item -> isChoiceCandidate((SurveyItem) item));
      }
      if (flag == null) {
        if (!result) {
          throw new IllegalStateException(decodeString(1042399710 - (char) -16417, 1042399710 - (char) -19551,
              (int) key));
        }
        // The PromptItem search replaces result only with flag null; with flag non-null the final
        // test still sees the first check's value.
        result = ContainerUtil.exists(list, item -> isPromptCandidate((SurveyItem) item));
      }
      if (!result) {
        throw new IllegalStateException(decodeString(1042399710 - (char) -16414, 1042399710 - 19894, (int) key));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sets three properties of this in order through the same resolved method: the first to false,
   * the second to session, the third to the first Model in an instance list. Each call passes a
   * static field, the derived char and key, and the value.
   */
  private void enqueueEntry(SessionState session, long key) {
    try {
      // The seed splits into the char and long that accompany every value passed below.
      long propertySeed = key ^ 0x15f052055b43L;
      int propertyChar = (int) (propertySeed >>> 48);
      long propertyKey = propertySeed << 16 >>> 16;
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(-2434350283888262098L, key).get(null),
          (char) propertyChar, Boolean.valueOf(false), propertyKey);
      Method method = ArgPacker.resolveMethod(-2416090232963732363L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(ArgPacker.resolveField(-2435899918611902324L, key).get(null),
          (char) propertyChar, session, propertyKey);
      method = ArgPacker.resolveMethod(-2416090232963732363L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // ContainerUtil.find returns null when the list holds no Model, and that null is stored as
      // the third property without a check.
      args = ArgPacker.packArgs(ArgPacker.resolveField(-2393058635003936322L, key).get(null), (char) propertyChar,
          (SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(-2393625676177660081L, key).get(this),
              item -> isModel((SurveyItem) item)), propertyKey);
      method = ArgPacker.resolveMethod(-2416090232963732363L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Makes item the current one while keeping the previous: the current item is read, pushed onto a
   * deque held by this instance, and then replaced by item. With a positive key and null mode, a
   * Boolean test on the deque first decides whether a Runnable calling back into this is
   * registered. A null item first causes a static call with the value 8, the same numbering
   * formatError uses for its messages.
   */
  private void handleItem(@NotNull long key, @NotNull SurveyItem item) {
    try {
      long propertySeed = key ^ 0x7fb35cb4a01bL;
      int propertyChar = (int) (propertySeed >>> 48);
      long propertyKey = propertySeed << 16 >>> 16;
      long currentKey = key ^ 0x407e35c46c44L;
      String mode = LazyValue.getKey();
      Object[] args;
      Method method;
      // The null check runs before the deque is touched, so a null item is reported before any
      // state changes.
      if (item == null) {
        args = ArgPacker.packArgs(8);
        method = ArgPacker.resolveMethod(2706820052884462411L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // pendingValue first holds the deque and is reused for the Boolean test result, which is why
      // the deque is read again afterwards.
      Object pendingValue = (Deque) ArgPacker.resolveField(2708189258460945087L, key).get(this);
      // The block runs when key is non-positive or mode is null, and the Boolean test on the deque
      // is made only for a positive key.
      if (key <= 0L || mode == null) {
        if (key > 0L) {
          args = ArgPacker.packArgs();
          method = ArgPacker.resolveMethod(2708135679144836467L, key);
          try {
            pendingValue = method.invoke(pendingValue, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // The Runnable is registered only when the deque test returns true; it calls back into
        // this with a key derived inside the lambda.
        if ((Boolean) pendingValue) {
          args = ArgPacker.packArgs(ArgPacker.resolveField(2708296293847609228L, key).get(null),
              (char) propertyChar, (Runnable) () -> {
                try {
                  long lambdaKey = 2539693950996L;
                  Object[] callArgs = ArgPacker.packArgs(lambdaKey ^ 0x6eea1201fe9bL);
                  Method callMethod = ArgPacker.resolveMethod(5373554953912267095L, lambdaKey);
                  try {
                    callMethod.invoke(this, callArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                } catch (Throwable thrown) {
                  throw sneakyThrow(thrown);
                }
              }, propertyKey);
          method = ArgPacker.resolveMethod(2675200820224857901L, key);
          try {
            method.invoke(this, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // Read again because pendingValue was overwritten by the Boolean result and the push below
        // needs the deque itself.
        pendingValue = (Deque) ArgPacker.resolveField(2708189258460945087L, key).get(this);
      }
      // The previous current item must be read before it is replaced below, otherwise the deque
      // would receive item instead of its predecessor.
      args = ArgPacker.packArgs(ArgPacker.resolveField(2707313851989834470L, key).get(null), currentKey);
      method = ArgPacker.resolveMethod(2692959733698044144L, key);
      Object current;
      try {
        current = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Pushes the previous current item, possibly null, onto the deque, keeping a trail of
      // earlier items.
      args = ArgPacker.packArgs((SurveyItem) current);
      method = ArgPacker.resolveMethod(2708248405743593424L, key);
      try {
        method.invoke(pendingValue, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Only now does item become current, after its predecessor is safely on the deque.
      args = ArgPacker.packArgs(ArgPacker.resolveField(2707313851989834470L, key).get(null),
          (char) propertyChar, item, propertyKey);
      method = ArgPacker.resolveMethod(2675200820224857901L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Takes the next item from the instance deque and makes it current. Then, with flag null and a
   * non-negative key, a second Boolean test on the deque decides whether another property is
   * cleared to null. With flag non-null the clearing happens without that test, and a negative key
   * returns right after the item is set.
   */
  private void notifyListeners(long key) {
    try {
      long propertySeed = key ^ 0x6d2bd9cb3184L;
      int propertyChar = (int) (propertySeed >>> 48);
      long propertyKey = propertySeed << 16 >>> 16;
      String flag = LazyValue.getKey();
      // The property is resolved once and used only for the first assignment below; the clearing
      // step resolves its own field.
      Object property = ArgPacker.resolveField(-5472615707971245191L, key).get(null);
      Object queue = ArgPacker.resolveField(-5473429009752110304L, key).get(this);
      Object[] args = ArgPacker.packArgs();
      Method method = ArgPacker.resolveMethod(-5473707622373411852L, key);
      Object next;
      try {
        // The no-argument call on the deque supplies the next item, which is cast to SurveyItem
        // before being stored.
        next = method.invoke(queue, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(property, (char) propertyChar, (SurveyItem) next, propertyKey);
      method = ArgPacker.resolveMethod(-5422568832828340558L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A negative key ends here, leaving the second property untouched.
      if (key < 0L) {
        return;
      }
      if (flag == null) {
        // The deque is read from its field again before the second test rather than reusing the
        // earlier reference.
        Object queueAgain = ArgPacker.resolveField(-5473429009752110304L, key).get(this);
        args = ArgPacker.packArgs();
        method = ArgPacker.resolveMethod(-5473516673908429588L, key);
        boolean done;
        try {
          done = (Boolean) method.invoke(queueAgain, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // When the test returns false the second property keeps its value; only a true result goes
        // on to clear it.
        if (!done) {
          return;
        }
      }
      args = ArgPacker.packArgs(ArgPacker.resolveField(-5473316408094573037L, key).get(null),
          (char) propertyChar, null, propertyKey);
      method = ArgPacker.resolveMethod(-5422568832828340558L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Produces the stage a survey task waits on. With flag null and the SHOW_TRIAL_SURVEY option
   * enabled, a stored state equal to a static state short-circuits to a future from a static call.
   * Otherwise a card status decides between two calls on an instance field, and a handler is
   * attached that records either the result or the error.
   */
  @Override
  public CompletionStage<Void> start() {
    try {
      long key = 118261397127692L;
      long stateKey = key ^ 0xfdf42cdd5a2L;
      long propertySeed = key ^ 0x6a007ad58507L;
      int propertyChar = (int) (propertySeed >>> 48);
      long propertyKey = propertySeed << 16 >>> 16;
      long cardKey = key ^ 0x55cd13a54958L;
      long statusKey = key ^ 0x53dbc2d547a8L;
      long delaySeed = key ^ 0x3a9e95b279a5L;
      int delayChar = (int) (delaySeed >>> 48);
      long delayKey = delaySeed << 16 >>> 16;
      long loadKey = key ^ 0x7a641b88bcf8L;
      String flag = LazyValue.getKey();
      Object[] args;
      Method method;
      // status starts as the experiment option and is replaced by the card's status only when flag
      // is null.
      Object status = ABExperimentOption.SHOW_TRIAL_SURVEY;
      if (flag == null) {
        if (((ABExperimentOption) status).isEnabled()) {
          args = ArgPacker.packArgs(stateKey);
          method = ArgPacker.resolveMethod(39985082011892878L, key);
          Object state;
          try {
            state = (SurveyState) method.invoke(this, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // When the stored state equals a static state, the first SubItem becomes a property
          // value and the method returns early with the future from a static call given null,
          // skipping the card lookup and the completion handler.
          if (state == (SurveyState) ArgPacker.resolveField(32462633783444469L, key).get(null)) {
            // ContainerUtil.find returns null when no SubItem is present, and that null is stored
            // without a check.
            SubItem subItem = (SubItem) ContainerUtil.find((List) ArgPacker.resolveField(39509649220565259L, key)
                .get(this), item -> isSubItem((SurveyItem) item));
            args = ArgPacker.packArgs(ArgPacker.resolveField(40068581470773242L, key).get(null),
                (char) propertyChar, subItem, propertyKey);
            method = ArgPacker.resolveMethod(16938302073942577L, key);
            try {
              method.invoke(this, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            args = ArgPacker.packArgs(null);
            method = ArgPacker.resolveMethod(8989959557121339L, key);
            try {
              return (CompletableFuture) method.invoke(null, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        }
        // Reads the current card from this and asks it for its status with statusKey.
        args = ArgPacker.packArgs(ArgPacker.resolveField(31967985792210432L, key).get(null), cardKey);
        method = ArgPacker.resolveMethod(18934891737613804L, key);
        Object cardValue;
        try {
          cardValue = method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        CardEvent card = (CardEvent) cardValue;
        args = ArgPacker.packArgs(statusKey);
        method = ArgPacker.resolveMethod(28074758344216490L, key);
        try {
          status = method.invoke(card, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // A reference comparison with a static CallStatus; statusMatched is effectively final, so
      // the handler lambda below can read it.
      boolean statusMatched = status == (CallStatus) ArgPacker.resolveField(20476048099296032L, key).get(null);
      if (flag == null) {
        // With flag null a property is set from a static no-argument call before either future is
        // produced.
        Object property = ArgPacker.resolveField(28101770157555233L, key).get(null);
        args = ArgPacker.packArgs();
        method = ArgPacker.resolveMethod(32680216168480485L, key);
        Object value;
        try {
          value = method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        args = ArgPacker.packArgs(property, (char) propertyChar, value, propertyKey);
        method = ArgPacker.resolveMethod(16938302073942577L, key);
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      CompletableFuture future;
      // statusMatched chooses between two calls on the same instance field: one given a delay
      // value from a static call together with the delay char and key, the other given loadKey.
      if (flag == null && statusMatched) {
        Object source = ArgPacker.resolveField(40240441200757870L, key).get(this);
        args = ArgPacker.packArgs();
        method = ArgPacker.resolveMethod(265448917758751791L, key);
        Object delay;
        try {
          delay = method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        args = ArgPacker.packArgs((char) delayChar, delayKey, delay);
        method = ArgPacker.resolveMethod(40141602692293211L, key);
        try {
          future = (CompletableFuture) method.invoke(source, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        Object source = ArgPacker.resolveField(40240441200757870L, key).get(this);
        args = ArgPacker.packArgs(loadKey);
        method = ArgPacker.resolveMethod(40325802069585397L, key);
        try {
          future = (CompletableFuture) method.invoke(source, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The handler takes the survey result and a throwable. With lambdaMode null and no error it
      // shows a dialog chosen by statusMatched, stores the converted result and clears the error
      // property. Otherwise it stores the converted error, first setting the result property from
      // a converted null when lambdaMode is null.
      args = ArgPacker.packArgs((BiFunction<SurveyResult, Throwable, Void>) (result, error) -> {
        try {
          long lambdaKey = 111612545746453L;
          long dialogKey = lambdaKey ^ 0x3ca7f637d981L;
          long resultSeed = lambdaKey ^ 0x640c4860c11eL;
          int resultChar = (int) (resultSeed >>> 48);
          long resultKey = resultSeed << 16 >>> 16;
          long clearKey = lambdaKey ^ 0x4f4ec89f23b7L;
          long errorKey = lambdaKey ^ 0x2b69eefaf303L;
          String lambdaMode = LazyValue.getKey();
          Object[] callArgs;
          Method callMethod;
          if (lambdaMode == null) {
            if (error == null) {
              DialogHandler dialog;
              // statusMatched, captured from start, selects which static DialogHandler is shown.
              if (statusMatched) {
                dialog = (DialogHandler) ArgPacker.resolveField(4929579537202566161L, lambdaKey).get(null);
              } else {
                dialog = (DialogHandler) ArgPacker.resolveField(4940912179663596045L, lambdaKey).get(null);
              }
              callArgs = ArgPacker.packArgs(dialog, dialogKey);
              callMethod = ArgPacker.resolveMethod(4931229239590168521L, lambdaKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // The result is converted by a static call before being stored, with the same
              // char/key pair used for every property write in this handler.
              Object resultProperty = ArgPacker.resolveField(4934494270200068664L, lambdaKey).get(null);
              callArgs = ArgPacker.packArgs(result);
              callMethod = ArgPacker.resolveMethod(4928495778412227195L, lambdaKey);
              Object converted;
              try {
                converted = callMethod.invoke(null, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              callArgs = ArgPacker.packArgs(resultProperty, (char) resultChar, converted, resultKey);
              callMethod = ArgPacker.resolveMethod(4910369760669234728L, lambdaKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // Clears the error property with null, so a success after an earlier failure does
              // not leave a stale error.
              callArgs = ArgPacker.packArgs(ArgPacker.resolveField(4927973535199473218L, lambdaKey).get(null),
                  null, clearKey);
              callMethod = ArgPacker.resolveMethod(4931362812096935667L, lambdaKey);
              try {
                callMethod.invoke(this, callArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // Returns null because the handler's result type is Void.
              return null;
            }
            // Error path with lambdaMode null: the result property is set from the converted null,
            // then execution falls through to record the error.
            Object resultProperty = ArgPacker.resolveField(4934494270200068664L, lambdaKey).get(null);
            callArgs = ArgPacker.packArgs(null);
            callMethod = ArgPacker.resolveMethod(4928495778412227195L, lambdaKey);
            Object converted;
            try {
              converted = callMethod.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            callArgs = ArgPacker.packArgs(resultProperty, (char) resultChar, converted, resultKey);
            callMethod = ArgPacker.resolveMethod(4910369760669234728L, lambdaKey);
            try {
              callMethod.invoke(this, callArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // Reached for any error with lambdaMode null and for every outcome when lambdaMode is
          // non-null, since the success branch exists only under lambdaMode null; error, possibly
          // null, is converted and stored.
          Object errorProperty = ArgPacker.resolveField(4927973535199473218L, lambdaKey).get(null);
          callArgs = ArgPacker.packArgs(error, errorKey);
          callMethod = ArgPacker.resolveMethod(4931385240644809726L, lambdaKey);
          Object converted;
          try {
            converted = callMethod.invoke(null, callArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          callArgs = ArgPacker.packArgs(errorProperty, (char) resultChar, converted, resultKey);
          callMethod = ArgPacker.resolveMethod(4910369760669234728L, lambdaKey);
          try {
            callMethod.invoke(this, callArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return null;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, ArgPacker.resolveField(40303577153265891L, key).get(this));
      method = ArgPacker.resolveMethod(32729829942227115L, key);
      try {
        // The method returns the stage produced by this attachment call, cast to
        // CompletableFuture, not the future it was attached to.
        return (CompletableFuture) method.invoke(future, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Finds the first ChoiceItem in an instance list and passes it with a message from decodeString
   * to a static call whose return value replaces it. That value is handed, with itemKey, to an
   * instance method. With no ChoiceItem in the list, find yields null and the static call receives
   * null.
   */
  @Override
  public void onDismiss() {
    try {
      long key = 66798295089508L;
      long itemKey = key ^ 0x42fd7656a674L;
      Object[] args = ArgPacker.packArgs((SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(-8943011280444556701L,
          key).get(this), item -> isChoiceItem((SurveyItem) item)),
          decodeString(1331277990 - 28239, 1331277990 - (char) -27512, (int) key));
      Method method = ArgPacker.resolveMethod(-8944082454135237180L, key);
      Object found;
      try {
        found = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(itemKey, (SurveyItem) found);
      method = ArgPacker.resolveMethod(-8944028645642565721L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same flow as onDismiss, but looks for the first SurveyText in the list and uses its own fixed
   * key and message.
   */
  @Override
  public void onSkip() {
    try {
      long key = 30082876593515L;
      long itemKey = key ^ 0x6561f1dc727bL;
      Object[] args = ArgPacker.packArgs((SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(6335206795379781228L,
          key).get(this), item -> isSurveyText((SurveyItem) item)),
          decodeString(-925616340 + -(char) -24371, -925616340 - 32168, (int) key));
      Method method = ArgPacker.resolveMethod(6336313960366457291L, key);
      Object found;
      try {
        found = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(itemKey, (SurveyItem) found);
      method = ArgPacker.resolveMethod(6336365428218287016L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same flow as onDismiss, but looks for the first ConsentSettings and uses its own fixed key and
   * message.
   */
  @Override
  public void onComplete() {
    try {
      long key = 12565389934975L;
      long itemKey = key ^ 0x75505d6aa66fL;
      Object[] args = ArgPacker.packArgs((SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(-8935355848743028104L,
          key).get(this), item -> isConsentSettings((SurveyItem) item)),
          decodeString(1684380570 - 22864, 1684380570 - (char) -28105, (int) key));
      Method method = ArgPacker.resolveMethod(-8936536080282610209L, key);
      Object found;
      try {
        found = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(itemKey, (SurveyItem) found);
      method = ArgPacker.resolveMethod(-8936449011289520196L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same flow as onDismiss, but looks for the first ProgressItem, and the base key comes from the
   * caller rather than a constant, so itemKey and the message slot depend on it.
   */
  @Override
  public void onProgress(long key) {
    try {
      long itemKey = key ^ 0x5c3b47945262L;
      Object[] args = ArgPacker.packArgs((SurveyItem) ContainerUtil.find((List) ArgPacker.resolveField(8642993009224879733L,
          key).get(this), item -> isProgressItem((SurveyItem) item)),
          decodeString(2124120420 + 13536, -2124120420 - 25229, (int) key));
      Method method = ArgPacker.resolveMethod(8644134620385108434L, key);
      Object found;
      try {
        found = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(itemKey, (SurveyItem) found);
      method = ArgPacker.resolveMethod(8644223612704551857L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds label text from the session and hands it to a target field: a label object is read from
   * one instance field, the session from a property of this, and the text the label produces for
   * that session with false is passed to a method of another instance field.
   */
  @Override
  public void onShown() {
    try {
      long key = 118485102167810L;
      long labelKey = key ^ 0x5d14c4b2ac61L;
      long sessionKey = key ^ 0x558105594c56L;
      long textKey = key ^ 0x23bd13bb8173L;
      // target and source are read before any call, so both reflect the fields as they were on
      // entry.
      Object target = ArgPacker.resolveField(396811221686584627L, key).get(this);
      Object source = ArgPacker.resolveField(392684246906708103L, key).get(this);
      Object[] args = ArgPacker.packArgs(labelKey);
      Method method = ArgPacker.resolveMethod(470143098266952604L, key);
      Object label;
      try {
        label = method.invoke(source, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(ArgPacker.resolveField(395065875911199686L, key).get(null), sessionKey);
      method = ArgPacker.resolveMethod(382037835187585250L, key);
      Object session;
      try {
        session = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs((SessionState) session, textKey, false);
      method = ArgPacker.resolveMethod(496397464951435211L, key);
      Object text;
      try {
        text = method.invoke(label, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(text);
      method = ArgPacker.resolveMethod(396749616901753605L, key);
      try {
        method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Shows the first PromptItem through an instance method, then may ask the item to retry. A
   * non-positive key stops after showing. With flag null the retry runs only when the item's card
   * reports the expected static CallStatus; with flag non-null it runs unconditionally.
   */
  @Override
  public void onRetry(long key) {
    try {
      long showKey = key ^ 0x3cbdf0da93a6L;
      long cardKey = key ^ 0x7cc3c51effe2L;
      long statusKey = key ^ 0x7ad5146ef112L;
      long retryKey = key ^ 0x147f355ee559L;
      String flag = LazyValue.getKey();
      Object[] args = ArgPacker.packArgs((PromptItem) ContainerUtil.find((List) ArgPacker.resolveField(-5316933805309276239L,
          key).get(this), item -> isPromptItem((SurveyItem) item)),
          decodeString(-908708310 + -(char) -16727, -908708310 + -(char) -5218, (int) key));
      Method method = ArgPacker.resolveMethod(-5318115479901233130L, key);
      Object found;
      try {
        found = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      PromptItem promptItem = (PromptItem) found;
      // Shows the item before any status check, so even a stopped retry leaves the item shown.
      args = ArgPacker.packArgs(showKey, promptItem);
      method = ArgPacker.resolveMethod(-5318167228703395211L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (key <= 0L) {
        return;
      }
      if (flag == null) {
        args = ArgPacker.packArgs(ArgPacker.resolveField(-5274916137909362502L, key).get(null), cardKey);
        method = ArgPacker.resolveMethod(-5272892026785811978L, key);
        Object cardValue;
        try {
          cardValue = method.invoke(promptItem, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        CardEvent card = (CardEvent) cardValue;
        args = ArgPacker.packArgs(statusKey);
        method = ArgPacker.resolveMethod(-5271018238376363760L, key);
        Object status;
        try {
          status = method.invoke(card, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // A reference comparison; any other status, including a null one, returns without
        // retrying.
        if (status != (CallStatus) ArgPacker.resolveField(-5263978070609005158L, key).get(null)) {
          return;
        }
      }
      args = ArgPacker.packArgs(retryKey);
      method = ArgPacker.resolveMethod(-5317938579152574723L, key);
      try {
        method.invoke(promptItem, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same flow as onShown, but the key is assembled from the char and long as in the constructor,
   * the label source is cast to Dispatcher, and the produced text is cast to String before being
   * passed to the target field.
   */
  @Override
  public void setLabel(char keyHigh, long keyLow) {
    try {
      // The top 16 bits come from keyHigh and the low 48 from keyLow, so two callers with equal
      // halves derive identical keys.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long providerKey = key ^ 0xcd3a86888eaL;
      long sessionKey = key ^ 0x446698368ddL;
      long textKey = key ^ 0x305910a94b2aL;
      Object source = ArgPacker.resolveField(2447787738135397388L, key).get(this);
      Object[] args = ArgPacker.packArgs(providerKey);
      Method method = ArgPacker.resolveMethod(2453645337610913559L, key);
      Dispatcher cookie;
      try {
        cookie = (Dispatcher) method.invoke(source, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(ArgPacker.resolveField(2445700429783953229L, key).get(null), sessionKey);
      method = ArgPacker.resolveMethod(2433655345357759593L, key);
      Object session;
      try {
        session = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs((SessionState) session, textKey, false);
      method = ArgPacker.resolveMethod(2454458528331408291L, key);
      String text;
      try {
        text = (String) method.invoke(cookie, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object target = ArgPacker.resolveField(2380874177878860216L, key).get(this);
      args = ArgPacker.packArgs(text);
      method = ArgPacker.resolveMethod(2380953310328369038L, key);
      try {
        method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Turns items into tasks in list order: a SubItem adds a task that runs callbacks.start(), a
   * ChoiceItem (with a positive key) one that runs onDismiss, a SurveyText onSkip and a
   * ConsentSettings onComplete. When no ConsentSettings task was added, a final task running
   * onShown is appended. Before each task is created, callbacks is passed to a static call.
   */
  static List collectItems(@NotNull SurveyCallbacks callbacks, long key, List list) {
    try {
      long messageKey = key ^ 0x3932b64a6213L;
      long labelSeed = key ^ 0x43252a94e0e2L;
      int labelChar = (int) (labelSeed >>> 48);
      long labelKey = labelSeed << 16 >>> 16;
      long actionKey = key ^ 0x749697c5b844L;
      String mode = LazyValue.getKey();
      Object[] args;
      Method method;
      // A null callbacks causes a static call with the value 9, the same numbering formatError
      // uses for its messages, before the list is touched.
      if (callbacks == null) {
        args = ArgPacker.packArgs(9);
        method = ArgPacker.resolveMethod(-7559991295794107954L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // completeAdded records whether a ConsentSettings task was added; it decides the final
      // onShown task.
      ArrayList tasks = new ArrayList<>();
      boolean completeAdded = false;
      args = ArgPacker.packArgs();
      method = ArgPacker.resolveMethod(-7727262738945982421L, key);
      Iterator iterator;
      try {
        iterator = (Iterator) method.invoke(list, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      boolean matched;
      while (true) {
        args = ArgPacker.packArgs();
        method = ArgPacker.resolveMethod(-7727960280696992249L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) method.invoke(iterator, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // At the end of the list a non-positive key returns the tasks gathered so far; a positive
        // key carries completeAdded into matched for the final decision.
        if (!hasNext) {
          if (key <= 0L) {
            return tasks;
          }
          matched = completeAdded;
          break;
        }
        args = ArgPacker.packArgs();
        method = ArgPacker.resolveMethod(-7728035852796582939L, key);
        Object next;
        try {
          next = method.invoke(iterator, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        SurveyItem item = (SurveyItem) next;
        // matched is reused for each type test; the last value it holds when the loop ends decides
        // the return below.
        matched = item instanceof SubItem;
        // A negative key or a non-null mode leaves after the first item, with matched holding
        // whether it was a SubItem; no task has been added at that point.
        if (key < 0L || mode != null) {
          break;
        }
        // A SubItem gets a title and a description, each from a static message call with
        // messageKey, and a task whose Supplier calls callbacks.start() only when the task runs.
        if (matched) {
          args = ArgPacker.packArgs(messageKey, decodeString(-2025948990 - -(char) -8725,
              -2025948990 - -(char) -14277, (int) key), new Object[0]);
          method = ArgPacker.resolveMethod(-7714259108492751180L, key);
          Object title;
          try {
            title = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(messageKey, decodeString(-2025948990 - -(char) -8726,
              -2025948990 - -(char) -23701, (int) key), new Object[0]);
          method = ArgPacker.resolveMethod(-7714259108492751180L, key);
          Object description;
          try {
            description = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(callbacks);
          method = ArgPacker.resolveMethod(-7559867155710590994L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(title, description, (Supplier<CompletionStage>) () -> callbacks.start());
          method = ArgPacker.resolveMethod(-7560319912135454123L, key);
          Object task;
          try {
            task = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(task);
          method = ArgPacker.resolveMethod(-7765857947086554687L, key);
          try {
            method.invoke(tasks, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        matched = item instanceof ChoiceItem;
        // ChoiceItem tasks are added only with a positive key, and only then is matched switched
        // to the SurveyText test for the next block.
        if (key > 0L) {
          if (matched) {
            ChoiceItem choice = (ChoiceItem) item;
            // The choice supplies its own label through the label char and key, and that label
            // becomes the task title.
            args = ArgPacker.packArgs((char) labelChar, labelKey);
            method = ArgPacker.resolveMethod(-7560362405494601900L, key);
            Object label;
            try {
              label = method.invoke(choice, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            args = ArgPacker.packArgs(callbacks);
            method = ArgPacker.resolveMethod(-7559867155710590994L, key);
            try {
              method.invoke(null, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            args = ArgPacker.packArgs(actionKey, label, (Runnable) () -> callbacks.onDismiss());
            method = ArgPacker.resolveMethod(-7560196688881080206L, key);
            Object task;
            try {
              task = method.invoke(null, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            args = ArgPacker.packArgs(task);
            method = ArgPacker.resolveMethod(-7765857947086554687L, key);
            try {
              method.invoke(tasks, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          matched = item instanceof SurveyText;
        }
        // A SurveyText adds a task titled from a static message whose action calls
        // callbacks.onSkip().
        if (matched) {
          args = ArgPacker.packArgs(messageKey, decodeString(-2025948990 - -(char) -8723,
              -2025948990 - -(char) -22889, (int) key), new Object[0]);
          method = ArgPacker.resolveMethod(-7714259108492751180L, key);
          Object title;
          try {
            title = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(callbacks);
          method = ArgPacker.resolveMethod(-7559867155710590994L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(actionKey, title, (Runnable) () -> callbacks.onSkip());
          method = ArgPacker.resolveMethod(-7560196688881080206L, key);
          Object task;
          try {
            task = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(task);
          method = ArgPacker.resolveMethod(-7765857947086554687L, key);
          try {
            method.invoke(tasks, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // A ConsentSettings adds a task whose action calls callbacks.onComplete(), and marks
        // completeAdded.
        matched = item instanceof ConsentSettings;
        if (matched) {
          args = ArgPacker.packArgs(messageKey, decodeString(-2025948990 - -(char) -8724,
              2025948990 - (char) -12053, (int) key), new Object[0]);
          method = ArgPacker.resolveMethod(-7714259108492751180L, key);
          Object title;
          try {
            title = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(callbacks);
          method = ArgPacker.resolveMethod(-7559867155710590994L, key);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(actionKey, title, (Runnable) () -> callbacks.onComplete());
          method = ArgPacker.resolveMethod(-7560196688881080206L, key);
          Object task;
          try {
            task = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          args = ArgPacker.packArgs(task);
          method = ArgPacker.resolveMethod(-7765857947086554687L, key);
          try {
            method.invoke(tasks, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          completeAdded = true;
        }
      }
      // A non-null mode, or a true matched, returns without the final task; with a positive key,
      // matched is true exactly when a ConsentSettings task was added.
      if (mode != null || matched) {
        return tasks;
      }
      // The final task is titled from a static message and its action calls callbacks.onShown().
      args = ArgPacker.packArgs(messageKey,
          decodeString(-2025948990 - -(char) -8729, -2025948990 - -(char) -18164, (int) key), new Object[0]);
      method = ArgPacker.resolveMethod(-7714259108492751180L, key);
      Object title;
      try {
        title = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(callbacks);
      method = ArgPacker.resolveMethod(-7559867155710590994L, key);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(title, (Runnable) () -> callbacks.onShown());
      method = ArgPacker.resolveMethod(-7560244330681529257L, key);
      Object task;
      try {
        task = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = ArgPacker.packArgs(task);
      method = ArgPacker.resolveMethod(-7765857947086554687L, key);
      try {
        ((Boolean) method.invoke(tasks, args)).booleanValue();
        return tasks;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Wraps the action in a SurveyTask, passing action first, then titleId and text.
   */
  private static DeferredActionTask createItem(String titleId, String text, Supplier<CompletionStage<Void>> action) {
    return new SurveyTask(action, titleId, text);
  }

  /**
   * With a positive key a null titleId causes a static call with 10, and with a non-negative key a
   * null callback one with 11, matching the indexes formatError handles; the task is then built
   * with callback first and titleId second.
   */
  private static DeferredActionTask createAction(@NotNull long key, @NotNull String titleId, @NotNull Runnable callback) {
    try {
      if (key > 0L && titleId == null) {
        Object[] args = ArgPacker.packArgs(10);
        Method method = ArgPacker.resolveMethod(3409778444762878346L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      if (key >= 0L && callback == null) {
        Object[] args = ArgPacker.packArgs(11);
        Method method = ArgPacker.resolveMethod(3409778444762878346L, key);
        try {
          method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return new CallbackTask(callback, titleId);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Wraps the updater and label in a SurveyEntry, updater first.
   */
  private static DeferredActionTask createButton(@Nls String label, Runnable updater) {
    return new SurveyEntry(updater, label);
  }

  /**
   * This predicate and those below are plain instanceof tests used as ContainerUtil filters; a
   * null item yields false.
   */
  private static boolean isPromptItem(SurveyItem item) {
    return item instanceof PromptItem;
  }

  private static boolean isProgressItem(SurveyItem item) {
    return item instanceof ProgressItem;
  }

  private static boolean isConsentSettings(SurveyItem item) {
    return item instanceof ConsentSettings;
  }

  private static boolean isSurveyText(SurveyItem item) {
    return item instanceof SurveyText;
  }

  private static boolean isChoiceItem(SurveyItem item) {
    return item instanceof ChoiceItem;
  }

  private static boolean isSubItem(SurveyItem item) {
    return item instanceof SubItem;
  }

  private static boolean isModel(SurveyItem item) {
    return item instanceof Model;
  }

  private static boolean isPromptCandidate(SurveyItem item) {
    return item instanceof PromptItem;
  }

  private static boolean isChoiceCandidate(SurveyItem item) {
    return item instanceof ChoiceItem;
  }

  // Reports a null value passed for a @NotNull parameter.
  private static void formatError(int index) {
    long key = 88059501090049L;
    String mode = LazyValue.getKey();
    // The message format is fetched first; the three arguments are filled below according to the
    // parameter index.
    String format = decodeString(213381960 - 7436, -213381960 - 2696, (int) key);
    Object[] args = new Object[3];
    // args[0] depends on index; index 0 and any value without its own case use the default entry.
    // With mode non-null args[0] stays null and String.format renders it as null.
    if (mode == null) {
      switch (index) {
        case 1:
          args[0] = decodeString(213381960 - 7434, -213381960 - -14964, (int) key);
          break;
        case 2:
          args[0] = decodeString(213381960 - 7463, -213381960 - -5004, (int) key);
          break;
        case 3:
          args[0] = decodeString(213381960 - 7464, -213381960 - -15513, (int) key);
          break;
        case 4:
          args[0] = decodeString(213381960 - 7461, -213381960 - -477, (int) key);
          break;
        case 5:
          args[0] = decodeString(213381960 - 7462, 213381960 - 21625, (int) key);
          break;
        case 6:
          args[0] = decodeString(213381960 - 7459, -213381960 - -15147, (int) key);
          break;
        case 7:
          args[0] = decodeString(213381960 - 7460, -213381960 - -28802, (int) key);
          break;
        case 8:
          args[0] = decodeString(213381960 - 7457, 213381960 - 21001, (int) key);
          break;
        case 9:
          args[0] = decodeString(213381960 - 7458, 213381960 - 8536, (int) key);
          break;
        case 10:
          args[0] = decodeString(213381960 - 7455, 213381960 - 3210, (int) key);
          break;
        case 11:
          args[0] = decodeString(213381960 - 7456, 213381960 - 23307, (int) key);
          break;
        default:
          args[0] = decodeString(213381960 - 7433, -213381960 - 2174, (int) key);
          break;
      }
    }
    // args[1] is the same for every index.
    args[1] = decodeString(213381960 - 7453, -213381960 - -3390, (int) key);
    // Indexes 8 and 9 get their own args[2] entries, 10 and 11 share one, and every other index
    // uses the default.
    if (mode == null) {
      switch (index) {
        case 8:
          args[2] = decodeString(213381960 - 7451, -213381960 - -27060, (int) key);
          break;
        case 9:
          args[2] = decodeString(213381960 - 7452, -213381960 - -28138, (int) key);
          break;
        case 10:
        case 11:
          args[2] = decodeString(213381960 - 7449, -213381960 - 2534, (int) key);
          break;
        default:
          args[2] = decodeString(213381960 - 7454, 213381960 - 13991, (int) key);
          break;
      }
    }
    String message = String.format(format, args);
    // Always throws, so a call to this method never returns to its caller.
    throw new IllegalArgumentException(message);
  }

  // Decodes an entry of the string table once and caches the result.
  private static String decodeString(int first, int second, int key) {
    // The slot must fall in 0..30, the size of both tables, or the lookup throws. Example: first ^
    // key = 0x0000C335 gives 0x0000C335 ^ 0xFFFFC330 = 0xFFFF0005, and masking to 16 bits yields
    // slot 5.
    int slot = (first ^ key ^ 0xffffc330) & 0xffff;
    if (decodedStrings[slot] == null) {
      // The entry is copied into a fresh char array, so the stored table entry itself is not
      // modified.
      char[] chars = encodedStrings[slot].toCharArray();
      int shift;
      // shift is chosen by the low byte of the entry's first character through a fixed 256-way
      // table; an empty entry would throw here because chars[0] does not exist.
      switch (chars[0] & 0xff) {
        case 0: shift = 249; break;
        case 1: shift = 227; break;
        case 2: shift = 172; break;
        case 3: shift = 78; break;
        case 4: shift = 41; break;
        case 5: shift = 246; break;
        case 6: shift = 5; break;
        case 7: shift = 213; break;
        case 8: shift = 144; break;
        case 9: shift = 94; break;
        case 10: shift = 197; break;
        case 11: shift = 15; break;
        case 12: shift = 141; break;
        case 13: shift = 221; break;
        case 14: shift = 65; break;
        case 15: shift = 6; break;
        case 16: shift = 220; break;
        case 17: shift = 151; break;
        case 18: shift = 177; break;
        case 19: shift = 238; break;
        case 20: shift = 191; break;
        case 21: shift = 109; break;
        case 22: shift = 1; break;
        case 23: shift = 76; break;
        case 24: shift = 131; break;
        case 25: shift = 25; break;
        case 26: shift = 18; break;
        case 27: shift = 134; break;
        case 28: shift = 88; break;
        case 29: shift = 244; break;
        case 30: shift = 237; break;
        case 31: shift = 231; break;
        case 32: shift = 87; break;
        case 33: shift = 182; break;
        case 34: shift = 24; break;
        case 35: shift = 63; break;
        case 36: shift = 225; break;
        case 37: shift = 224; break;
        case 38: shift = 178; break;
        case 39: shift = 121; break;
        case 40: shift = 51; break;
        case 41: shift = 133; break;
        case 42: shift = 214; break;
        case 43: shift = 254; break;
        case 44: shift = 125; break;
        case 45: shift = 21; break;
        case 46: shift = 3; break;
        case 47: shift = 34; break;
        case 48: shift = 35; break;
        case 49: shift = 147; break;
        case 50: shift = 171; break;
        case 51: shift = 46; break;
        case 52: shift = 163; break;
        case 53: shift = 251; break;
        case 54: shift = 187; break;
        case 55: shift = 162; break;
        case 56: shift = 229; break;
        case 57: shift = 181; break;
        case 58: shift = 96; break;
        case 59: shift = 173; break;
        case 60: shift = 200; break;
        case 61: shift = 132; break;
        case 62: shift = 164; break;
        case 63: shift = 71; break;
        case 64: shift = 26; break;
        case 65: shift = 248; break;
        case 66: shift = 12; break;
        case 67: shift = 239; break;
        case 68: shift = 122; break;
        case 69: shift = 209; break;
        case 70: shift = 252; break;
        case 71: shift = 167; break;
        case 72: shift = 89; break;
        case 73: shift = 234; break;
        case 74: shift = 142; break;
        case 75: shift = 0; break;
        case 76: shift = 115; break;
        case 77: shift = 72; break;
        case 78: shift = 212; break;
        case 79: shift = 206; break;
        case 80: shift = 14; break;
        case 81: shift = 188; break;
        case 82: shift = 30; break;
        case 83: shift = 193; break;
        case 84: shift = 103; break;
        case 85: shift = 208; break;
        case 86: shift = 81; break;
        case 87: shift = 107; break;
        case 88: shift = 174; break;
        case 89: shift = 150; break;
        case 90: shift = 204; break;
        case 91: shift = 179; break;
        case 92: shift = 49; break;
        case 93: shift = 210; break;
        case 94: shift = 97; break;
        case 95: shift = 67; break;
        case 96: shift = 83; break;
        case 97: shift = 135; break;
        case 98: shift = 201; break;
        case 99: shift = 127; break;
        case 100: shift = 155; break;
        case 101: shift = 60; break;
        case 102: shift = 156; break;
        case 103: shift = 216; break;
        case 104: shift = 233; break;
        case 105: shift = 120; break;
        case 106: shift = 146; break;
        case 107: shift = 7; break;
        case 108: shift = 113; break;
        case 109: shift = 75; break;
        case 110: shift = 116; break;
        case 111: shift = 219; break;
        case 112: shift = 82; break;
        case 113: shift = 129; break;
        case 114: shift = 42; break;
        case 115: shift = 9; break;
        case 116: shift = 77; break;
        case 117: shift = 70; break;
        case 118: shift = 40; break;
        case 119: shift = 59; break;
        case 120: shift = 11; break;
        case 121: shift = 10; break;
        case 122: shift = 37; break;
        case 123: shift = 137; break;
        case 124: shift = 235; break;
        case 125: shift = 176; break;
        case 126: shift = 253; break;
        case 127: shift = 8; break;
        case 128: shift = 148; break;
        case 129: shift = 56; break;
        case 130: shift = 243; break;
        case 131: shift = 184; break;
        case 132: shift = 84; break;
        case 133: shift = 152; break;
        case 134: shift = 23; break;
        case 135: shift = 22; break;
        case 136: shift = 211; break;
        case 137: shift = 57; break;
        case 138: shift = 105; break;
        case 139: shift = 128; break;
        case 140: shift = 86; break;
        case 141: shift = 52; break;
        case 142: shift = 36; break;
        case 143: shift = 13; break;
        case 144: shift = 68; break;
        case 145: shift = 106; break;
        case 146: shift = 195; break;
        case 147: shift = 101; break;
        case 148: shift = 31; break;
        case 149: shift = 240; break;
        case 150: shift = 110; break;
        case 151: shift = 130; break;
        case 152: shift = 186; break;
        case 153: shift = 99; break;
        case 154: shift = 62; break;
        case 155: shift = 136; break;
        case 156: shift = 114; break;
        case 157: shift = 61; break;
        case 158: shift = 245; break;
        case 159: shift = 145; break;
        case 160: shift = 149; break;
        case 161: shift = 17; break;
        case 162: shift = 169; break;
        case 163: shift = 19; break;
        case 164: shift = 112; break;
        case 165: shift = 90; break;
        case 166: shift = 29; break;
        case 167: shift = 222; break;
        case 168: shift = 157; break;
        case 169: shift = 117; break;
        case 170: shift = 154; break;
        case 171: shift = 161; break;
        case 172: shift = 217; break;
        case 173: shift = 20; break;
        case 174: shift = 226; break;
        case 175: shift = 180; break;
        case 176: shift = 53; break;
        case 177: shift = 250; break;
        case 178: shift = 196; break;
        case 179: shift = 66; break;
        case 180: shift = 47; break;
        case 181: shift = 205; break;
        case 182: shift = 139; break;
        case 183: shift = 207; break;
        case 184: shift = 189; break;
        case 185: shift = 165; break;
        case 186: shift = 39; break;
        case 187: shift = 218; break;
        case 188: shift = 28; break;
        case 189: shift = 228; break;
        case 190: shift = 64; break;
        case 191: shift = 202; break;
        case 192: shift = 223; break;
        case 193: shift = 91; break;
        case 194: shift = 32; break;
        case 195: shift = 50; break;
        case 196: shift = 54; break;
        case 197: shift = 168; break;
        case 198: shift = 45; break;
        case 199: shift = 166; break;
        case 200: shift = 242; break;
        case 201: shift = 100; break;
        case 202: shift = 160; break;
        case 203: shift = 175; break;
        case 204: shift = 183; break;
        case 205: shift = 170; break;
        case 206: shift = 236; break;
        case 207: shift = 16; break;
        case 208: shift = 198; break;
        case 209: shift = 153; break;
        case 210: shift = 192; break;
        case 211: shift = 232; break;
        case 212: shift = 74; break;
        case 213: shift = 33; break;
        case 214: shift = 69; break;
        case 215: shift = 58; break;
        case 216: shift = 102; break;
        case 217: shift = 92; break;
        case 218: shift = 48; break;
        case 219: shift = 80; break;
        case 220: shift = 38; break;
        case 221: shift = 138; break;
        case 222: shift = 79; break;
        case 223: shift = 199; break;
        case 224: shift = 126; break;
        case 225: shift = 44; break;
        case 226: shift = 215; break;
        case 227: shift = 4; break;
        case 228: shift = 119; break;
        case 229: shift = 43; break;
        case 230: shift = 27; break;
        case 231: shift = 85; break;
        case 232: shift = 194; break;
        case 233: shift = 55; break;
        case 234: shift = 143; break;
        case 235: shift = 93; break;
        case 236: shift = 230; break;
        case 237: shift = 241; break;
        case 238: shift = 108; break;
        case 239: shift = 190; break;
        case 240: shift = 123; break;
        case 241: shift = 203; break;
        case 242: shift = 73; break;
        case 243: shift = 95; break;
        case 244: shift = 104; break;
        case 245: shift = 124; break;
        case 246: shift = 111; break;
        case 247: shift = 98; break;
        case 248: shift = 158; break;
        case 249: shift = 255; break;
        case 250: shift = 118; break;
        case 251: shift = 2; break;
        case 252: shift = 159; break;
        case 253: shift = 185; break;
        case 254: shift = 247; break;
        default: shift = 140; break;
      }
      // second and key are mixed once; its low byte seeds the even-position key and the next byte
      // the odd-position key.
      int mixed = second ^ key;
      // Subtracting shift can go negative, so 256 is added back. Example: a low byte of 16 and a
      // shift of 40 give -24, which becomes 232.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd key uses bits 8 to 15 of mixed, reduced by the same shift and wrapped the same
      // way.
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate rolling keys; after each character its key is rotated
      // right by three within eight bits and XORed with the new character, so each output depends
      // on all earlier characters of the same parity. Example: evenKey 0x01 rotates to 0x20, and a
      // character 0x41 makes the next key 0x61.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Stored interned so later calls with the same slot return the cached instance without
      // repeating the work.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable leaves unchanged; the declared
    // RuntimeException return lets callers write throw sneakyThrow(...), so the compiler sees that
    // path end.
    throw (T) thrown;
  }
}
