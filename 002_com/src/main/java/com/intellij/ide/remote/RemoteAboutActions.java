/*
 * Builds the Swing actions for a remote-related panel and carries out what they trigger: opening
 * URLs in the browser, opening the HTTP proxy settings, and running a connection task off the UI
 * thread whose outcome is passed to registered listeners. Most field reads and method calls go
 * through ArgPacker, which resolves a Field or Method from a numeric id plus a long key.
 * invokeReflective then calls the resolved method and unwraps InvocationTargetException, so the
 * callee's own exception surfaces. Literal text lives in two encoded blobs that the static
 * initializer splits once; decrypt decodes a slot on first use and caches it. Nearly every method
 * body catches Throwable and rethrows it unchecked through sneakyThrow.
 */
package com.intellij.ide.remote;

import com.intellij.ide.BrowserUtil;
import com.intellij.ide.remote.AssetNotFoundException;
import com.intellij.ide.remote.ProductService;
import com.intellij.ide.remote.RemoteElement;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.remote.UrlFactory;
import com.intellij.ide.remote2.ActionBinding;
import com.intellij.ide.remote2.ConsentSource;
import com.intellij.ide.remote.binding.ProviderInfo;
import com.intellij.ide.remote.binding.RemoteChannel;
import com.intellij.ide.remote2.RemoteEnvironment;
import com.intellij.ide.remote2.RemoteNode;
import com.intellij.ide.remote2.RemoteProvider;
import com.intellij.ide.consent.Binding;
import com.intellij.ide.remote.client.ClientIdentity;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.statistics.events.ClientConfig;
import com.intellij.ide.statistics.events.ErrorLevel;
import com.intellij.ide.codewithme.client.ClientRemoteProxy;
import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.consent.ConsentState;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.support.status.StatusModel;
import com.intellij.util.net.HttpConfigurable;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances hold the connection callback, a prompt proxy built from it in the constructor, an
 * optional session binding, the client config and a ready callback. Other members reach these
 * fields by ArgPacker ids rather than by name.
 */
public class RemoteAboutActions {
  /**
   * Assigned last in the static initializer, because the logger name comes from decrypt, which
   * needs both string tables to exist first.
   */
  private static final Logger LOG;

  /**
   * Starts empty; the only entry point taking a listener is addListener, which stores it through a
   * reflective call on a resolved field.
   */
  private final List<Consumer<String>> listeners = new ArrayList<>();
  private final @NotNull ConsentCallback connection;
  private final @NotNull ConsentPrompt model;
  /**
   * Not set by the constructor, so it stays null until something writes it; getSession reads a
   * field by id and may return null.
   */
  private @Nullable Binding session;
  private final @NotNull ClientConfig context;
  private final @NotNull Runnable onReady;

  /**
   * Filled by the static initializer with one unmasked chunk per slot; decrypt indexes it by a
   * computed slot.
   */
  private static final String[] ENCODED_STRINGS;
  /**
   * Same size as the chunk table; a slot stays null until decrypt first decodes it, and later
   * calls return the cached string.
   */
  private static final String[] DECODED_STRINGS;

  // Per-string start shift, selected by the first character of an encoded string
  private static final int[] DECRYPT_SHIFTS = {
    28, 196, 162, 220, 250, 153, 186, 80, 119, 9,
    216, 110, 65, 174, 111, 210, 62, 156, 155, 241,
    103, 143, 157, 123, 215, 214, 105, 60, 70, 35,
    251, 93, 48, 130, 168, 109, 96, 86, 83, 40,
    12, 219, 181, 33, 26, 151, 218, 29, 19, 43,
    120, 175, 127, 61, 6, 238, 116, 89, 107, 115,
    82, 176, 252, 254, 24, 92, 190, 68, 101, 236,
    154, 122, 121, 77, 230, 178, 128, 7, 159, 193,
    34, 13, 59, 206, 247, 226, 100, 42, 249, 3,
    240, 228, 163, 23, 202, 208, 185, 78, 106, 147,
    56, 169, 248, 55, 32, 171, 152, 51, 54, 133,
    183, 145, 150, 1, 134, 203, 114, 232, 158, 223,
    75, 74, 72, 194, 172, 205, 90, 212, 49, 192,
    200, 199, 255, 47, 0, 99, 46, 217, 88, 224,
    239, 191, 58, 184, 142, 63, 97, 139, 87, 177,
    207, 140, 234, 16, 5, 195, 189, 81, 253, 244,
    124, 146, 44, 27, 64, 173, 187, 204, 20, 94,
    57, 144, 4, 149, 131, 125, 165, 50, 222, 76,
    164, 167, 2, 95, 102, 132, 141, 22, 30, 243,
    180, 182, 235, 246, 8, 237, 112, 15, 18, 170,
    41, 11, 108, 227, 66, 188, 98, 31, 73, 118,
    161, 10, 38, 231, 91, 79, 71, 17, 84, 160,
    52, 148, 25, 129, 242, 229, 245, 14, 69, 21,
    213, 126, 166, 197, 135, 179, 37, 233, 198, 136,
    36, 85, 221, 117, 201, 53, 211, 138, 137, 113,
    39, 209, 67, 225, 104, 45
  };

