/*
 * Abstract base for dI implementations that holds a delegate of type M and forwards most dI
 * operations reflectively. Each forwarding method asks ArgPacker for a field and a method using a
 * fixed numeric key plus the caller's id, packs the arguments, invokes the method, and unwraps
 * InvocationTargetException so the target's own exception surfaces. A static table is decoded once
 * at class load into f, and c decodes and caches single entries in g, which C(int) uses to build
 * an exception message. A shared static marker, set by d(String) and read by C(), steers branches
 * in d_6 and the static d(dI, long).
 */
package com.intellij.ide.o.o.o.d;

import com.intellij.ide.consent.J;
import com.intellij.ide.remote.D;
import com.intellij.ide.remote.dC;
import com.intellij.ide.remote.dF;
import com.intellij.ide.remote.dI;
import com.intellij.ide.remote.dZ;
import com.intellij.ide.remote.db;
import com.intellij.ide.remote.dd;
import com.intellij.ide.remote.df;
import com.intellij.ide.remote.dn;
import com.intellij.ide.remote.dr;
import com.intellij.ide.remote.dy;
import com.intellij.ide.remote.l;
import com.intellij.ide.remote.n;
import com.intellij.ide.remote.y;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Delegates calls reflectively, resolving fields and methods from numeric ids at runtime.
public abstract class t<M extends dI> implements dI {
  /**
   * Delegate given to the constructor; being final, it cannot be replaced once the instance
   * exists.
   */
  protected final M o_2;
  /**
   * Marker shared by every instance and subclass. The static initializer resets it to null, and
   * only d(String) changes it; several methods take their normal branches only while it is null.
   */
  private static String d;
  /**
   * Four decoded table entries, filled once by the static initializer and read by c when a cache
   * slot is empty.
   */
  private static final String[] f;
  /**
   * Cache parallel to f: slot i stays null until c first decodes entry i, and after that c returns
   * the stored string.
   */
  private static final String[] g;

