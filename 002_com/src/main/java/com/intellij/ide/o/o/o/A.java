/*
 * Sets up an object over a list of dI items: it checks that the list holds the kinds of item it
 * needs, groups the first dy, dd and l elements into an insertion-ordered map, and wires consumers
 * between this object and each item in both directions. Almost every step resolves a member
 * through ArgPacker from a numeric id plus a key, packs its arguments into an Object[], and calls
 * it reflectively; the InvocationTargetException is unwrapped so the original exception reaches
 * the caller, and rethrow$ rethrows it unchecked. The constructor's key is XORed with a constant
 * for each step, and some results are split into a 16-bit char and a 48-bit long that the callee
 * rejoins. Several branches depend on a key's sign or on y.o() or y.d(), so which checks run
 * differs by path. Exception messages come from a table that the static initializer builds and
 * a(int, int, int) decodes and caches on first use.
 */
package com.intellij.ide.o.o.o;

import com.intellij.util.containers.ContainerUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

/**
 * J(long) is the one method here marked as an override. The constructor's super call receives a
 * key-derived value already split into a char and a 48-bit long.
 */
public class A extends a implements dZ {

  /**
   * Set once in the constructor from the Map returned by the grouping call, whose arguments
   * (items, char, long) match d(List, char, long); that method builds a LinkedHashMap, so
   * iteration follows the order entries were stored in.
   */
  private final Map<com.intellij.ide.o.o.j, dI> y_2;

  /**
   * Set once in the constructor from the element found for class j. The find call's arguments
   * match d(List, Class, long), so this is the first element whose class is j or a subclass.
   * Construction throws IllegalStateException when no such element is found.
   */
  private final j m;

  // Read and written reflectively; set once the pending item has been handled.
  private boolean I;

  /**
   * Holds up to 22 entries built by the static initializer; a(int, int, int) reads one by slot and
   * decodes it further before use.
   */
  private static final String[] a;

  /**
   * Per-slot cache of decoded text, the same length as a. A null slot is decoded on the next
   * request, and the stored string is returned on every later request for that slot.
   */
  private static final String[] b;

