/*
 * Listens for dynamic plugin load and unload events and forwards them, by reflective calls, into a
 * batching and apply step. Every call goes through ArgPacker: a member is resolved from a fixed id
 * plus a long key, its arguments are packed into an Object[], and an InvocationTargetException is
 * unwrapped so the callee's own exception propagates. Each handler turns the descriptor's plugin
 * id into a value and passes it on together with a key derived by XOR. The set-handling methods
 * test and set atomic flags, may schedule flushPendingPlugins with a delay, and
 * flushPendingPlugins snapshots and clears a shared set under its monitor before handing the
 * snapshot on. Message strings come from a small static table that is unpacked at class load and
 * cached per slot by decryptString.
 */
package com.intellij.ide.remote2;

import com.intellij.ide.plugins.DynamicPluginListener;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

// Members are resolved by key and invoked reflectively through ArgPacker.
public class ReflectivePluginListener implements DynamicPluginListener {
   /**
    * Starts false; the apply path sets a flag to true through a reflective call and resets it to
    * false in a finally block, so it is only true while that step is running.
    */
   private final AtomicBoolean active;
   /**
    * Starts false in the constructor and is not otherwise touched directly in this class.
    */
   private final AtomicBoolean closed;
   /**
    * Filled from a reflective static call that receives a fresh empty HashSet, so the set stored
    * here is whatever that call returns.
    */
   private final Set<PluginId> pluginIds;
   /**
    * Package-private so other code in this package can reach the host, and the apply path reads it
    * reflectively before every call on it.
    */
   final ClientHost host;
   /**
    * Packed table filled by the static initializer; each entry is still scrambled and is only read
    * by decryptString.
    */
   private static final String[] encryptedStrings;
   /**
    * Lazy cache with one slot per entry of encryptedStrings; a null slot means that entry has not
    * yet been decoded.
    */
   private static final String[] decryptedStrings;

