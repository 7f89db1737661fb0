/*
 * Shows the consent, splash and request dialogs and starts asynchronous consent requests for a
 * remote host. Public entry points take a 64-bit key, sometimes split into a char for the top 16
 * bits and a long whose low 48 bits are kept. Each entry point XORs that key with a constant to
 * get per-call keys, packs arguments with ArgPacker, and runs a Method that
 * ArgPacker.resolveMethod returns for a numeric id and the key. That Method runs through call. Any
 * Throwable is rethrown unchecked through sneakyThrow. The static initializer fills encodedStrings
 * once, and decrypt later decodes single entries on demand and caches them in decodedStrings.
 */
package com.intellij.ide.codewithme.client;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.codewithme.model.ConsentText;
import com.intellij.ide.remote2.ConsentHost;
import com.intellij.ide.remote2.ConsentRequest;
import com.intellij.ide.remote2.ConsentResult;
import com.intellij.ide.remote2.ConsentSource;
import com.intellij.ide.gdpr.Consent;
import com.intellij.ide.gdpr.ConsentOptions;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentDialogs {

  /**
   * Holds the packed strings built by the static initializer, indexed by the slot that decrypt
   * computes. It is written once at class load and only read after that.
   */
  private static final String[] encodedStrings;
  /**
   * Caches decoded strings per slot, in parallel with encodedStrings. A null entry means that slot
   * has not been decoded yet.
   */
  private static final String[] decodedStrings;

  // builds the table of encoded strings from two packed data segments
  static {
    // The two data runs together must yield at most 15 segments, or the store into strings throws
    // ArrayIndexOutOfBoundsException.
    String[] strings = new String[15];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // Gives the length of the first segment. The length of each later segment is the char that
    // follows the previous segment in data.
    char segmentLength = '\u0012';
    // Starts at -1 so that the index++ at the top of the loop lands on 0 for the first segment and
    // on the char after the length char for each later one.
    int index = -1;
    int key = 107;
    boolean lastPart = false;
    while (true) {
      index++;
      char[] chars = data.substring(index, index + segmentLength).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        // Each char is XORed with the run key combined with a mask that repeats every 7 positions.
        // For example, position 9 uses segmentMask(2).
        chars[i] = (char)(chars[i] ^ (key ^ segmentMask(i % 7)));
      }
      strings[count++] = new String(chars).intern();
      // After the advance, index points at the length char of the next segment. If it is still
      // inside data, that char becomes the next segment length and the loop goes round again.
      if ((index += segmentLength) < dataLength) {
        segmentLength = data.charAt(index);
        continue;
      }
      // The first time the data runs out, the loop switches to the second run with its own
      // starting length and key. The second time, lastPart is set and the loop ends.
      if (lastPart) {
        break;
      }
      data = "";
      dataLength = "".length();
      segmentLength = '\u0014';
      index = -1;
      key = 124;
      lastPart = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[15];
  }

  /**
   * The full key is rebuilt from its two halves. A static field read through
   * ArgPacker.resolveField is passed along with the host, the app name and a derived key to a
   * resolved static method.
   */
  public static void showConsentDialog(ConsentHost consentHost, char keyHigh, long keyLow, @NotNull @NlsSafe String appName) {
    try {
      // Keeps the low 48 bits of keyLow and puts keyHigh above them. For example, keyHigh 0x0001
      // and keyLow 0xFFFF000000000005 give 0x0001000000000005.
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long dialogKey = key ^ 0x63a062eacde6L;
      Object[] args = ArgPacker.packArgs(consentHost, ArgPacker.resolveField(6207930125609922267L, key).get(null), appName, dialogKey);
      call(ArgPacker.resolveMethod(6207408924774761757L, key), null, args);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Looks up a Consent through one resolved method, builds a dialog for it through a second one,
   * hides the splash, and then shows the dialog.
   */
  public static void showSplashDialog(@NotNull @NlsSafe String appName, long key) {
    try {
      long consentKey = key ^ 0x4ab757599f0fL;
      long dialogKey = key ^ 0x46f1ea760fdL;
      // Splits the derived key back into a char of its top 16 bits and a long of its low 48 bits,
      // the same form in which the public methods receive keys.
      Object[] consentArgs = ArgPacker.packArgs((char)(int)(consentKey >>> 48), consentKey << 16 >>> 16);
      Consent consent = (Consent)call(ArgPacker.resolveMethod(6047185394324586758L, key), null, consentArgs);
      // When no consent is found, no dialog is built and the splash is left as it is.
      if (consent == null) {
        return;
      }
      Object[] dialogArgs = ArgPacker.packArgs(dialogKey, appName, consent);
      DialogWrapper dialog = (DialogWrapper)call(ArgPacker.resolveMethod(6046675580275194149L, key), null, dialogArgs);
      // disable splash, otherwise the dialog will appear below the splash
      SplashManagerKt.hideSplash();
      dialog.show();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fetches a title from a no-argument resolved method first, so that the title can be passed with
   * the host and spec to the action method.
   */
  public static void invokeConsentAction(ConsentHost consentHost, long key, DialogSpec spec) {
    try {
      long actionKey = key ^ 0x2f12d6383adL;
      Object[] titleArgs = ArgPacker.packArgs();
      Object title = call(ArgPacker.resolveMethod(1756448387468251644L, key), null, titleArgs);
      Object[] actionArgs = ArgPacker.packArgs(consentHost, spec, title, actionKey);
      call(ArgPacker.resolveMethod(1760420191055072086L, key), null, actionArgs);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the request dialog through a resolved static method, passing the derived key in split
   * form, and then shows it above the splash.
   */
  public static void showRequestDialog(ConsentHost consentHost, DialogSpec spec, @NotNull @NlsSafe String appName, long key) {
    try {
      long dialogKey = key ^ 0x49f8521e3a87L;
      Object[] args = ArgPacker.packArgs((char)(int)(dialogKey >>> 48), consentHost, spec, dialogKey << 16 >>> 16, appName);
      DialogWrapper dialog = (DialogWrapper)call(ArgPacker.resolveMethod(-7223023024416726000L, key), null, args);
      // disable splash, otherwise the dialog will appear below the splash
      SplashManagerKt.hideSplash();
      dialog.show();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Obtains a title first and then hands the prompt, the auto-approve flag, the optional text, the
   * title and a derived key to a second resolved static method.
   */
  public static void showConsentPrompt(char keyHigh,
                                       ConsentPrompt consentPrompt,
                                       boolean canSetAutoApprove,
                                       @Nullable String consentText,
                                       long keyLow) {
    try {
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long promptKey = key ^ 0x4bfe57d0d82bL;
      Object[] titleArgs = ArgPacker.packArgs();
      Object title = call(ArgPacker.resolveMethod(-3351203668836640542L, key), null, titleArgs);
      Object[] promptArgs = ArgPacker.packArgs(consentPrompt, canSetAutoApprove, consentText, title, promptKey);
      call(ArgPacker.resolveMethod(-3354665684137510036L, key), null, promptArgs);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The dialog must be created before the prompt is configured. The prompt is configured by a
   * resolved method invoked on consentPrompt itself, and only then is the dialog shown.
   */
  public static void showConsentPromptWithTitle(ConsentPrompt consentPrompt,
                                                boolean canSetAutoApprove,
                                                @Nullable String consentText,
                                                @NotNull @NlsSafe String appName,
                                                long key) {
    try {
      long dialogKey = key ^ 0x2706eaf3ebf5L;
      long promptKey = key ^ 0x2a4b50f366dfL;
      // The second argument is the value of a static field that ArgPacker.resolveField resolves
      // with the same key.
      Object[] dialogArgs = ArgPacker.packArgs(consentPrompt, ArgPacker.resolveField(674246012044471968L, key).get(null),
                                                  (char)(int)(dialogKey >>> 48), dialogKey << 16 >>> 16, appName);
      DialogWrapper dialog = (DialogWrapper)call(ArgPacker.resolveMethod(673325286005014272L, key), null, dialogArgs);
      Object[] promptArgs = ArgPacker.packArgs((char)(int)(promptKey >>> 48), canSetAutoApprove, promptKey << 16 >>> 16, consentText);
      call(ArgPacker.resolveMethod(674339210140248379L, key), consentPrompt, promptArgs);
      dialog.show();
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a ConsentRequest by invoking a resolved method on consentHost. It then hands a supplier
   * that produces the ConsentResult, together with the application executor, to a resolved static
   * method whose CompletableFuture is returned.
   */
  public static CompletableFuture requestConsentAsync(@Nullable String consentText,
                                                      ConsentHost consentHost,
                                                      char keyHigh,
                                                      ConsentSource source,
                                                      long keyLow,
                                                      Map customizations) {
    try {
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long requestKey = key ^ 0x50bc3e4bf612L;
      Object[] requestArgs = ArgPacker.packArgs((char)(int)(requestKey >>> 48), requestKey << 16 >>> 16, consentText, source, customizations);
      ConsentRequest request = (ConsentRequest)call(ArgPacker.resolveMethod(4433420944012316088L, key), consentHost, requestArgs);
      // A Supplier cannot throw checked exceptions, so the lambda catches everything and rethrows
      // it through sneakyThrow. The lambda uses its own fixed key rather than the caller's.
      Object[] asyncArgs = ArgPacker.packArgs((Supplier<ConsentResult>)() -> {
        try {
          long resultKey = 39322448308960L;
          Object[] resultArgs = ArgPacker.packArgs();
          return (ConsentResult)call(ArgPacker.resolveMethod(3138248290384941408L, resultKey), request, resultArgs);
        }
        catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }, AppExecutorUtil.getAppExecutorService());
      return (CompletableFuture)call(ArgPacker.resolveMethod(4539228286589569569L, key), null, asyncArgs);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Starts the full prompt flow with auto-approve allowed and no preset consent text, because the
   * null goes into the text slot. launchWithResult passes false and the text taken from an earlier
   * result.
   */
  public static CompletableFuture requestConsentWithMap(long key,
                                                        ConsentHost consentHost,
                                                        ConsentSource source,
                                                        @NotNull @NlsSafe String appName,
                                                        Map customizations) {
    try {
      long flowKey = key ^ 0x390f3f28a181L;
      Object[] args = ArgPacker.packArgs(consentHost, source, true, (char)(int)(flowKey >>> 48), null, appName, customizations,
                                            flowKey << 16 >>> 16);
      return (CompletableFuture)call(ArgPacker.resolveMethod(1885108586664475269L, key), null, args);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the future at once, before any work has run. The proxy setup and the prompt are queued
   * with SwingUtilities.invokeLater so that they run later on the Swing event thread.
   */
  private static CompletableFuture startConsentFlow(ConsentHost consentHost,
                                                    ConsentSource source,
                                                    boolean canSetAutoApprove,
                                                    char keyHigh,
                                                    @Nullable @NlsSafe String consentText,
                                                    @NotNull @NlsSafe String appName,
                                                    Map customizations,
                                                    long keyLow) {
    // This future is handed to the ConsentResultHandler, and completing it is left to that
    // handler. No line in this method completes it.
    CompletableFuture future = new CompletableFuture<>();
    SwingUtilities.invokeLater(() -> {
      try {
        long key = 96230338874568L;
        long handlerKey = key ^ 0x530dfaae41f0L;
        long listenerKey = key ^ 0x27e9b19ba8a9L;
        long promptKey = key ^ 0x699d82014785L;
        ClientRemoteProxy clientRemoteProxy = new ClientRemoteProxy(consentHost, source);
        Object[] handlerArgs = ArgPacker.packArgs(new ConsentResultHandler(future, handlerKey), listenerKey);
        // The handler must be registered on the proxy before the prompt method runs on the proxy.
        call(ArgPacker.resolveMethod(5683314146504919363L, key), clientRemoteProxy, handlerArgs);
        Object[] promptArgs = ArgPacker.packArgs(clientRemoteProxy, canSetAutoApprove, consentText, appName, promptKey);
        call(ArgPacker.resolveMethod(5683533067425932482L, key), null, promptArgs);
      }
      catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    });
    return future;
  }

  @NlsSafe
  private static String getAppVersion() {
    // Reads the version name from the shadow ApplicationInfoImpl instance.
    return ApplicationInfoImpl.getShadowInstance().getVersionName();
  }

  /**
   * Returns true whenever any needed piece is missing. Only when the result, its text object and
   * that text's value are all present does the answer come from a check method invoked on the
   * result with a derived key.
   */
  private static boolean isConsentRequired(ConsentResult result, long key) {
    try {
      long checkKey = key ^ 0x5bec7c792bdfL;
      if (result == null) {
        return true;
      }
      Object[] presenceArgs = ArgPacker.packArgs();
      // This call only tests that the text object exists. The same method id is resolved and
      // invoked again below to fetch it as a ConsentText.
      Object presentText = call(ArgPacker.resolveMethod(1028000073926272077L, key), result, presenceArgs);
      if (presentText == null) {
        return true;
      }
      Object[] textArgs = ArgPacker.packArgs();
      ConsentText consentText = (ConsentText)call(ArgPacker.resolveMethod(1028000073926272077L, key), result, textArgs);
      Object[] valueArgs = ArgPacker.packArgs();
      // A ConsentText whose value is null is treated the same as having no text at all.
      String value = (String)call(ArgPacker.resolveMethod(991196880994064169L, key), consentText, valueArgs);
      if (value == null) {
        return true;
      }
      Object[] checkArgs = ArgPacker.packArgs(checkKey);
      return (Boolean)call(ArgPacker.resolveMethod(1028224308757872867L, key), result, checkArgs);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Nullable
  static Consent findConsent(char keyHigh, long keyLow) {
    try {
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      List consents = (List)ConsentOptions.getInstance().getConsents(ConsentOptions.condEAPFeedbackConsent()).getFirst();
      Object[] iteratorArgs = ArgPacker.packArgs();
      // The resolved methods run first on the list and then on the Iterator it returns. A false
      // hasNext ends the lookup before any element is read.
      Iterator iterator = (Iterator)call(ArgPacker.resolveMethod(-3484604327147463860L, key), consents, iteratorArgs);
      Object[] hasNextArgs = ArgPacker.packArgs();
      boolean hasNext = (Boolean)call(ArgPacker.resolveMethod(-3483595090521287328L, key), iterator, hasNextArgs);
      if (!hasNext) {
        return null;
      }
      Object[] nextArgs = ArgPacker.packArgs();
      return (Consent)call(ArgPacker.resolveMethod(-3483659658914760574L, key), iterator, nextArgs);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Wraps consentHost in a ClientRemoteProxy whose ConsentSource is read from a static field. The
   * dialog is then built by a resolved static method that receives the derived key in split form.
   */
  private static DialogWrapper createRequestDialog(char keyHigh,
                                                   ConsentHost consentHost,
                                                   DialogSpec spec,
                                                   long keyLow,
                                                   @NotNull @NlsSafe String appName) {
    try {
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long dialogKey = key ^ 0x2d759e0543eaL;
      Object[] args = ArgPacker.packArgs(
        new ClientRemoteProxy(consentHost, (ConsentSource)ArgPacker.resolveField(-6758090659447128198L, key).get(null)),
        spec, (char)(int)(dialogKey >>> 48), dialogKey << 16 >>> 16, appName);
      return (DialogWrapper)call(ArgPacker.resolveMethod(-6825438654699448545L, key), null, args);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Does not build the dialog directly. It passes a Supplier that constructs a
   * ConsentRequestDialog, with a key formed by XORing two constants, to a resolved static method
   * whose result is returned.
   */
  private static DialogWrapper createPromptDialog(ConsentPrompt consentHandler,
                                                  DialogSpec dialogSpec,
                                                  char keyHigh,
                                                  long keyLow,
                                                  @NotNull @NlsSafe String appName) {
    try {
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long dialogKey = key ^ 0x5d560e3fc4feL;
      Supplier dialogWrapperSupplier =
        () -> new ConsentRequestDialog(0x7146c0178e3fL ^ 0x462126266153L, consentHandler, dialogSpec, appName);
      Object[] args = ArgPacker.packArgs((char)(int)(dialogKey >>> 48), dialogKey << 16 >>> 16, appName, dialogWrapperSupplier);
      return (DialogWrapper)call(ArgPacker.resolveMethod(-2116665251895379852L, key), null, args);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Like createPromptDialog, but the supplier builds a ConsentDialogWrapper for the given Consent.
   * Its key is split into a char holding the top 16 bits and a long holding the low 48 bits.
   */
  private static DialogWrapper createConsentWindow(long key, @NotNull @NlsSafe String appName, Consent consent) {
    try {
      long dialogKey = key ^ 0x7483664c1546L;
      Supplier dialogWrapperSupplier = () -> {
        long wrapperKey = 0x26f519948e17L ^ 0xdf24c7a177bL;
        return new ConsentDialogWrapper(appName, consent, (char)(int)(wrapperKey >>> 48), wrapperKey << 16 >>> 16);
      };
      Object[] args = ArgPacker.packArgs((char)(int)(dialogKey >>> 48), dialogKey << 16 >>> 16, appName, dialogWrapperSupplier);
      return (DialogWrapper)call(ArgPacker.resolveMethod(3681747664114756044L, key), null, args);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Gets the wrapper from a resolved method invoked on the supplier and applies the shared window
   * setup. That setup is a fixed 600 by 500 size, the theme background on both the content panel
   * and the root pane, no resizing, a title with the app name, and a close listener.
   */
  private static DialogWrapper configureDialog(char keyHigh,
                                               long keyLow,
                                               @NotNull @NlsSafe String appName,
                                               @NotNull Supplier dialogWrapperSupplier) {
    try {
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      Object[] args = ArgPacker.packArgs();
      DialogWrapper wrapper = (DialogWrapper)call(ArgPacker.resolveMethod(2682322210318511239L, key), dialogWrapperSupplier, args);
      wrapper.setSize(600, 500);
      wrapper.getContentPanel().setBackground(JBColor.background());
      wrapper.getRootPane().setBackground(JBColor.background());
      wrapper.setResizable(false);
      // The message key comes from decrypt, and appName fills the message's single parameter.
      wrapper.setTitle(IdeBundle.message(decrypt(-971490840 - -25222, -971490840 - -(char) -15099, (int)key), new Object[]{appName}));
      // The listener is attached to the window after all other setup, so it is present before the
      // dialog is ever shown.
      wrapper.getWindow().addWindowListener(new WindowCloseListener(wrapper));
      return wrapper;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Waits on the request through a resolved method with a limit of 30000 milliseconds, which is 30
   * seconds.
   */
  private static ConsentResult getWithTimeout(ConsentRequest request) {
    try {
      long key = 56827763182059L;
      Object[] args = ArgPacker.packArgs(30000L, TimeUnit.MILLISECONDS);
      return (ConsentResult)call(ArgPacker.resolveMethod(5226008536425565333L, key), request, args);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Decides from an earlier result whether the user must be prompted. If so, it starts the prompt
   * flow with auto-approve disabled and the text taken from that result. If not, it returns a
   * future built from the result as it is.
   */
  private static CompletionStage launchWithResult(ConsentHost consentHost,
                                                  ConsentSource source,
                                                  String appName,
                                                  Map customizations,
                                                  ConsentResult result) {
    try {
      long key = 130535187558854L;
      long checkKey = key ^ 0x1a5b68b03d97L;
      long flowKey = key ^ 0xf35fdba887aL;
      Object[] checkArgs = ArgPacker.packArgs(result, checkKey);
      boolean required = (Boolean)call(ArgPacker.resolveMethod(3734069765231365384L, key), null, checkArgs);
      if (required) {
        Object[] textArgs = ArgPacker.packArgs();
        Object consentText = call(ArgPacker.resolveMethod(3735073924232303986L, key), result, textArgs);
        Object[] flowArgs = ArgPacker.packArgs(consentHost, source, false, (char)(int)(flowKey >>> 48), consentText, appName,
                                                  customizations, flowKey << 16 >>> 16);
        return (CompletableFuture)call(ArgPacker.resolveMethod(3734177330315039614L, key), null, flowArgs);
      }
      Object[] completedArgs = ArgPacker.packArgs(result);
      return (CompletableFuture)call(ArgPacker.resolveMethod(3735152481439561457L, key), null, completedArgs);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // invokes a resolved method and rethrows the exception raised inside it
  private static Object call(Method method, Object target, Object[] args) throws Throwable {
    // Without unwrapping, callers would see the reflective InvocationTargetException rather than
    // the exception thrown inside the invoked method. Other reflection errors, such as
    // IllegalAccessException, pass through unchanged.
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * Gives the mask for a position within a segment. Positions 0 to 5 have their own values, and
   * every other value falls to the default case, so callers pass position modulo 7.
   */
  private static int segmentMask(int position) {
    switch (position) {
      case 0: return 18;
      case 1: return 27;
      case 2: return 41;
      case 3: return 59;
      case 4: return 20;
      case 5: return 5;
      default: return 97;
    }
  }

  /**
   * Decodes and caches the string for a slot. The caller must choose id and key so that the slot
   * is below 15, the size of both arrays. Repeat calls for the same slot return the cached string
   * without decoding again.
   */
  private static String decrypt(int id, int seed, int key) {
    // Only the low 16 bits of the XOR survive the mask, so the slot is always between 0 and 65535
    // before the array bounds apply.
    int slot = (id ^ key ^ 0xffffb828) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      // The shift is looked up from the low byte of the first encoded char, read before any char
      // is changed.
      int shift = shiftFor(chars[0] & 0xff);
      int mixed = seed ^ key;
      // The even-position key is the low byte of seed XOR key minus the shift, brought back into 0
      // to 255. For example, 10 minus a shift of 20 gives -10, and -10 plus 256 gives 246.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd-position key uses the second byte, bits 8 to 15, of the same mixed value, with the
      // same wrap into 0 to 255.
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ evenKey);
          // The key rotates right by 3 within 8 bits and is then XORed with the char just decoded,
          // so each char depends on all earlier ones of the same parity. For example, a key of
          // 0x01 rotates to 0x20. Chars must therefore be processed in order.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char)(chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  /**
   * A fixed table that maps every byte value to another one. Inputs 0 to 254 have their own cases
   * and every other input returns 230. Callers mask the value with 0xff first.
   */
  private static int shiftFor(int value) {
    switch (value) {
      case 0: return 143;
      case 1: return 218;
      case 2: return 188;
      case 3: return 32;
      case 4: return 234;
      case 5: return 223;
      case 6: return 76;
      case 7: return 46;
      case 8: return 155;
      case 9: return 229;
      case 10: return 90;
      case 11: return 60;
      case 12: return 177;
      case 13: return 34;
      case 14: return 109;
      case 15: return 54;
      case 16: return 181;
      case 17: return 211;
      case 18: return 78;
      case 19: return 161;
      case 20: return 206;
      case 21: return 196;
      case 22: return 195;
      case 23: return 23;
      case 24: return 43;
      case 25: return 235;
      case 26: return 151;
      case 27: return 131;
      case 28: return 64;
      case 29: return 15;
      case 30: return 4;
      case 31: return 221;
      case 32: return 69;
      case 33: return 184;
      case 34: return 185;
      case 35: return 56;
      case 36: return 134;
      case 37: return 141;
      case 38: return 128;
      case 39: return 171;
      case 40: return 75;
      case 41: return 125;
      case 42: return 52;
      case 43: return 158;
      case 44: return 53;
      case 45: return 3;
      case 46: return 212;
      case 47: return 25;
      case 48: return 197;
      case 49: return 26;
      case 50: return 254;
      case 51: return 88;
      case 52: return 11;
      case 53: return 8;
      case 54: return 194;
      case 55: return 164;
      case 56: return 73;
      case 57: return 87;
      case 58: return 190;
      case 59: return 108;
      case 60: return 119;
      case 61: return 36;
      case 62: return 154;
      case 63: return 57;
      case 64: return 112;
      case 65: return 238;
      case 66: return 114;
      case 67: return 126;
      case 68: return 180;
      case 69: return 129;
      case 70: return 201;
      case 71: return 232;
      case 72: return 165;
      case 73: return 239;
      case 74: return 182;
      case 75: return 89;
      case 76: return 150;
      case 77: return 110;
      case 78: return 47;
      case 79: return 213;
      case 80: return 65;
      case 81: return 176;
      case 82: return 132;
      case 83: return 122;
      case 84: return 253;
      case 85: return 226;
      case 86: return 124;
      case 87: return 115;
      case 88: return 138;
      case 89: return 117;
      case 90: return 178;
      case 91: return 156;
      case 92: return 83;
      case 93: return 41;
      case 94: return 198;
      case 95: return 33;
      case 96: return 68;
      case 97: return 208;
      case 98: return 183;
      case 99: return 137;
      case 100: return 45;
      case 101: return 61;
      case 102: return 71;
      case 103: return 123;
      case 104: return 98;
      case 105: return 174;
      case 106: return 42;
      case 107: return 27;
      case 108: return 199;
      case 109: return 203;
      case 110: return 240;
      case 111: return 0;
      case 112: return 19;
      case 113: return 202;
      case 114: return 225;
      case 115: return 24;
      case 116: return 116;
      case 117: return 224;
      case 118: return 231;
      case 119: return 146;
      case 120: return 207;
      case 121: return 6;
      case 122: return 216;
      case 123: return 10;
      case 124: return 1;
      case 125: return 241;
      case 126: return 7;
      case 127: return 94;
      case 128: return 111;
      case 129: return 222;
      case 130: return 104;
      case 131: return 40;
      case 132: return 39;
      case 133: return 107;
      case 134: return 20;
      case 135: return 37;
      case 136: return 38;
      case 137: return 248;
      case 138: return 101;
      case 139: return 136;
      case 140: return 139;
      case 141: return 191;
      case 142: return 215;
      case 143: return 135;
      case 144: return 170;
      case 145: return 149;
      case 146: return 51;
      case 147: return 255;
      case 148: return 220;
      case 149: return 144;
      case 150: return 193;
      case 151: return 2;
      case 152: return 233;
      case 153: return 147;
      case 154: return 81;
      case 155: return 93;
      case 156: return 48;
      case 157: return 74;
      case 158: return 113;
      case 159: return 168;
      case 160: return 70;
      case 161: return 14;
      case 162: return 103;
      case 163: return 217;
      case 164: return 152;
      case 165: return 242;
      case 166: return 82;
      case 167: return 67;
      case 168: return 66;
      case 169: return 50;
      case 170: return 44;
      case 171: return 228;
      case 172: return 79;
      case 173: return 186;
      case 174: return 18;
      case 175: return 91;
      case 176: return 55;
      case 177: return 192;
      case 178: return 28;
      case 179: return 210;
      case 180: return 77;
      case 181: return 187;
      case 182: return 86;
      case 183: return 243;
      case 184: return 97;
      case 185: return 175;
      case 186: return 209;
      case 187: return 62;
      case 188: return 31;
      case 189: return 59;
      case 190: return 118;
      case 191: return 153;
      case 192: return 127;
      case 193: return 246;
      case 194: return 205;
      case 195: return 84;
      case 196: return 172;
      case 197: return 5;
      case 198: return 167;
      case 199: return 159;
      case 200: return 140;
      case 201: return 204;
      case 202: return 12;
      case 203: return 142;
      case 204: return 179;
      case 205: return 249;
      case 206: return 162;
      case 207: return 252;
      case 208: return 95;
      case 209: return 105;
      case 210: return 166;
      case 211: return 236;
      case 212: return 120;
      case 213: return 58;
      case 214: return 214;
      case 215: return 21;
      case 216: return 85;
      case 217: return 30;
      case 218: return 92;
      case 219: return 121;
      case 220: return 145;
      case 221: return 35;
      case 222: return 100;
      case 223: return 80;
      case 224: return 160;
      case 225: return 148;
      case 226: return 9;
      case 227: return 244;
      case 228: return 237;
      case 229: return 16;
      case 230: return 169;
      case 231: return 189;
      case 232: return 13;
      case 233: return 96;
      case 234: return 245;
      case 235: return 130;
      case 236: return 29;
      case 237: return 157;
      case 238: return 163;
      case 239: return 106;
      case 240: return 102;
      case 241: return 99;
      case 242: return 250;
      case 243: return 219;
      case 244: return 63;
      case 245: return 227;
      case 246: return 17;
      case 247: return 200;
      case 248: return 133;
      case 249: return 22;
      case 250: return 251;
      case 251: return 173;
      case 252: return 247;
      case 253: return 49;
      case 254: return 72;
      default: return 230;
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to the type variable is not checked at runtime, so any Throwable is
    // thrown as it is without being declared. Call sites write throw sneakyThrow(x) so that the
    // compiler treats the path as ending, even though this method never returns.
    throw (T)thrown;
  }
}