  // Decodes the string table used by a(int, int, int).
  static {
    // Receives the chunks in the order they are decoded; count is always the next free index.
    String[] decoded = new String[22];
    int count = 0;
    // The source holds length-prefixed chunks. The first chunk's length is chunkLength and has no
    // prefix; each later chunk's length is the single character just before it.
    String data = "";
    int dataLength = ""
        .length();
    char chunkLength = '\u0012';
    // offset starts at -1 because each round first increments it past a length character, so the
    // first chunk starts at 0.
    int offset = -1;
    decode: while (true) {
      // Seed for the first source; the second source is decoded with seed 76.
      int seed = 49;
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      // pass -1 marks the first source and 0 the second; the switch below uses it to choose what
      // follows the last chunk of each.
      int pass = -1;
      while (true) {
        int currentPass = pass;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int charIndex = 0;
        int ready;
        // ready chooses between decoding the next character (0) and testing whether the chunk is
        // finished (1). A chunk of one character starts by decoding.
        if (charCount <= 1) {
          ready = 0;
        } else {
          ready = 1;
        }
        while (true) {
          if (ready != 0) {
            // Once every character is decoded, the chunk is interned and stored at the next index.
            if (charCount <= charIndex) {
              String text = new String(chars).intern();
              switch (currentPass) {
                // Second source: store the chunk and read the next length if any data remains.
                // Otherwise publish the table to a, allocate the cache b, and leave the whole
                // loop.
                case 0:
                  decoded[count++] = text;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    break;
                  }
                  a = decoded;
                  b = new String[22];
                  break decode;
                // First source: move on to its next chunk, or, once it is used up, load the second
                // source with a first chunk length of 10 and reset offset so decoding continues
                // there.
                default:
                  decoded[count++] = text;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue decode;
                  }
                  data = "";
                  dataLength = ""
                      .length();
                  chunkLength = '\n';
                  offset = -1;
                  break;
              }
              // The second source is decoded with seed 76; its offset also lands on 0 for the
              // first chunk.
              seed = 76;
              offset++;
              chunk = data.substring(offset, offset + chunkLength);
              pass = 0;
              break;
            }
            ready = 0;
            continue;
          }
          // Each character is XORed with seed ^ mask, where mask cycles through seven values by
          // index. For example, index 9 gives 9 % 7 = 2, so mask 16, and with seed 49 the
          // character is XORed with 49 ^ 16 = 33.
          int xorSeed = seed;
          char[] target = chars;
          int position = charIndex;
          while (true) {
            char current = target[position];
            int mask;
            switch (charIndex % 7) {
              case 0:
                mask = 43;
                break;
              case 1:
                mask = 1;
                break;
              case 2:
                mask = 16;
                break;
              case 3:
                mask = 28;
                break;
              case 4:
                mask = 126;
                break;
              case 5:
                mask = 115;
                break;
              default:
                mask = 127;
                break;
            }
            target[position] = (char) (current ^ (xorSeed ^ mask));
            charIndex++;
            // seed is 49 or 76, both non-zero, so after each character control returns to the
            // completion test.
            if (seed != 0) {
              ready = 1;
              break;
            }
            xorSeed = seed;
            target = chars;
            position = seed;
          }
        }
      }
    }
  }

  /**
   * The order of steps matters. A boolean field is cleared, the list is checked, y_2 and m are
   * assigned, and setup runs before any listener or subscription is registered.
   */
  public A(@NotNull com.intellij.ide.o.p owner, @NotNull com.intellij.ide.o.S state, @NotNull long key,
      @NotNull com.intellij.ide.o.o.c callback, @NotNull List items) throws IllegalAccessException {
    // The super call gets key ^ 0x38a3cd6dd619 split into its top 16 bits as a char and its low 48
    // bits as a long; for example 0x0001000000000005 gives char 1 and long 5. The last argument is
    // a static field read with get(null) and cast to consent.J.
    super(owner, state, (char) (int) ((key ^ 0x38a3cd6dd619L) >>> 48), (key ^ 0x38a3cd6dd619L) << 16 >>> 16, callback,
        (com.intellij.ide.consent.J) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3754921523591934051L, key).get(null));
    // Each step gets its own key, key XOR a fixed constant. The split ones are passed as a char
    // and a 48-bit long that the callee joins back with (high << 48) | low.
    long checkKey = key ^ 0x2b3625d2901L;
    long groupKey = key ^ 0x4400d05473daL;
    int groupHigh = (int) (groupKey >>> 48);
    long groupLow = groupKey << 16 >>> 16;
    long findKey = key ^ 0x1018fcee8656L;
    long setupKey = key ^ 0xc564cedb987L;
    int setupHigh = (int) (setupKey >>> 48);
    long setupLow = setupKey << 16 >>> 16;
    long listenKey = key ^ 0x2950f618abf9L;
    int listenHigh = (int) (listenKey >>> 48);
    long listenLow = listenKey << 16 >>> 16;
    // itemKey uses the same constant as listenKey, so the per-item subscriptions and both listener
    // registrations receive identical key halves.
    long itemKey = key ^ 0x2950f618abf9L;
    int itemHigh = (int) (itemKey >>> 48);
    long itemLow = itemKey << 16 >>> 16;
    // flowFlag, taken from y.o(), decides below whether the subscription loop visits every item or
    // stops after the first.
    int flowFlag = y.o();
    try {
      // Sets a boolean field of this to false before any consumer that could read it is
      // registered.
      com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3749285387931309974L, key).setBoolean(this, false);
      // The check comes first. Its arguments (key, items) match d(long, List), which throws
      // IllegalStateException for a list lacking required items, so a bad list stops construction
      // before any field is stored.
      Object[] checkArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(checkKey, items);
      Method checkMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3751457473441236439L, key);
      try {
        // Reflection wraps whatever the target throws in InvocationTargetException. Rethrowing
        // getTargetException lets the original exception propagate, and the outer catch passes it
        // on unchecked through rethrow$. Every reflective call below uses this same pattern.
        checkMethod.invoke(this, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Groups the items into the map stored in y_2; the argument shape (list, char, long) matches
      // d(List, char, long).
      Object[] groupArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(items, (char) groupHigh, groupLow);
      Method groupMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3751359450619699843L, key);
      Map map;
      try {
        map = (Map) groupMethod.invoke(this, groupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      y_2 = map;
      // Looks up an element of class j or a subclass; the arguments match d(List, Class, long),
      // whose result is an Optional.
      Object[] findArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(items, j.class, findKey);
      Method findMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3751307086256241885L, key);
      Object found;
      try {
        found = findMethod.invoke(this, findArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The supplier builds its exception only when it is called. The message puts
      // String.valueOf(state) between two table entries, so a null state still gives a message.
      Object[] orElseThrowArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((Supplier<IllegalStateException>) () -> {
        long lambdaKey = 14643287415966L;
        String text = String.valueOf(state);
        return new IllegalStateException(a(-1743886350 - -2511, 1743886350 - 2679, (int) lambdaKey) + text
            + a(-1743886350 - -2513, 1743886350 + 22145, (int) lambdaKey));
      });
      Method orElseThrowMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3751271173653152071L, key);
      Object present;
      try {
        // Invoked on the Optional itself with the supplier; the result is cast to j and stored in
        // m.
        present = orElseThrowMethod.invoke(found, orElseThrowArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      m = (j) present;
      // Runs after y_2 and m are assigned; the arguments (char, long, state, callback) match
      // d(char, long, S, c).
      Object[] setupArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) setupHigh, setupLow, state, callback);
      Method setupMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3751175826368863109L, key);
      try {
        setupMethod.invoke(this, setupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Registers a consumer under a static value. Each dI it receives is handed, with a fixed
      // key, to a method of this whose argument shape (long, dI) matches o(long, dI).
      Object[] listenArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) listenHigh,
          com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3751119424188084459L, key).get(null), listenLow,
          (Consumer<dI>) item -> {
        try {
          // Each lambda carries its own fixed key instead of capturing the constructor's key, so
          // its lookups do not depend on the value passed to the constructor.
          long lambdaKey = 49175121549601L;
          Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(lambdaKey ^ 0x1859e5b7cf55L, item);
          Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2614057589009076803L, lambdaKey);
          try {
            lambdaMethod.invoke(this, lambdaArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable undeclared$) {
          // rethrow$ lets a lambda, which cannot declare checked exceptions, pass any exception
          // out unchanged.
          throw rethrow$(undeclared$);
        }
      });
      Method listenMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3806526737233346202L, key);
      try {
        listenMethod.invoke(this, listenArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] iteratorArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
      Method iteratorMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4021059373188768550L, key);
      Iterator iterator;
      try {
        // The iterator comes from items itself, so the loop sees the same elements, in the same
        // order, that were checked and grouped above. An empty list goes straight to the
        // forwarding registration.
        iterator = (Iterator) iteratorMethod.invoke(items, iteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
        Method hasNextMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4021246459655679242L, key);
        boolean booleanValue;
        try {
          booleanValue = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!booleanValue) {
          break;
        }
        Object[] nextArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
        Method nextMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-4021172541123657964L, key);
        Object next;
        try {
          next = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Each element is cast to dI, so an element of another type throws ClassCastException
        // here.
        dI item = (dI) next;
        try {
          // Subscribes this object to the item. The consumer hands every change on to a method of
          // this, together with a static value and fixed key halves.
          Object[] subscribeArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) itemHigh,
              com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3818659022070070886L, key).get(null), itemLow,
              (Consumer<com.intellij.ide.o.V.o>) change -> {
            try {
              long lambdaKey = 106244231014973L;
              long derivedKey = lambdaKey ^ 0x612e73e2ad36L;
              Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2907102646481298115L,
                  lambdaKey).get(null), (char) (int) (derivedKey >>> 48), change, derivedKey << 16 >>> 16);
              Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2886005154920798720L, lambdaKey);
              try {
                lambdaMethod.invoke(this, lambdaArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable undeclared$) {
              throw rethrow$(undeclared$);
            }
          });
          Method subscribeMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3818177434250689480L, key);
          try {
            subscribeMethod.invoke(item, subscribeArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // When flowFlag is 0 the loop goes on to the next item. When it is non-zero the loop
          // stops after the first item: a positive key returns from the constructor without
          // registering the forwarding consumer, while a zero or negative key breaks out and still
          // registers it.
          int flag = flowFlag;
          if (key > 0L) {
            if (flag != 0) {
              return;
            }
            flag = flowFlag;
          }
          if (flag == 0) {
            continue;
          }
        } catch (IllegalStateException e) {
          // a(IllegalStateException) returns its argument, so this rethrows the same exception
          // object.
          throw a(e);
        }
        break;
      }
      // The forwarding consumer fans each consent.B payload out to every element of items in list
      // order, calling a method of each item with the payload, a static value and fixed key
      // halves. It is registered through the same method id and key halves as the listener above.
      Object[] forwardArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) listenHigh,
          com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3818505902909664970L, key).get(null), listenLow,
          (Consumer<com.intellij.ide.consent.B>) payload -> items.forEach((Consumer<dI>) item -> {
        try {
          long lambdaKey = 59877691131237L;
          long derivedKey = lambdaKey ^ 0x37fbc6c6026eL;
          Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-8718730951237886665L,
              lambdaKey).get(null), (char) (int) (derivedKey >>> 48), payload, derivedKey << 16 >>> 16);
          Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8715107589334116912L, lambdaKey);
          try {
            lambdaMethod.invoke(item, lambdaArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }));
      Method forwardMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3806526737233346202L, key);
      try {
        forwardMethod.invoke(this, forwardArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Checks the item list before anything is built from it. With a positive key and a non-zero
   * y.d(), the list must be non-empty, contain a j and contain a dd; each failure throws its own
   * IllegalStateException whose message embeds the state. Elements must be dI, since the
   * predicates cast them.
   */
  private void d(@NotNull long key, @NotNull List list) {
    try {
      long stateKey = key ^ 0x23fddefeab31L;
      // When flowFlag is 0, the cast below is applied to the list reference itself. Otherwise the
      // state comes from a method of this, called with a static value and stateKey.
      int flowFlag = y.d();
      Object current;
      resolved: {
        current = list;
        if (flowFlag == 0) {
          break resolved;
        }
        Object[] stateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-2153573641190167391L,
            key).get(null), stateKey);
        Method stateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2149849660477773947L, key);
        try {
          current = stateMethod.invoke(this, stateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // The state is only used in messages through String.valueOf, so a null state still yields a
      // readable message.
      com.intellij.ide.o.S state = (com.intellij.ide.o.S) current;
      boolean booleanValue;
      verified: {
        int flag;
        typeCheck: {
          singleChecked: {
            emptyChecked: {
              try {
                // The first test is a no-argument Boolean call on the list. The block labels then
                // decide which of the later tests run.
                Object[] emptyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
                Method emptyMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-2163506764033228555L, key);
                try {
                  booleanValue = (Boolean) emptyMethod.invoke(list, emptyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                flag = flowFlag;
                // A negative key, or a flowFlag of 0, jumps past some of the tests. Only the path
                // with a positive key and a non-zero flowFlag runs all three tests in order.
                if (key < 0L) {
                  break typeCheck;
                }
                if (flag == 0) {
                  break singleChecked;
                }
                if (!booleanValue) {
                  break emptyChecked;
                }
              } catch (IllegalStateException e) {
                throw a(e);
              }
              try {
                String text = String.valueOf(state);
                // Reached on the full path only when the list is empty.
                throw new IllegalStateException(a(-768201270 + -(char) -8052,
                    768201270 + (char) -8169, (int) key) + text
                    + a(-768201270 + -(char) -8053, 768332340 - (char) -11016, (int) key));
              } catch (IllegalStateException e) {
                throw a(e);
              }
            }
            // ContainerUtil.exists stops at the first element that is an instance of j, subclasses
            // included.
            booleanValue = ContainerUtil.exists(list, given -> ((dI) given) instanceof j);
          }
          // A zero or negative key skips the remaining tests and goes to the final check with this
          // result.
          if (key <= 0L) {
            break verified;
          }
          flag = flowFlag;
        }
        typed: {
          if (flag == 0) {
            break verified;
          }
          if (booleanValue) {
            break typed;
          }
          // Reached on the full path when no element is a j.
          try {
            String text = String.valueOf(state);
            throw new IllegalStateException(a(-768201270 + -(char) -8050, -768332340 - -(char) -3653,
                (int) key) + text
                + a(-768201270 + -(char) -8051, -768201270 + -(char) -20946, (int) key));
          } catch (IllegalStateException e) {
            throw a(e);
          }
        }
        // The last requirement is at least one dd element; the final check throws when none
        // exists.
        booleanValue = ContainerUtil.exists(list, given -> ((dI) given) instanceof dd);
      }
      try {
        if (!booleanValue) {
          String text = String.valueOf(state);
          throw new IllegalStateException(a(-768201270 + -(char) -8048, 768201270 + (char) -8394, (int) key)
              + text + a(-768201270 + -(char) -8049, -768332340 - -(char) -3051, (int) key));
        }
        return;
      } catch (IllegalStateException e) {
        throw a(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Registers an item factory and the handler bindings. Then, only when state is the same object
   * as the callback's current state, it binds every item that the default source yields, in both
   * directions.
   */
  private void d(@NotNull char keyHigh, @NotNull long keyLow, @NotNull com.intellij.ide.o.S state,
      @NotNull com.intellij.ide.o.o.c callback) {
    try {
      // Rejoins the key, so char 1 with long 5 gives 0x0001000000000005. The shifts clear any top
      // 16 bits keyLow carries, so they cannot overlap the char's bits.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long factoryKey = key ^ 0x296092a005d0L;
      long addKey = key ^ 0x12d5993ef7e8L;
      int addHigh = (int) (addKey >>> 48);
      long addLow = addKey << 16 >>> 16;
      long stateKey = key ^ 0x5ffb702b040eL;
      long nameKey = key ^ 0x6d61f7e023aL;
      int nameHigh = (int) (nameKey >>> 48);
      long nameLow = nameKey << 16 >>> 16;
      long namedKey = key ^ 0x162e21dd5498L;
      long defaultKey = key ^ 0x5df6916488afL;
      long bindKey = key ^ 0x2506baf5127eL;
      int bindHigh = (int) (bindKey >>> 48);
      long bindLow = bindKey << 16 >>> 16;
      // forwardKey uses the same constant as bindKey, so both per-item registrations get the same
      // key halves.
      long forwardKey = key ^ 0x2506baf5127eL;
      int forwardHigh = (int) (forwardKey >>> 48);
      long forwardLow = forwardKey << 16 >>> 16;
      int flowFlag = y.d();
      register: {
        // keyLow from the constructor has its top 16 bits cleared and is never negative, so on
        // that path the factory registration runs.
        if (keyLow < 0L) {
          break register;
        }
        // The BiFunction maps a U source and a j binding to the dI to use. When y.o() is non-zero
        // it returns the source lookup's result. When y.o() is 0, a non-null lookup result returns
        // a j held in a field of this, and a null result falls back to a field of this queried
        // with the binding.
        Object[] factoryArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8247872763413280402L,
            key).get(null), com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8254164343166831822L, key).get(null),
            com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8247563702051097696L, key).get(null), factoryKey,
            (BiFunction<U, com.intellij.ide.o.o.j, dI>) (source, binding) -> {
          try {
            long lambdaKey = 106202296089865L;
            long typeKey = lambdaKey ^ 0x58c20465b8adL;
            int lambdaFlag = y.o();
            Object result;
            resolved: {
              existing: {
                try {
                  Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(typeKey);
                  Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-43146202997067601L, lambdaKey);
                  try {
                    result = lambdaMethod.invoke(source, lambdaArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (lambdaFlag != 0) {
                    break resolved;
                  }
                  if (result == null) {
                    break existing;
                  }
                } catch (IllegalStateException ex) {
                  throw a(ex);
                }
                try {
                  return (j) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-27446346610428904L, lambdaKey).get(this);
                } catch (IllegalStateException ex) {
                  throw a(ex);
                }
              }
              Object handlerMap = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-27069297932743276L, lambdaKey).get(this);
              Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(binding);
              Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-258300275815497730L, lambdaKey);
              try {
                result = lambdaMethod.invoke(handlerMap, lambdaArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            return (dI) result;
          } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
          }
        });
        Method factoryMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8247966858913569817L, key);
        try {
          factoryMethod.invoke(this, factoryArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Both fields are resolved before the call, one static and one on this.
      Object itemsField = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8247571433947535884L, key).get(null);
      Object handlers = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8247682262510715006L, key).get(this);
      Object[] keySetArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
      Method keySetMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8164784599768599814L, key);
      Set set;
      try {
        set = (Set) keySetMethod.invoke(handlers, keySetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The key set is copied into a new ArrayList, so the call gets a snapshot in the set's
      // iteration order that later changes to the map do not alter.
      Object[] bindingsArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(itemsField, (char) addHigh, new ArrayList(set), addLow);
      Method bindingsMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8274051078138118366L, key);
      try {
        bindingsMethod.invoke(this, bindingsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Same method id as the previous call, now with two static values in place of the copied
      // keys.
      Object[] defaultsArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8247563702051097696L,
          key).get(null), (char) addHigh, com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8170960492949821609L, key).get(null), addLow);
      Method defaultsMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8274051078138118366L, key);
      try {
        defaultsMethod.invoke(this, defaultsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] stateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(stateKey);
      Method stateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8285950445018362759L, key);
      com.intellij.ide.o.S currentState;
      try {
        // The callback reports its current state. Item binding below runs only when that is the
        // very same object as state: a reference comparison, not equals.
        currentState = (com.intellij.ide.o.S) stateMethod.invoke(callback, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (state == currentState) {
        Object[] nameArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) nameHigh, nameLow);
        Method nameMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8269500006346709927L, key);
        String name;
        try {
          name = (String) nameMethod.invoke(callback, nameArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object source;
        resolved: {
          try {
            source = name;
            if (keyHigh < '\0') {
              break resolved;
            }
            // A null name skips the named call; a non-null name is passed with an empty d7 array.
            if (source != null) {
              Object[] namedArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8244064550825633388L,
                  key).get(null), namedKey, name, new d7[0]);
              Method namedMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8256412317694326603L, key);
              try {
                namedMethod.invoke(this, namedArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
          } catch (IllegalStateException e) {
            throw a(e);
          }
          Object[] defaultArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(defaultKey);
          Method defaultMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8247747217136573572L, key);
          try {
            // source is set to the result of this call, and that result is what the loop below
            // iterates.
            source = defaultMethod.invoke(this, defaultArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // Iterates the default source's items; when hasNext returns false the method returns.
        Object[] iteratorArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
        Method iteratorMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8193560219427120477L, key);
        Iterator iterator;
        try {
          iterator = (Iterator) iteratorMethod.invoke(source, iteratorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        do {
          Object[] hasNextArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
          Method hasNextMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8193919025697303409L, key);
          boolean booleanValue;
          try {
            booleanValue = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!booleanValue) {
            return;
          }
          Object[] nextArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
          Method nextMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8193983649925383827L, key);
          Object next;
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          dI item = (dI) next;
          // Registers on this a consumer, under a static value, that passes each J binding to the
          // current item with fixed key halves.
          Object[] bindArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) bindHigh,
              com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8244064550825633388L, key).get(null), bindLow,
              (Consumer<J>) binding -> {
            try {
              long lambdaKey = 29446944264137L;
              long derivedKey = lambdaKey ^ 0x1b46bce388c2L;
              Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(955542213382068550L,
                  lambdaKey).get(null), (char) (int) (derivedKey >>> 48), binding, derivedKey << 16 >>> 16);
              Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(982237094993223548L, lambdaKey);
              try {
                lambdaMethod.invoke(item, lambdaArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable undeclared$) {
              throw rethrow$(undeclared$);
            }
          });
          Method bindMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8262852216092866785L, key);
          try {
            bindMethod.invoke(this, bindArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The reverse direction: registered on the item, this consumer hands each J binding back
          // to a method of this.
          Object[] forwardArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) forwardHigh,
              com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8244064550825633388L, key).get(null), forwardLow,
              (Consumer<J>) binding -> {
            try {
              long lambdaKey = 51764285134686L;
              long derivedKey = lambdaKey ^ 0x2e9ad5975055L;
              Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3038257077790998063L,
                  lambdaKey).get(null), (char) (int) (derivedKey >>> 48), binding, derivedKey << 16 >>> 16);
              Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3067397948054313117L, lambdaKey);
              try {
                lambdaMethod.invoke(this, lambdaArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable undeclared$) {
              throw rethrow$(undeclared$);
            }
          });
          Method forwardMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8251746308033805759L, key);
          try {
            forwardMethod.invoke(item, forwardArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } while (flowFlag != 0);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds a list holding one value read from a field of this, followed by every value of a second
   * field, in that field's iteration order. The same field id and key supply both the size and the
   * values.
   */
  @NotNull
  private List d_3(long key) {
    try {
      Object handlers = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-370708422991460143L, key).get(this);
      Object[] sizeArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
      Method sizeMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-462213122107550853L, key);
      int intValue;
      try {
        intValue = (Integer) sizeMethod.invoke(handlers, sizeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The capacity is the reported size plus one, the exact final length, so the list never
      // grows. For example, a size of 3 gives capacity 4 and a result shaped like [first, v1, v2,
      // v3].
      ArrayList list = new ArrayList<>(intValue + 1);
      try {
        Object[] addArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-370610684509540003L,
            key).get(this));
        Method addMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-401421207339606933L, key);
        try {
          addMethod.invoke(list, addArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object handlerMap = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-370708422991460143L, key).get(this);
        Object[] valuesArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
        Method valuesMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-498852164793457602L, key);
        Object values;
        try {
          values = valuesMethod.invoke(handlerMap, valuesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] addAllArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(values);
        Method addAllMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-370487425725753160L, key);
        try {
          addAllMethod.invoke(list, addAllArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return list;
      } catch (IllegalStateException e) {
        throw a(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Refreshes the items from the current state. The state comes from a method of this, and nothing
   * happens when y.o() is non-zero or the state is null. Otherwise the items computed for that
   * state go, with a static value and key halves, to an update method of this.
   */
  @Override
  public void J(long key) {
    try {
      long stateKey = key ^ 0x61814759b443L;
      long updateKey = key ^ 0x5e4c2e29781cL;
      int updateHigh = (int) (updateKey >>> 48);
      long updateLow = updateKey << 16 >>> 16;
      int flowFlag = y.o();
      Object[] stateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-185005671470582829L,
          key).get(null), stateKey);
      Method stateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-191278312753104649L, key);
      Object result;
      try {
        result = stateMethod.invoke(this, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      com.intellij.ide.o.S state = (com.intellij.ide.o.S) result;
      if (flowFlag != 0) {
        return;
      }
      if (state == null) {
        return;
      }
      Object itemsField = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-182147134501420230L, key).get(null);
      Object[] itemsArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(state);
      Method itemsMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-179941938140349069L, key);
      Object items;
      try {
        items = itemsMethod.invoke(this, itemsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] updateArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(itemsField, (char) updateHigh, items, updateLow);
      Method updateMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-205167737703772374L, key);
      try {
        updateMethod.invoke(this, updateArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Handles one item change. On the path where y.d() is non-zero it returns early when a boolean
   * field of this is already true, when the item is not a dd, when its kind differs from a static
   * constant, when a static check rejects it, or when the source is empty. Otherwise it acts on
   * the item if the source's list is null or passes its test.
   */
  private void o(long key, dI item) {
    try {
      long kindKey = key ^ 0xaa36f255d20L;
      long checkKey = key ^ 0x3fbf201705daL;
      long emptyKey = key ^ 0x117b91f9116aL;
      long listKey = key ^ 0xcb5be5553d0L;
      long applyKey = key ^ 0x621f9f65479bL;
      int flowFlag = y.d();
      dI target;
      resolved: {
        boolean flag;
        checked: {
          try {
            // With flowFlag 0 the code below continues only when the field is already true. With a
            // non-zero flowFlag, a true field ends the call.
            flag = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1506444318016829306L, key).getBoolean(this);
            if (flowFlag == 0) {
              break checked;
            }
            if (flag) {
              return;
            }
          } catch (IllegalStateException e) {
            throw a(e);
          }
          target = item;
          if (flowFlag == 0) {
            break resolved;
          }
          // Items that are not dd end the call here, so on this path the cast to dd below always
          // holds.
          flag = target instanceof dd;
        }
        if (!flag) {
          return;
        }
        target = item;
      }
      dd typedItem = (dd) target;
      Object current;
      found: {
        try {
          Object[] kindArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1441450554564476253L,
              key).get(null), kindKey);
          Method kindMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1445825646290441012L, key);
          Object kind;
          try {
            kind = kindMethod.invoke(item, kindArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // Reference comparison with a static value of type p; any other kind ends the call.
          if (kind != (p) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1442836839418079662L, key).get(null)) {
            return;
          }
          current = typedItem;
          // With flowFlag 0, the item itself becomes the U source, and both the static check and
          // the second lookup are skipped.
          if (flowFlag == 0) {
            break found;
          }
        } catch (IllegalStateException e) {
          throw a(e);
        }
        try {
          // The static call's arguments (key, item) match d(long, m), which returns false for a
          // null or empty source and otherwise compares the source's kind to a constant.
          Object[] checkArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(checkKey, current);
          Method checkMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1505184330845151933L, key);
          boolean booleanValue;
          try {
            booleanValue = (Boolean) checkMethod.invoke(null, checkArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (!booleanValue) {
            return;
          }
          Object[] sourceArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1441535887991752439L,
              key).get(null), kindKey);
          Method sourceMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1445825646290441012L, key);
          try {
            // Same method id as the kind lookup but with a different static argument; its result
            // becomes the U source.
            current = sourceMethod.invoke(item, sourceArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (IllegalStateException e) {
          throw a(e);
        }
      }
      U source = (U) current;
      apply: {
        Object result;
        evaluated: {
          int flag;
          listLookup: {
            emptyChecked: {
              try {
                // A negative key or a flowFlag of 0 skips the empty test and the first list fetch.
                result = source;
                flag = flowFlag;
                if (key < 0L) {
                  break listLookup;
                }
                if (flag == 0) {
                  break emptyChecked;
                }
                Object[] emptyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(emptyKey);
                Method emptyMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1442752162613447092L, key);
                boolean booleanValue;
                try {
                  booleanValue = (Boolean) emptyMethod.invoke(result, emptyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // An empty source ends the call without acting.
                if (booleanValue) {
                  return;
                }
              } catch (IllegalStateException e) {
                throw a(e);
              }
              try {
                Object[] listArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(listKey);
                Method listMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1449000978367060946L, key);
                try {
                  result = listMethod.invoke(source, listArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (IllegalStateException e) {
                throw a(e);
              }
            }
            if (key < 0L) {
              break evaluated;
            }
            flag = flowFlag;
          }
          listResolved: {
            if (flag == 0) {
              break listResolved;
            }
            // A null list goes straight to the action, skipping the list test.
            if (result == null) {
              break apply;
            }
            // The list is fetched again, and this second result is the one tested.
            try {
              Object[] listArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(listKey);
              Method listMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1449000978367060946L, key);
              try {
                result = listMethod.invoke(source, listArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (IllegalStateException e) {
              throw a(e);
            }
          }
          try {
            List list = (List) result;
            Object[] listCheckArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs();
            // A no-argument call on the list returns the Boolean that decides: true runs the
            // action, false returns.
            Method listCheckMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1722775640060393188L, key);
            try {
              result = listCheckMethod.invoke(list, listCheckArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (IllegalStateException e) {
            throw a(e);
          }
        }
        boolean booleanValue = (Boolean) result;
        if (booleanValue) {
          break apply;
        }
        return;
      }
      try {
        // The field is set only after the item's action returns. If the action throws, the field
        // keeps its old value and a later call can try again.
        Object[] applyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(applyKey);
        Method applyMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1508870153884419135L, key);
        try {
          applyMethod.invoke(typedItem, applyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1506444318016829306L, key).setBoolean(this, true);
        return;
      } catch (IllegalStateException e) {
        throw a(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Tests whether a target's source is present, non-empty and of one specific kind. With y.o()
   * equal to 0 and a positive key, it fetches the U source from the target, returns false for a
   * null or empty source, and returns true only when the source's kind is the same object as a
   * static Q.p value.
   */
  private static boolean d(@NotNull long key, @NotNull m target) {
    try {
      long sourceKey = key ^ 0x351c4f3258faL;
      long emptyKey = key ^ 0x2ec4b1ee14b0L;
      long kindKey = key ^ 0x330a9e42560aL;
      int flowFlag = y.o();
      Object current;
      resolved: {
        current = target;
        // With a non-zero flowFlag, the target itself is cast to U and used as the source.
        if (flowFlag != 0) {
          break resolved;
        }
        Object[] sourceArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1284636846848165794L,
            key).get(null), sourceKey);
        Method sourceMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1282019000068183790L, key);
        try {
          current = sourceMethod.invoke(target, sourceArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      U source = (U) current;
      Object result;
      done: {
        int flag;
        flagged: {
          result = source;
          flag = flowFlag;
          // A zero key runs the null test and then compares the source itself with the constant; a
          // negative key skips the null test.
          if (key < 0L) {
            break flagged;
          }
          if (flag == 0) {
            if (result == null) {
              return false;
            }
            result = source;
          }
          if (key <= 0L) {
            break done;
          }
          flag = flowFlag;
        }
        try {
          // A non-zero flowFlag compares the source object itself with the constant instead of its
          // kind.
          if (flag != 0) {
            break done;
          }
          Object[] emptyArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(emptyKey);
          Method emptyMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1287907230868786286L, key);
          boolean booleanValue;
          try {
            booleanValue = (Boolean) emptyMethod.invoke(result, emptyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (booleanValue) {
            return false;
          }
        } catch (IllegalStateException e) {
          throw a(e);
        }
        try {
          Object[] kindArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(kindKey);
          Method kindMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1279546801264008712L, key);
          try {
            result = kindMethod.invoke(source, kindArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (IllegalStateException e) {
          throw a(e);
        }
      }
      try {
        // Identity comparison, so an equal but distinct Q.p instance gives false.
        if (result == (com.intellij.ide.o.Q.p) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1291088378427331202L, key)
            .get(null)) {
          return true;
        }
        return false;
      } catch (IllegalStateException e) {
        throw a(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds a map from the list's first dy, first dd and first l elements, searched for in that
   * order with the same findKey. Each consumer hands its element to a method of the map together
   * with a static value of its own. Each type contributes at most one element, since a find yields
   * only the first match.
   */
  private Map d(@NotNull List list, char keyHigh, long keyLow) {
    try {
      // Rejoins the split key the same way as the setup method: (high << 48) | low 48 bits.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long findKey = key ^ 0x54182cbaf58cL;
      // LinkedHashMap keeps insertion order, so iterating the result follows the order of the
      // three store steps below.
      LinkedHashMap map = new LinkedHashMap<>();
      // Arguments (list, class, key) match d(List, Class, long), whose result is an Optional.
      Object[] firstFindArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(list, dy.class, findKey);
      Method firstFindMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5176067449012948743L, key);
      Object firstMatch;
      try {
        firstMatch = firstFindMethod.invoke(this, firstFindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The first consumer hands the dy match to the map. The next two do the same for dd and l,
      // each with its own static value and method id.
      Object[] firstStoreArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((Consumer<dI>) item -> {
        try {
          long lambdaKey = 117544827770638L;
          Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(6239747835068954147L,
              lambdaKey).get(null), item);
          Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(6221948867629740716L, lambdaKey);
          try {
            lambdaMethod.invoke(map, lambdaArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      });
      Method firstStoreMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5122337331035379997L, key);
      try {
        // Invoked on the Optional with the consumer; the call's return value is not used.
        firstStoreMethod.invoke(firstMatch, firstStoreArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondFindArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(list, dd.class, findKey);
      Method secondFindMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5176067449012948743L, key);
      Object secondMatch;
      try {
        secondMatch = secondFindMethod.invoke(this, secondFindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondStoreArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((Consumer<dI>) item -> {
        try {
          long lambdaKey = 32766811743775L;
          Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-6370029614461317547L,
              lambdaKey).get(null), item);
          Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-6392372988071771203L, lambdaKey);
          try {
            lambdaMethod.invoke(map, lambdaArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      });
      Method secondStoreMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5122337331035379997L, key);
      try {
        secondStoreMethod.invoke(secondMatch, secondStoreArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdFindArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(list, l.class, findKey);
      Method thirdFindMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5176067449012948743L, key);
      Object thirdMatch;
      try {
        thirdMatch = thirdFindMethod.invoke(this, thirdFindArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] thirdStoreArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((Consumer<dI>) item -> {
        try {
          long lambdaKey = 124085634562487L;
          Object[] lambdaArgs = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8680989817712116815L,
              lambdaKey).get(null), item);
          Method lambdaMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8710480328179440661L, lambdaKey);
          try {
            lambdaMethod.invoke(map, lambdaArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      });
      Method thirdStoreMethod = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-5122337331035379997L, key);
      try {
        thirdStoreMethod.invoke(thirdMatch, thirdStoreArgs);
        // Returned after the third store, so entries appear in the order stored: dy first, then
        // dd, then l.
        return map;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Finds the first element whose runtime class is type or a subclass of it. That element, or null
   * when none matches, is passed to a static method whose result is returned as an Optional. For a
   * list [an l, a dd] and type dd the second element is chosen; for type dy nothing matches. A
   * null element makes getClass throw NullPointerException.
   */
  private Optional d(List list, Class type, long key) {
    try {
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((dI) ContainerUtil.find(list,
          given -> type.isAssignableFrom(((dI) given).getClass())));
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(5576931646796379620L, key);
      try {
        return (Optional) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns its argument unchanged; callers write throw a(e), which rethrows the same exception
   * object.
   */
  private static IllegalStateException a(IllegalStateException e) {
    return e;
  }

  // Decodes and caches an entry of the string table.
  private static String a(int id, int salt, int key) {
    // The slot is the low 16 bits of id ^ key ^ 0xffffad5b. It must land in 0..21, the length of a
    // and b, or the array access throws.
    int slot = (id ^ key ^ 0xffffad5b) & 0xffff;
    if (b[slot] == null) {
      char[] chars = a[slot].toCharArray();
      int shift;
      // The low byte of the stored first character picks a base value from this table before that
      // character is itself decoded.
      switch (chars[0] & 0xff) {
        case 0:
          shift = 33;
          break;
        case 1:
          shift = 17;
          break;
        case 2:
          shift = 254;
          break;
        case 3:
          shift = 8;
          break;
        case 4:
          shift = 139;
          break;
        case 5:
          shift = 195;
          break;
        case 6:
          shift = 129;
          break;
        case 7:
          shift = 104;
          break;
        case 8:
          shift = 238;
          break;
        case 9:
          shift = 29;
          break;
        case 10:
          shift = 140;
          break;
        case 11:
          shift = 134;
          break;
        case 12:
          shift = 236;
          break;
        case 13:
          shift = 181;
          break;
        case 14:
          shift = 187;
          break;
        case 15:
          shift = 62;
          break;
        case 16:
          shift = 23;
          break;
        case 17:
          shift = 96;
          break;
        case 18:
          shift = 83;
          break;
        case 19:
          shift = 177;
          break;
        case 20:
          shift = 16;
          break;
        case 21:
          shift = 25;
          break;
        case 22:
          shift = 245;
          break;
        case 23:
          shift = 206;
          break;
        case 24:
          shift = 37;
          break;
        case 25:
          shift = 152;
          break;
        case 26:
          shift = 190;
          break;
        case 27:
          shift = 235;
          break;
        case 28:
          shift = 26;
          break;
        case 29:
          shift = 131;
          break;
        case 30:
          shift = 113;
          break;
        case 31:
          shift = 45;
          break;
        case 32:
          shift = 192;
          break;
        case 33:
          shift = 180;
          break;
        case 34:
          shift = 246;
          break;
        case 35:
          shift = 217;
          break;
        case 36:
          shift = 173;
          break;
        case 37:
          shift = 185;
          break;
        case 38:
          shift = 186;
          break;
        case 39:
          shift = 210;
          break;
        case 40:
          shift = 72;
          break;
        case 41:
          shift = 208;
          break;
        case 42:
          shift = 183;
          break;
        case 43:
          shift = 6;
          break;
        case 44:
          shift = 127;
          break;
        case 45:
          shift = 167;
          break;
        case 46:
          shift = 40;
          break;
        case 47:
          shift = 0;
          break;
        case 48:
          shift = 38;
          break;
        case 49:
          shift = 87;
          break;
        case 50:
          shift = 123;
          break;
        case 51:
          shift = 70;
          break;
        case 52:
          shift = 243;
          break;
        case 53:
          shift = 230;
          break;
        case 54:
          shift = 226;
          break;
        case 55:
          shift = 42;
          break;
        case 56:
          shift = 19;
          break;
        case 57:
          shift = 27;
          break;
        case 58:
          shift = 105;
          break;
        case 59:
          shift = 126;
          break;
        case 60:
          shift = 95;
          break;
        case 61:
          shift = 94;
          break;
        case 62:
          shift = 253;
          break;
        case 63:
          shift = 75;
          break;
        case 64:
          shift = 28;
          break;
        case 65:
          shift = 233;
          break;
        case 66:
          shift = 13;
          break;
        case 67:
          shift = 59;
          break;
        case 68:
          shift = 125;
          break;
        case 69:
          shift = 99;
          break;
        case 70:
          shift = 107;
          break;
        case 71:
          shift = 130;
          break;
        case 72:
          shift = 114;
          break;
        case 73:
          shift = 221;
          break;
        case 74:
          shift = 52;
          break;
        case 75:
          shift = 211;
          break;
        case 76:
          shift = 44;
          break;
        case 77:
          shift = 204;
          break;
        case 78:
          shift = 198;
          break;
        case 79:
          shift = 1;
          break;
        case 80:
          shift = 4;
          break;
        case 81:
          shift = 232;
          break;
        case 82:
          shift = 197;
          break;
        case 83:
          shift = 199;
          break;
        case 84:
          shift = 250;
          break;
        case 85:
          shift = 54;
          break;
        case 86:
          shift = 207;
          break;
        case 87:
          shift = 184;
          break;
        case 88:
          shift = 86;
          break;
        case 89:
          shift = 227;
          break;
        case 90:
          shift = 149;
          break;
        case 91:
          shift = 162;
          break;
        case 92:
          shift = 77;
          break;
        case 93:
          shift = 35;
          break;
        case 94:
          shift = 78;
          break;
        case 95:
          shift = 136;
          break;
        case 96:
          shift = 200;
          break;
        case 97:
          shift = 76;
          break;
        case 98:
          shift = 65;
          break;
        case 99:
          shift = 10;
          break;
        case 100:
          shift = 66;
          break;
        case 101:
          shift = 110;
          break;
        case 102:
          shift = 174;
          break;
        case 103:
          shift = 49;
          break;
        case 104:
          shift = 106;
          break;
        case 105:
          shift = 229;
          break;
        case 106:
          shift = 247;
          break;
        case 107:
          shift = 172;
          break;
        case 108:
          shift = 154;
          break;
        case 109:
          shift = 89;
          break;
        case 110:
          shift = 80;
          break;
        case 111:
          shift = 79;
          break;
        case 112:
          shift = 91;
          break;
        case 113:
          shift = 119;
          break;
        case 114:
          shift = 7;
          break;
        case 115:
          shift = 222;
          break;
        case 116:
          shift = 120;
          break;
        case 117:
          shift = 188;
          break;
        case 118:
          shift = 201;
          break;
        case 119:
          shift = 92;
          break;
        case 120:
          shift = 193;
          break;
        case 121:
          shift = 115;
          break;
        case 122:
          shift = 84;
          break;
        case 123:
          shift = 176;
          break;
        case 124:
          shift = 209;
          break;
        case 125:
          shift = 163;
          break;
        case 126:
          shift = 252;
          break;
        case 127:
          shift = 137;
          break;
        case 128:
          shift = 160;
          break;
        case 129:
          shift = 71;
          break;
        case 130:
          shift = 111;
          break;
        case 131:
          shift = 161;
          break;
        case 132:
          shift = 53;
          break;
        case 133:
          shift = 147;
          break;
        case 134:
          shift = 170;
          break;
        case 135:
          shift = 191;
          break;
        case 136:
          shift = 220;
          break;
        case 137:
          shift = 100;
          break;
        case 138:
          shift = 225;
          break;
        case 139:
          shift = 155;
          break;
        case 140:
          shift = 251;
          break;
        case 141:
          shift = 41;
          break;
        case 142:
          shift = 64;
          break;
        case 143:
          shift = 118;
          break;
        case 144:
          shift = 148;
          break;
        case 145:
          shift = 218;
          break;
        case 146:
          shift = 5;
          break;
        case 147:
          shift = 242;
          break;
        case 148:
          shift = 159;
          break;
        case 149:
          shift = 237;
          break;
        case 150:
          shift = 22;
          break;
        case 151:
          shift = 57;
          break;
        case 152:
          shift = 223;
          break;
        case 153:
          shift = 202;
          break;
        case 154:
          shift = 166;
          break;
        case 155:
          shift = 103;
          break;
        case 156:
          shift = 108;
          break;
        case 157:
          shift = 74;
          break;
        case 158:
          shift = 234;
          break;
        case 159:
          shift = 11;
          break;
        case 160:
          shift = 51;
          break;
        case 161:
          shift = 39;
          break;
        case 162:
          shift = 67;
          break;
        case 163:
          shift = 214;
          break;
        case 164:
          shift = 145;
          break;
        case 165:
          shift = 194;
          break;
        case 166:
          shift = 117;
          break;
        case 167:
          shift = 224;
          break;
        case 168:
          shift = 138;
          break;
        case 169:
          shift = 249;
          break;
        case 170:
          shift = 143;
          break;
        case 171:
          shift = 219;
          break;
        case 172:
          shift = 68;
          break;
        case 173:
          shift = 85;
          break;
        case 174:
          shift = 50;
          break;
        case 175:
          shift = 240;
          break;
        case 176:
          shift = 58;
          break;
        case 177:
          shift = 93;
          break;
        case 178:
          shift = 109;
          break;
        case 179:
          shift = 244;
          break;
        case 180:
          shift = 175;
          break;
        case 181:
          shift = 3;
          break;
        case 182:
          shift = 116;
          break;
        case 183:
          shift = 15;
          break;
        case 184:
          shift = 164;
          break;
        case 185:
          shift = 47;
          break;
        case 186:
          shift = 2;
          break;
        case 187:
          shift = 215;
          break;
        case 188:
          shift = 122;
          break;
        case 189:
          shift = 82;
          break;
        case 190:
          shift = 32;
          break;
        case 191:
          shift = 102;
          break;
        case 192:
          shift = 128;
          break;
        case 193:
          shift = 179;
          break;
        case 194:
          shift = 213;
          break;
        case 195:
          shift = 69;
          break;
        case 196:
          shift = 169;
          break;
        case 197:
          shift = 81;
          break;
        case 198:
          shift = 20;
          break;
        case 199:
          shift = 231;
          break;
        case 200:
          shift = 24;
          break;
        case 201:
          shift = 98;
          break;
        case 202:
          shift = 36;
          break;
        case 203:
          shift = 178;
          break;
        case 204:
          shift = 101;
          break;
        case 205:
          shift = 151;
          break;
        case 206:
          shift = 182;
          break;
        case 207:
          shift = 48;
          break;
        case 208:
          shift = 255;
          break;
        case 209:
          shift = 142;
          break;
        case 210:
          shift = 124;
          break;
        case 211:
          shift = 216;
          break;
        case 212:
          shift = 205;
          break;
        case 213:
          shift = 46;
          break;
        case 214:
          shift = 60;
          break;
        case 215:
          shift = 73;
          break;
        case 216:
          shift = 239;
          break;
        case 217:
          shift = 61;
          break;
        case 218:
          shift = 112;
          break;
        case 219:
          shift = 9;
          break;
        case 220:
          shift = 133;
          break;
        case 221:
          shift = 157;
          break;
        case 222:
          shift = 153;
          break;
        case 223:
          shift = 121;
          break;
        case 224:
          shift = 158;
          break;
        case 225:
          shift = 241;
          break;
        case 226:
          shift = 150;
          break;
        case 227:
          shift = 212;
          break;
        case 228:
          shift = 165;
          break;
        case 229:
          shift = 21;
          break;
        case 230:
          shift = 168;
          break;
        case 231:
          shift = 141;
          break;
        case 232:
          shift = 144;
          break;
        case 233:
          shift = 228;
          break;
        case 234:
          shift = 56;
          break;
        case 235:
          shift = 88;
          break;
        case 236:
          shift = 14;
          break;
        case 237:
          shift = 18;
          break;
        case 238:
          shift = 30;
          break;
        case 239:
          shift = 203;
          break;
        case 240:
          shift = 146;
          break;
        case 241:
          shift = 31;
          break;
        case 242:
          shift = 171;
          break;
        case 243:
          shift = 132;
          break;
        case 244:
          shift = 97;
          break;
        case 245:
          shift = 156;
          break;
        case 246:
          shift = 248;
          break;
        case 247:
          shift = 34;
          break;
        case 248:
          shift = 63;
          break;
        case 249:
          shift = 196;
          break;
        case 250:
          shift = 43;
          break;
        case 251:
          shift = 55;
          break;
        case 252:
          shift = 135;
          break;
        case 253:
          shift = 12;
          break;
        case 254:
          shift = 189;
          break;
        default:
          shift = 90;
          break;
      }
      int mixed;
      // evenKey is the low byte of salt ^ key minus the base, wrapped into 0..255. For example,
      // 0x10 with a base of 0x20 gives 16 - 32 = -16, plus 256 = 240.
      int evenKey = ((mixed = salt ^ key) & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // oddKey is built the same way from bits 8 to 15 of salt ^ key.
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Characters alternate between the two keys by index parity. After each character, its key
      // is rotated right by 3 within eight bits and XORed with the decoded character, so each
      // output depends on the earlier ones of the same parity. For example, key 0x01 rotates to
      // 0x20 before that XOR.
      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        char current = chars[index];
        if (parity == 0) {
          chars[index] = (char) (current ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[index] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      // Interned and cached, so later calls for the same slot return this string without decoding
      // again.
      b[slot] = new String(chars).intern();
    }
    return b[slot];
  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions pass
   * through unchanged. The RuntimeException return type lets callers write throw rethrow$(e),
   * which makes the statement end that path.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