   // Unpacks the encrypted string table; entries are decrypted on demand by decryptString.
   static {
      // Five slots, matching decryptedStrings, so every slot index produced by decryptString must
      // lie in 0..4.
      String[] decoded = new String[5];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      // The first chunk length is stored as a char literal; each later chunk length is read from
      // the char that follows the previous chunk.
      char chunkLength = '>';
      int position = -1;
      // Per-table XOR key: 4 for the first table and 90 for the second, combined below with a
      // position-dependent mask.
      int chunkKey = 4;
      boolean lastTable = false;
      while (true) {
         position++;
         // position is pre-incremented so it first skips the length char and then points at the
         // first char of the chunk.
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();
         int j = 0;
         do {
            int mask;
            // The mask repeats every seven characters, so index 8 uses case 1 (mask 96) and with
            // chunkKey 4 is XORed with 4 ^ 96 = 100.
            switch (j % 7) {
               case 0:
                  mask = 56;
                  break;
               case 1:
                  mask = 96;
                  break;
               case 2:
                  mask = 14;
                  break;
               case 3:
                  mask = 33;
                  break;
               case 4:
                  mask = 11;
                  break;
               case 5:
                  mask = 98;
                  break;
               default:
                  mask = 112;
                  break;
            }
            chars[j] = (char) (chars[j] ^ (chunkKey ^ mask));
            j++;
         } while (j < chars.length);
         // Interning makes equal decoded strings share one instance.
         decoded[count++] = new String(chars).intern();
         // Advances past the chunk; if input remains, the char at the new position gives the next
         // chunk length and the loop repeats.
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }
         // lastTable is set after the first table is used up, so the loop ends after exactly two
         // tables.
         if (lastTable) {
            break;
         }
         // Switches to the second table with its own first length (12) and key (90), resetting
         // position to -1 so the pre-increment starts at the right index.
         packed = "";
         packedLength = "".length();
         chunkLength = '\f';
         position = -1;
         chunkKey = 90;
         lastTable = true;
      }
      encryptedStrings = decoded;
      decryptedStrings = new String[5];
   }

   /**
    * The two key parts are merged into one long that is used to resolve every member called during
    * construction.
    */
   protected ReflectivePluginListener(ClientHost clientHost, char keyHigh, long keyLow) {
      try {
         // keyHigh fills the top 16 bits; keyLow << 16 >>> 16 clears the top 16 bits of keyLow so
         // it fills only the low 48. For example, keyHigh 1 and keyLow 5 give 0x0001000000000005.
         long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
         this.host = clientHost;
         this.active = new AtomicBoolean(false);
         this.closed = new AtomicBoolean(false);
         // The fields are assigned in order before this call, so host and both flags are already
         // set if the resolved method reads them.
         Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(new HashSet());
         Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(9055403977326818654L, key);
         Set set;
         try {
            set = (Set) method.invoke(null, args);
         } catch (InvocationTargetException e) {
            // Rethrows the exception raised inside the invoked method rather than the reflective
            // wrapper, so callers see the real cause.
            throw e.getTargetException();
         }
         this.pluginIds = set;
      } catch (Throwable t) {
         // rethrow lets any Throwable, checked ones included, leave a constructor that declares
         // none.
         throw rethrow(t);
      }
   }

   /**
    * Each call uses one fixed key, so the same members are resolved on every event.
    */
   public void pluginLoaded(@NotNull IdeaPluginDescriptor descriptor) {
      try {
         long key = 4684407227847L;
         // The derived key is the first argument of the final call; collectPlugins and
         // applyPluginSet in this class also take a long key followed by a Set.
         long callKey = key ^ 0x51d8a39da058L;

         try {
            // With the null guard, a null descriptor triggers a reflective static call with
            // argument 0; pluginUnloaded uses 1 for the same case.
            if (descriptor == null) {
               Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(0);
               Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4103222443298350874L, key);
               try {
                  method.invoke(null, args);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
         } catch (IllegalArgumentException e) {
            // unwrap returns its argument unchanged, so an IllegalArgumentException from the guard
            // is rethrown as it is.
            throw unwrap(e);
         }

         // Reaching this line requires a non-null descriptor, as getPluginId is called on it
         // directly.
         Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(descriptor.getPluginId());
         Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4051779752019450344L, key);
         Object ids;
         try {
            ids = method.invoke(null, args);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The value returned for the plugin id is passed on unchanged, paired with the derived
         // key.
         Object[] callArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(callKey, ids);
         Method callMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4107139348985835527L, key);
         try {
            // Invoked on this, so the resolved target is an instance method of this class or one
            // of its supertypes.
            callMethod.invoke(this, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Follows the same steps as pluginLoaded with its own key and member ids; isUpdate is not read.
    */
   public void pluginUnloaded(@NotNull IdeaPluginDescriptor descriptor, boolean isUpdate) {
      try {
         long key = 75128656885638L;
         long callKey = key ^ 0x11ce4f179219L;

         try {
            if (descriptor == null) {
               // Argument 1 here and 0 in pluginLoaded are the index values handled by
               // throwFormatted, where index 1 picks a different third argument.
               Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(1);
               Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-770347552221386073L, key);
               try {
                  method.invoke(null, args);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
         } catch (IllegalArgumentException e) {
            throw unwrap(e);
         }

         // The descriptor has passed the null guard, so getPluginId is safe to call here.
         Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(descriptor.getPluginId());
         Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-755355835931519911L, key);
         Object ids;
         try {
            ids = method.invoke(null, args);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // As in pluginLoaded, the result and derived key go to an instance method of this object,
         // in (long, value) order.
         Object[] callArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(callKey, ids);
         Method callMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-774123723775951432L, key);
         try {
            callMethod.invoke(this, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Runs two reflective steps: a call on an object held in a field yields a delay, then (set,
    * delay, derived key) goes to an instance method, which matches processPluginSet's parameter
    * order.
    */
   void collectPlugins(long key, Set set) {
      try {
         long callKey = key ^ 0xe0c8532796fL;
         // The field is read from this instance, so the first call operates on per-listener state.
         Object target = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(7446857333572132519L, key).get(this);
         Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(set);
         Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(7446415104426983341L, key);
         long delay;
         try {
            // The result is cast to Long and unboxed, so a null return would throw a
            // NullPointerException here.
            delay = (Long) method.invoke(target, args);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The set received here is passed on unchanged together with the delay just obtained.
         Object[] callArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(set, delay, callKey);
         Method callMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(7466151132379654977L, key);
         try {
            callMethod.invoke(this, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Calls a boolean method with set on one field's object; under flag 0 it returns early when
    * that call gives false, otherwise it tries to set another field's flag to true. If the final
    * result is false it schedules flushPendingPlugins after delay.
    */
   void processPluginSet(Set set, long delay, long key) {
      try {
         long scheduleKey = key ^ 0x6a5c1d8e0b19L;
         // Read once per call; the value 0 selects the branch below, and any other value uses the
         // first result as it is.
         int flag = ClientHost.controlFlag();

         boolean result;
         try {
            Object target = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2177164975313007552L, key).get(this);
            Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(set);
            Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2177115808380044172L, key);
            try {
               result = (Boolean) method.invoke(target, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // With flag 0 and result true, result is replaced by the second call's answer, so
            // scheduling happens only when that call returns false.
            if (flag == 0) {
               if (!result) {
                  return;
               }

               // The argument true is passed to a method on this field's object, and its boolean
               // answer decides whether a flush is scheduled.
               Object flagTarget = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2177304195588486954L, key).get(this);
               Object[] flagArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(true);
               Method flagMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2133244165874767920L, key);
               try {
                  result = (Boolean) flagMethod.invoke(flagTarget, flagArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
         } catch (IllegalArgumentException e) {
            throw unwrap(e);
         }

         try {
            if (!result) {
               // The method reference binds this, so the scheduled task runs flushPendingPlugins
               // on this same listener.
               Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(delay, scheduleKey, (Runnable) this::flushPendingPlugins);
               Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2221796353466993465L, key);
               try {
                  method.invoke(null, args);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
         } catch (IllegalArgumentException e) {
            throw unwrap(e);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Checks the set, takes a busy flag, tests readiness and the host's state, applies the set to
    * the host, and always clears the flag. retry records whether the set must be handed back to a
    * retry call.
    */
   private void applyPluginSet(long key, Set set) {
      try {
         long checkKey = key ^ 0x1ff301e7401dL;
         long hostKey = key ^ 0x5b4a934ed488L;
         long retryKey = key ^ 0x4f958b568d7dL;
         // As in processPluginSet, flag 0 selects the guarded branch and any other value bypasses
         // the early exits.
         int flag = ClientHost.controlFlag();

         boolean retry;
         try {
            Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
            Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1613358678623969541L, key);
            try {
               // A no-argument method is called on the set itself, and its boolean becomes the
               // first value of retry.
               retry = (Boolean) method.invoke(set, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // Under flag 0 a true answer ends the call here with nothing applied, while false
            // leaves retry false and continues.
            if (flag == 0) {
               if (retry) {
                  return;
               }

               retry = false;
            }
         } catch (IllegalArgumentException e) {
            throw unwrap(e);
         }

         try {
            // The same field id is resolved in the finally block below, so the reset acts on the
            // object that this call marks with true.
            Object activeFlag = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1573408731495666954L, key).get(this);
            Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(true);
            Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1618885885744960478L, key);
            boolean wasActive;
            try {
               wasActive = (Boolean) method.invoke(activeFlag, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }

            // With a nonzero flag, retry just mirrors this result and the readiness and apply
            // steps are skipped.
            if (flag != 0) {
               retry = wasActive;
            } else if (wasActive) {
               retry = true;
            } else {
               // Everything inside this try runs with the flag set to true, and the finally block
               // always clears it, even on an exception.
               try {
                  Object[] checkArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(checkKey);
                  Method checkMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1574771695340305060L, key);
                  boolean ready;
                  try {
                     ready = (Boolean) checkMethod.invoke(null, checkArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }

                  // When the static readiness check returns false, retry is set so the set is
                  // resubmitted later.
                  if (!ready) {
                     retry = true;
                  } else {
                     // The host is read through its field rather than as a plain field access; a
                     // key of 0 or less skips the state check and the apply.
                     ClientHost clientHost = (ClientHost) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1574638228848061478L, key).get(this);
                     if (key > 0L) {
                        Object stateSource = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1645628382561123204L, key).get(clientHost);
                        Object[] stateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                        Method stateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1618542083319374494L, key);
                        Object state;
                        try {
                           state = stateMethod.invoke(stateSource, stateArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }

                        // An identity comparison (!=) against a static field value, so only that
                        // exact instance lets the apply run; any other state sets retry.
                        if (state != (HostState) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1645695336851426394L, key).get(null)) {
                           retry = true;
                        } else {
                           // The host field is read again just before applying the set, with a
                           // derived hostKey.
                           clientHost = (ClientHost) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1574638228848061478L, key).get(this);
                           Object[] applyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(set, hostKey);
                           Method applyMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1573348358370390979L, key);
                           try {
                              applyMethod.invoke(clientHost, applyArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                        }
                     }
                  }
               } finally {
                  // Resolved with the same field id used to mark it true, and called with false,
                  // so the flag is cleared on every path through the try.
                  Object resetTarget = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1573408731495666954L, key).get(this);
                  Object[] resetArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(false);
                  Method resetMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1630209734208414085L, key);
                  try {
                     resetMethod.invoke(resetTarget, resetArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }

               // Returns only after the finally block has run, so the flag is reset before the
               // method leaves.
               if (key <= 0L) {
                  return;
               }
            }
         } catch (Throwable t) {
            // On an exception, a set that was marked for retry is still handed to the retry call
            // before the exception is rethrown, provided key is positive.
            if (key > 0L && retry) {
               Object[] retryArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(retryKey, set);
               Method retryMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1574680108057189668L, key);
               try {
                  retryMethod.invoke(this, retryArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            throw t;
         }

         // Only negative keys return here; a key of 0 has already returned in the branch above.
         if (key < 0L) {
            return;
         }

         // Uses the same member id and arguments as the exception path, so a pending retry happens
         // whether or not the apply step threw.
         if (retry) {
            Object[] retryArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(retryKey, set);
            Method retryMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1574680108057189668L, key);
            try {
               retryMethod.invoke(this, retryArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Run by the task scheduled in processPluginSet. It clears a flag, snapshots and empties a
    * shared set, then passes the snapshot on with a derived key.
    */
   private void flushPendingPlugins() {
      try {
         long key = 76265116605154L;
         long callKey = key ^ 0x5f535f89f200L;
         Object flagTarget = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1739876455915581752L, key).get(this);
         // Calls a method with false on a field's object, so a later event can schedule a new
         // flush.
         Object[] flagArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(false);
         Method flagMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1972589491970796667L, key);
         try {
            flagMethod.invoke(flagTarget, flagArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         HashSet pending;
         // Copy and clear happen while this set's monitor is held, so both are one step for any
         // code that also locks the set.
         synchronized ((Set) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1739733922043475410L, key).get(this)) {
            pending = new HashSet<>((Set) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1739733922043475410L, key).get(this));
            Object source = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1739733922043475410L, key).get(this);
            Object[] clearArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
            Method clearMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1741470490930538505L, key);
            try {
               clearMethod.invoke(source, clearArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }

         // The snapshot is a private copy and the call runs outside the lock, so the shared set
         // can take new entries while it is processed.
         Object[] callArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(callKey, pending);
         Method callMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1741410684582541759L, key);
         try {
            callMethod.invoke(this, callArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Builds a message from four decoded strings and always ends by throwing
    * IllegalArgumentException. The index only chooses the third format argument.
    */
   private static void throwFormatted(int index) {
      long key = 74627341938629L;
      int flag = ClientHost.controlFlag();

      String format;
      Object[] args;
      try {
         // With this key, the ids for the format and the three arguments map to slots 0, 1 and 2,
         // and slot 4 when index is 1 or slot 3 otherwise. Example: (id ^ key ^ 0xffffdced) &
         // 0xffff for the format's id gives 0x3328 ^ 0xEFC5 ^ 0xDCED = 0.
         format = decryptString(2009827380 - 21772, -2009827380 - -5590, (int) key);
         args = new Object[3];
         args[0] = decryptString(2009827380 - 21771, -2009827380 - -16836, (int) key);
         args[1] = decryptString(2009827380 - 21770, 2009827380 - 31847, (int) key);
         // With a nonzero flag, args[2] stays null and String.format prints it as "null".
         if (flag == 0) {
            switch (index) {
               case 1:
                  args[2] = decryptString(2009827380 - 21768, -2009827380 - -26863, (int) key);
                  break;
               default:
                  args[2] = decryptString(2009827380 - 21769, -2009827380 - -23510, (int) key);
                  break;
            }
         }
      } catch (IllegalArgumentException e) {
         throw unwrap(e);
      }

      // String.format throws its own exception if the format needs arguments that do not match
      // these three.
      String message = String.format(format, args);
      throw new IllegalArgumentException(message);
   }

   /**
    * Returns the same exception, so each throw unwrap(e) rethrows e unchanged.
    */
   private static IllegalArgumentException unwrap(IllegalArgumentException e) {
      return e;
   }

   /**
    * Computes a slot from id and key, decodes that slot on first use and caches the result, so
    * each entry is decoded at most once. salt only affects the two running keys.
    */
   private static String decryptString(int id, int salt, int key) {
      // Only the low 16 bits count, so the result must be a valid index into the five-slot tables
      // or the array access throws.
      int slot = (id ^ key ^ 0xffffdced) & 0xffff;
      // The check and the store are not synchronized, so two threads may decode the same slot at
      // once, and both produce the same interned string.
      if (decryptedStrings[slot] == null) {
         char[] chars = encryptedStrings[slot].toCharArray();
         int base;
         // The low byte of the first scrambled char selects a base from 0..255; the first char is
         // itself XORed in the loop below.
         switch (chars[0] & 0xff) {
            case 0:
               base = 104;
               break;
            case 1:
               base = 108;
               break;
            case 2:
               base = 134;
               break;
            case 3:
               base = 121;
               break;
            case 4:
               base = 148;
               break;
            case 5:
               base = 254;
               break;
            case 6:
               base = 128;
               break;
            case 7:
               base = 215;
               break;
            case 8:
               base = 181;
               break;
            case 9:
               base = 226;
               break;
            case 10:
               base = 75;
               break;
            case 11:
               base = 118;
               break;
            case 12:
               base = 119;
               break;
            case 13:
               base = 51;
               break;
            case 14:
               base = 147;
               break;
            case 15:
               base = 174;
               break;
            case 16:
               base = 35;
               break;
            case 17:
               base = 32;
               break;
            case 18:
               base = 52;
               break;
            case 19:
               base = 177;
               break;
            case 20:
               base = 101;
               break;
            case 21:
               base = 190;
               break;
            case 22:
               base = 176;
               break;
            case 23:
               base = 24;
               break;
            case 24:
               base = 57;
               break;
            case 25:
               base = 21;
               break;
            case 26:
               base = 81;
               break;
            case 27:
               base = 13;
               break;
            case 28:
               base = 38;
               break;
            case 29:
               base = 41;
               break;
            case 30:
               base = 205;
               break;
            case 31:
               base = 70;
               break;
            case 32:
               base = 234;
               break;
            case 33:
               base = 97;
               break;
            case 34:
               base = 166;
               break;
            case 35:
               base = 153;
               break;
            case 36:
               base = 49;
               break;
            case 37:
               base = 236;
               break;
            case 38:
               base = 193;
               break;
            case 39:
               base = 61;
               break;
            case 40:
               base = 17;
               break;
            case 41:
               base = 37;
               break;
            case 42:
               base = 100;
               break;
            case 43:
               base = 85;
               break;
            case 44:
               base = 25;
               break;
            case 45:
               base = 244;
               break;
            case 46:
               base = 213;
               break;
            case 47:
               base = 219;
               break;
            case 48:
               base = 164;
               break;
            case 49:
               base = 178;
               break;
            case 50:
               base = 112;
               break;
            case 51:
               base = 71;
               break;
            case 52:
               base = 253;
               break;
            case 53:
               base = 146;
               break;
            case 54:
               base = 63;
               break;
            case 55:
               base = 182;
               break;
            case 56:
               base = 5;
               break;
            case 57:
               base = 180;
               break;
            case 58:
               base = 109;
               break;
            case 59:
               base = 175;
               break;
            case 60:
               base = 212;
               break;
            case 61:
               base = 188;
               break;
            case 62:
               base = 99;
               break;
            case 63:
               base = 78;
               break;
            case 64:
               base = 159;
               break;
            case 65:
               base = 105;
               break;
            case 66:
               base = 154;
               break;
            case 67:
               base = 133;
               break;
            case 68:
               base = 157;
               break;
            case 69:
               base = 170;
               break;
            case 70:
               base = 98;
               break;
            case 71:
               base = 48;
               break;
            case 72:
               base = 158;
               break;
            case 73:
               base = 91;
               break;
            case 74:
               base = 214;
               break;
            case 75:
               base = 138;
               break;
            case 76:
               base = 197;
               break;
            case 77:
               base = 233;
               break;
            case 78:
               base = 66;
               break;
            case 79:
               base = 16;
               break;
            case 80:
               base = 87;
               break;
            case 81:
               base = 124;
               break;
            case 82:
               base = 54;
               break;
            case 83:
               base = 64;
               break;
            case 84:
               base = 156;
               break;
            case 85:
               base = 210;
               break;
            case 86:
               base = 145;
               break;
            case 87:
               base = 106;
               break;
            case 88:
               base = 196;
               break;
            case 89:
               base = 29;
               break;
            case 90:
               base = 79;
               break;
            case 91:
               base = 92;
               break;
            case 92:
               base = 62;
               break;
            case 93:
               base = 242;
               break;
            case 94:
               base = 235;
               break;
            case 95:
               base = 231;
               break;
            case 96:
               base = 222;
               break;
            case 97:
               base = 168;
               break;
            case 98:
               base = 50;
               break;
            case 99:
               base = 255;
               break;
            case 100:
               base = 169;
               break;
            case 101:
               base = 123;
               break;
            case 102:
               base = 198;
               break;
            case 103:
               base = 110;
               break;
            case 104:
               base = 93;
               break;
            case 105:
               base = 221;
               break;
            case 106:
               base = 241;
               break;
            case 107:
               base = 137;
               break;
            case 108:
               base = 89;
               break;
            case 109:
               base = 67;
               break;
            case 110:
               base = 161;
               break;
            case 111:
               base = 115;
               break;
            case 112:
               base = 34;
               break;
            case 113:
               base = 27;
               break;
            case 114:
               base = 125;
               break;
            case 115:
               base = 223;
               break;
            case 116:
               base = 167;
               break;
            case 117:
               base = 203;
               break;
            case 118:
               base = 229;
               break;
            case 119:
               base = 220;
               break;
            case 120:
               base = 217;
               break;
            case 121:
               base = 84;
               break;
            case 122:
               base = 129;
               break;
            case 123:
               base = 224;
               break;
            case 124:
               base = 183;
               break;
            case 125:
               base = 250;
               break;
            case 126:
               base = 171;
               break;
            case 127:
               base = 53;
               break;
            case 128:
               base = 0;
               break;
            case 129:
               base = 20;
               break;
            case 130:
               base = 8;
               break;
            case 131:
               base = 202;
               break;
            case 132:
               base = 204;
               break;
            case 133:
               base = 3;
               break;
            case 134:
               base = 152;
               break;
            case 135:
               base = 139;
               break;
            case 136:
               base = 151;
               break;
            case 137:
               base = 208;
               break;
            case 138:
               base = 12;
               break;
            case 139:
               base = 94;
               break;
            case 140:
               base = 33;
               break;
            case 141:
               base = 218;
               break;
            case 142:
               base = 238;
               break;
            case 143:
               base = 132;
               break;
            case 144:
               base = 65;
               break;
            case 145:
               base = 122;
               break;
            case 146:
               base = 88;
               break;
            case 147:
               base = 216;
               break;
            case 148:
               base = 6;
               break;
            case 149:
               base = 130;
               break;
            case 150:
               base = 237;
               break;
            case 151:
               base = 143;
               break;
            case 152:
               base = 58;
               break;
            case 153:
               base = 111;
               break;
            case 154:
               base = 243;
               break;
            case 155:
               base = 90;
               break;
            case 156:
               base = 55;
               break;
            case 157:
               base = 39;
               break;
            case 158:
               base = 206;
               break;
            case 159:
               base = 68;
               break;
            case 160:
               base = 211;
               break;
            case 161:
               base = 142;
               break;
            case 162:
               base = 230;
               break;
            case 163:
               base = 246;
               break;
            case 164:
               base = 15;
               break;
            case 165:
               base = 26;
               break;
            case 166:
               base = 163;
               break;
            case 167:
               base = 43;
               break;
            case 168:
               base = 199;
               break;
            case 169:
               base = 165;
               break;
            case 170:
               base = 232;
               break;
            case 171:
               base = 209;
               break;
            case 172:
               base = 162;
               break;
            case 173:
               base = 59;
               break;
            case 174:
               base = 144;
               break;
            case 175:
               base = 149;
               break;
            case 176:
               base = 45;
               break;
            case 177:
               base = 46;
               break;
            case 178:
               base = 1;
               break;
            case 179:
               base = 117;
               break;
            case 180:
               base = 40;
               break;
            case 181:
               base = 56;
               break;
            case 182:
               base = 14;
               break;
            case 183:
               base = 126;
               break;
            case 184:
               base = 42;
               break;
            case 185:
               base = 18;
               break;
            case 186:
               base = 150;
               break;
            case 187:
               base = 225;
               break;
            case 188:
               base = 22;
               break;
            case 189:
               base = 227;
               break;
            case 190:
               base = 173;
               break;
            case 191:
               base = 60;
               break;
            case 192:
               base = 160;
               break;
            case 193:
               base = 127;
               break;
            case 194:
               base = 10;
               break;
            case 195:
               base = 135;
               break;
            case 196:
               base = 240;
               break;
            case 197:
               base = 201;
               break;
            case 198:
               base = 47;
               break;
            case 199:
               base = 102;
               break;
            case 200:
               base = 72;
               break;
            case 201:
               base = 7;
               break;
            case 202:
               base = 19;
               break;
            case 203:
               base = 23;
               break;
            case 204:
               base = 155;
               break;
            case 205:
               base = 248;
               break;
            case 206:
               base = 82;
               break;
            case 207:
               base = 30;
               break;
            case 208:
               base = 249;
               break;
            case 209:
               base = 31;
               break;
            case 210:
               base = 11;
               break;
            case 211:
               base = 136;
               break;
            case 212:
               base = 252;
               break;
            case 213:
               base = 76;
               break;
            case 214:
               base = 239;
               break;
            case 215:
               base = 228;
               break;
            case 216:
               base = 191;
               break;
            case 217:
               base = 200;
               break;
            case 218:
               base = 28;
               break;
            case 219:
               base = 186;
               break;
            case 220:
               base = 73;
               break;
            case 221:
               base = 77;
               break;
            case 222:
               base = 251;
               break;
            case 223:
               base = 2;
               break;
            case 224:
               base = 179;
               break;
            case 225:
               base = 9;
               break;
            case 226:
               base = 207;
               break;
            case 227:
               base = 69;
               break;
            case 228:
               base = 185;
               break;
            case 229:
               base = 192;
               break;
            case 230:
               base = 172;
               break;
            case 231:
               base = 83;
               break;
            case 232:
               base = 184;
               break;
            case 233:
               base = 131;
               break;
            case 234:
               base = 187;
               break;
            case 235:
               base = 44;
               break;
            case 236:
               base = 116;
               break;
            case 237:
               base = 86;
               break;
            case 238:
               base = 247;
               break;
            case 239:
               base = 245;
               break;
            case 240:
               base = 114;
               break;
            case 241:
               base = 120;
               break;
            case 242:
               base = 95;
               break;
            case 243:
               base = 74;
               break;
            case 244:
               base = 103;
               break;
            case 245:
               base = 141;
               break;
            case 246:
               base = 107;
               break;
            case 247:
               base = 36;
               break;
            case 248:
               base = 195;
               break;
            case 249:
               base = 189;
               break;
            case 250:
               base = 96;
               break;
            case 251:
               base = 113;
               break;
            case 252:
               base = 194;
               break;
            case 253:
               base = 140;
               break;
            case 254:
               base = 80;
               break;
            default:
               base = 4;
               break;
         }

         // Both running keys are derived from salt ^ key: the low byte for even positions and the
         // next byte for odd ones.
         int mixed = salt ^ key;
         // Subtracts base and wraps into 0..255; for example, a low byte of 10 with base 104 gives
         // -94, and adding 256 gives 162.
         int evenKey = (mixed & 0xff) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }

         // Masking with 0xffff and shifting right by 8 isolates bits 8 to 15 before the same
         // subtract-and-wrap step.
         int oddKey = ((mixed & 0xffff) >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int j = 0; j < chars.length; j++) {
            if (j % 2 == 0) {
               chars[j] = (char) (chars[j] ^ evenKey);
               // (k >>> 3 | k << 5) & 0xff rotates the byte right by three, so 1 becomes 32; XOR
               // with the decoded char links each key to the output.
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
            } else {
               chars[j] = (char) (chars[j] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
            }
         }

         // Interning matches the static initializer, so equal decoded strings share one instance.
         decryptedStrings[slot] = new String(chars).intern();
      }
      return decryptedStrings[slot];
   }

   /**
    * Casting to the inferred type T is unchecked and erased, so any Throwable is thrown without
    * being declared. The RuntimeException return type lets callers write throw rethrow(t) to end a
    * branch.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Always throws and never returns normally.
      throw (T) thrown;
   }
}
