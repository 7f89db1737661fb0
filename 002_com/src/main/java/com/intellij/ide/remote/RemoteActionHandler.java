/*
 * Wires a remote action handler into the platform by calling methods and reading static fields
 * that ArgPacker looks up at runtime from numeric ids and a caller-supplied key. The constructor
 * derives several sub-keys from that key by XOR. It builds an Item whose optional callback runs a
 * Runnable obtained through one of those lookups, then registers the Item, the SessionState and
 * the ConsentCallback through further looked-up calls. The static helpers form a second path:
 * createActionRunnable checks the application, the client mode and a looked-up permission, then
 * updates a registered action against a DataContext and returns a Runnable that performs it. Short
 * strings come from decryptString2, which decodes entries filled in by the static initializer and
 * caches each result.
 */
package com.intellij.ide.remote;

import com.intellij.ide.DataManager;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.ConsentDialog;
import com.intellij.ide.consent.ConsentCallback;
import com.intellij.ide.remote.consent.ProxyKind;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.ActionUiKind;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.ex.ActionUtil;
import com.intellij.openapi.actionSystem.impl.SimpleDataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.wm.WindowManager;
import com.intellij.util.PlatformUtils;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All setup runs inside the constructor, which passes this as the target of several looked-up
 * instance calls, so those calls act on the object before its construction has finished.
 */
class RemoteActionHandler extends RemoteSignalProxy implements ActionHandler {

  private final static Logger logger = Logger.getInstance(RemoteActionHandler.class);

  // Methods and fields are resolved at runtime from their ids and the caller's key.
  RemoteActionHandler(@NotNull SessionState sessionState, long key, @NotNull ConsentCallback consentCallback) {
    // The superclass gets its own XOR-derived key and a ProxyKind read from a static field; that
    // read is a static call, so it may run before super.
    super(key ^ 0x27fd366bc543L, (ProxyKind)staticFieldValue(1801644106117897598L, key));
    // Each sub-key is the constructor key XORed with its own constant, so every looked-up call
    // below gets a different value derived from the one key.
    long runnableKey = key ^ 0x6dca665b90fbL;
    long messageKey = key ^ 0x3a85971dec01L;
    long entryKey = key ^ 0x7183c3d39c8cL;
    // A 64-bit key is passed to looked-up calls in two parts: the top 16 bits as a char and the
    // low 48 bits as a long, the same split that createActionRunnable reassembles.
    int entryKeyHigh = (int)(entryKey >>> 48);
    // Shifting left and then unsigned right by 16 clears the top 16 bits, so 0x0003_0000_0000_0007
    // gives a high part of 3 and a low part of 7.
    long entryKeyLow = entryKey << 16 >>> 16;
    long handlerKey = key ^ 0x5f4f17b4f910L;
    try {
      Object[] arguments = ArgPacker.packArgs(
        decryptString2(1503110760 - (char)-25470, -1503110760 - -19466, (int)key), runnableKey);
      Method method = ArgPacker.resolveMethod(1758673734013436605L, key);
      // A null result is allowed and means the Item gets no callback at all.
      Runnable runnable = (Runnable)invoke(method, null, arguments);

      ActionCallback2 callback;
      if (runnable != null) {
        arguments = ArgPacker.packArgs(messageKey,
                                               decryptString2(1503110760 - (char)-25471, 1503110760 - 27312, (int)key),
                                               new Object[0]);
        method = ArgPacker.resolveMethod(1937517065000730790L, key);
        String text = (String)invoke(method, null, arguments);
        // The callback ignores its argument. It first makes a looked-up static call, keyed by the
        // fixed constant below rather than by a value derived from the constructor key, and only
        // then runs the runnable, so a failure in that call stops the runnable; checked exceptions
        // from either step escape through sneakyThrow.
        callback = new ActionCallback2(text, value -> {
          try {
            long callbackKey = 51222731098026L;
            Object[] callbackArguments = ArgPacker.packArgs(callbackKey ^ 0x111da605b0b9L);
            Method callbackMethod = ArgPacker.resolveMethod(313904812108248957L, callbackKey);
            invoke(callbackMethod, null, callbackArguments);
            runnable.run();
          }
          catch (Throwable e) {
            throw sneakyThrow(e);
          }
        });
      }
      else {
        callback = null;
      }
      // An empty array, not null, is passed when there is no callback, so Item always receives an
      // array.
      ActionCallback2[] callbacks = callback != null ? new ActionCallback2[]{callback} : new ActionCallback2[0];

      // This is the same lookup that produced text, given a different string argument, so title
      // and text come from one source.
      arguments = ArgPacker.packArgs(messageKey,
                                             decryptString2(1503110760 - (char)-25468, -1503110760 - -17241, (int)key),
                                             new Object[0]);
      method = ArgPacker.resolveMethod(1937517065000730790L, key);
      String title = (String)invoke(method, null, arguments);
      // The title and the callbacks go into the Item, with the flag set to false.
      Item item = new Item(title, false, callbacks);

      // The same looked-up instance method is called twice on this: first with the Item, then with
      // the SessionState, each paired with a value read from a static field and with the split
      // entry key.
      arguments = ArgPacker.packArgs(staticFieldValue(1871013521081089584L, key), (char)entryKeyHigh, item, entryKeyLow);
      method = ArgPacker.resolveMethod(1853010006441536442L, key);
      invoke(method, this, arguments);

      arguments = ArgPacker.packArgs(staticFieldValue(1873098998779926339L, key), (char)entryKeyHigh, sessionState, entryKeyLow);
      method = ArgPacker.resolveMethod(1853010006441536442L, key);
      invoke(method, this, arguments);

      // Both field values are read before the consent call below and are passed to the call after
      // it; stateField reads the same field used for the SessionState entry above.
      Object handlerField = staticFieldValue(1810162631805984842L, key);
      Object stateField = staticFieldValue(1873098998779926339L, key);
      arguments = ArgPacker.packArgs(consentCallback);
      method = ArgPacker.resolveMethod(1803682129153733116L, key);
      // This static call receives only the consentCallback.
      invoke(method, null, arguments);

      arguments = ArgPacker.packArgs(handlerField, handlerKey, stateField,
                                             (Function<SessionState, String>)sessionState1 -> consentCallback.getNameFor(sessionState1));
      method = ArgPacker.resolveMethod(1807280966855065205L, key);
      invoke(method, this, arguments);
    }
    catch (Throwable e) {
      // Any throwable from the lookups or calls leaves the constructor with its type unchanged,
      // checked ones included.
      throw sneakyThrow(e);
    }
  }