  // Splits the two encoded blobs into length-prefixed chunks and unmasks each chunk
  static {
    // Used only as the key argument for decoding the logger name at the end of this block.
    final long key = 68609339705603L;
    // Twenty slots; each chunk takes the next slot, so more than twenty chunks across both blobs
    // would throw ArrayIndexOutOfBoundsException.
    String[] strings = new String[20];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    // The first chunk of the first blob has a fixed length of 24 and a seed of 117; each later
    // chunk length is read from the blob itself.
    int chunkLength = 24;
    int seed = 117;
    boolean lastBlob = false;
    // Starts at -1 because the loop increments first, so the first chunk begins at 0; later the
    // increment skips the length character that precedes each chunk.
    int pos = -1;
    while (true) {
      pos++;
      char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask repeats with period 7 over a chunk's positions, and each char is XORed with
        // seed ^ mask. For example position 8 gives 8 % 7 = 1, mask 25, and with seed 117 the char
        // is XORed with 117 ^ 25 = 108.
        switch (index % 7) {
          case 0:
            mask = 83;
            break;
          case 1:
            mask = 25;
            break;
          case 2:
            mask = 38;
            break;
          case 3:
            mask = 119;
            break;
          case 4:
            mask = 48;
            break;
          case 5:
            mask = 120;
            break;
          default:
            mask = 126;
            break;
        }
        chars[index] = (char)(chars[index] ^ (seed ^ mask));
        index++;
      }
      while (index < chars.length);
      // Interning makes equal decoded chunks share a single String instance.
      strings[count++] = new String(chars).intern();
      pos += chunkLength;
      // When characters remain, the char right after the chunk is the length of the next chunk,
      // and the loop continues within the same blob.
      if (pos < blobLength) {
        chunkLength = blob.charAt(pos);
        continue;
      }
      // Two blobs are processed; after the second one is exhausted, the loop ends.
      if (lastBlob) {
        break;
      }
      // Switches to the second blob, which uses a fixed first chunk length of 15 and a seed of 29,
      // and resets pos so the next increment starts at 0.
      blob = "";
      blobLength = "".length();
      chunkLength = 15;
      seed = 29;
      pos = -1;
      lastBlob = true;
    }
    ENCODED_STRINGS = strings;
    DECODED_STRINGS = new String[20];
    // The arguments combine into the slot and salt that decrypt expects; the long key is truncated
    // to its low 32 bits.
    LOG = Logger.getInstance(decrypt(1532077230 + 25693, -1532077230 + -(char) -19766, (int) key));
  }

  /**
   * The 64-bit key is split across a char and a long so that callers can pass it as two parts; the
   * checks below run before any field is assigned.
   */
  public RemoteAboutActions(@NotNull char keyHigh,
                            @NotNull ConsentCallback connection,
                            @NotNull ClientConfig context,
                            long keyLow,
                            @NotNull Runnable onReady) {
    try {
      // Rebuilds the key from its two parts: the top 16 bits come from keyHigh, and the low 48
      // bits from keyLow with its own top 16 bits cleared. For example, keyHigh 1 and keyLow
      // 0xFFFF000000000005 give 0x0001000000000005.
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long channelKey = key ^ 0x641725192fcdL;
      // reportNull never returns normally, so a null argument stops construction before any final
      // field is assigned.
      if (connection == null) {
        reportNull(0);
      }

      if (context == null) {
        reportNull(1);
      }

      if (onReady == null) {
        reportNull(2);
      }

      this.connection = connection;
      // Each derived key is the main key XORed with a per-call constant; here the connection is
      // asked for the channel that backs the prompt proxy.
      RemoteChannel channel =
        (RemoteChannel) invokeReflective(connection, ArgPacker.packArgs(channelKey), 702279474078471025L, key);
      // The proxy wraps that channel together with a ConsentSource read from a static field,
      // because the target passed to get is null.
      this.model = new ClientRemoteProxy(channel, (ConsentSource) ArgPacker.resolveField(702424534497075443L, key).get(null));
      this.onReady = onReady;
      this.context = context;
    }
    catch (Throwable t) {
      // sneakyThrow throws by itself; the surrounding throw only tells the compiler that this path
      // ends here.
      throw sneakyThrow(t);
    }
  }

  /**
   * Reads a field of this selected by id; a value of the wrong type would fail the cast with
   * ClassCastException.
   */
  public @Nullable Binding getSession(long key) {
    try {
      return (Binding) ArgPacker.resolveField(-6853272664803379792L, key).get(this);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Takes the name from the shadow ApplicationInfoImpl. Only a non-negative key triggers the
   * reflective call when the name is null; with a negative key, null is returned unchanged.
   */
  public @NlsSafe @NotNull String getFullApplicationName2(long key) {
    try {
      final String fullApplicationName = ApplicationInfoImpl.getShadowInstance().getFullApplicationName();
      if (key >= 0L && fullApplicationName == null) {
        invokeReflective(null, ArgPacker.packArgs(3), -1552834715194442963L, key);
      }
      return fullApplicationName;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Follows the same pattern as getFullApplicationName2, but reads the version name and passes 4
   * rather than 3 to the reflective call.
   */
  public @NotNull String getVersionName2(long key) {
    try {
      final String versionName = ApplicationInfoImpl.getShadowInstance().getVersionName();
      if (key >= 0L && versionName == null) {
        invokeReflective(null, ArgPacker.packArgs(4), -1148942530978209456L, key);
      }
      return versionName;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns either the link and delegate actions or, in one case, a single info action. The list
   * is produced by a static reflective call that takes the array of actions.
   */
  public List createActions(long key) {
    try {
      long messageKey = key ^ 0x4e3a637ffffaL;
      long versionKey = key ^ 0x798ca7f8fbd0L;
      long stateKey = key ^ 0x4de12605296fL;
      long activeKey = key ^ 0x5c90dca98695L;
      // Splits the key the same way the constructor rebuilds it: the salt is bits 48 to 63 and the
      // bits are the low 48. For example, 0x00030000000000AA gives salt 3 and bits 0xAA, and the
      // salt is later cast to char.
      int activeSalt = (int) (activeKey >>> 48);
      long activeBits = activeKey << 16 >>> 16;
      // Each label comes from a static reflective call that takes messageKey, a decoded key string
      // and an empty parameter array.
      String linkText = (String) invokeReflective(null, ArgPacker.packArgs(messageKey,
        decrypt(-1376497140 - -(char) -2447, 1376366070 + (char) -5987, (int) key), new Object[0]), 655279512342385501L, key);
      final AbstractAction linkAction = new RemoteActionLink(this, linkText);
      String delegateText = (String) invokeReflective(null, ArgPacker.packArgs(messageKey,
        decrypt(-1376497140 - -(char) -2448, -1376497140 - -(char) -16681, (int) key), new Object[0]), 655279512342385501L, key);
      final ReflectiveDelegateAction reflectiveDelegateAction = new ReflectiveDelegateAction(this, delegateText);
      // Gates both the single-action return and the extra value placed on the link action.
      int mode = ClientState.primaryFlag();
      String infoPattern = decrypt(-1376497140 - -(char) -2445, 1376366070 + (char) -5143, (int) key);
      Object[] infoParams = new Object[1];
      // The info text has a single parameter, supplied by a reflective call on this with
      // versionKey.
      infoParams[0] = (String) invokeReflective(this, ArgPacker.packArgs(versionKey), 856100055992117514L, key);
      String infoText = (String) invokeReflective(null, ArgPacker.packArgs(messageKey, infoPattern, infoParams),
                                                  655279512342385501L, key);
      final AbstractAction infoAction = new InfoAction(this, infoText);
      Object stateOwner = ArgPacker.resolveField(856111625322997650L, key).get(this);
      // The session state is fetched whatever the mode, but it is only tested when mode is
      // non-zero.
      SessionState sessionState = (SessionState) invokeReflective(stateOwner, ArgPacker.packArgs(stateKey), 749000579455918760L, key);
      // With a non-zero mode and a session state that the reflective check reports as true, only
      // the info action is returned, marked with a decoded property. Otherwise the link action
      // gets a decoded property set to true before the pair is returned.
      if (mode != 0) {
        if (sessionState != null &&
            ((Boolean) invokeReflective(sessionState, ArgPacker.packArgs((char) activeSalt, activeBits), 766772068618805017L, key))
              .booleanValue()) {
          infoAction.putValue(decrypt(-1376497140 - -(char) -2446, 1376366070 + (char) -7087, (int) key), true);
          return (List) invokeReflective(null, ArgPacker.packArgs(new Action[]{infoAction}), 752516486255131472L, key);
        }
        linkAction.putValue(decrypt(-1376497140 - -(char) -2451, -1376497140 - -(char) -7400, (int) key), true);
      }
      // Reached when mode is zero, or when mode is non-zero but the session check failed; the link
      // action comes first, then the delegate action.
      Action[] actions = new Action[2];
      actions[0] = linkAction;
      actions[1] = reflectiveDelegateAction;
      return (List) invokeReflective(null, ArgPacker.packArgs(actions), 752516486255131472L, key);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reports first, then builds the URL through a factory chain, and opens it last, so the report
   * is sent even when URL building fails.
   */
  public void browseUrl(char keyHigh, long keyLow) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long reportKey = key ^ 0x5b2ef2836a46L;
      long factoryOwnerKey = key ^ 0x3fa19954e45dL;
      long factoryKey = key ^ 0x70c9d64f6639L;
      long configKey = key ^ 0xf4c6f60ec49L;
      long urlKey = key ^ 0x4c436e8ea5f9L;
      // The reporter is a field of this, and both report arguments surrounding reportKey are
      // static fields.
      Object reporter = ArgPacker.resolveField(-3532170585148582051L, key).get(this);
      Object[] reportArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3532327409646052266L, key).get(null), reportKey,
                                                  ArgPacker.resolveField(-3532278047714339889L, key).get(null));
      invokeReflective(reporter, reportArgs, -3532129388473951506L, key);
      Object factoryOwner = invokeReflective(null, ArgPacker.packArgs(factoryOwnerKey), -3733873556956143232L, key);
      UrlFactory urlFactory = (UrlFactory) invokeReflective(factoryOwner, ArgPacker.packArgs(factoryKey), -3684395890896770620L, key);
      Object configOwner = ArgPacker.resolveField(-3546648128019995980L, key).get(this);
      Object config = invokeReflective(configOwner, ArgPacker.packArgs(configKey), -3512035155152869490L, key);
      // The URL is derived from the config object, urlKey and a false flag; BrowserUtil.browse
      // then hands it to the system browser.
      String url = (String) invokeReflective(urlFactory, ArgPacker.packArgs(config, urlKey, false), -3684928435568194192L, key);
      BrowserUtil.browse(url);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reports, runs onSuccess synchronously on the calling thread, then schedules the connection
   * work. onFinish only runs from the result or failure callbacks, never at this level.
   */
  public void runWithCallbacks(char keyHigh, long keyLow, Runnable onSuccess, Runnable onFinish) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long reportKey = key ^ 0x566941244aecL;
      long scheduleKey = key ^ 0x5cf867b0b607L;
      Object reporter = ArgPacker.resolveField(3108119513129972356L, key).get(this);
      invokeReflective(reporter, ArgPacker.packArgs(reportKey), 3107916607043570355L, key);
      onSuccess.run();
      // The packed arguments are a long, a Callable and two Consumers, which matches the parameter
      // list of runInBackground. Each lambda decodes with its own fixed key rather than the outer
      // key.
      Object[] scheduleArgs = ArgPacker.packArgs(scheduleKey, (Callable<ConnectionPair>) () -> {
        try {
          final long lambdaKey = 124362328001747L;
          // The background step produces the ConnectionPair through a reflective call on this.
          return (ConnectionPair) invokeReflective(this, ArgPacker.packArgs(lambdaKey ^ 0x375fd957f357L), 5724290664355274649L, lambdaKey);
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }, (Consumer<ConnectionPair>) pair -> {
        try {
          final long lambdaKey = 109394830935598L;
          long messageKey = lambdaKey ^ 0x29f6b68331a8L;
          long notifyKey = lambdaKey ^ 0x5a06e77266f6L;
          long configKey = lambdaKey ^ 0x2a2df3f9e73dL;
          long applyKey = lambdaKey ^ 0x2b566f86e741L;
          int applySalt = (int) (applyKey >>> 48);
          long applyBits = applyKey << 16 >>> 16;
          long refreshKey = lambdaKey ^ 0xa2b2adc243bL;
          long finishKey = lambdaKey ^ 0x588fe0f1386L;
          int finishSalt = (int) (finishKey >>> 48);
          long finishBits = finishKey << 16 >>> 16;
          // With a non-zero secondary flag the result is dropped, and onFinish is not run on this
          // path.
          int flag = ClientState.secondaryFlag();
          if (flag != 0) {
            return;
          }
          // A null status model in the pair is logged as an error and reported to listeners with a
          // static error level; onFinish then runs once, and the method returns before any prompt
          // calls.
          if ((StatusModel) ArgPacker.resolveField(-4201302659332637164L, lambdaKey).get(pair) == null) {
            ((Logger) ArgPacker.resolveField(-4201491053696267935L, lambdaKey).get(null))
              .error(decrypt(2013890550 - 462, -2013890550 - 7828, (int) lambdaKey));
            Object errorText = invokeReflective(null, ArgPacker.packArgs(messageKey,
              decrypt(2013890550 - 463, -2013890550 - 18556, (int) lambdaKey), new Object[0]), -4086344918413435633L, lambdaKey);
            invokeReflective(this, ArgPacker.packArgs(notifyKey, errorText,
              ArgPacker.resolveField(-4201644187449135044L, lambdaKey).get(null)), -4201568778165022792L, lambdaKey);
            onFinish.run();
            return;
          }
          try {
            // The same field id is read three times here, once for the prompt target, once for the
            // config source, and once for the finishing call.
            Object prompt = ArgPacker.resolveField(-4200764231730501184L, lambdaKey).get(this);
            Object promptSource = ArgPacker.resolveField(-4200764231730501184L, lambdaKey).get(this);
            Object config = invokeReflective(promptSource, ArgPacker.packArgs(configKey), -4308084728105997062L, lambdaKey);
            // Applies the config and a value read from the pair to the prompt; apply, the ready
            // callback, the refresh and the finishing call run in that order.
            invokeReflective(prompt, ArgPacker.packArgs((char) applySalt, applyBits, config,
              ArgPacker.resolveField(-4201423694623045891L, lambdaKey).get(pair)), -4044130066725007539L, lambdaKey);
            ((Runnable) ArgPacker.resolveField(-4211355331706879678L, lambdaKey).get(this)).run();
            // Runs only after the Runnable field has completed; any Exception from these steps
            // skips the remaining ones.
            invokeReflective(this, ArgPacker.packArgs(refreshKey), -4211381428983547346L, lambdaKey);
            Object finishingPrompt = ArgPacker.resolveField(-4200764231730501184L, lambdaKey).get(this);
            invokeReflective(finishingPrompt, ArgPacker.packArgs(false, (char) finishSalt, finishBits), -4201701882753420623L, lambdaKey);
          }
          catch (Exception e) {
            ((Logger) ArgPacker.resolveField(-4201491053696267935L, lambdaKey).get(null)).error(e);
            // An Exception is logged and its message is passed to listeners with the same static
            // level used for the null-status case.
            invokeReflective(this, ArgPacker.packArgs(notifyKey, e.getMessage(),
              ArgPacker.resolveField(-4201644187449135044L, lambdaKey).get(null)), -4201568778165022792L, lambdaKey);
          }
          finally {
            // In the finally block onFinish runs once, whether the steps succeed or throw an
            // Exception.
            onFinish.run();
          }
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }, (Consumer<Exception>) failure -> {
        try {
          final long lambdaKey = 92918474492724L;
          long reasonKey = lambdaKey ^ 0x647a205b7a65L;
          long notifyKey = lambdaKey ^ 0x6dfadbd1ebecL;
          int flag = ClientState.secondaryFlag();
          ((Logger) ArgPacker.resolveField(5236412967176651899L, lambdaKey).get(null)).error(failure);
          // The exception message is the default reason, and it is replaced only under the
          // conditions below.
          String reasonText = failure.getMessage();
          // serviceFailure first records whether this is an AssetNotFoundException; when the flag
          // is zero it is later reassigned to the ServiceException test.
          boolean serviceFailure = failure instanceof AssetNotFoundException;
          if (flag == 0) {
            if (serviceFailure) {
              AssetNotFoundException notFound = (AssetNotFoundException) failure;
              // The reason is fetched, and if it is non-empty the same call is made again and its
              // result replaces the message.
              String reason = (String) invokeReflective(notFound, ArgPacker.packArgs(reasonKey), 5371998123754013970L, lambdaKey);
              if (!StringUtil.isEmpty(reason)) {
                reasonText = (String) invokeReflective(notFound, ArgPacker.packArgs(reasonKey), 5371998123754013970L, lambdaKey);
              }
            }
            serviceFailure = failure instanceof ServiceException;
          }
          ErrorLevel level;
          // The level is one of two static fields. For example, with flag zero an
          // AssetNotFoundException that is not also a ServiceException takes the second field.
          if (serviceFailure) {
            level = (ErrorLevel) ArgPacker.resolveField(5230362639635576237L, lambdaKey).get(null);
          }
          else {
            level = (ErrorLevel) ArgPacker.resolveField(5236267048822242598L, lambdaKey).get(null);
          }
          // Listeners are notified before onFinish runs, and onFinish runs once on this path.
          invokeReflective(this, ArgPacker.packArgs(notifyKey, reasonText, level), 5236332357702222498L, lambdaKey);
          onFinish.run();
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      invokeReflective(null, scheduleArgs, 3107995479651170403L, key);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds a URL from the product's build number, session state text and user id, then opens it
   * with BrowserUtil.browse.
   */
  private void browseReleaseNotes(long key) {
    try {
      long productKey = key ^ 0x10eb2f11cb12L;
      long buildOwnerKey = key ^ 0x4a14d5a05bdcL;
      long buildKey = key ^ 0x2c3177ac6c8aL;
      long stateKey = key ^ 0x2006d925c306L;
      long stateTextKey = key ^ 0x74761897f129L;
      long sourceKey = key ^ 0x7f1b232f3d55L;
      int sourceSalt = (int) (sourceKey >>> 48);
      long sourceBits = sourceKey << 16 >>> 16;
      long idKey = key ^ 0x66cc4d5d86faL;
      int idSalt = (int) (idKey >>> 48);
      long idBits = idKey << 16 >>> 16;
      long configKey = key ^ 0x5f83600a4976L;
      long channelKey = key ^ 0x4c399e154484L;
      long urlKey = key ^ 0x4bb29a0fcd6eL;
      int flag = ClientState.secondaryFlag();
      ProductService productService = (ProductService) invokeReflective(null, ArgPacker.packArgs(productKey), -2062170879199899953L, key);
      Object buildOwner = invokeReflective(productService, ArgPacker.packArgs(buildOwnerKey), -2062113221930295082L, key);
      // The build number is unboxed from an Integer, so a null result would throw
      // NullPointerException before the number is turned into a string.
      int buildNumber = (Integer) invokeReflective(buildOwner, ArgPacker.packArgs(buildKey), -2039577458308457298L, key);
      final String build = Integer.toString(buildNumber);
      Object stateOwner = ArgPacker.resolveField(-2195248515157504517L, key).get(this);
      SessionState sessionState = (SessionState) invokeReflective(stateOwner, ArgPacker.packArgs(stateKey), -2302023404667483967L, key);
      Object stateValue = sessionState;
      String stateText;
      if (key <= 0L) {
        stateText = (String) stateValue;
      }
      else if (flag != 0 || sessionState != null) {
        stateText = (String) invokeReflective(sessionState, ArgPacker.packArgs(stateTextKey), -2062348289369767835L, key);
      }
      else {
        stateText = null;
      }
      Object source = ArgPacker.resolveField(-2195313260472438846L, key).get(this);
      // The user id is read in two steps: a source field gives an identity provider, which then
      // gives the id; both calls take a salt and bits pair.
      Object identityProvider = invokeReflective(source, ArgPacker.packArgs((char) sourceSalt, sourceBits), -2289276083932142256L, key);
      String userId = (String) invokeReflective(identityProvider, ArgPacker.packArgs((char) idSalt, idBits), -2298918454989626813L, key);
      Object configuration = invokeReflective(productService, ArgPacker.packArgs(configKey), -2048774718727305589L, key);
      Object channel = invokeReflective(configuration, ArgPacker.packArgs(channelKey), -2292575422235126018L, key);
      // The URL is built from urlKey, the state text, the build string and the user id, in that
      // order.
      String url = (String) invokeReflective(channel, ArgPacker.packArgs(urlKey, stateText, build, userId), -2286209456417094404L, key);
      // With a zero flag a null URL means there is nothing to open, so the method returns quietly.
      if (flag == 0 && url == null) {
        return;
      }
      BrowserUtil.browse(url);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Records the action through a reporter field, then opens the IDE's HTTP proxy settings editor,
   * parented on component.
   */
  public void editHttpSettings(long key, JComponent component) {
    try {
      long reportKey = key ^ 0xff806e99a23L;
      Object reporter = ArgPacker.resolveField(4560297333357635311L, key).get(this);
      Object[] reportArgs = ArgPacker.packArgs(ArgPacker.resolveField(4560173064762437092L, key).get(null), reportKey);
      invokeReflective(reporter, reportArgs, 4560455105926106241L, key);
      HttpConfigurable.editConfigurable(component);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The listener is handed to a reflective call on a field of this that is resolved by id.
   */
  public void addListener(long key, Consumer listener) {
    try {
      Object listenerList = ArgPacker.resolveField(8347032620111169093L, key).get(this);
      invokeReflective(listenerList, ArgPacker.packArgs(listener), 8206976053838421022L, key);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Uses a provider when the flag is zero and the consent state matches a static constant.
   * Otherwise it uses a node, and in both cases the result is wrapped in a ConnectionPair.
   */
  private ConnectionPair createConnection(long key) throws AssetNotFoundException {
    try {
      long stateKey = key ^ 0x2c4d12133bf2L;
      long providerKey = key ^ 0x27fc982dd91cL;
      long messageKey = key ^ 0xccc4bbf4802L;
      long errorKey = key ^ 0x40dde3755698L;
      int errorSalt = (int) (errorKey >>> 48);
      long errorBits = errorKey << 16 >>> 16;
      long identityKey = key ^ 0x500af4cf60c4L;
      int identitySalt = (int) (identityKey >>> 48);
      long identityBits = identityKey << 16 >>> 16;
      long bindingKey = key ^ 0x433a45d92f44L;
      long connectKey = key ^ 0x73c93ec9fd75L;
      long infoKey = key ^ 0x6939310650a4L;
      long nodeKey = key ^ 0x5a0e6d8d7917L;
      long promptKey = key ^ 0x38104c5ca784L;
      int promptSalt = (int) (promptKey >>> 48);
      long promptBits = promptKey << 16 >>> 16;
      long promptResultKey = key ^ 0x16c50171d753L;
      int flag = ClientState.secondaryFlag();
      if (flag == 0) {
        Object consentOwner = ArgPacker.resolveField(-4892737505503890861L, key).get(this);
        ConsentState consentState = (ConsentState) invokeReflective(consentOwner, ArgPacker.packArgs(stateKey), -4770458954458600751L, key);
        // Compares by reference, so only the exact constant instance selects the provider path.
        if (consentState == (ConsentState) ArgPacker.resolveField(-4773653903504277848L, key).get(null)) {
          // The arguments are a long and a field of this, which matches the parameters of
          // createRemoteProvider, and null means no provider was found.
          RemoteProvider provider = (RemoteProvider) invokeReflective(null, ArgPacker.packArgs(providerKey,
            ArgPacker.resolveField(-4892661769954848662L, key).get(this)), -4892486945249184161L, key);
          if (provider == null) {
            String message = (String) invokeReflective(null, ArgPacker.packArgs(messageKey,
              decrypt(-2060027190 - 31562, -2060027190 + -(char) -11059, (int) key), new Object[0]), -4692671885102357339L, key);
            // The failure carries the localized message plus the salt and bits split from
            // errorKey.
            throw new ServiceException(message, (char) errorSalt, errorBits);
          }
          Object identityOwner = ArgPacker.resolveField(-4892737505503890861L, key).get(this);
          ClientIdentity identity = (ClientIdentity) invokeReflective(identityOwner,
            ArgPacker.packArgs((char) identitySalt, identityBits), -4779457653509375807L, key);
          RemoteEnvironment environment = (RemoteEnvironment) ArgPacker.resolveField(-4749930966860287896L, key).get(null);
          // The provider is connected with an ActionBinding made from the client identity, a
          // static environment, an entry list and bindingKey, and then it is asked for its info.
          List entries = (List) invokeReflective(null, ArgPacker.packArgs(), -4744755890570065497L, key);
          invokeReflective(provider, ArgPacker.packArgs(new ActionBinding(identity, environment, entries, bindingKey), connectKey),
                           -4749794394194362520L, key);
          ProviderInfo info = (ProviderInfo) invokeReflective(provider, ArgPacker.packArgs(infoKey), -4749851695141161706L, key);
          return new ConnectionPair(provider, info);
        }
      }
      // The arguments are a field of this and a long, which matches the parameters of
      // createRemoteNode.
      RemoteNode node = (RemoteNode) invokeReflective(null, ArgPacker.packArgs(
        ArgPacker.resolveField(-4892661769954848662L, key).get(this), nodeKey), -4892576458365163962L, key);
      Object status = node;
      // Only a non-negative key reaches the status call, and only a zero flag adds the null check
      // and the prompt exchange before it.
      if (key >= 0L) {
        if (flag == 0) {
          if (node == null) {
            String message = (String) invokeReflective(null, ArgPacker.packArgs(messageKey,
              decrypt(-2060027190 - 31559, -2060027190 + -(char) -10589, (int) key), new Object[0]), -4692671885102357339L, key);
            throw new ServiceException(message, (char) errorSalt, errorBits);
          }
          Object prompt = invokeReflective(node, ArgPacker.packArgs((char) promptSalt, promptBits), -4753274629765030405L, key);
          // The prompt object returned by the node is passed straight back to the node along with
          // promptResultKey.
          invokeReflective(node, ArgPacker.packArgs(prompt, promptResultKey), -4753394317433714676L, key);
        }
        status = invokeReflective(node, ArgPacker.packArgs(), -4753545368549368985L, key);
      }
      return new ConnectionPair(node, (StatusModel) status);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Reports the level through a reporter field first, then passes the reason to each consumer in a
   * list field, in list order.
   */
  private void notifyListeners(long key, String reason, ErrorLevel level) {
    try {
      long reportKey = key ^ 0x26e8f27d95b0L;
      int reportSalt = (int) (reportKey >>> 48);
      long reportBits = reportKey << 16 >>> 16;
      Object reporter = ArgPacker.resolveField(-6667215351550706977L, key).get(this);
      invokeReflective(reporter, ArgPacker.packArgs((char) reportSalt, reportBits, level), -6666723717989209911L, key);
      ((List) ArgPacker.resolveField(-6681935185719077161L, key).get(this)).forEach((Consumer<Consumer>) consumer -> {
        try {
          final long lambdaKey = 32765505706047L;
          // Each consumer is called reflectively with a fixed key; an exception from one consumer
          // stops the consumers after it.
          invokeReflective(consumer, ArgPacker.packArgs(reason), 1822598073190814169L, lambdaKey);
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Asks the connection for a channel and then for that channel's children, and runs a chain over
   * them.
   */
  private static RemoteProvider createRemoteProvider(long key, ConsentCallback connection) {
    try {
      long channelKey = key ^ 0x28eb96e8478bL;
      long childrenKey = key ^ 0x1343c43007c4L;
      Object channel = invokeReflective(connection, ArgPacker.packArgs(channelKey), 7241956450583792716L, key);
      Object children = invokeReflective(connection, ArgPacker.packArgs(channel, childrenKey), 7255624481891275701L, key);
      Object stream = invokeReflective(children, ArgPacker.packArgs(), 7443955590938991980L, key);
      // The predicate accepts only RemoteProvider instances and the function casts each accepted
      // one, so the later cast to RemoteProvider matches what passes the filter.
      Object filtered = invokeReflective(stream, ArgPacker.packArgs(
        (Predicate<RemoteElement>) element -> element instanceof RemoteProvider), 7443796143509732775L, key);
      Object mapped = invokeReflective(filtered, ArgPacker.packArgs(
        (Function<RemoteElement, RemoteProvider>) element -> (RemoteProvider) element), 7448931714924709353L, key);
      Object first = invokeReflective(mapped, ArgPacker.packArgs(), 7279299485951787807L, key);
      // The last call receives null as its only argument; its result is returned as the provider,
      // and createConnection treats null as no provider.
      Object result = invokeReflective(first, ArgPacker.packArgs((Object) null), 7317136131178091983L, key);
      return (RemoteProvider) result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Mirrors createRemoteProvider, with the argument order reversed, but keeps only RemoteNode
   * children.
   */
  private static RemoteNode createRemoteNode(ConsentCallback connection, long key) {
    try {
      long channelKey = key ^ 0x55196348e780L;
      long childrenKey = key ^ 0x6eb13190a7cfL;
      Object channel = invokeReflective(connection, ArgPacker.packArgs(channelKey), -4284078869825852345L, key);
      Object children = invokeReflective(connection, ArgPacker.packArgs(channel, childrenKey), -4271006786667842626L, key);
      Object stream = invokeReflective(children, ArgPacker.packArgs(), -4087786485802910361L, key);
      Object filtered = invokeReflective(stream, ArgPacker.packArgs(
        (Predicate<RemoteElement>) element -> element instanceof RemoteNode), -4087349995727921748L, key);
      Object mapped = invokeReflective(filtered, ArgPacker.packArgs(
        (Function<RemoteElement, RemoteNode>) element -> (RemoteNode) element), -4083473900928096798L, key);
      Object first = invokeReflective(mapped, ArgPacker.packArgs(), -4247394029064969452L, key);
      Object result = invokeReflective(first, ArgPacker.packArgs((Object) null), -4215143328059263548L, key);
      return (RemoteNode) result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Wraps the work in a Runnable that is passed to a reflective call on the Application. Both
   * outcomes are posted to the Swing event thread with SwingUtilities.invokeLater.
   */
  private static void runInBackground(long key, Callable executor, Consumer whenDone, Consumer error) {
    try {
      Application application = ApplicationManager.getApplication();
      Object[] taskArgs = ArgPacker.packArgs((Runnable) () -> {
        try {
          final long lambdaKey = 127577937414164L;
          try {
            // The result is captured as effectively final so that the posted lambda can hand it to
            // whenDone later on the event thread.
            final Object result = invokeReflective(executor, ArgPacker.packArgs(), 844199697594824239L, lambdaKey);
            SwingUtilities.invokeLater(() -> {
              try {
                final long doneKey = 106657040835410L;
                invokeReflective(whenDone, ArgPacker.packArgs(result), 2460750485205134004L, doneKey);
              }
              catch (Throwable t) {
                throw sneakyThrow(t);
              }
            });
          }
          catch (Exception exception) {
            SwingUtilities.invokeLater(() -> {
              try {
                final long errorKey = 38900093240292L;
                invokeReflective(error, ArgPacker.packArgs(exception), 4796357686955395586L, errorKey);
              }
              catch (Throwable t) {
                throw sneakyThrow(t);
              }
            });
          }
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      invokeReflective(application, taskArgs, -7189848239954803569L, key);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds a message and throws for a null or missing value; the index selects the wording and the
   * type. Indices 3 and 4 throw IllegalStateException, all others IllegalArgumentException.
   */
  private static void reportNull(int index) {
    final long key = 63865513077111L;
    int mode = ClientState.primaryFlag();
    String format;
    switch (index) {
      case 3:
      case 4:
        format = decrypt(-650631480 - -693, -650631480 - 5220, (int) key);
        break;
      default:
        format = decrypt(-650631480 - -692, 650631480 - 2604, (int) key);
        break;
    }
    // When mode is non-zero the array size is fixed at 2 for indices 3 and 4 and at 3 otherwise,
    // which matches the slots filled below.
    int size = index;
    if (mode != 0) {
      switch (index) {
        case 3:
        case 4:
          size = 2;
          break;
        default:
          size = 3;
          break;
      }
    }
    // For example, with mode non-zero and index 1: size 3, params[0] from case 1, params[1] from
    // the default branch, params[2] filled, and IllegalArgumentException thrown.
    Object[] params = new Object[size];
    if (mode != 0) {
      switch (index) {
        case 1:
          params[0] = decrypt(-650631480 - -691, 650631480 + 7976, (int) key);
          break;
        case 2:
          params[0] = decrypt(-650631480 - -688, -650631480 - 6502, (int) key);
          break;
        case 3:
        case 4:
          params[0] = decrypt(-650631480 - -689, 650631480 - 9428, (int) key);
          break;
        default:
          params[0] = decrypt(-650631480 - -690, -650631480 - 2902, (int) key);
          break;
      }
    }
    // Without the mode flag each case falls through to the following ones
    switch (index) {
      default:
        params[1] = decrypt(-650631480 - -670, 650631480 - 15643, (int) key);
        if (mode != 0) {
          break;
        }
      case 3:
        params[1] = decrypt(-650631480 - -671, 650631480 - 13927, (int) key);
        if (mode != 0) {
          break;
        }
      case 4:
        params[1] = decrypt(-650631480 - -668, -650631480 - -3948, (int) key);
    }
    // Only the three-parameter messages get a third argument; indices 3 and 4 stop at two.
    switch (index) {
      case 3:
      case 4:
        break;
      default:
        params[2] = decrypt(-650631480 - -669, 650631480 - 5977, (int) key);
        break;
    }
    String message = String.format(format, params);
    RuntimeException exception;
    switch (index) {
      case 3:
      case 4:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }

  // Resolves the method for the given id and calls it, rethrowing the callee's own exception
  private static Object invokeReflective(Object target, Object[] args, long methodId, long key) throws Throwable {
    // The Method is resolved from the id and key on each call; a null target makes the call
    // static, and args is passed as the whole argument array.
    Method method = ArgPacker.resolveMethod(methodId, key);
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // Decodes the encoded string at the slot given by index and key, caching the result
  private static String decrypt(int index, int salt, int key) {
    // The slot mixes index, key and a constant and keeps the low 16 bits; it must land in the
    // range of the twenty table slots, otherwise the array access throws.
    int slot = (index ^ key ^ 0x4001) & 0xffff;
    if (DECODED_STRINGS[slot] == null) {
      char[] chars = ENCODED_STRINGS[slot].toCharArray();
      // The start shift is chosen by the low byte of the chunk's first char and is the same for
      // both running keys.
      int shift = DECRYPT_SHIFTS[chars[0] & 0xff];
      int mixed = salt ^ key;
      // The even key is the low byte of salt ^ key minus the shift, wrapped into 0 to 255. For
      // example, mixed 0x1234 and shift 0x10 give an even key of 0x24 and an odd key of 0x02.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char)(chars[position] ^ evenKey);
          // After each char the key rotates right by 3 within a byte and is XORed with the decoded
          // char. For example, 0x24 rotates to 0x84 before the XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        }
        else {
          chars[position] = (char)(chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // The cache write is unsynchronized; concurrent callers may both decode a slot, but decoding
      // is deterministic and the result is interned, so they store the same string.
      DECODED_STRINGS[slot] = new String(chars).intern();
    }
    return DECODED_STRINGS[slot];
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at call sites, so checked exceptions pass the compiler.
    // The return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
