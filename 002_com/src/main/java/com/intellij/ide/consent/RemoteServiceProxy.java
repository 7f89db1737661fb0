/*
 * Bridges a consent prompt and a session to up to four remote helpers and runs each remote
 * operation off the calling thread, returning a CompletableFuture. The constructor asks the
 * callback for a collection of providers and keeps the first RemoteNode, RemoteProvider,
 * TicketClient and LocalDescriptor found. When LazyValue.getKey() is null, each public operation
 * first checks the helper it needs; if that helper is null it logs an error and returns a future
 * from a resolved method. Otherwise the work is wrapped in a ThrowableComputable and handed, with
 * a derived key, to a method resolved on this instance; runAsync takes exactly such a key and
 * computable and completes its own future from a worker. Fields and methods are reached through
 * ArgPacker.resolveField and resolveMethod and invoked through call, so every key must be derived
 * exactly as written.
 */
package com.intellij.ide.consent;

import com.intellij.codeWithMe.dates.DateOperations;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.remote.Bundles;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.codewithme.OperationException;
import com.intellij.ide.codewithme.RequestException;
import com.intellij.ide.codewithme.SessionException;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.codewithme.UnavailableException;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.codewithme.client.SurveyStatus;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.remote.client.ClientIdentity;
import com.intellij.ide.remote2.ActionBinding;
import com.intellij.ide.remote2.RemoteEnvironment;
import com.intellij.ide.remote2.LicensedAsset;
import com.intellij.ide.remote2.LocalDescriptor;
import com.intellij.ide.codewithme.remote2.MessageReply;
import com.intellij.ide.codewithme.remote2.MessageRequest;
import com.intellij.ide.codewithme.remote2.MessageResult;
import com.intellij.ide.codewithme.remote2.QueryContext;
import com.intellij.ide.remote2.RemoteNode;
import com.intellij.ide.remote2.RemoteProvider;
import com.intellij.ide.remote2.ResponseMessage;
import com.intellij.ide.remote2.TicketClient;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.ThrowableComputable;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RemoteServiceProxy {
  /**
   * Created last in the static initializer, after both string tables are in place.
   */
  private static final Logger LOG;
  /**
   * Filled once by the static initializer with 18 encoded entries; decodeString reads an entry
   * only the first time its index is requested.
   */
  private static final String[] ENCRYPTED_STRINGS;
  /**
   * Cache parallel to ENCRYPTED_STRINGS: a null slot means not yet decoded, and decodeString
   * stores the interned result here and returns it on later calls.
   */
  private static final String[] DECODED_STRINGS;
  /**
   * Prompt given to the constructor and required non-null; a null one is reported through
   * failWithFormat with index 0.
   */
  @NotNull
  private final ConsentPrompt handler;
  /**
   * Session passed to the callback when the helpers are looked up; a null one is reported with
   * index 2.
   */
  @NotNull
  private final SessionState session;
  /**
   * First LocalDescriptor among the callback's providers, or null when there is none; fetchStatus
   * tests a LocalDescriptor-typed field before scheduling work.
   */
  @Nullable
  private final LocalDescriptor closeHandler;
  /**
   * First RemoteProvider among the providers, or null; submitBatch, applyAsset, sendBatch and
   * syncState test a RemoteProvider-typed field and log an error when it is null.
   */
  @Nullable
  private final RemoteProvider connector;
  /**
   * First RemoteNode among the providers, or null; openConnection and sendText test a
   * RemoteNode-typed field before scheduling work.
   */
  @Nullable
  private final RemoteNode sessionAgent;
  /**
   * First TicketClient among the providers, or null; browseLink tests a TicketClient-typed field
   * before opening its channel.
   */
  @Nullable
  private final TicketClient statusReporter;
  /**
   * The application's shared pooled executor from AppExecutorUtil, taken at construction; this
   * class neither creates nor shuts it down.
   */
  @NotNull
  private final ExecutorService executor;
  /**
   * Callback that supplies the helper collection; a null one is reported with index 1.
   */
  @NotNull
  private final ConsentCallback target;

  static {
    // Builds the 18-entry table by walking one blob and then a second in length-prefixed chunks.
    // The character just before each chunk gives that chunk's length, and the loop ends once the
    // second blob is used up.
    String[] decoded = new String[18];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    char chunkLength = '0';
    int position = -1;
    // The salt differs per blob and is combined with the position mask, so the same character
    // decodes differently in each blob.
    int salt = 75;
    boolean secondBlob = false;
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask repeats every seven characters, so characters i and i+7 of a chunk share it;
        // each character is XORed with salt ^ mask, and applying the same XOR again restores the
        // input.
        switch (index % 7) {
          case 0: mask = 83; break;
          case 1: mask = 5; break;
          case 2: mask = 71; break;
          case 3: mask = 49; break;
          case 4: mask = 76; break;
          case 5: mask = 83; break;
          default: mask = 11; break;
        }
        chars[index] = (char) (chars[index] ^ (salt ^ mask));
        index++;
      } while (index < chars.length);
      // Interning makes equal decoded entries share one String instance.
      decoded[count++] = new String(chars).intern();
      // Advances past the chunk. If input remains, the character found there becomes the next
      // chunk length, and position++ at the top of the loop skips that character.
      if ((position += chunkLength) < blobLength) {
        chunkLength = blob.charAt(position);
        continue;
      }
      // The first exhaustion switches to the second blob with a fixed chunk length of 16 and salt
      // 19; the flag turns the second exhaustion into the exit.
      if (secondBlob) {
        break;
      }
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0010';
      position = -1;
      salt = 19;
      secondBlob = true;
    }
    // The encoded table is published before the empty 18-slot cache, so the table is already
    // present whenever decodeString fills a slot.
    ENCRYPTED_STRINGS = decoded;
    DECODED_STRINGS = new String[18];
    LOG = Logger.getInstance(RemoteServiceProxy.class);
  }

  /**
   * Only the key's XOR with a fixed mask is passed to the callback, while the raw key selects the
   * method that ArgPacker resolves.
   */
  public RemoteServiceProxy(@NotNull long key, @NotNull ConsentPrompt handler, @NotNull ConsentCallback target, @NotNull SessionState session) {
    try {
      long lookupKey = key ^ 0x2840134bc9e4L;
      // The null checks run before any field is assigned, and failWithFormat always throws, so a
      // null argument ends construction with an IllegalArgumentException for index 0, 1 or 2.
      if (handler == null) {
        failWithFormat(0);
      }
      if (target == null) {
        failWithFormat(1);
      }
      if (session == null) {
        failWithFormat(2);
      }
      this.executor = AppExecutorUtil.getAppExecutorService();
      this.handler = handler;
      this.target = target;
      this.session = session;
      // Asks the callback, through a method resolved from the key, for the helpers available to
      // this session. The result is used as a Collection, and any exception from the callback
      // surfaces unchanged through call and sneakyThrow.
      Collection providers = (Collection) call(target, ArgPacker.packArgs(session, lookupKey), ArgPacker.resolveMethod(-6156118299454595691L, key));
      // ContainerUtil.find returns the first element matching the predicate, or null, so the four
      // lookups are independent. A missing kind leaves its field null, and one object implementing
      // several of these interfaces fills each matching field.
      this.sessionAgent = (RemoteNode) ContainerUtil.find(providers, item -> item instanceof RemoteNode);
      this.connector = (RemoteProvider) ContainerUtil.find(providers, item -> item instanceof RemoteProvider);
      this.statusReporter = (TicketClient) ContainerUtil.find(providers, item -> item instanceof TicketClient);
      this.closeHandler = (LocalDescriptor) ContainerUtil.find(providers, item -> item instanceof LocalDescriptor);
    } catch (Throwable t) {
      // Rethrows the original Throwable, checked or not, without wrapping, so callers see the
      // callback's own exception type.
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture submitBatch(List list, char keyHigh, long keyLow) {
    try {
      // Rebuilds a 64-bit key from a 16-bit high part and the low 48 bits of keyLow. For keyHigh
      // 0x0001 and keyLow 0xFFFF000000000005 the key is 0x0001000000000005, because the upper 16
      // bits of keyLow are dropped.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Each step gets its own value by XOR of the base key with a fixed mask, so each call below
      // receives a different derived key from the same input.
      long formatKey = key ^ 0x5f5ae7090acaL;
      long statusKey = key ^ 0x7fdbbea5793aL;
      long sessionKey = key ^ 0x39c5879220cL;
      // Splits the session key back into a char high part and a 48-bit low part for a callee
      // taking (char, long); 0xABCD000000001234 becomes 0xABCD and 0x1234.
      int sessionKeyHigh = (int) (sessionKey >>> 48);
      long sessionKeyLow = sessionKey << 16 >>> 16;
      long bindingKey = key ^ 0x10ace96f6d8cL;
      long runKey = key ^ 0x4484b37ad7eaL;
      // The guarded block runs only when LazyValue.getKey() returns null, and every path inside it
      // returns; a non-null value goes straight to the final return.
      String bridgeKey = LazyValue.getKey();
      if (bridgeKey == null) {
        // Reads the RemoteProvider-typed field through ArgPacker. A null value is logged as an
        // error and answered with a future from a resolved static method, not with a thrown
        // exception.
        Object accepted = (RemoteProvider) ArgPacker.resolveField(-85751476458641L, key).get(this);
        if (keyHigh >= '\0') {
          if (accepted == null) {
            ((Logger) ArgPacker.resolveField(-26455475328603L, key).get(null))
                .error(new IllegalStateException(decodeString(-696505980 - -7534, -696505980 - -8973, (int) key)));
            return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(-9336053886212179L, key));
          }
          // The variable is reused: after the null check it holds the result of a call on the list
          // with a decoded argument, and the next step unboxes that result as a Boolean.
          accepted = call(list, ArgPacker.packArgs(decodeString(-696505980 - -7535, -696505980 - -559, (int) key)), ArgPacker.resolveMethod(-52157359265650122L, key));
        }
        // A false answer stops the batch. A message is built through a resolved formatter from
        // formatKey and a decoded text, and the resulting IllegalStateException is handed to a
        // resolved static method whose result is returned as the future.
        if (!(Boolean) accepted) {
          String message = (String) call(null, ArgPacker.packArgs(formatKey, decodeString(-696505980 - -7532, -696505980 - 910, (int) key), new Object[0]), ArgPacker.resolveMethod(-276948982491208083L, key));
          return (CompletableFuture) call(null, ArgPacker.packArgs(new IllegalStateException(message)), ArgPacker.resolveMethod(-9336053886212179L, key));
        }
        // The status is compared by reference with a SurveyStatus read from a static field, so the
        // batch continues only for that exact instance.
        SurveyStatus status = (SurveyStatus) call(ArgPacker.resolveField(-556551627099948L, key).get(this), ArgPacker.packArgs(statusKey), ArgPacker.resolveMethod(-71002828597909479L, key));
        if (status != (SurveyStatus) ArgPacker.resolveField(-69594105011880864L, key).get(null)) {
          String message = (String) call(null, ArgPacker.packArgs(formatKey, decodeString(-696505980 - -7533, -696505980 - 4801, (int) key), new Object[0]), ArgPacker.resolveMethod(-276948982491208083L, key));
          return (CompletableFuture) call(null, ArgPacker.packArgs(new IllegalStateException(message)), ArgPacker.resolveMethod(-9336053886212179L, key));
        }
        // The binding combines a ClientIdentity obtained with the split session key, a static
        // RemoteEnvironment, the caller's list and bindingKey. It is built on the calling thread,
        // before any work is scheduled.
        ClientIdentity promptSession = (ClientIdentity) call(ArgPacker.resolveField(-556551627099948L, key).get(this), ArgPacker.packArgs((char) sessionKeyHigh, sessionKeyLow), ArgPacker.resolveMethod(-44007950297368055L, key));
        ActionBinding binding = new ActionBinding(promptSession, (RemoteEnvironment) ArgPacker.resolveField(-71245353962520380L, key).get(null), list, bindingKey);
        // The computable runs later. It applies the binding to a resolved field, then returns the
        // value that a resolved method on this derives from that field. Its keys come from a fixed
        // seed, not from the caller's key.
        return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
          long seed = 83032775794802L;
          long applyKey = seed ^ 0x7e0928e76283L;
          long resolveKey = seed ^ 0x6527557a3de5L;
          Object receiver = ArgPacker.resolveField(2504542716926113361L, seed).get(this);
          call(receiver, ArgPacker.packArgs(binding, applyKey), ArgPacker.resolveMethod(2441895383761789086L, seed));
          return (DateOperations) call(this, ArgPacker.packArgs(ArgPacker.resolveField(2504542716926113361L, seed).get(this), resolveKey), ArgPacker.resolveMethod(2504376095041934336L, seed));
        }), ArgPacker.resolveMethod(-416100765285055L, key));
      }
      // Reached only when LazyValue.getKey() is non-null, since each path of the guarded block
      // returns earlier.
      return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(-9336053886212179L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Unlike the split-key methods, this one takes the whole key as one long.
   */
  public CompletableFuture openConnection(long key) {
    try {
      long runKey = key ^ 0x40bc61e09452L;
      String bridgeKey = LazyValue.getKey();
      // With LazyValue.getKey() null, a null RemoteNode-typed field is logged and answered with a
      // resolved future; a non-null value skips the check entirely.
      if (bridgeKey == null && (RemoteNode) ArgPacker.resolveField(-4879961290546916561L, key).get(this) == null) {
        ((Logger) ArgPacker.resolveField(-4879681220812723683L, key).get(null))
            .error(new IllegalStateException(decodeString(82180890 + 2612, -82180890 - 31063, (int) key)));
        return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(-4870976354073943019L, key));
      }
      // Inside the computable the same resolved field is read for each step. A state is taken from
      // it, applied back to it and the result is resolved, and only then is the final call made
      // with the split bind key, so the value returned is the one resolved before that last call.
      return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
        long seed = 61286059901572L;
        long stateKey = seed ^ 0x49e98cbd9a84L;
        int stateKeyHigh = (int) (stateKey >>> 48);
        long stateKeyLow = stateKey << 16 >>> 16;
        long applyKey = seed ^ 0x673cc190ea53L;
        long resolveKey = seed ^ 0x191e83b59f13L;
        long bindKey = seed ^ 0x6d27dcfe6883L;
        int bindKeyHigh = (int) (bindKey >>> 48);
        long bindKeyLow = bindKey << 16 >>> 16;
        Object receiver = ArgPacker.resolveField(-9207957605228056737L, seed).get(this);
        Object source = ArgPacker.resolveField(-9207957605228056737L, seed).get(this);
        Object state = call(source, ArgPacker.packArgs((char) stateKeyHigh, stateKeyLow), ArgPacker.resolveMethod(-9004797845175557893L, seed));
        call(receiver, ArgPacker.packArgs(state, applyKey), ArgPacker.resolveMethod(-9004669328802319092L, seed));
        DateOperations result = (DateOperations) call(this, ArgPacker.packArgs(ArgPacker.resolveField(-9207957605228056737L, seed).get(this), resolveKey), ArgPacker.resolveMethod(-9207845884728183050L, seed));
        call(this, ArgPacker.packArgs((char) bindKeyHigh, ArgPacker.resolveField(-9207957605228056737L, seed).get(this), bindKeyLow), ArgPacker.resolveMethod(-9209687656958997930L, seed));
        return result;
      }), ArgPacker.resolveMethod(-4880070526733940999L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Registers the bundles with a resolved field's object and looks up a ConsentProvider for the
   * same pair of fields. When a provider is found, the method returns the DateOperations that
   * provider produces from the split state key.
   */
  @Nullable
  private DateOperations resolveMatch(Bundles bundles, long key) throws Exception {
    try {
      long registerKey = key ^ 0x668bd1ee3cf8L;
      int registerKeyHigh = (int) (registerKey >>> 48);
      long registerKeyLow = registerKey << 16 >>> 16;
      long lookupKey = key ^ 0x174043e73034L;
      long stateKey = key ^ 0x2f10dfcdfbc2L;
      int stateKeyHigh = (int) (stateKey >>> 48);
      long stateKeyLow = stateKey << 16 >>> 16;
      String bridgeKey = LazyValue.getKey();
      Object registry = ArgPacker.resolveField(2243707032072247440L, key).get(this);
      // Registration is done before the lookup, which reads the same two fields.
      call(registry, ArgPacker.packArgs((char) registerKeyHigh, registerKeyLow, ArgPacker.resolveField(2243741811129009822L, key).get(this), bundles), ArgPacker.resolveMethod(2042682581396870388L, key));
      Object lookup = ArgPacker.resolveField(2243707032072247440L, key).get(this);
      ConsentProvider provider = (ConsentProvider) call(lookup, ArgPacker.packArgs(lookupKey, ArgPacker.resolveField(2243741811129009822L, key).get(this)), ArgPacker.resolveMethod(2273502691312451600L, key));
      if (key <= 0L) {
        return (DateOperations) (Object) provider;
      }
      // With LazyValue.getKey() null, a missing provider yields null instead of a failure.
      if (bridgeKey == null && provider == null) {
        return null;
      }
      return (DateOperations) call(provider, ArgPacker.packArgs((char) stateKeyHigh, stateKeyLow), ArgPacker.resolveMethod(2084831009656257142L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture applyAsset(@NotNull char keyHigh, @NotNull LicensedAsset asset, long keyLow) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long runKey = key ^ 0x5d639fd4ffa6L;
      String bridgeKey = LazyValue.getKey();
      // A null asset passes index 3 to a resolved static method; index 3 matches a case in both of
      // failWithFormat's switches.
      if (asset == null) {
        call(null, ArgPacker.packArgs(3), ArgPacker.resolveMethod(-2903380389319562519L, key));
      }
      if (keyHigh < '\0') {
        return (CompletableFuture) (Object) this;
      }
      // With LazyValue.getKey() null, a null RemoteProvider-typed field is logged and answered
      // with a resolved future instead of scheduling work.
      if (bridgeKey == null && (RemoteProvider) ArgPacker.resolveField(-2903788333595704541L, key).get(this) == null) {
        ((Logger) ArgPacker.resolveField(-2903697957999853079L, key).get(null))
            .error(new IllegalStateException(decodeString(-86899410 - -27020, 86899410 - 6743, (int) key)));
        return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(-2913040541490081823L, key));
      }
      // The computable applies the asset to a resolved field with applyKey, then casts what a
      // resolved method on this derives from that field to LicensedAsset. A value of any other
      // type fails with ClassCastException inside the computable.
      return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
        long seed = 24795478257565L;
        long applyKey = seed ^ 0x6a1992fed6d3L;
        long resolveKey = seed ^ 0x382ee3cd720aL;
        Object receiver = ArgPacker.resolveField(7867420613690489278L, seed).get(this);
        call(receiver, ArgPacker.packArgs(applyKey, asset), ArgPacker.resolveMethod(7949431713582225904L, seed));
        Object result = call(this, ArgPacker.packArgs(ArgPacker.resolveField(7867420613690489278L, seed).get(this), resolveKey), ArgPacker.resolveMethod(7867236334841306095L, seed));
        return (LicensedAsset) result;
      }), ArgPacker.resolveMethod(-2904086831406519027L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The key arrives whole; the text is required, and it is trimmed before sending.
   */
  public CompletableFuture sendText(@NotNull long key, @NotNull String text) {
    try {
      long runKey = key ^ 0x15580373422eL;
      String bridgeKey = LazyValue.getKey();
      // A null text passes index 4, which has its own case in both of failWithFormat's switches.
      if (text == null) {
        call(null, ArgPacker.packArgs(4), ArgPacker.resolveMethod(7655370395945670497L, key));
      }
      if (key <= 0L) {
        return (CompletableFuture) (Object) this;
      }
      // With LazyValue.getKey() null, a null RemoteNode-typed field is logged and answered with a
      // resolved future.
      if (bridgeKey == null && (RemoteNode) ArgPacker.resolveField(7654625043621119315L, key).get(this) == null) {
        ((Logger) ArgPacker.resolveField(7654912295679818849L, key).get(null))
            .error(new IllegalStateException(decodeString(1718983050 + 14760, -1718983050 - 2179, (int) key)));
        return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(7645569776345657961L, key));
      }
      return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
        long seed = 69098134255645L;
        long textKey = seed ^ 0x6e59adfb50caL;
        long statusKey = seed ^ 0x1996192e8419L;
        long checkKey = seed ^ 0xd20aef47d6fL;
        int checkKeyHigh = (int) (checkKey >>> 48);
        long checkKeyLow = checkKey << 16 >>> 16;
        long stopKey = seed ^ 0x6f8eb34612bbL;
        long resolveKey = seed ^ 0x107befde258aL;
        // The computable reads LazyValue.getKey() again when it runs and does not reuse the
        // caller's value.
        String bridgeFlag = LazyValue.getKey();
        Object input = ArgPacker.resolveField(4228820940176086470L, seed).get(this);
        // The callee receives text.trim(), so "  hi " is sent as "hi".
        call(input, ArgPacker.packArgs(text.trim(), textKey), ArgPacker.resolveMethod(4148366735517044629L, seed));
        OperationException failure = null;
        try {
          // Confirmation needs a ResponseMessage whose status check answers exactly Boolean.TRUE.
          // A FALSE or null answer, or an outcome of any other type, leaves confirmed false.
          Object outcome = (DateOperations) call(ArgPacker.resolveField(4228820940176086470L, seed).get(this), ArgPacker.packArgs(), ArgPacker.resolveMethod(4148232180547706110L, seed));
          boolean confirmed = false;
          if (bridgeFlag == null) {
            if (outcome instanceof ResponseMessage) {
              Object status = call((ResponseMessage) outcome, ArgPacker.packArgs(statusKey), ArgPacker.resolveMethod(4136301335190631748L, seed));
              confirmed = Boolean.TRUE.equals(call(status, ArgPacker.packArgs((char) checkKeyHigh, checkKeyLow, new QueryContext()), ArgPacker.resolveMethod(4136407609272928760L, seed)));
            }
            if (!confirmed) {
              // The stop step runs in its own computable, which catches OperationException and
              // returns it as a value. A failure to stop therefore becomes the outcome instead of
              // an exception, while a clean stop yields null.
              Object pending = call(this, ArgPacker.packArgs(stopKey, (ThrowableComputable) () -> {
                long innerSeed = 76487035971456L;
                long closeKey = innerSeed ^ 0x4bd88e620069L;
                try {
                  Object receiver = ArgPacker.resolveField(-1931286170717058469L, innerSeed).get(this);
                  call(receiver, ArgPacker.packArgs(closeKey), ArgPacker.resolveMethod(-1930420123776404119L, innerSeed));
                  return null;
                } catch (OperationException e) {
                  return e;
                }
              }), ArgPacker.resolveMethod(4228790461336977424L, seed));
              // Waits on the pending result with a 5000 ms limit, and its value replaces the
              // original outcome.
              outcome = call(pending, ArgPacker.packArgs(5000L, TimeUnit.MILLISECONDS), ArgPacker.resolveMethod(4228702817918703903L, seed));
            }
          }
          // Trace: a FALSE check followed by a clean stop gives outcome null, the cast of null
          // succeeds, failure stays null and the result is returned. A stop that returned
          // OperationException e makes failure e, and e is thrown. Any other exception in this
          // block, including a failed cast, leaves failure null.
          if (!confirmed) {
            failure = (OperationException) outcome;
          }
        } catch (Throwable ignored) {
          // any error while checking leaves failure unset
        }
        // The resolved result is returned only when no failure was recorded; otherwise the
        // recorded failure is thrown from the computable.
        if (bridgeFlag == null && failure == null) {
          return (DateOperations) call(this, ArgPacker.packArgs(ArgPacker.resolveField(4228820940176086470L, seed).get(this), resolveKey), ArgPacker.resolveMethod(4228354030731021423L, seed));
        }
        throw failure;
      }), ArgPacker.resolveMethod(7654663966625910917L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * keyHigh and keyLow form the key as in the other split-key methods; the runnable is optional
   * and is run only when a reply arrives.
   */
  public CompletableFuture browseLink(@NotNull String text, @Nullable char keyHigh, @Nullable Runnable runnable, long keyLow) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long runKey = key ^ 0x2c4103d74dbbL;
      String bridgeKey = LazyValue.getKey();
      // A null text passes index 5, which has its own case in both of failWithFormat's switches.
      if (text == null) {
        call(null, ArgPacker.packArgs(5), ArgPacker.resolveMethod(7325227705996548340L, key));
      }
      if (keyHigh < '\0') {
        return (CompletableFuture) (Object) this;
      }
      // With LazyValue.getKey() null, a null TicketClient-typed field is logged and answered with
      // a resolved future.
      if (bridgeKey == null && (TicketClient) ArgPacker.resolveField(7325581525756876491L, key).get(this) == null) {
        ((Logger) ArgPacker.resolveField(7326951105507095540L, key).get(null))
            .error(new IllegalStateException(decodeString(1725012270 + 17273, -1725012270 - 5228, (int) key)));
        return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(7318274821499895292L, key));
      }
      return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
        long seed = 127842494778485L;
        long openKey = seed ^ 0x15721aa7cc75L;
        long requestKey = seed ^ 0x57c161e3ef79L;
        long sendKey = seed ^ 0x2cc9bd011e6eL;
        long resolveKey = seed ^ 0x5ae6601c11e2L;
        long handledKey = seed ^ 0x512b2b790138L;
        long detailKey = seed ^ 0x1d460eff1627L;
        int detailKeyHigh = (int) (detailKey >>> 48);
        long detailKeyLow = detailKey << 16 >>> 16;
        long closeKey = seed ^ 0xee2e6cf13dfL;
        // closeKey is split into two 32-bit ints, not the 16/48 split used elsewhere:
        // 0x0000123456789ABC gives 0x1234 and 0x56789ABC.
        int closeKeyHigh = (int) (closeKey >>> 32);
        int closeKeyLow = (int) (closeKey << 32 >>> 32);
        String bridgeFlag = LazyValue.getKey();
        try {
          Object channel = ArgPacker.resolveField(1063334156046728611L, seed).get(this);
          // The channel is opened before the request is sent, and the failure paths below may
          // close it through one resolved method.
          call(channel, ArgPacker.packArgs(openKey), ArgPacker.resolveMethod(985603358512111952L, seed));
          Object sender = ArgPacker.resolveField(1063334156046728611L, seed).get(this);
          // The request carries requestKey, the text and a reply consumer. The consumer ignores a
          // null reply and, when LazyValue.getKey() is null, also returns when there is no
          // runnable; otherwise it runs the runnable.
          call(sender, ArgPacker.packArgs(new MessageRequest(requestKey, text,
              (Consumer<MessageReply>) reply -> {
                try {
                  String replyFlag = LazyValue.getKey();
                  if (reply == null) {
                    return;
                  }
                  if (replyFlag == null && runnable == null) {
                    return;
                  }
                  runnable.run();
                } catch (Throwable t) {
                  throw sneakyThrow(t);
                }
              }), sendKey), ArgPacker.resolveMethod(977233384421258541L, seed));
          // On success this method makes no close call and returns the resolved result as a
          // MessageResult.
          Object result = call(this, ArgPacker.packArgs(ArgPacker.resolveField(1063334156046728611L, seed).get(this), resolveKey), ArgPacker.resolveMethod(1064656057404651527L, seed));
          return (MessageResult) result;
        } catch (RequestException failure) {
          if (bridgeFlag == null) {
            boolean handled = (Boolean) call(failure, ArgPacker.packArgs(handledKey), ArgPacker.resolveMethod(1025080787858600980L, seed));
            if (handled || (String) call(failure, ArgPacker.packArgs((char) detailKeyHigh, detailKeyLow), ArgPacker.resolveMethod(1025025885359479394L, seed)) == null) {
              call(ArgPacker.resolveField(1063334156046728611L, seed).get(this), ArgPacker.packArgs(closeKeyHigh, closeKeyLow), ArgPacker.resolveMethod(1024651546534815376L, seed));
            }
          }
          throw failure;
        } catch (Throwable e) {
          call(ArgPacker.resolveField(1063334156046728611L, seed).get(this), ArgPacker.packArgs(closeKeyHigh, closeKeyLow), ArgPacker.resolveMethod(1024651546534815376L, seed));
          throw e;
        }
      }), ArgPacker.resolveMethod(7327336026427121424L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds a chain of four resolved calls, each made on the previous call's result: a static
   * wrapper around node, then a Function mapping each RemoteNode to a DateOperations, then a
   * Predicate, then a Consumer that opens a browser.
   */
  private void bindListener(char keyHigh, RemoteNode node, long keyLow) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      Object wrapped = call(null, ArgPacker.packArgs(node), ArgPacker.resolveMethod(-1706749601303949103L, key));
      Object mapped = call(wrapped, ArgPacker.packArgs((Function<RemoteNode, DateOperations>) remoteNode -> {
        try {
          long seed = 128725602030462L;
          return (DateOperations) call(remoteNode, ArgPacker.packArgs(), ArgPacker.resolveMethod(5976893514180769693L, seed));
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }), ArgPacker.resolveMethod(-1706808992990883919L, key));
      // The predicate keeps only ResponseMessage values whose status check answers exactly
      // Boolean.TRUE; when LazyValue.getKey() is null, values of other types are rejected before
      // the cast.
      Object filtered = call(mapped, ArgPacker.packArgs((Predicate<DateOperations>) state -> {
        try {
          long seed = 87761586053350L;
          long statusKey = seed ^ 0x689fa6b8dce2L;
          long checkKey = seed ^ 0x7c2911622594L;
          int checkKeyHigh = (int) (checkKey >>> 48);
          long checkKeyLow = checkKey << 16 >>> 16;
          String bridgeFlag = LazyValue.getKey();
          if (bridgeFlag == null && !(state instanceof ResponseMessage)) {
            return false;
          }
          ResponseMessage message = (ResponseMessage) state;
          Object status = call(message, ArgPacker.packArgs(statusKey), ArgPacker.resolveMethod(7033612370904919487L, seed));
          return Boolean.TRUE.equals(call(status, ArgPacker.packArgs((char) checkKeyHigh, checkKeyLow, new QueryContext()), ArgPacker.resolveMethod(7033507471225901315L, seed)));
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }), ArgPacker.resolveMethod(-1706691758304988302L, key));
      // For each value passing the filter, builds a URL from a number read from the node's
      // descriptor and a name read from a resolved field, then opens it with BrowserUtil.browse; a
      // null URL opens nothing.
      call(filtered, ArgPacker.packArgs((Consumer<DateOperations>) state -> {
        try {
          long seed = 128511455800973L;
          long idKey = seed ^ 0x6da1fe8e39c3L;
          int idKeyHigh = (int) (idKey >>> 48);
          long idKeyLow = idKey << 16 >>> 16;
          long numberKey = seed ^ 0x318542d5a012L;
          long nameKey = seed ^ 0x69c22dee3db1L;
          long rootKey = seed ^ 0xd5f1a68078aL;
          long childKey = seed ^ 0x4237557385eeL;
          long linkKey = seed ^ 0x518dab6c881cL;
          long urlKey = seed ^ 0x5606af7601f6L;
          String bridgeFlag = LazyValue.getKey();
          // The descriptor comes from the captured node argument, not from the value being
          // consumed.
          Object descriptor = call(node, ArgPacker.packArgs((char) idKeyHigh, idKeyLow), ArgPacker.resolveMethod(3232745467112217411L, seed));
          int number = (Integer) call(descriptor, ArgPacker.packArgs(numberKey), ArgPacker.resolveMethod(3398505434067800118L, seed));
          // The number is rendered in decimal, so 42 becomes "42"; it is passed to the URL builder
          // with the name and a trailing null.
          String numberText = Integer.toString(number);
          Object source = ArgPacker.resolveField(3186583746308765060L, seed).get(this);
          String name = (String) call(source, ArgPacker.packArgs(nameKey), ArgPacker.resolveMethod(3456808054975286525L, seed));
          Object root = call(null, ArgPacker.packArgs(rootKey), ArgPacker.resolveMethod(3456986839378510423L, seed));
          Object child = call(root, ArgPacker.packArgs(childKey), ArgPacker.resolveMethod(3389336452240017939L, seed));
          Object builder = call(child, ArgPacker.packArgs(linkKey), ArgPacker.resolveMethod(3222113846887684710L, seed));
          String url = (String) call(builder, ArgPacker.packArgs(urlKey, name, numberText, null), ArgPacker.resolveMethod(3232983273695545444L, seed));
          if (bridgeFlag == null && url == null) {
            return;
          }
          BrowserUtil.browse(url);
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }), ArgPacker.resolveMethod(-1706639128583424422L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns a new future at once and hands a Runnable to a resolved service object. The Runnable
   * passes the computable's value to one resolved method of the future and any Throwable to
   * another.
   */
  private CompletableFuture runAsync(long key, ThrowableComputable computable) {
    try {
      CompletableFuture future = new CompletableFuture<>();
      Object service = ArgPacker.resolveField(2888245391521785562L, key).get(this);
      call(service, ArgPacker.packArgs((Runnable) () -> {
        try {
          long seed = 66313446865150L;
          long resetKey = seed ^ 0x1f33ae2cdb82L;
          int resetKeyHigh = (int) (resetKey >>> 48);
          long resetKeyLow = resetKey << 16 >>> 16;
          try {
            call(future, ArgPacker.packArgs(computable.compute()), ArgPacker.resolveMethod(-5068733477811779683L, seed));
          } catch (SessionException e) {
            // A SessionException first triggers a reset call on a resolved field with the split
            // reset key; only after that call is the exception passed to the future.
            Object owner = ArgPacker.resolveField(-5022590777935137434L, seed).get(this);
            call(owner, ArgPacker.packArgs((char) resetKeyHigh, resetKeyLow), ArgPacker.resolveMethod(-4995544184738398841L, seed));
            call(future, ArgPacker.packArgs(e), ArgPacker.resolveMethod(-5021739890294773138L, seed));
          } catch (Throwable e) {
            // Every other Throwable, Errors included, is passed to the future unchanged, so the
            // computable's failures are reported through the future.
            call(future, ArgPacker.packArgs(e), ArgPacker.resolveMethod(-5021739890294773138L, seed));
          }
        } catch (Throwable t) {
          // Only a failure of the reporting calls themselves leaves the Runnable, and it is
          // rethrown unchanged on the worker thread.
          throw sneakyThrow(t);
        }
      }), ArgPacker.resolveMethod(3126413857332117498L, key));
      return future;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Follows the same binding flow as submitBatch but without its acceptance and status checks; the
   * parameters come in (char, long, list) order.
   */
  public CompletableFuture sendBatch(char keyHigh, long keyLow, List list) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long sessionKey = key ^ 0x475e04d9a4e9L;
      int sessionKeyHigh = (int) (sessionKey >>> 48);
      long sessionKeyLow = sessionKey << 16 >>> 16;
      long bindingKey = key ^ 0x546eb5cfeb69L;
      long runKey = key ^ 0x46efda510fL;
      String bridgeKey = LazyValue.getKey();
      if (bridgeKey == null) {
        // A null RemoteProvider-typed field is logged, but there is no early return here: control
        // falls through to the final return.
        if ((RemoteProvider) ArgPacker.resolveField(8726558533301333386L, key).get(this) == null) {
          ((Logger) ArgPacker.resolveField(8726466663235120960L, key).get(null))
              .error(new IllegalStateException(decodeString(-1965263580 - -19183, 1965263580 - 15370, (int) key)));
        } else {
          Object prompt = ArgPacker.resolveField(8726640256668350001L, key).get(this);
          ClientIdentity promptSession = (ClientIdentity) call(prompt, ArgPacker.packArgs((char) sessionKeyHigh, sessionKeyLow), ArgPacker.resolveMethod(8756936951180557548L, key));
          // The binding is built on the calling thread from the split session key, a static
          // RemoteEnvironment, the list and bindingKey.
          ActionBinding binding = new ActionBinding(promptSession, (RemoteEnvironment) ArgPacker.resolveField(8807296664998835269L, key).get(null), list, bindingKey);
          return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
            long seed = 29298543175863L;
            long applyKey = seed ^ 0x2f2822be6a46L;
            long resolveKey = seed ^ 0x34065f233520L;
            Object receiver = ArgPacker.resolveField(3027753163424087700L, seed).get(this);
            call(receiver, ArgPacker.packArgs(binding, applyKey), ArgPacker.resolveMethod(2965070362142877787L, seed));
            return (DateOperations) call(this, ArgPacker.packArgs(ArgPacker.resolveField(3027753163424087700L, seed).get(this), resolveKey), ArgPacker.resolveMethod(3027551356957056197L, seed));
          }), ArgPacker.resolveMethod(8726781237824406436L, key));
        }
      }
      // Reached when LazyValue.getKey() is non-null or when the provider field was null.
      return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(8735734415703056712L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture syncState(long key) {
    try {
      long runKey = key ^ 0x7912a6cb2826L;
      String bridgeKey = LazyValue.getKey();
      // With LazyValue.getKey() null, a null RemoteProvider-typed field is logged and answered
      // with a resolved future.
      if (bridgeKey == null && (RemoteProvider) ArgPacker.resolveField(14513091643774115L, key).get(this) == null) {
        ((Logger) ArgPacker.resolveField(14595356767262313L, key).get(null))
            .error(new IllegalStateException(decodeString(-1009894350 + -(char) -32008, 1009894350 + 29741, (int) key)));
        return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(5323279190710369L, key));
      }
      return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
        long seed = 118762561176985L;
        long assetKey = seed ^ 0x437e24766ab9L;
        long sessionKey = seed ^ 0x7a4de1bf5ad9L;
        int sessionKeyHigh = (int) (sessionKey >>> 48);
        long sessionKeyLow = sessionKey << 16 >>> 16;
        long bindingKey = seed ^ 0x4b0bb05e842cL;
        long applyKey = seed ^ 0x598e2bb9c768L;
        long listKey = seed ^ 0x4e892b30ffecL;
        long restoreKey = seed ^ 0x109727173cd7L;
        // The asset read first is kept so the finally block can restore it, whatever happens in
        // between.
        LicensedAsset asset = (LicensedAsset) call(ArgPacker.resolveField(-8706922818904616006L, seed).get(this), ArgPacker.packArgs(assetKey), ArgPacker.resolveMethod(-8932879640576209141L, seed));
        try {
          try {
            Object receiver = ArgPacker.resolveField(-8706922818904616006L, seed).get(this);
            Object prompt = ArgPacker.resolveField(-8706729115145615359L, seed).get(this);
            ClientIdentity promptSession = (ClientIdentity) call(prompt, ArgPacker.packArgs((char) sessionKeyHigh, sessionKeyLow), ArgPacker.resolveMethod(-8667495443011403044L, seed));
            // Applies a binding that has only the prompt session and bindingKey; environment and
            // list are null here, unlike in the batch methods.
            call(receiver, ArgPacker.packArgs(new ActionBinding(promptSession, null, null, bindingKey), applyKey), ArgPacker.resolveMethod(-8932751945520183947L, seed));
            return (List) call(ArgPacker.resolveField(-8706922818904616006L, seed).get(this), ArgPacker.packArgs(listKey), ArgPacker.resolveMethod(-8668558657221888118L, seed));
          } catch (UnavailableException e) {
            // An UnavailableException yields the list from a resolved static method instead of
            // failing; other exceptions propagate after the restore.
            return (List) call(null, ArgPacker.packArgs(), ArgPacker.resolveMethod(-8918789796490300486L, seed));
          }
        } finally {
          // Runs on success, on the UnavailableException path and on any other failure, passing
          // restoreKey and the saved asset.
          call(ArgPacker.resolveField(-8706922818904616006L, seed).get(this), ArgPacker.packArgs(restoreKey, asset), ArgPacker.resolveMethod(-8910806684241038348L, seed));
        }
      }), ArgPacker.resolveMethod(14276165946587789L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public CompletableFuture fetchStatus(long key) {
    try {
      long runKey = key ^ 0x586fd2b2006L;
      String bridgeKey = LazyValue.getKey();
      // With LazyValue.getKey() null, a null LocalDescriptor-typed field is logged and answered
      // with a resolved future.
      if (bridgeKey == null && (LocalDescriptor) ArgPacker.resolveField(582372508288321282L, key).get(this) == null) {
        ((Logger) ArgPacker.resolveField(581992335518965321L, key).get(null))
            .error(new IllegalStateException(decodeString(-1741789230 + -(char) -18761, 1741789230 + (char) -23958, (int) key)));
        return (CompletableFuture) call(null, ArgPacker.packArgs(new EmptyArgs()), ArgPacker.resolveMethod(590699337132265537L, key));
      }
      // The computable makes a single call: a resolved method on this receives a resolved field
      // and a key derived from a fixed seed.
      return (CompletableFuture) call(this, ArgPacker.packArgs(runKey, (ThrowableComputable) () -> {
        long seed = 22836745325419L;
        return (DateOperations) call(this, ArgPacker.packArgs(ArgPacker.resolveField(-3900609168955980087L, seed).get(this), seed ^ 0x3a66de76d6fcL), ArgPacker.resolveMethod(-3902356382737187047L, seed));
      }), ArgPacker.resolveMethod(581743410476495533L, key));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Reports a null argument with a formatted IllegalArgumentException.
  private static void failWithFormat(int index) {
    // Always throws: it decodes a format string and three arguments, and String.format builds the
    // IllegalArgumentException message, which the catch rethrows unchanged.
    try {
      long key = 59086455639900L;
      String bridgeKey = LazyValue.getKey();
      String format = decodeString(-590601420 - -(char) -28240, -590601420 - -(char) -9331, (int) key);
      Object[] args = new Object[3];
      // When LazyValue.getKey() is non-null, both switches are skipped and args[0] and args[2]
      // stay null.
      if (bridgeKey == null) {
        // args[0] has cases for indexes 1 to 5, and the default covers 0 and any other value.
        // Index 4 takes case 4 here and in the second switch, while index 1 takes case 1 here and
        // the default below.
        switch (index) {
          case 1:
            args[0] = decodeString(-590601420 - -(char) -28234, -590601420 - -(char) -27860, (int) key);
            break;
          case 2:
            args[0] = decodeString(-590601420 - -(char) -28233, -590601420 - -(char) -30678, (int) key);
            break;
          case 3:
            args[0] = decodeString(-590601420 - -(char) -28236, -590601420 - -27885, (int) key);
            break;
          case 4:
            args[0] = decodeString(-590601420 - -(char) -28235, -590601420 - -(char) -20834, (int) key);
            break;
          case 5:
            args[0] = decodeString(-590601420 - -(char) -28230, -590601420 - -27352, (int) key);
            break;
          default:
            args[0] = decodeString(-590601420 - -(char) -28239, -590601420 - -30608, (int) key);
            break;
        }
      }
      // args[1] is the same for every index.
      args[1] = decodeString(-590601420 - -(char) -28229, -590601420 - -(char) -20839, (int) key);
      if (bridgeKey == null) {
        // args[2] distinguishes only indexes 3, 4 and 5, so indexes 0, 1 and 2 share the default
        // value.
        switch (index) {
          case 3:
            args[2] = decodeString(-590601420 - -(char) -28231, 590601420 - (char) -32132, (int) key);
            break;
          case 4:
            args[2] = decodeString(-590601420 - -(char) -28226, 590601420 - 30415, (int) key);
            break;
          case 5:
            args[2] = decodeString(-590601420 - -(char) -28225, 590601420 - (char) -12164, (int) key);
            break;
          default:
            args[2] = decodeString(-590601420 - -(char) -28232, 590601420 - (char) -11010, (int) key);
            break;
        }
      }
      throw new IllegalArgumentException(String.format(format, args));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static String decodeString(int id, int seed, int key) {
    // Only the low 16 bits of id ^ key ^ mask select the slot, so callers must produce an index
    // from 0 to 17 or the array access throws.
    int index = (id ^ key ^ 0xffffbbbe) & 0xffff;
    // The cache is keyed only by index, so the seed and key that first decode a slot fix its
    // string for all later calls. Two threads may both decode an empty slot; with equal inputs
    // both store the same interned string.
    if (DECODED_STRINGS[index] == null) {
      char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
      int offset;
      // The low byte of the first encoded character picks a starting offset from a 256-case table,
      // and that first character is itself decoded in the loop below.
      switch (chars[0] & 0xff) {
        case 0: offset = 162; break;
        case 1: offset = 151; break;
        case 2: offset = 23; break;
        case 3: offset = 252; break;
        case 4: offset = 101; break;
        case 5: offset = 187; break;
        case 6: offset = 254; break;
        case 7: offset = 42; break;
        case 8: offset = 81; break;
        case 9: offset = 168; break;
        case 10: offset = 45; break;
        case 11: offset = 244; break;
        case 12: offset = 71; break;
        case 13: offset = 182; break;
        case 14: offset = 116; break;
        case 15: offset = 227; break;
        case 16: offset = 231; break;
        case 17: offset = 96; break;
        case 18: offset = 213; break;
        case 19: offset = 68; break;
        case 20: offset = 201; break;
        case 21: offset = 102; break;
        case 22: offset = 104; break;
        case 23: offset = 169; break;
        case 24: offset = 4; break;
        case 25: offset = 17; break;
        case 26: offset = 6; break;
        case 27: offset = 69; break;
        case 28: offset = 135; break;
        case 29: offset = 35; break;
        case 30: offset = 156; break;
        case 31: offset = 46; break;
        case 32: offset = 32; break;
        case 33: offset = 79; break;
        case 34: offset = 214; break;
        case 35: offset = 144; break;
        case 36: offset = 207; break;
        case 37: offset = 159; break;
        case 38: offset = 78; break;
        case 39: offset = 128; break;
        case 40: offset = 127; break;
        case 41: offset = 76; break;
        case 42: offset = 203; break;
        case 43: offset = 112; break;
        case 44: offset = 189; break;
        case 45: offset = 186; break;
        case 46: offset = 43; break;
        case 47: offset = 179; break;
        case 48: offset = 98; break;
        case 49: offset = 58; break;
        case 50: offset = 167; break;
        case 51: offset = 208; break;
        case 52: offset = 185; break;
        case 53: offset = 0; break;
        case 54: offset = 230; break;
        case 55: offset = 192; break;
        case 56: offset = 56; break;
        case 57: offset = 165; break;
        case 58: offset = 124; break;
        case 59: offset = 237; break;
        case 60: offset = 26; break;
        case 61: offset = 66; break;
        case 62: offset = 49; break;
        case 63: offset = 67; break;
        case 64: offset = 204; break;
        case 65: offset = 139; break;
        case 66: offset = 217; break;
        case 67: offset = 158; break;
        case 68: offset = 48; break;
        case 69: offset = 47; break;
        case 70: offset = 132; break;
        case 71: offset = 222; break;
        case 72: offset = 111; break;
        case 73: offset = 215; break;
        case 74: offset = 11; break;
        case 75: offset = 70; break;
        case 76: offset = 8; break;
        case 77: offset = 92; break;
        case 78: offset = 40; break;
        case 79: offset = 216; break;
        case 80: offset = 190; break;
        case 81: offset = 196; break;
        case 82: offset = 21; break;
        case 83: offset = 163; break;
        case 84: offset = 166; break;
        case 85: offset = 110; break;
        case 86: offset = 184; break;
        case 87: offset = 137; break;
        case 88: offset = 239; break;
        case 89: offset = 133; break;
        case 90: offset = 3; break;
        case 91: offset = 209; break;
        case 92: offset = 219; break;
        case 93: offset = 247; break;
        case 94: offset = 172; break;
        case 95: offset = 51; break;
        case 96: offset = 197; break;
        case 97: offset = 170; break;
        case 98: offset = 155; break;
        case 99: offset = 236; break;
        case 100: offset = 57; break;
        case 101: offset = 107; break;
        case 102: offset = 211; break;
        case 103: offset = 19; break;
        case 104: offset = 178; break;
        case 105: offset = 183; break;
        case 106: offset = 83; break;
        case 107: offset = 84; break;
        case 108: offset = 33; break;
        case 109: offset = 176; break;
        case 110: offset = 55; break;
        case 111: offset = 145; break;
        case 112: offset = 37; break;
        case 113: offset = 174; break;
        case 114: offset = 161; break;
        case 115: offset = 141; break;
        case 116: offset = 212; break;
        case 117: offset = 18; break;
        case 118: offset = 95; break;
        case 119: offset = 28; break;
        case 120: offset = 93; break;
        case 121: offset = 63; break;
        case 122: offset = 253; break;
        case 123: offset = 206; break;
        case 124: offset = 99; break;
        case 125: offset = 119; break;
        case 126: offset = 54; break;
        case 127: offset = 246; break;
        case 128: offset = 90; break;
        case 129: offset = 100; break;
        case 130: offset = 50; break;
        case 131: offset = 138; break;
        case 132: offset = 157; break;
        case 133: offset = 62; break;
        case 134: offset = 113; break;
        case 135: offset = 88; break;
        case 136: offset = 234; break;
        case 137: offset = 180; break;
        case 138: offset = 221; break;
        case 139: offset = 140; break;
        case 140: offset = 86; break;
        case 141: offset = 245; break;
        case 142: offset = 16; break;
        case 143: offset = 64; break;
        case 144: offset = 53; break;
        case 145: offset = 10; break;
        case 146: offset = 117; break;
        case 147: offset = 114; break;
        case 148: offset = 5; break;
        case 149: offset = 1; break;
        case 150: offset = 210; break;
        case 151: offset = 171; break;
        case 152: offset = 160; break;
        case 153: offset = 2; break;
        case 154: offset = 94; break;
        case 155: offset = 129; break;
        case 156: offset = 41; break;
        case 157: offset = 233; break;
        case 158: offset = 36; break;
        case 159: offset = 115; break;
        case 160: offset = 130; break;
        case 161: offset = 240; break;
        case 162: offset = 34; break;
        case 163: offset = 173; break;
        case 164: offset = 147; break;
        case 165: offset = 72; break;
        case 166: offset = 152; break;
        case 167: offset = 80; break;
        case 168: offset = 25; break;
        case 169: offset = 134; break;
        case 170: offset = 202; break;
        case 171: offset = 235; break;
        case 172: offset = 199; break;
        case 173: offset = 153; break;
        case 174: offset = 126; break;
        case 175: offset = 61; break;
        case 176: offset = 122; break;
        case 177: offset = 52; break;
        case 178: offset = 250; break;
        case 179: offset = 255; break;
        case 180: offset = 136; break;
        case 181: offset = 205; break;
        case 182: offset = 242; break;
        case 183: offset = 224; break;
        case 184: offset = 91; break;
        case 185: offset = 200; break;
        case 186: offset = 146; break;
        case 187: offset = 85; break;
        case 188: offset = 243; break;
        case 189: offset = 65; break;
        case 190: offset = 154; break;
        case 191: offset = 7; break;
        case 192: offset = 38; break;
        case 193: offset = 150; break;
        case 194: offset = 195; break;
        case 195: offset = 238; break;
        case 196: offset = 226; break;
        case 197: offset = 193; break;
        case 198: offset = 223; break;
        case 199: offset = 232; break;
        case 200: offset = 97; break;
        case 201: offset = 20; break;
        case 202: offset = 228; break;
        case 203: offset = 220; break;
        case 204: offset = 12; break;
        case 205: offset = 241; break;
        case 206: offset = 60; break;
        case 207: offset = 59; break;
        case 208: offset = 44; break;
        case 209: offset = 109; break;
        case 210: offset = 251; break;
        case 211: offset = 164; break;
        case 212: offset = 74; break;
        case 213: offset = 108; break;
        case 214: offset = 27; break;
        case 215: offset = 194; break;
        case 216: offset = 77; break;
        case 217: offset = 15; break;
        case 218: offset = 225; break;
        case 219: offset = 123; break;
        case 220: offset = 149; break;
        case 221: offset = 198; break;
        case 222: offset = 30; break;
        case 223: offset = 131; break;
        case 224: offset = 39; break;
        case 225: offset = 120; break;
        case 226: offset = 22; break;
        case 227: offset = 142; break;
        case 228: offset = 73; break;
        case 229: offset = 31; break;
        case 230: offset = 13; break;
        case 231: offset = 89; break;
        case 232: offset = 191; break;
        case 233: offset = 82; break;
        case 234: offset = 181; break;
        case 235: offset = 105; break;
        case 236: offset = 248; break;
        case 237: offset = 29; break;
        case 238: offset = 218; break;
        case 239: offset = 24; break;
        case 240: offset = 14; break;
        case 241: offset = 177; break;
        case 242: offset = 106; break;
        case 243: offset = 188; break;
        case 244: offset = 125; break;
        case 245: offset = 143; break;
        case 246: offset = 121; break;
        case 247: offset = 118; break;
        case 248: offset = 87; break;
        case 249: offset = 75; break;
        case 250: offset = 175; break;
        case 251: offset = 249; break;
        case 252: offset = 103; break;
        case 253: offset = 148; break;
        case 254: offset = 9; break;
        default: offset = 229; break;
      }
      int mixed = seed ^ key;
      // The offset is subtracted modulo 256: a low byte of 10 with offset 45 gives 10 - 45 = -35,
      // which wraps to 221.
      int evenKey = (mixed & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // Takes bits 8 to 15 of the mixed value as the key for odd positions, with the same
      // wraparound.
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys. After each character its key is rotated
      // right by three within eight bits, so 0x01 becomes 0x20, and then XORed with the decoded
      // character. Each character thus depends on those before it at the same parity, and decoding
      // must start at the beginning.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Interned, so repeated lookups and equal strings share one instance.
      DECODED_STRINGS[index] = new String(chars).intern();
    }
    return DECODED_STRINGS[index];
  }

  // Invokes the method reflectively and rethrows whatever the invoked code threw.
  private static Object call(Object target, Object[] args, Method method) throws Throwable {
    try {
      // A null target serves static methods, and the args array supplies the method's parameters
      // in order.
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      // Because of this unwrapping, callers catch the invoked code's own exceptions, such as the
      // SessionException in runAsync or the RequestException in browseLink, rather than
      // InvocationTargetException; reflective access errors propagate unchanged.
      throw e.getTargetException();
    }
  }

  /**
   * At each call site T is inferred as RuntimeException, so no throws clause is required while the
   * original Throwable, even a checked one, is thrown unchanged. The RuntimeException return type
   * lets callers write throw sneakyThrow(t), and the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime and cannot fail, so no ClassCastException ever replaces
    // the original Throwable.
    throw (T) thrown;
  }
}