  @Nullable
  private static Boolean isPlatformDialogFocused(long key) {
    try {
      long dialogKey = key ^ 0x53aa175b590cL;
      DialogWrapper focusedDialog = DialogWrapper.findInstanceFromFocus();

      if (!(focusedDialog instanceof ConsentDialog)) {
        return null;
      }
      ConsentDialog dialog = (ConsentDialog)focusedDialog;
      Object[] arguments = ArgPacker.packArgs(dialogKey);
      Method method = ArgPacker.resolveMethod(-7483673864165995903L, key);
      // The looked-up method is called on the dialog itself, with a key derived from the argument.
      boolean result = (Boolean)invoke(method, dialog, arguments);
      return result;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Closes whatever DialogWrapper has focus, not only a ConsentDialog, unless a looked-up check
   * answers no.
   */
  private static void closeFocusedDialog(long key) {
    try {
      long checkKey = key ^ 0x2556293e2cd8L;

      Object[] arguments = ArgPacker.packArgs(checkKey);
      Method method = ArgPacker.resolveMethod(-5405212969239329065L, key);
      Boolean result = (Boolean)invoke(method, null, arguments);
      // Only an explicit FALSE stops here; a null result lets the close go ahead.
      if (Boolean.FALSE.equals(result)) {
        return;
      }

      DialogWrapper focusedDialog = DialogWrapper.findInstanceFromFocus();
      if (focusedDialog == null) {
        return;
      }

      // Exit code 0 is DialogWrapper.OK_EXIT_CODE, and the second argument marks the close as an
      // OK close.
      focusedDialog.close(0, true);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Nullable
  private static Runnable resolveRunnable(@NotNull String actionId, long key) {
    try {
      long derivedKey = key ^ 0x5a4d0ae3bf05L;
      // The argument list (String, char, long) matches createActionRunnable's parameters, with the
      // key split the same way as in the constructor.
      int derivedKeyHigh = (int)(derivedKey >>> 48);
      long derivedKeyLow = derivedKey << 16 >>> 16;

      try {
        Object[] arguments = ArgPacker.packArgs(actionId, (char)derivedKeyHigh, derivedKeyLow);
        Method method = ArgPacker.resolveMethod(-8607307612062937037L, key);
        return (Runnable)invoke(method, null, arguments);
      }
      catch (Exception e) {
        ((Logger)staticFieldValue(-8607276858901681704L, key)).error(e);
        // Exceptions are logged through a Logger read from a static field and turned into null;
        // Errors and other throwables reach the outer catch and are rethrown.
        return null;
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Nullable
  private static Runnable createActionRunnable(@NotNull String actionId, char keyHigh, long keyLow) {
    try {
      // Reassembles the key that callers split: keyHigh fills bits 48 to 63 and keyLow contributes
      // only its low 48 bits, so high 3 and low 7 give 0x0003_0000_0000_0007.
      long key = (long)keyHigh << 48 | keyLow << 16 >>> 16;
      long consentKey = key ^ 0x5d5782a5afb2L;
      long contextKey = key ^ 0x18849210c795L;

      // Returns null when no Application exists yet.
      if (ApplicationManager.getApplication() == null) {
        return null;
      }
      // Also returns null when PlatformUtils.isJetBrainsClient() is true, before any lookup is
      // made.
      if (PlatformUtils.isJetBrainsClient()) {
        return null;
      }
      Object[] arguments = ArgPacker.packArgs(consentKey);
      Method method = ArgPacker.resolveMethod(4005577419921311165L, key);
      Boolean allowed = (Boolean)invoke(method, null, arguments);
      // Only an explicit FALSE blocks; a null from the looked-up check lets the action through.
      if (Boolean.FALSE.equals(allowed)) {
        return null;
      }

      // The id must name a registered action; an unknown id gives null.
      AnAction action = ActionManager.getInstance().getAction(actionId);
      if (action == null) {
        return null;
      }
      arguments = ArgPacker.packArgs(contextKey);
      method = ArgPacker.resolveMethod(4001791112235356936L, key);
      // The DataContext comes from a looked-up static call, and a null context ends the attempt.
      DataContext context = (DataContext)invoke(method, null, arguments);
      if (context == null) {
        return null;
      }
      // The event's place string comes from decryptString2; the event carries no UI kind and no
      // input event.
      AnActionEvent event = AnActionEvent.createEvent(action, context, null,
                                                      decryptString2(892324560 - (char)-23371, 892324560 - (char)-27395, (int)key),
                                                      ActionUiKind.NONE, null);
      // Updating first fills in the presentation, so the enabled-and-visible check below reflects
      // the current context.
      ActionUtil.updateAction(action, event);
      if (!event.getPresentation().isEnabledAndVisible()) {
        return null;
      }
      // The runnable reuses this event, so it performs the action with the context captured now,
      // not with one taken when it runs.
      return () -> ActionUtil.performAction(action, event);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Nullable
  private static DataContext getFocusedProjectContext(long key) {
    Project project = null;
    Window window = WindowManager.getInstance().getMostRecentFocusedWindow();
    if (window != null) {
      project = CommonDataKeys.PROJECT.getData(DataManager.getInstance().getDataContext(window));
    }
    if (project == null) {
      Project[] openProjects = ProjectManager.getInstance().getOpenProjects();
      // When the focused window gives no project, the first entry of getOpenProjects is used, or
      // null when that array is empty.
      project = openProjects.length != 0 ? openProjects[0] : null;
    }
    if (project == null || project.isDisposed()) {
      return null;
    }
    return SimpleDataContext.getProjectContext(project);
  }

  private static Object staticFieldValue(long fieldId, long key) {
    try {
      // get(null) reads a static field; a lookup or access failure is rethrown unchanged through
      // sneakyThrow.
      return ArgPacker.resolveField(fieldId, key).get(null);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Unwraps exceptions thrown by the reflectively called method.
  private static Object invoke(Method method, Object target, Object[] arguments) throws Throwable {
    try {
      return method.invoke(target, arguments);
    }
    catch (InvocationTargetException e) {
      // Other reflection failures, such as IllegalAccessException, propagate as they are.
      throw e.getTargetException();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }

  /**
   * Returns the string in the cache slot picked by index and key, decoding it only while that
   * slot's cache entry is still null.
   */
  private static String decryptString2(int index, int salt, int key) {
    // Only the low 16 bits select the slot, and the arrays hold only slots 0 to 11.
    int slot = (index ^ key ^ 4705) & '\uffff';
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int seed;
      // The low byte of the first character picks a seed from a fixed 256-way table, and that seed
      // is subtracted from both starting keys below.
      switch (chars[0] & 255) {
        case 0:
          seed = 30;
          break;
        case 1:
          seed = 77;
          break;
        case 2:
          seed = 218;
          break;
        case 3:
          seed = 155;
          break;
        case 4:
          seed = 197;
          break;
        case 5:
          seed = 3;
          break;
        case 6:
          seed = 215;
          break;
        case 7:
          seed = 201;
          break;
        case 8:
          seed = 91;
          break;
        case 9:
          seed = 142;
          break;
        case 10:
          seed = 97;
          break;
        case 11:
          seed = 104;
          break;
        case 12:
          seed = 82;
          break;
        case 13:
          seed = 9;
          break;
        case 14:
          seed = 122;
          break;
        case 15:
          seed = 55;
          break;
        case 16:
          seed = 182;
          break;
        case 17:
          seed = 65;
          break;
        case 18:
          seed = 95;
          break;
        case 19:
          seed = 43;
          break;
        case 20:
          seed = 171;
          break;
        case 21:
          seed = 81;
          break;
        case 22:
          seed = 59;
          break;
        case 23:
          seed = 167;
          break;
        case 24:
          seed = 146;
          break;
        case 25:
          seed = 38;
          break;
        case 26:
          seed = 176;
          break;
        case 27:
          seed = 62;
          break;
        case 28:
          seed = 222;
          break;
        case 29:
          seed = 243;
          break;
        case 30:
          seed = 123;
          break;
        case 31:
          seed = 159;
          break;
        case 32:
          seed = 85;
          break;
        case 33:
          seed = 145;
          break;
        case 34:
          seed = 83;
          break;
        case 35:
          seed = 160;
          break;
        case 36:
          seed = 39;
          break;
        case 37:
          seed = 254;
          break;
        case 38:
          seed = 212;
          break;
        case 39:
          seed = 247;
          break;
        case 40:
          seed = 130;
          break;
        case 41:
          seed = 126;
          break;
        case 42:
          seed = 188;
          break;
        case 43:
          seed = 141;
          break;
        case 44:
          seed = 161;
          break;
        case 45:
          seed = 41;
          break;
        case 46:
          seed = 79;
          break;
        case 47:
          seed = 98;
          break;
        case 48:
          seed = 52;
          break;
        case 49:
          seed = 204;
          break;
        case 50:
          seed = 7;
          break;
        case 51:
          seed = 73;
          break;
        case 52:
          seed = 235;
          break;
        case 53:
          seed = 151;
          break;
        case 54:
          seed = 117;
          break;
        case 55:
          seed = 50;
          break;
        case 56:
          seed = 76;
          break;
        case 57:
          seed = 108;
          break;
        case 58:
          seed = 13;
          break;
        case 59:
          seed = 57;
          break;
        case 60:
          seed = 2;
          break;
        case 61:
          seed = 89;
          break;
        case 62:
          seed = 251;
          break;
        case 63:
          seed = 33;
          break;
        case 64:
          seed = 112;
          break;
        case 65:
          seed = 152;
          break;
        case 66:
          seed = 181;
          break;
        case 67:
          seed = 189;
          break;
        case 68:
          seed = 170;
          break;
        case 69:
          seed = 192;
          break;
        case 70:
          seed = 166;
          break;
        case 71:
          seed = 199;
          break;
        case 72:
          seed = 66;
          break;
        case 73:
          seed = 35;
          break;
        case 74:
          seed = 71;
          break;
        case 75:
          seed = 110;
          break;
        case 76:
          seed = 249;
          break;
        case 77:
          seed = 19;
          break;
        case 78:
          seed = 8;
          break;
        case 79:
          seed = 32;
          break;
        case 80:
          seed = 51;
          break;
        case 81:
          seed = 135;
          break;
        case 82:
          seed = 45;
          break;
        case 83:
          seed = 36;
          break;
        case 84:
          seed = 15;
          break;
        case 85:
          seed = 94;
          break;
        case 86:
          seed = 205;
          break;
        case 87:
          seed = 187;
          break;
        case 88:
          seed = 4;
          break;
        case 89:
          seed = 157;
          break;
        case 90:
          seed = 225;
          break;
        case 91:
          seed = 44;
          break;
        case 92:
          seed = 109;
          break;
        case 93:
          seed = 177;
          break;
        case 94:
          seed = 236;
          break;
        case 95:
          seed = 119;
          break;
        case 96:
          seed = 207;
          break;
        case 97:
          seed = 0;
          break;
        case 98:
          seed = 16;
          break;
        case 99:
          seed = 14;
          break;
        case 100:
          seed = 6;
          break;
        case 101:
          seed = 232;
          break;
        case 102:
          seed = 231;
          break;
        case 103:
          seed = 31;
          break;
        case 104:
          seed = 180;
          break;
        case 105:
          seed = 72;
          break;
        case 106:
          seed = 47;
          break;
        case 107:
          seed = 143;
          break;
        case 108:
          seed = 195;
          break;
        case 109:
          seed = 245;
          break;
        case 110:
          seed = 163;
          break;
        case 111:
          seed = 54;
          break;
        case 112:
          seed = 132;
          break;
        case 113:
          seed = 229;
          break;
        case 114:
          seed = 150;
          break;
        case 115:
          seed = 248;
          break;
        case 116:
          seed = 242;
          break;
        case 117:
          seed = 217;
          break;
        case 118:
          seed = 237;
          break;
        case 119:
          seed = 136;
          break;
        case 120:
          seed = 233;
          break;
        case 121:
          seed = 125;
          break;
        case 122:
          seed = 26;
          break;
        case 123:
          seed = 87;
          break;
        case 124:
          seed = 86;
          break;
        case 125:
          seed = 93;
          break;
        case 126:
          seed = 22;
          break;
        case 127:
          seed = 253;
          break;
        case 128:
          seed = 20;
          break;
        case 129:
          seed = 224;
          break;
        case 130:
          seed = 34;
          break;
        case 131:
          seed = 25;
          break;
        case 132:
          seed = 234;
          break;
        case 133:
          seed = 240;
          break;
        case 134:
          seed = 184;
          break;
        case 135:
          seed = 190;
          break;
        case 136:
          seed = 42;
          break;
        case 137:
          seed = 10;
          break;
        case 138:
          seed = 118;
          break;
        case 139:
          seed = 153;
          break;
        case 140:
          seed = 186;
          break;
        case 141:
          seed = 214;
          break;
        case 142:
          seed = 37;
          break;
        case 143:
          seed = 28;
          break;
        case 144:
          seed = 227;
          break;
        case 145:
          seed = 61;
          break;
        case 146:
          seed = 173;
          break;
        case 147:
          seed = 238;
          break;
        case 148:
          seed = 21;
          break;
        case 149:
          seed = 101;
          break;
        case 150:
          seed = 67;
          break;
        case 151:
          seed = 203;
          break;
        case 152:
          seed = 100;
          break;
        case 153:
          seed = 246;
          break;
        case 154:
          seed = 27;
          break;
        case 155:
          seed = 169;
          break;
        case 156:
          seed = 90;
          break;
        case 157:
          seed = 147;
          break;
        case 158:
          seed = 194;
          break;
        case 159:
          seed = 114;
          break;
        case 160:
          seed = 149;
          break;
        case 161:
          seed = 107;
          break;
        case 162:
          seed = 5;
          break;
        case 163:
          seed = 175;
          break;
        case 164:
          seed = 127;
          break;
        case 165:
          seed = 53;
          break;
        case 166:
          seed = 128;
          break;
        case 167:
          seed = 105;
          break;
        case 168:
          seed = 63;
          break;
        case 169:
          seed = 140;
          break;
        case 170:
          seed = 178;
          break;
        case 171:
          seed = 70;
          break;
        case 172:
          seed = 252;
          break;
        case 173:
          seed = 115;
          break;
        case 174:
          seed = 64;
          break;
        case 175:
          seed = 80;
          break;
        case 176:
          seed = 78;
          break;
        case 177:
          seed = 138;
          break;
        case 178:
          seed = 48;
          break;
        case 179:
          seed = 223;
          break;
        case 180:
          seed = 198;
          break;
        case 181:
          seed = 56;
          break;
        case 182:
          seed = 134;
          break;
        case 183:
          seed = 216;
          break;
        case 184:
          seed = 46;
          break;
        case 185:
          seed = 102;
          break;
        case 186:
          seed = 103;
          break;
        case 187:
          seed = 139;
          break;
        case 188:
          seed = 11;
          break;
        case 189:
          seed = 154;
          break;
        case 190:
          seed = 111;
          break;
        case 191:
          seed = 116;
          break;
        case 192:
          seed = 244;
          break;
        case 193:
          seed = 165;
          break;
        case 194:
          seed = 68;
          break;
        case 195:
          seed = 120;
          break;
        case 196:
          seed = 228;
          break;
        case 197:
          seed = 220;
          break;
        case 198:
          seed = 40;
          break;
        case 199:
          seed = 221;
          break;
        case 200:
          seed = 196;
          break;
        case 201:
          seed = 200;
          break;
        case 202:
          seed = 58;
          break;
        case 203:
          seed = 69;
          break;
        case 204:
          seed = 75;
          break;
        case 205:
          seed = 1;
          break;
        case 206:
          seed = 174;
          break;
        case 207:
          seed = 60;
          break;
        case 208:
          seed = 206;
          break;
        case 209:
          seed = 168;
          break;
        case 210:
          seed = 162;
          break;
        case 211:
          seed = 255;
          break;
        case 212:
          seed = 106;
          break;
        case 213:
          seed = 250;
          break;
        case 214:
          seed = 202;
          break;
        case 215:
          seed = 144;
          break;
        case 216:
          seed = 49;
          break;
        case 217:
          seed = 226;
          break;
        case 218:
          seed = 18;
          break;
        case 219:
          seed = 23;
          break;
        case 220:
          seed = 172;
          break;
        case 221:
          seed = 193;
          break;
        case 222:
          seed = 17;
          break;
        case 223:
          seed = 133;
          break;
        case 224:
          seed = 241;
          break;
        case 225:
          seed = 74;
          break;
        case 226:
          seed = 113;
          break;
        case 227:
          seed = 12;
          break;
        case 228:
          seed = 185;
          break;
        case 229:
          seed = 158;
          break;
        case 230:
          seed = 84;
          break;
        case 231:
          seed = 219;
          break;
        case 232:
          seed = 121;
          break;
        case 233:
          seed = 131;
          break;
        case 234:
          seed = 148;
          break;
        case 235:
          seed = 129;
          break;
        case 236:
          seed = 191;
          break;
        case 237:
          seed = 208;
          break;
        case 238:
          seed = 211;
          break;
        case 239:
          seed = 29;
          break;
        case 240:
          seed = 24;
          break;
        case 241:
          seed = 213;
          break;
        case 242:
          seed = 179;
          break;
        case 243:
          seed = 156;
          break;
        case 244:
          seed = 96;
          break;
        case 245:
          seed = 124;
          break;
        case 246:
          seed = 137;
          break;
        case 247:
          seed = 239;
          break;
        case 248:
          seed = 99;
          break;
        case 249:
          seed = 164;
          break;
        case 250:
          seed = 210;
          break;
        case 251:
          seed = 88;
          break;
        case 252:
          seed = 92;
          break;
        case 253:
          seed = 230;
          break;
        case 254:
          seed = 209;
          break;
        default:
          seed = 183;
          break;
      }

    // Because << binds tighter than &, this is (salt ^ key) & 0xFFFF & 255, which is the low byte
    // of salt ^ key.
    int evenKey = (salt ^ key) & '\uffff' << 0 & 255;
    evenKey = evenKey - seed;
    // Subtracting the seed can go below zero; adding 256 wraps the value back into 0 to 255, so 10
    // - 30 = -20 becomes 236.
    if (evenKey < 0) { evenKey += 256; }

    // This takes the second byte of salt ^ key, which is wrapped the same way below.
    int oddKey = ((salt ^ key) & '\uffff' << 0) >>> 8;
    oddKey = oddKey - seed;
    if (oddKey < 0) { oddKey += 256; }

    // Even and odd positions use separate rolling keys, so each key advances only on its own
    // characters.
    for (int position = 0; position < chars.length; ++position) {
        if (position % 2 == 0) {
          chars[position] ^= evenKey;
          // The key is rotated right by 3 bits within a byte and then mixed with the decoded
          // character; with key 0x10 and a decoded 0x05, the rotation gives 0x02 and the new key
          // is 0x07.
          evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[position];
          evenKey &= 255;
        } else {
          chars[position] ^= oddKey;
          oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[position];
          oddKey &= 255;
        }
      }
    // Interning lets equal decoded strings share one instance, and storing the result lets later
    // calls skip the decode.
    decryptedStrings[slot] = new String(chars).intern();
  }
  return decryptedStrings[slot];
}

/**
 * Holds the encoded entries filled by the static initializer; decryptedStrings has the same length
 * and caches each decoded entry by slot.
 */
private static final String[] encryptedStrings = new String[12];
private static final String[] decryptedStrings = new String[12];

// Unpacks two blobs of length-prefixed chunks, each with its own key.
static {
  int count = 0;
  String packed = "";
  // The first blob starts with a chunk of 26 characters; each later length is read from the
  // character that follows a chunk.
  char chunkLength = '\u001a';
  int blobKey = 49;
  boolean secondBlob = false;
  // Starts at -1 because it is incremented before each read, so the first chunk starts at 0 and
  // every later read skips the length character.
  int position = -1;

  while (true) {
    position++;
    // For example, the first chunk covers 0 to 25, position then becomes 26 where the next length
    // L sits, and the next read covers 27 to 26 + L.
    char[] chars = packed.substring(position, position + chunkLength).toCharArray();
    int index = 0;
    do {
      int mask;
      // The mask cycles through seven values by index, so at index 9 of the first blob, 9 % 7 = 2
      // picks 36 and the character is XORed with 49 ^ 36 = 21.
      switch (index % 7) {
        case 0:
          mask = 112;
          break;
        case 1:
          mask = 57;
          break;
        case 2:
          mask = 36;
          break;
        case 3:
          mask = 15;
          break;
        case 4:
          mask = 91;
          break;
        case 5:
          mask = 106;
          break;
        default:
          mask = 28;
          break;
      }
      chars[index] = (char) (chars[index] ^ (blobKey ^ mask));
      index++;
    }
    while (index < chars.length);

    // count advances once per chunk across both blobs and indexes encryptedStrings, which has room
    // for 12 entries.
    encryptedStrings[count++] = new String(chars).intern();
    position += chunkLength;
    if (position < packed.length()) {
      chunkLength = packed.charAt(position);
    }
    else if (!secondBlob) {
      // At the end of the first blob, reading moves on to the second blob with its own starting
      // length of 21 and key of 64, restarting at position -1.
      packed = "";
      chunkLength = '\u0015';
      blobKey = 64;
      secondBlob = true;
      position = -1;
    }
    else {
      // The loop ends once the second blob is used up.
      break;
    }
  }
}
}