  // Decodes the packed string table in two parts, each chunk prefixed by its length.
  static {
    // The four slots here match the four entries that c can index in f and g.
    String[] table = new String[4];
    int count = 0;
    // Clears the shared marker before any instance exists, so the branches that test C() == null
    // start out enabled.
    d(null);
    String packed = "";
    int packedLength = "".length();
    // The first chunk length is the char's numeric value; after that, each chunk's length is read
    // from the char just before the chunk.
    char chunkLength = '*';
    int offset = -1;
    int mask = 2;
    boolean lastPart = false;
    while (true) {
      // Moves past the length char, so the substring below starts at the first data char of the
      // chunk.
      offset++;
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        // The XOR key cycles through seven values by position within the chunk, so equal chars at
        // different positions decode differently.
        int shift = switch (pos % 7) {
          case 0 -> 105;
          case 1 -> 46;
          case 2 -> 73;
          case 3 -> 53;
          case 4 -> 80;
          case 5 -> 85;
          default -> 37;
        };
        // Each char is XORed with the cycle value combined with the part's mask, which is 2 in the
        // first part and 11 in the second.
        chars[pos] = (char) (chars[pos] ^ (mask ^ shift));
        pos++;
      } while (pos < chars.length);
      // Interning lets equal decoded entries share one String instance.
      table[count++] = new String(chars).intern();
      // Advances to the next length char; if it is still inside the packed data, its value becomes
      // the length of the next chunk.
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      // lastPart makes the loop handle exactly two packed parts: after the second part runs out,
      // the loop exits.
      if (lastPart) {
        break;
      }
      // Switches to the second part with its own first length and mask; offset is -1 again so the
      // increment at the loop head lands on 0.
      packed = "";
      packedLength = "".length();
      chunkLength = '\t';
      offset = -1;
      mask = 11;
      lastPart = true;
    }
    f = table;
    // Same size as f, so a slot computed by c refers to the same entry in both arrays.
    g = new String[4];
  }

  /**
   * Stores the delegate as given, with no check, so a null delegate is accepted here.
   */
  protected t(M delegate) {
    this.o_2 = delegate;
  }

  /**
   * Reads an instance field chosen by the key and entityId and casts it to dI; a lookup, access or
   * cast failure is rethrown unchanged through rethrow$.
   */
  public dI d_5(long entityId) {
    try {
      return (dI) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-4070767750040117256L, entityId).get(this);
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns the AWT event being dispatched on the calling thread as an ActionEvent. With the
   * marker null, a missing event (getCurrentEvent gives null off the dispatch thread) or an event
   * of another type yields null.
   */
  @Nullable
  protected ActionEvent d_6(long entityId) {
    String marker = C();
    AWTEvent event = EventQueue.getCurrentEvent();
    if (marker == null && !(event instanceof ActionEvent)) {
      return null;
    }
    return (ActionEvent) event;
  }

  /**
   * Reads a field of this, calls a resolved method on it with the id, and returns the resulting J.
   */
  @NotNull
  @Override
  public J d(long entityId) {
    try {
      // XOR with 0 leaves the id unchanged, so the target method receives entityId exactly as it
      // was passed.
      long adjusted = entityId ^ 0L;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-3227998372087985334L, entityId).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(adjusted);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3145752353057516379L, entityId);
      J descriptor;
      try {
        descriptor = (J) method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        // Throws the target's own exception instead of the reflective wrapper, so the outer catch
        // passes the original through rethrow$.
        throw e.getTargetException();
      }

      // For a positive id with a null result, a static method is called with argument 0 before the
      // null is returned; any exception from it propagates in place of the return value.
      if (entityId > 0L && descriptor == null) {
        Object[] check = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(0);
        Method api = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-3218933278810581403L, entityId);

        try {
          api.invoke(null, check);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return descriptor;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }

  }

  /**
   * Maps the J that a reflected method returns to one of two static C values, chosen through an
   * int[] lookup indexed by the J's ordinal.
   */
  @NotNull
  protected com.intellij.ide.o.V.C d_7(
    char prefix, long entityId)
  {
    try {
      com.intellij.ide.o.V.C state;
      // Puts the prefix char in the top 16 bits and the low 48 bits of entityId below it. For
      // example, prefix 'A' (0x41) with entityId 5 gives idx 0x0041000000000005; shifting left and
      // back right by 16 drops the id's top 16 bits.
      long idx = (long) prefix << 48 | entityId << 16 >>> 16, mixed = idx ^ 0x353a14af4b2aL;
      // Static int[] that maps each J ordinal to a case number; only the values 1 and 2 are
      // handled by the switch below.
      int[] enumSlots = (int[]) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-7458271435495831046L, idx).get(null);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(mixed);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7458323345582797227L, idx);
      J descriptor;
      try {
        // Invoked on this rather than on a field, so the resolved method must be one that this
        // object's class provides.
        descriptor = (J) method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A null descriptor fails on ordinal() with a NullPointerException, and an ordinal whose
      // slot is not 1 or 2 reaches the default and throws MatchException; both leave through
      // rethrow$.
      switch(enumSlots[descriptor.ordinal()]) {
        case 1:
          state = (com.intellij.ide.o.V.C) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-6979258239753351800L, idx).get(null);
          break;
        case 2:
          state = (com.intellij.ide.o.V.C) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-7001158424836806608L, idx).get(null);
          break;
        default:
          throw new MatchException(null, null);
      }

      // Same pattern as d(long): a positive id with a null state triggers a static call, here with
      // argument 1, before null is returned.
      if (entityId > 0L && state == null) {
        Object[] o = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(1);
        method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-7458462331163337393L, idx);
        try {
          method.invoke(null, o);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return state;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Reads a field of this and passes it to a static method together with an adjusted id; the
   * static method's result, which may be null, is returned as is.
   */
  @Nullable
  public com.intellij.ide.o.V.m d_8(long entityId) {
    try {
      Object delegateObj = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-6732071364564911381L, entityId).get(this);
      long adjusted = entityId ^ 0x44650929bfcfL;
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(delegateObj, adjusted);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-6724612808418652009L, entityId);
      try {
        return (com.intellij.ide.o.V.m) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Maps a receiver to an m by testing it against a fixed sequence of types; the first type that
   * matches decides whether a static field is returned or a two-step reflective conversion is run.
   */
  @Nullable
  protected static com.intellij.ide.o.V.m d(
    @Nullable dI receiver,
    long entityId)
  {
    try {
      // adjustedId goes to the instance method of the conversion paths, while adjustedId2, equal
      // to entityId, goes to the static method that finishes them.
      long adjustedId = entityId ^ 0x262118ee5294L;
      long adjustedId2 = entityId ^ 0L;
      String marker = C();
      // Each step answers for the previous type check, then tests the next type;
      // the marker and the sign of the id decide which steps run.
      boolean matched = receiver instanceof n;
      // With a non-null marker every block is skipped, matched stays as the n test, and control
      // goes straight to the final dZ-style conversion, or returns null if the receiver is not an
      // n.
      if (marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2104643331696630070L, entityId).get(null);
        }
        matched = receiver instanceof dd;
      }
      // Reached by every receiver that is not an n while the marker is null; from here on, the
      // sign of entityId decides which tests take part.
      if (entityId >= 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2016193331749790295L, entityId).get(null);
        }
        matched = receiver instanceof dy;
      }
      if (entityId > 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2016310777031479559L, entityId).get(null);
        }
        matched = receiver instanceof dC;
      }
      if (entityId >= 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2016310777031479559L, entityId).get(null);
        }
        matched = receiver instanceof com.intellij.ide.o.o.o.t;
      }
      if (entityId > 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2104549648359941304L, entityId).get(null);
        }
        matched = receiver instanceof l;
      }
      if (entityId > 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2016230764716340240L, entityId).get(null);
        }
        matched = receiver instanceof df;
      }
      if (entityId >= 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(2104696165628535519L, entityId).get(null);
        }
        matched = receiver instanceof dn;
      }
      if (entityId >= 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1900674802312103765L, entityId).get(null);
        }
        matched = receiver instanceof db;
      }
      if (entityId >= 0L && marker == null) {
        if (matched) {
          return (com.intellij.ide.o.V.m) com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1900674802312103765L, entityId).get(null);
        }
        matched = receiver instanceof dF;
      }
      // A dF receiver is not mapped to a stored constant. A static field and the adjusted id are
      // passed to a method on the receiver, and its output is handed to a static method that
      // yields the final m.
      if (entityId > 0L && marker == null) {
        if (matched) {
          Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
            com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1964178316096373814L, entityId).get(null), adjustedId);
          Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1991917328203357312L, entityId);
          Object extras;
          try {
            extras = method.invoke(receiver, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          // The intermediate result is cast to dI before packing, so an output of another type
          // fails here with ClassCastException and leaves through rethrow$.
          args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((dI) extras, adjustedId2);
          method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2117294505261772632L, entityId);
          try {
            return (com.intellij.ide.o.V.m) method.invoke(null, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        matched = receiver instanceof D;
      }
      // Runs for any id sign while the marker is null, so a D receiver reached from an earlier
      // block is converted in the same two steps as dF, only with a different static field as
      // input.
      if (marker == null) {
        if (matched) {
          Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
            com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1943401780099864030L, entityId).get(null), adjustedId);
          Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1991917328203357312L, entityId);
          Object extras;
          try {
            extras = method.invoke(receiver, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((dI) extras, adjustedId2);
          method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2117294505261772632L, entityId);
          try {
            return (com.intellij.ide.o.V.m) method.invoke(null, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // For a negative id, the earlier type tests all require a non-negative id and were
        // skipped, so a receiver that is neither n nor dd is returned itself, cast to m.
        if (entityId < 0L) {
          Object unresolved = receiver;
          return (com.intellij.ide.o.V.m) unresolved;
        }
        // With the marker null, the dZ test is the last one made; a receiver matching none of the
        // tested types falls to the null return below.
        matched = receiver instanceof dZ;
      }
      if (!matched) {
        return null;
      }
      // Third copy of the conversion, here fed by the static field for dZ; the method keys match
      // the dF and D paths, and only the first argument differs.
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(
        com.jetbrains.codeWithMe.model.ArgPacker.resolveField(1969585611622735793L, entityId).get(null), adjustedId);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(1991917328203357312L, entityId);
      Object unwrapped;
      try {
        unwrapped = method.invoke(receiver, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((dI) unwrapped, adjustedId2);
      method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(2117294505261772632L, entityId);
      try {
        return (com.intellij.ide.o.V.m) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Forwards a store-like call to an object read from this, passing the extension, the type char,
   * the value and the id in the packed form used by d_7.
   */
  @Override
  public void d(
    y extensionId,
    char type,
    Object value,
    long entityId)
  {
    try {
      long idx = (long) type << 48 | entityId << 16 >>> 16;
      long mixed = idx ^ 0L;
      // Unpacks the type from the top 16 bits, so the target receives the same char that was
      // passed in.
      int packedType = (int) (mixed >>> 48);
      // Keeps only the low 48 bits. For example, entityId -1 reaches the target as
      // 0x0000FFFFFFFFFFFF, not -1; any value that needs more than 48 bits is cut short.
      long packedKey = mixed << 16 >>> 16;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-8964769880961164305L, idx).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(extensionId, (char) packedType, value, packedKey);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-8835077127424714818L, idx);
      try {
        method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Forwards a lookup by extension and id to an object read from this and returns the result
   * uncast, possibly null.
   */
  @Override
  public Object d(
    y extensionId,
    long entityId)
  {
    try {
      long adjusted = entityId ^ 0L;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(5749269915668354992L, entityId).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(extensionId, adjusted);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(5273873908753223188L, entityId);
      try {
        return method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Forwards the extension, the id, the target and a Function to a field-held object; the result
   * is cast to dr, so a non-dr return fails with ClassCastException.
   */
  @Override
  public dr d(
    y extensionId,
    long entityId,
    y targetObject,
    Function mapper)
  {
    try {
      long adjusted = entityId ^ 0L;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1870520488324284813L, entityId).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(extensionId, adjusted, targetObject, mapper);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1843028757884392888L, entityId);
      Object result;
      try {
        result = method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      return (dr)result;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same forwarding as the Function variant, but with two extensions and a BiFunction; arguments
   * reach the target in the declared order, with the id fourth.
   */
  @Override
  public dr d(
    y resultExtension,
    y rdExtension,
    y targetObject,
    long entityId,
    BiFunction mapper)
  {
    try {
      long adjusted = entityId ^ 0L;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(8191633203680684503L, entityId).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(resultExtension, rdExtension, targetObject, adjusted, mapper);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(8198883482089252767L, entityId);
      Object result;
      try {
        result = method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      return (dr)result;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Combines the type char and the id as in d(y, char, Object, long), so the consumer variant's
   * target also sees only the low 48 bits of entityId.
   */
  @Override
  public dr d(
    char type,
    y targetObject,
    long entityId,
    Consumer consumer)
  {
    try {
      long idx = (long) type << 48 | entityId << 16 >>> 16;
      long mixed = idx ^ 0L;
      int packedType = (int) (mixed >>> 48);
      long packedKey = mixed << 16 >>> 16;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(7350026982878068345L, idx).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs((char) packedType, targetObject, packedKey, consumer);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(6987953342522322881L, idx);
      Object result;
      try {
        result = method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      return (dr)result;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Forwards the target, the extension, the unchanged id and the consumer to a field-held object
   * and casts the reflective result to dr.
   */
  @Override
  public dr d(
    y targetObject,
    y rdExtension,
    long entityId,
    Consumer consumer) {
    try {
      long adjusted = entityId ^ 0L;
      Object object = com.jetbrains.codeWithMe.model.ArgPacker.resolveField(-1484519902632660196L, entityId).get(this);
      Object[] args = com.jetbrains.codeWithMe.model.ArgPacker.packArgs(targetObject, rdExtension, adjusted, consumer);
      Method method = com.jetbrains.codeWithMe.model.ArgPacker.resolveMethod(-1341597372849240130L, entityId);
      Object result;
      try {
        result = method.invoke(object, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      return (dr)result;
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Builds a message from table entries and ends by throwing IllegalStateException; it returns
   * normally in no case.
   */
  private static void C(int index) {
    long key = 39909718534104L;
    String marker = C();
    // The format string and both arguments come from c; the key is narrowed to int, so only its
    // low 32 bits take part in the slot and mask arithmetic inside c.
    String format = c(-882494310 - -(char) -12425, 882494310 - (char) -2766, (int) key), result;
    Object[] variants = new Object[2];
    variants[0] = c(-882494310 - -(char) -12426, 882363240 + (char) -15371, (int) key);
    // variants[1] is set only while the marker is null; with a marker it stays null, and
    // String.format renders a null argument as the text null.
    if (marker == null) {
      // index 1 selects one second argument; every other value, including 0 and negative numbers,
      // selects the default one.
      switch(index) {
        case 1:
          variants[1] = c(-882494310 - -(char) -12424, -882494310 - -(char) -10864, (int) key);
          break;
        default:
          variants[1] = c(-882494310 - -(char) -12423, -882363240 + -(char) -8198, (int) key);
          break;
      }
    }
    result = String.format(format, variants);
    throw new IllegalStateException(result);
  }


    /**
     * Sets the marker for the whole JVM, so after this call every instance, not just one, takes
     * the marker-dependent branches.
     */
    public static void d(String value) {
        t.d = value;
    }

    public static String C() {
        return d;
    }

    /**
     * Returns its argument unchanged.
     */
    private static MatchException a(MatchException e) {
        return e;
    }

    // Decodes an entry of the string table once and caches it.
    private static String c(int index, int mask, int key) {
        // Combines index, key and a constant into a 16-bit slot; the result must fall in 0 to 3,
        // since f and g each hold four entries, or the array access throws.
        int slot = (index ^ key ^ 0xffffa3c9) & 0xffff;
        if (g[slot] == null) {
            char[] chars = f[slot].toCharArray();
            // The first char's low byte picks a value from a 256-entry table, and the default case
            // covers 255. This makes both starting keys depend on the entry's own content as well
            // as on the caller's mask and key.
            int shift = switch (chars[0] & 0xff) {
                case 0 -> 145;
                case 1 -> 245;
                case 2 -> 184;
                case 3 -> 51;
                case 4 -> 252;
                case 5 -> 160;
                case 6 -> 15;
                case 7 -> 236;
                case 8 -> 119;
                case 9 -> 81;
                case 10 -> 196;
                case 11 -> 29;
                case 12 -> 135;
                case 13 -> 132;
                case 14 -> 35;
                case 15 -> 130;
                case 16 -> 91;
                case 17 -> 80;
                case 18 -> 241;
                case 19 -> 74;
                case 20 -> 84;
                case 21 -> 64;
                case 22 -> 198;
                case 23 -> 30;
                case 24 -> 19;
                case 25 -> 89;
                case 26 -> 63;
                case 27 -> 26;
                case 28 -> 221;
                case 29 -> 240;
                case 30 -> 227;
                case 31 -> 58;
                case 32 -> 36;
                case 33 -> 96;
                case 34 -> 136;
                case 35 -> 139;
                case 36 -> 247;
                case 37 -> 102;
                case 38 -> 56;
                case 39 -> 103;
                case 40 -> 95;
                case 41 -> 253;
                case 42 -> 231;
                case 43 -> 32;
                case 44 -> 127;
                case 45 -> 107;
                case 46 -> 149;
                case 47 -> 197;
                case 48 -> 20;
                case 49 -> 224;
                case 50 -> 86;
                case 51 -> 34;
                case 52 -> 129;
                case 53 -> 235;
                case 54 -> 8;
                case 55 -> 156;
                case 56 -> 124;
                case 57 -> 37;
                case 58 -> 128;
                case 59 -> 246;
                case 60 -> 204;
                case 61 -> 7;
                case 62 -> 210;
                case 63 -> 141;
                case 64 -> 185;
                case 65 -> 207;
                case 66 -> 88;
                case 67 -> 200;
                case 68 -> 214;
                case 69 -> 208;
                case 70 -> 105;
                case 71 -> 213;
                case 72 -> 10;
                case 73 -> 157;
                case 74 -> 101;
                case 75 -> 40;
                case 76 -> 27;
                case 77 -> 238;
                case 78 -> 174;
                case 79 -> 137;
                case 80 -> 178;
                case 81 -> 226;
                case 82 -> 49;
                case 83 -> 11;
                case 84 -> 152;
                case 85 -> 93;
                case 86 -> 55;
                case 87 -> 229;
                case 88 -> 166;
                case 89 -> 76;
                case 90 -> 142;
                case 91 -> 25;
                case 92 -> 177;
                case 93 -> 4;
                case 94 -> 12;
                case 95 -> 134;
                case 96 -> 116;
                case 97 -> 219;
                case 98 -> 113;
                case 99 -> 244;
                case 100 -> 110;
                case 101 -> 215;
                case 102 -> 192;
                case 103 -> 172;
                case 104 -> 46;
                case 105 -> 188;
                case 106 -> 201;
                case 107 -> 218;
                case 108 -> 206;
                case 109 -> 94;
                case 110 -> 28;
                case 111 -> 104;
                case 112 -> 150;
                case 113 -> 109;
                case 114 -> 167;
                case 115 -> 13;
                case 116 -> 153;
                case 117 -> 78;
                case 118 -> 6;
                case 119 -> 187;
                case 120 -> 5;
                case 121 -> 151;
                case 122 -> 239;
                case 123 -> 202;
                case 124 -> 176;
                case 125 -> 59;
                case 126 -> 39;
                case 127 -> 138;
                case 128 -> 50;
                case 129 -> 220;
                case 130 -> 111;
                case 131 -> 79;
                case 132 -> 106;
                case 133 -> 169;
                case 134 -> 159;
                case 135 -> 0;
                case 136 -> 170;
                case 137 -> 248;
                case 138 -> 61;
                case 139 -> 133;
                case 140 -> 122;
                case 141 -> 222;
                case 142 -> 115;
                case 143 -> 189;
                case 144 -> 117;
                case 145 -> 62;
                case 146 -> 43;
                case 147 -> 126;
                case 148 -> 24;
                case 149 -> 114;
                case 150 -> 209;
                case 151 -> 144;
                case 152 -> 237;
                case 153 -> 68;
                case 154 -> 85;
                case 155 -> 179;
                case 156 -> 161;
                case 157 -> 234;
                case 158 -> 77;
                case 159 -> 250;
                case 160 -> 162;
                case 161 -> 3;
                case 162 -> 82;
                case 163 -> 73;
                case 164 -> 163;
                case 165 -> 60;
                case 166 -> 212;
                case 167 -> 186;
                case 168 -> 99;
                case 169 -> 203;
                case 170 -> 182;
                case 171 -> 14;
                case 172 -> 147;
                case 173 -> 143;
                case 174 -> 125;
                case 175 -> 216;
                case 176 -> 21;
                case 177 -> 254;
                case 178 -> 22;
                case 179 -> 217;
                case 180 -> 47;
                case 181 -> 131;
                case 182 -> 251;
                case 183 -> 120;
                case 184 -> 190;
                case 185 -> 228;
                case 186 -> 123;
                case 187 -> 31;
                case 188 -> 45;
                case 189 -> 183;
                case 190 -> 90;
                case 191 -> 72;
                case 192 -> 70;
                case 193 -> 140;
                case 194 -> 75;
                case 195 -> 67;
                case 196 -> 199;
                case 197 -> 223;
                case 198 -> 33;
                case 199 -> 180;
                case 200 -> 108;
                case 201 -> 211;
                case 202 -> 54;
                case 203 -> 194;
                case 204 -> 87;
                case 205 -> 48;
                case 206 -> 158;
                case 207 -> 193;
                case 208 -> 97;
                case 209 -> 232;
                case 210 -> 171;
                case 211 -> 165;
                case 212 -> 83;
                case 213 -> 2;
                case 214 -> 69;
                case 215 -> 148;
                case 216 -> 44;
                case 217 -> 205;
                case 218 -> 249;
                case 219 -> 191;
                case 220 -> 66;
                case 221 -> 112;
                case 222 -> 154;
                case 223 -> 173;
                case 224 -> 18;
                case 225 -> 98;
                case 226 -> 175;
                case 227 -> 17;
                case 228 -> 100;
                case 229 -> 9;
                case 230 -> 41;
                case 231 -> 38;
                case 232 -> 52;
                case 233 -> 118;
                case 234 -> 225;
                case 235 -> 164;
                case 236 -> 23;
                case 237 -> 195;
                case 238 -> 42;
                case 239 -> 146;
                case 240 -> 233;
                case 241 -> 65;
                case 242 -> 243;
                case 243 -> 155;
                case 244 -> 16;
                case 245 -> 1;
                case 246 -> 53;
                case 247 -> 71;
                case 248 -> 242;
                case 249 -> 181;
                case 250 -> 255;
                case 251 -> 168;
                case 252 -> 230;
                case 253 -> 92;
                case 254 -> 57;
                default -> 121;
            };
            int mixed = mask ^ key;
            // Subtracting shift can go negative, so 256 is added to bring the value back into 0 to
            // 255. For example, a low byte of 10 with shift 20 gives -10, which becomes 246.
            int even = (mixed & 0xff) - shift;
            if (even < 0) {
                even += 256;
            }
            // The odd-position key is derived the same way from bits 8 to 15 of mask ^ key.
            int odd = ((mixed & 0xffff) >>> 8) - shift;
            if (odd < 0) {
                odd += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                char current = chars[pos];
                // Even and odd positions use separate keys, and each key is updated only by chars
                // of its own parity.
                if (pos % 2 == 0) {
                    chars[pos] = (char) (current ^ even);
                    // The key is rotated right by 3 within 8 bits, then XORed with the char just
                    // decoded, so every later char of that parity depends on all earlier ones.
                    even = ((even >>> 3 | even << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (current ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[pos]) & 0xff;
                }
            }
            // The first call for a slot stores its result; later calls skip the decoding and
            // return the same interned string.
            g[slot] = new String(chars).intern();
        }
        return g[slot];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // checked exception needs declaring. Callers write throw rethrow$(...), so the compiler
        // treats the call site as a throw, although no value is ever returned.
        throw (T) thrown;
    }
}
