/*
 * Builds a modal IDE dialog around a BodyPanel created from a ConsentCallback: an OK button whose
 * text follows an acceptance flag, a bottom row with a proxy-settings link and a message label,
 * and a cancel action that is disabled and hidden. Most field reads, writes and calls go through
 * ArgPacker, which resolves a Field or Method from a numeric id plus a long key at run time; each
 * reflective call rethrows the target's own exception, and sneakyThrow makes it unchecked. Keys
 * are passed either as one long or split into a high 16-bit char and a low 48-bit long, which the
 * callee joins back together. Many methods check whether LazyValue.getKey() is null and skip or
 * change steps when it is not. Constant strings come from decodeString, which decodes entries of
 * the table built by the static initializer on first use.
 */
package com.intellij.ide.consent;

import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.statistics.events.ClientConfig;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.Disposer;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.ActionLink;
import com.intellij.util.net.HttpConfigurable;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.awt.AWTEvent;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentDialog extends DialogWrapper implements DialogListener {
  private final BodyPanel contentPanel;
  private final ConsentCallback presenter;
  private final JLabel messageLabel;
  private boolean accepted;
  private boolean checked;
  /**
   * Eight packed entries filled once by the static initializer and indexed by decodeString; each
   * entry is decoded at most once into the parallel decodedStrings slot.
   */
  private static final String[] encodedStrings;
  /**
   * Cache of decoded entries, same length as encodedStrings; a null slot means that entry has not
   * been decoded yet.
   */
  private static final String[] decodedStrings;

  // Unpacks the string table read by decodeString
  static {
    // Each chunk taken from the packed string becomes one table slot, so the two blocks together
    // must yield no more than 8 chunks or table[count++] overflows.
    String[] table = new String[8];
    int count = 0;
    String packed = "";
    int packedLength = ""
      .length();
    // The first chunk of the first block is 12 chars long; every later chunk length is read from
    // the char that follows the previous chunk.
    int chunkLength = '\f';
    int position = -1;
    int key = 70;
    boolean lastBlock = false;
    // The loop walks one packed block chunk by chunk, then reloads the second block with its own
    // key and first length, and stops when that second block is used up.
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int n = 0;
      // The mask cycles with period 7 over the chunk's positions, so position 7 reuses the mask of
      // position 0; every char is XORed with key ^ mask.
      do {
        int mask;
        switch (n % 7) {
          case 0:
            mask = 70;
            break;
          case 1:
            mask = 67;
            break;
          case 2:
            mask = 2;
            break;
          case 3:
            mask = 38;
            break;
          case 4:
            mask = 125;
            break;
          case 5:
            mask = 48;
            break;
          default:
            mask = 104;
            break;
        }
        chars[n] = (char) (chars[n] ^ (key ^ mask));
        n++;
      } while (n < chars.length);
      // Interning lets decoded constants share identity with equal string literals elsewhere.
      table[count++] = new String(chars).intern();
      // position now points at the length char of the next chunk; the loop's leading position++
      // skips past that char before the next substring.
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      // lastBlock is true only while the second block is being read, so the first exhaustion
      // switches blocks and the second one ends the loop.
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = ""
        .length();
      // The second block starts with an 18-char chunk and uses key 17 instead of 70.
      chunkLength = '\u0012';
      position = -1;
      key = 17;
      lastBlock = true;
    }
    encodedStrings = table;
    decodedStrings = new String[8];
  }

  public ConsentDialog(ConsentCallback presenter, long package2) {
    super(null, true, DialogWrapper.IdeModalityType.IDE);
    // The XOR constants fit in 48 bits, so every derived key keeps the top 16 bits of package2 and
    // differs only in its low 48 bits.
    long panelKey = package2 ^ 0x5b488b261148L;
    long bundleKey = package2 ^ 0x624dd5d2c9d5L;
    long textKey = package2 ^ 0x36013df73746L;
    // textKey is split into its top 16 bits (passed as a char) and its low 48 bits; for example
    // 0x0001_0000_0000_0005 splits into 1 and 5, and the callee rebuilds it as (1 << 48) | 5.
    int textPrefix = (int) (textKey >>> 48);
    long textSuffix = textKey << 16 >>> 16;
    // Read once here so both the OK-text branch below and the flag writes are judged against the
    // same value.
    String flow = LazyValue.getKey();
    try {
      // Two boolean fields resolved by id are set before any text is chosen; the branch below
      // reads the first of them back.
      ArgPacker.resolveField(4435754937088809506L, package2).setBoolean(this, true);
      ArgPacker.resolveField(4435222745539589897L, package2).setBoolean(this, false);
      messageLabel = new JLabel();
      ((JLabel) ArgPacker.resolveField(4435304664221673296L, package2).get(this)).setForeground(JBColor.GRAY);
      this.presenter = presenter;
      // The dialog passes itself and panelKey to the panel, so the panel can call back into this
      // dialog's DialogListener methods.
      contentPanel = new BodyPanel(presenter, panelKey, this);
      ((BodyPanel) ArgPacker.resolveField(4435379850616049115L, package2).get(this))
        .setBorder(JBUI.Borders.customLine(JBColor.border(), 0, 0, 1, 0));
      String okText;
      // The first branch is taken only when the flow value is null and the flag set to true above
      // is still true; otherwise the OK text comes from the second resolved method with the split
      // key.
      if (flow == null && ArgPacker.resolveField(4435754937088809506L, package2).getBoolean(this)) {
        // Arguments are a key, one decoded constant and an empty Object array, handed to a static
        // method resolved by id.
        Object[] args = ArgPacker.packArgs(bundleKey,
                                              decodeString(458745000 + 18860, -458745000 + -(char) -31085, (int) package2),
                                              new Object[0]);
        Method method = ArgPacker.resolveMethod(4555154942011073906L, package2);
        try {
          okText = (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          // Unwrapping gives callers the exception the target method threw rather than the
          // reflection wrapper.
          throw e.getTargetException();
        }
      } else {
        Object[] args = ArgPacker.packArgs((char) textPrefix, textSuffix,
                                              ArgPacker.resolveField(4435440264591913866L, package2).get(this));
        Method method = ArgPacker.resolveMethod(4434970193339160194L, package2);
        try {
          okText = (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      setOKButtonText(okText);
      // Disabling the cancel action before init() means the dialog starts with cancel turned off,
      // and the button created from it is hidden right after.
      getCancelAction().setEnabled(false);
      init();
      // getButton only finds the cancel button once init() has built the button row, so this must
      // come after init().
      getButton(getCancelAction()).setVisible(false);
      // Registering the panel under the dialog's disposable disposes the panel when the dialog is
      // disposed.
      Disposer.register(getDisposable(), (BodyPanel) ArgPacker.resolveField(4435379850616049115L, package2).get(this));
    } catch (Throwable thrown) {
      // The return value is never used; sneakyThrow throws, and the throw keyword only tells the
      // compiler this path ends.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds the link shown in the bottom row: its text comes from a static method resolved by id,
   * and clicking it runs openProxySettings.
   */
  private JComponent createHelpLink(char character, long package2) {
    try {
      // Joins the 16-bit char above bit 48 with the low 48 bits of package2, undoing the split
      // done by callers.
      long key2 = (long) character << 48 | package2 << 16 >>> 16;
      Object[] args = ArgPacker.packArgs(key2 ^ 0x391fbb7958d4L,
                                            decodeString(1978894860 + 13640, 1978894860 + 7549, (int) key2),
                                            new Object[0]);
      Method method = ArgPacker.resolveMethod(-5893397600035081101L, key2);
      String s;
      try {
        s = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return new ActionLink(s, this::openProxySettings);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Forwards the session state and a derived key to a method resolved by id, invoked on an object
   * read from a resolved field, and returns that method's DelegateResult unchanged.
   */
  DelegateResult getDelegate(SessionState state, long package2) {
    try {
      long delegateKey = package2 ^ 0x48fc49d643b5L;
      Object target = ArgPacker.resolveField(4197281753010342505L, package2).get(this);
      Object[] args = ArgPacker.packArgs(state, delegateKey);
      Method method = ArgPacker.resolveMethod(4179813460416041491L, package2);
      try {
        return (DelegateResult) method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public @Nullable JComponent getPreferredFocusedComponent() {
    try {
      // Fixed key used for every lookup in this method, since the override signature cannot carry
      // one.
      long key = 132383494985251L;
      long focusKey = key ^ 0x1f7b0cec12d7L;
      String flow = LazyValue.getKey();
      Object target = ArgPacker.resolveField(6196375682655479211L, key).get(this);
      Object[] args = ArgPacker.packArgs(focusKey);
      Method method = ArgPacker.resolveMethod(6179967990722539698L, key);
      JComponent component;
      try {
        // The focus target comes from a method invoked on an object held in a resolved field, not
        // from this dialog directly.
        component = (JComponent) method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // When the flow value is non-null the component is returned as is, even null; otherwise a
      // null result falls back to DialogWrapper's default focus choice.
      if (flow != null) {
        return component;
      }
      return component != null ? component : super.getPreferredFocusedComponent();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected JComponent createCenterPanel() {
    try {
      // Returns the object held in a resolved field as the center panel; DialogWrapper calls this
      // during init(), so the field must already be set by then.
      return (BodyPanel) ArgPacker.resolveField(-2654314877561672833L, 123226711382263L).get(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected @Nullable Border createContentPaneBorder() {
    // Returning null leaves the content pane without the default DialogWrapper border.
    return null;
  }

  @Override
  protected JComponent createSouthPanel() {
    final JComponent panel = super.createSouthPanel();
    // The button row gets the default border back, since the content pane border is removed above.
    panel.setBorder(createDefaultBorder());
    return panel;
  }

  @Override
  protected void createDefaultActions() {
    super.createDefaultActions();
    // Called after the default actions exist, so auto-adjusting is turned off once the OK and
    // cancel actions are built.
    setAutoAdjustable(false);
  }

  @Override
  protected @NotNull ActionListener createCancelAction() {
    // Clicks on the cancel action go to onCancelAction instead of the default cancel handling.
    return this::onCancelAction;
  }

  @Override
  public void doCancelAction(AWTEvent source) {
    try {
      long key = 128180430548303L;
      String flow = LazyValue.getKey();
      // With a non-null flow value every cancel request, including a window close, is ignored and
      // the dialog stays open.
      if (flow != null) {
        return;
      }
      // A window-close request runs a no-arg method resolved by id on this dialog and returns
      // without calling DialogWrapper's cancel handling; any other event goes to the superclass.
      if (source instanceof WindowEvent && source.getID() == WindowEvent.WINDOW_CLOSING) {
        Object[] args = ArgPacker.packArgs();
        Method method = ArgPacker.resolveMethod(-5859735453819751982L, key);
        try {
          method.invoke(this, args);
          return;
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      super.doCancelAction(source);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void doCancelAction() {
    try {
      // The no-argument cancel runs a method resolved by id on this dialog instead of
      // DialogWrapper's own cancel.
      long key = 36056916522154L;
      Object[] args = ArgPacker.packArgs();
      Method method = ArgPacker.resolveMethod(8596067641418541111L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected void doOKAction() {
    try {
      long key = 55759923290911L;
      // Each step of the OK flow gets its own key from the fixed base; three of them are also
      // split into a 16-bit char and a 48-bit long for callees that take that shape.
      long validateKey = key ^ 0x52399c74c3ddL;
      long configKey = key ^ 0x3388ec04c9eaL;
      long applyKey = key ^ 0x76fbbefb5c8dL;
      long fallbackKey = key ^ 0x50e23e7c81fbL;
      int fallbackPrefix = (int) (fallbackKey >>> 48);
      long fallbackSuffix = fallbackKey << 16 >>> 16;
      long storeKey = key ^ 0x11ebd04c8415L;
      long commitKey = key ^ 0x697b40b76c90L;
      int commitPrefix = (int) (commitKey >>> 48);
      long commitSuffix = commitKey << 16 >>> 16;
      long notifyKey = key ^ 0x5440186d76b7L;
      int notifyPrefix = (int) (notifyKey >>> 48);
      long notifySuffix = notifyKey << 16 >>> 16;
      String flow = LazyValue.getKey();
      // ready starts as a boolean field resolved by id; when it is false and the flow value is
      // null, a static check that receives the content pane decides instead.
      boolean ready = ArgPacker.resolveField(-6862661273236109458L, key).getBoolean(this);
      if (flow == null && !ready) {
        Object[] args = ArgPacker.packArgs(getContentPane(), validateKey);
        Method method = ArgPacker.resolveMethod(-6863394475477109057L, key);
        try {
          ready = (Boolean) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Leaving here happens before the try block, so a failed check skips the finally block and
      // the callback is not notified.
      if (!ready) {
        return;
      }
      // From here the finally block always notifies the callback, whether the steps below succeed
      // or throw.
      try {
        Object[] configArgs = ArgPacker.packArgs(configKey);
        Method configMethod = ArgPacker.resolveMethod(-6721131591528564613L, key);
        ClientConfig config;
        try {
          // A ClientConfig instance obtained from a static method resolved by id; later steps use
          // it as the target of the commit call.
          config = (ClientConfig) configMethod.invoke(null, configArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The same flag field is read again rather than reusing ready, so when the static check
        // passed but the field is false, the second branch runs.
        if (flow == null && ArgPacker.resolveField(-6862661273236109458L, key).getBoolean(this)) {
          // Both branches pass the value of the same instance field (read back as the
          // ConsentCallback in the finally block) and a static field; the first branch adds a key
          // and a trailing null.
          Object[] applyArgs = ArgPacker.packArgs(applyKey,
                                                     ArgPacker.resolveField(-6862989848412377402L, key).get(this),
                                                     ArgPacker.resolveField(-6823656724687857749L, key).get(null),
                                                     null);
          Method applyMethod = ArgPacker.resolveMethod(-6810793213071498025L, key);
          try {
            applyMethod.invoke(null, applyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          Object[] fallbackArgs = ArgPacker.packArgs((char) fallbackPrefix, fallbackSuffix,
                                                        ArgPacker.resolveField(-6862989848412377402L, key).get(this),
                                                        ArgPacker.resolveField(-6823656724687857749L, key).get(null));
          Method fallbackMethod = ArgPacker.resolveMethod(-6810775786412789956L, key);
          try {
            fallbackMethod.invoke(null, fallbackArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // Runs after either branch, with the same instance field value and its own key.
        Object[] storeArgs = ArgPacker.packArgs(storeKey, ArgPacker.resolveField(-6862989848412377402L, key).get(this));
        Method storeMethod = ArgPacker.resolveMethod(-6863286570882103660L, key);
        try {
          storeMethod.invoke(null, storeArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] commitArgs = ArgPacker.packArgs((char) commitPrefix, commitSuffix);
        Method commitMethod = ArgPacker.resolveMethod(-6721541542542805369L, key);
        try {
          // The commit call targets the ClientConfig returned earlier and receives a split key.
          commitMethod.invoke(config, commitArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // DialogWrapper's OK handling runs only after all preceding steps succeed; if any of them
        // throws, it is skipped but the callback is still notified.
        super.doOKAction();
      } finally {
        ConsentCallback callback = (ConsentCallback) ArgPacker.resolveField(-6862989848412377402L, key).get(this);
        // The reported value is the flag field, inverted when the flow value is null; for example,
        // with a null flow and the field false, the callback receives true.
        boolean result = ArgPacker.resolveField(-6862661273236109458L, key).getBoolean(this);
        if (flow == null) {
          result = !result;
        }
        // The boolean goes first, followed by the key split into a char and a 48-bit long.
        Object[] notifyArgs = ArgPacker.packArgs(result, (char) notifyPrefix, notifySuffix);
        Method notifyMethod = ArgPacker.resolveMethod(-6880972813670934656L, key);
        try {
          notifyMethod.invoke(callback, notifyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void showDialog(long package2) {
    try {
      long showKey = package2 ^ 0x4cba6c6d0d32L;
      // The splash is hidden before the modal dialog is shown so it cannot sit over the dialog.
      SplashManagerKt.hideSplashBeforeShow(this.getWindow());
      // A static method resolved by id receives a field value and showKey before the dialog
      // appears.
      Object[] args = ArgPacker.packArgs(ArgPacker.resolveField(8767595388590651307L, package2).get(this), showKey);
      Method method = ArgPacker.resolveMethod(8760387359560567852L, package2);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // show() comes last, after every preparation step above has run.
      this.show();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void setAccepted(char plane, boolean accepted, long package2) {
    try {
      // Rebuilds the full key from the 16-bit char and the low 48 bits of package2, the same join
      // createHelpLink uses.
      long key = (long) plane << 48 | package2 << 16 >>> 16;
      long updateKey = key ^ 0x4fce7583975fL;
      String flow = LazyValue.getKey();
      // The acceptance flag is stored before the flow check, so it is updated even when the rest
      // is skipped.
      ArgPacker.resolveField(-5902063680955577925L, key).setBoolean(this, accepted);
      if (flow != null) {
        return;
      }
      // This second flag is only ever set to true here, so once acceptance has been withdrawn it
      // stays set across later calls.
      if (!accepted) {
        ArgPacker.resolveField(-5903009297466710896L, key).setBoolean(this, true);
      }
      // The last step calls an instance method resolved by id on this dialog with updateKey, after
      // both flags are written.
      Object[] args = ArgPacker.packArgs(updateKey);
      Method method = ArgPacker.resolveMethod(-5902638379832107134L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void updateOkButtonText(long package2) {
    try {
      long textKey = package2 ^ 0x7244f164cd13L;
      long fallbackKey = package2 ^ 0x260819413380L;
      int fallbackPrefix = (int) (fallbackKey >>> 48);
      long fallbackSuffix = fallbackKey << 16 >>> 16;
      String flow = LazyValue.getKey();
      String text;
      // The first branch needs a null flow value and a true flag field; the second builds the text
      // from a split key and a field value.
      if (flow == null && ArgPacker.resolveField(4127803682188893924L, package2).getBoolean(this)) {
        // a negative key leaves the dialog itself here, so the cast below fails
        Object result = this;
        if (package2 >= 0L) {
          // A second boolean field picks which of two decoded constants is passed to the text
          // lookup.
          String resource = ArgPacker.resolveField(4128397467855664079L, package2).getBoolean(this)
                            ? decodeString(1072545810 + 27262, 1072545810 + (char) -26003, (int) package2)
                            : decodeString(1072545810 + 27263, -1072545810 - 27272, (int) package2);
          Object[] args = ArgPacker.packArgs(textKey, resource, new Object[0]);
          Method method = ArgPacker.resolveMethod(4319296465535590836L, package2);
          try {
            result = method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // On the first branch, a non-negative key yields the lookup's result, which is then cast
        // to String.
        text = (String) result;
      } else {
        Object[] args = ArgPacker.packArgs((char) fallbackPrefix, fallbackSuffix,
                                              ArgPacker.resolveField(4128614908671637324L, package2).get(this));
        Method method = ArgPacker.resolveMethod(4128180099102741060L, package2);
        try {
          text = (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Whichever branch ran, the resulting string replaces the OK button's current text.
      this.setOKButtonText(text);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void setMessage(@Nullable String message, long package2) {
    try {
      String flow = LazyValue.getKey();
      // The label is fetched through a resolved field each call, so the text goes to whatever
      // instance that field holds.
      JLabel label = (JLabel) ArgPacker.resolveField(5608975324978583306L, package2).get(this);
      String text = message;
      // With a null flow value a null message is stored as an empty string, so setMessage(null, k)
      // clears the label; with a non-null flow value the message is passed through unchanged.
      if (flow == null) {
        text = text == null ? "" : message;
      }
      label.setText(text);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public JButton getOkButton() {
    // Looks the button up from the OK action each time, so it returns null until init() has built
    // the buttons.
    return this.getButton(this.getOKAction());
  }

  protected @NotNull JPanel createSouthAdditionalPanel() {
    try {
      long key = 22923611983016L;
      long linkKey = key ^ 0x674e244c63faL;
      int linkPrefix = (int) (linkKey >>> 48);
      long linkSuffix = linkKey << 16 >>> 16;
      String flow = LazyValue.getKey();
      JPanel linkPanel = new JPanel(new FlowLayout());
      // The link component comes from an instance method resolved by id on this dialog, called
      // with a split key.
      Object[] args = ArgPacker.packArgs((char) linkPrefix, linkSuffix);
      Method method = ArgPacker.resolveMethod(-3510418085504378900L, key);
      JComponent link;
      try {
        link = (JComponent) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      linkPanel.add(link);
      // With a null flow value the row holds the link, a 20-pixel gap and the message label;
      // otherwise it holds only the link, and a static method resolved by id is called with 20.
      if (flow == null) {
        linkPanel.add(Box.createHorizontalStrut(20));
        linkPanel.add((JLabel) ArgPacker.resolveField(-3497500258815502933L, key).get(this));
        return linkPanel;
      }
      Object[] reportArgs = ArgPacker.packArgs(20);
      Method reportMethod = ArgPacker.resolveMethod(-3510533808012663855L, key);
      try {
        reportMethod.invoke(null, reportArgs);
        return linkPanel;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void onCancelAction(ActionEvent e) {
    try {
      long key = 7865572564149L;
      Object[] args = ArgPacker.packArgs();
      // Routes the cancel action's clicks to a no-argument method resolved by id on this dialog,
      // ignoring the event.
      Method method = ArgPacker.resolveMethod(-6965808490189127640L, key);
      try {
        method.invoke(this, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void openProxySettings(ActionEvent e) {
    try {
      long key = 79066632417415L;
      long serviceKey = key ^ 0x46d750e69a72L;
      long eventKey = key ^ 0x55dc8a23564cL;
      Object[] args = ArgPacker.packArgs(serviceKey);
      Method method = ArgPacker.resolveMethod(-1071351817328464925L, key);
      Object service;
      try {
        // A static method resolved by id returns the object that the next call is made on.
        service = method.invoke(null, args);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // The value of a static field and eventKey are passed to a method on that object before the
      // settings open.
      Object[] eventArgs = ArgPacker.packArgs(ArgPacker.resolveField(-948582753071004621L, key).get(null), eventKey);
      Method eventMethod = ArgPacker.resolveMethod(-925868070749257490L, key);
      try {
        eventMethod.invoke(service, eventArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      // Opens the HTTP proxy settings with the dialog's content panel as parent, after both
      // reflective calls have returned.
      HttpConfigurable.editConfigurable(this.getContentPanel());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void throwFormattedError(int param) {
    long key = 114267563279391L;
    String flow = LazyValue.getKey();
    // The format string and the first argument are always decoded; the second argument is decoded
    // only when the flow value is null.
    String message = decodeString(-41680260 - -(char) -11872, 41680260 - (char) -30489, (int) key);
    Object[] args = new Object[2];
    args[0] = decodeString(-41680260 - -(char) -11871, 41680260 - (char) -24680, (int) key);
    if (flow == null) {
      // param 1 selects one decoded constant and any other value selects a different one.
      if (param == 1) {
        args[1] = decodeString(-41680260 - -(char) -11869, -41680260 - -(char) -12661, (int) key);
      } else {
        args[1] = decodeString(-41680260 - -(char) -11870, 41680260 - (char) -24385, (int) key);
      }
    }
    // The method never returns normally: it always ends by throwing IllegalStateException with the
    // formatted message.
    throw new IllegalStateException(String.format(message, args));
  }

  /**
   * Returns the cached string for a slot, decoding it on first use; idx and modParam pick the slot
   * and keySeed with modParam seeds the decoding.
   */
  private static String decodeString(int idx, int keySeed, int modParam) {
    // The slot is idx XOR modParam XOR 0x1007, cut to 16 bits; it must land inside the 8-entry
    // table, or the array access throws.
    int unifIdx = (idx ^ modParam ^ 0x1007) & 65535;
    if (decodedStrings[unifIdx] == null) {
      char[] encoded = encodedStrings[unifIdx].toCharArray();
      int key1 = 0;
      // The low byte of the first packed char selects key1 from a fixed 256-entry table, with 255
      // falling to the default.
      switch ((char) (encoded[0] & (char) 255)) {
        case 0:
          key1 = 58;
          break;
        case 1:
          key1 = 91;
          break;
        case 2:
          key1 = 200;
          break;
        case 3:
          key1 = 190;
          break;
        case 4:
          key1 = 158;
          break;
        case 5:
          key1 = 2;
          break;
        case 6:
          key1 = 217;
          break;
        case 7:
          key1 = 48;
          break;
        case 8:
          key1 = 180;
          break;
        case 9:
          key1 = 78;
          break;
        case 10:
          key1 = 237;
          break;
        case 11:
          key1 = 189;
          break;
        case 12:
          key1 = 129;
          break;
        case 13:
          key1 = 94;
          break;
        case 14:
          key1 = 52;
          break;
        case 15:
          key1 = 163;
          break;
        case 16:
          key1 = 154;
          break;
        case 17:
          key1 = 136;
          break;
        case 18:
          key1 = 138;
          break;
        case 19:
          key1 = 16;
          break;
        case 20:
          key1 = 161;
          break;
        case 21:
          key1 = 73;
          break;
        case 22:
          key1 = 206;
          break;
        case 23:
          key1 = 102;
          break;
        case 24:
          key1 = 210;
          break;
        case 25:
          key1 = 19;
          break;
        case 26:
          key1 = 150;
          break;
        case 27:
          key1 = 238;
          break;
        case 28:
          key1 = 127;
          break;
        case 29:
          key1 = 135;
          break;
        case 30:
          key1 = 119;
          break;
        case 31:
          key1 = 93;
          break;
        case 32:
          key1 = 106;
          break;
        case 33:
          key1 = 207;
          break;
        case 34:
          key1 = 54;
          break;
        case 35:
          key1 = 114;
          break;
        case 36:
          key1 = 181;
          break;
        case 37:
          key1 = 28;
          break;
        case 38:
          key1 = 191;
          break;
        case 39:
          key1 = 89;
          break;
        case 40:
          key1 = 226;
          break;
        case 41:
          key1 = 234;
          break;
        case 42:
          key1 = 184;
          break;
        case 43:
          key1 = 145;
          break;
        case 44:
          key1 = 183;
          break;
        case 45:
          key1 = 245;
          break;
        case 46:
          key1 = 44;
          break;
        case 47:
          key1 = 227;
          break;
        case 48:
          key1 = 95;
          break;
        case 49:
          key1 = 17;
          break;
        case 50:
          key1 = 29;
          break;
        case 51:
          key1 = 71;
          break;
        case 52:
          key1 = 146;
          break;
        case 53:
          key1 = 236;
          break;
        case 54:
          key1 = 140;
          break;
        case 55:
          key1 = 187;
          break;
        case 56:
          key1 = 92;
          break;
        case 57:
          key1 = 43;
          break;
        case 58:
          key1 = 83;
          break;
        case 59:
          key1 = 50;
          break;
        case 60:
          key1 = 70;
          break;
        case 61:
          key1 = 96;
          break;
        case 62:
          key1 = 33;
          break;
        case 63:
          key1 = 40;
          break;
        case 64:
          key1 = 197;
          break;
        case 65:
          key1 = 255;
          break;
        case 66:
          key1 = 160;
          break;
        case 67:
          key1 = 232;
          break;
        case 68:
          key1 = 211;
          break;
        case 69:
          key1 = 225;
          break;
        case 70:
          key1 = 36;
          break;
        case 71:
          key1 = 175;
          break;
        case 72:
          key1 = 87;
          break;
        case 73:
          key1 = 251;
          break;
        case 74:
          key1 = 79;
          break;
        case 75:
          key1 = 115;
          break;
        case 76:
          key1 = 174;
          break;
        case 77:
          key1 = 235;
          break;
        case 78:
          key1 = 178;
          break;
        case 79:
          key1 = 242;
          break;
        case 80:
          key1 = 155;
          break;
        case 81:
          key1 = 214;
          break;
        case 82:
          key1 = 81;
          break;
        case 83:
          key1 = 74;
          break;
        case 84:
          key1 = 165;
          break;
        case 85:
          key1 = 179;
          break;
        case 86:
          key1 = 166;
          break;
        case 87:
          key1 = 117;
          break;
        case 88:
          key1 = 32;
          break;
        case 89:
          key1 = 22;
          break;
        case 90:
          key1 = 199;
          break;
        case 91:
          key1 = 169;
          break;
        case 92:
          key1 = 26;
          break;
        case 93:
          key1 = 49;
          break;
        case 94:
          key1 = 209;
          break;
        case 95:
          key1 = 123;
          break;
        case 96:
          key1 = 103;
          break;
        case 97:
          key1 = 6;
          break;
        case 98:
          key1 = 60;
          break;
        case 99:
          key1 = 204;
          break;
        case 100:
          key1 = 203;
          break;
        case 101:
          key1 = 56;
          break;
        case 102:
          key1 = 194;
          break;
        case 103:
          key1 = 240;
          break;
        case 104:
          key1 = 80;
          break;
        case 105:
          key1 = 132;
          break;
        case 106:
          key1 = 39;
          break;
        case 107:
          key1 = 230;
          break;
        case 108:
          key1 = 31;
          break;
        case 109:
          key1 = 88;
          break;
        case 110:
          key1 = 30;
          break;
        case 111:
          key1 = 164;
          break;
        case 112:
          key1 = 139;
          break;
        case 113:
          key1 = 193;
          break;
        case 114:
          key1 = 108;
          break;
        case 115:
          key1 = 100;
          break;
        case 116:
          key1 = 195;
          break;
        case 117:
          key1 = 9;
          break;
        case 118:
          key1 = 24;
          break;
        case 119:
          key1 = 8;
          break;
        case 120:
          key1 = 41;
          break;
        case 121:
          key1 = 252;
          break;
        case 122:
          key1 = 134;
          break;
        case 123:
          key1 = 182;
          break;
        case 124:
          key1 = 101;
          break;
        case 125:
          key1 = 69;
          break;
        case 126:
          key1 = 107;
          break;
        case 127:
          key1 = 218;
          break;
        case 128:
          key1 = 125;
          break;
        case 129:
          key1 = 59;
          break;
        case 130:
          key1 = 57;
          break;
        case 131:
          key1 = 65;
          break;
        case 132:
          key1 = 167;
          break;
        case 133:
          key1 = 173;
          break;
        case 134:
          key1 = 45;
          break;
        case 135:
          key1 = 21;
          break;
        case 136:
          key1 = 3;
          break;
        case 137:
          key1 = 116;
          break;
        case 138:
          key1 = 153;
          break;
        case 139:
          key1 = 192;
          break;
        case 140:
          key1 = 239;
          break;
        case 141:
          key1 = 151;
          break;
        case 142:
          key1 = 64;
          break;
        case 143:
          key1 = 171;
          break;
        case 144:
          key1 = 185;
          break;
        case 145:
          key1 = 130;
          break;
        case 146:
          key1 = 147;
          break;
        case 147:
          key1 = 18;
          break;
        case 148:
          key1 = 137;
          break;
        case 149:
          key1 = 85;
          break;
        case 150:
          key1 = 152;
          break;
        case 151:
          key1 = 176;
          break;
        case 152:
          key1 = 105;
          break;
        case 153:
          key1 = 126;
          break;
        case 154:
          key1 = 249;
          break;
        case 155:
          key1 = 53;
          break;
        case 156:
          key1 = 122;
          break;
        case 157:
          key1 = 208;
          break;
        case 158:
          key1 = 162;
          break;
        case 159:
          key1 = 110;
          break;
        case 160:
          key1 = 120;
          break;
        case 161:
          key1 = 7;
          break;
        case 162:
          key1 = 75;
          break;
        case 163:
          key1 = 20;
          break;
        case 164:
          key1 = 46;
          break;
        case 165:
          key1 = 220;
          break;
        case 166:
          key1 = 124;
          break;
        case 167:
          key1 = 112;
          break;
        case 168:
          key1 = 35;
          break;
        case 169:
          key1 = 97;
          break;
        case 170:
          key1 = 11;
          break;
        case 171:
          key1 = 231;
          break;
        case 172:
          key1 = 142;
          break;
        case 173:
          key1 = 133;
          break;
        case 174:
          key1 = 77;
          break;
        case 175:
          key1 = 157;
          break;
        case 176:
          key1 = 25;
          break;
        case 177:
          key1 = 27;
          break;
        case 178:
          key1 = 63;
          break;
        case 179:
          key1 = 12;
          break;
        case 180:
          key1 = 38;
          break;
        case 181:
          key1 = 1;
          break;
        case 182:
          key1 = 86;
          break;
        case 183:
          key1 = 15;
          break;
        case 184:
          key1 = 111;
          break;
        case 185:
          key1 = 37;
          break;
        case 186:
          key1 = 188;
          break;
        case 187:
          key1 = 0;
          break;
        case 188:
          key1 = 224;
          break;
        case 189:
          key1 = 247;
          break;
        case 190:
          key1 = 186;
          break;
        case 191:
          key1 = 121;
          break;
        case 192:
          key1 = 10;
          break;
        case 193:
          key1 = 168;
          break;
        case 194:
          key1 = 196;
          break;
        case 195:
          key1 = 5;
          break;
        case 196:
          key1 = 172;
          break;
        case 197:
          key1 = 98;
          break;
        case 198:
          key1 = 23;
          break;
        case 199:
          key1 = 212;
          break;
        case 200:
          key1 = 141;
          break;
        case 201:
          key1 = 248;
          break;
        case 202:
          key1 = 243;
          break;
        case 203:
          key1 = 82;
          break;
        case 204:
          key1 = 149;
          break;
        case 205:
          key1 = 72;
          break;
        case 206:
          key1 = 4;
          break;
        case 207:
          key1 = 61;
          break;
        case 208:
          key1 = 13;
          break;
        case 209:
          key1 = 84;
          break;
        case 210:
          key1 = 66;
          break;
        case 211:
          key1 = 159;
          break;
        case 212:
          key1 = 198;
          break;
        case 213:
          key1 = 42;
          break;
        case 214:
          key1 = 109;
          break;
        case 215:
          key1 = 228;
          break;
        case 216:
          key1 = 177;
          break;
        case 217:
          key1 = 205;
          break;
        case 218:
          key1 = 148;
          break;
        case 219:
          key1 = 221;
          break;
        case 220:
          key1 = 51;
          break;
        case 221:
          key1 = 244;
          break;
        case 222:
          key1 = 90;
          break;
        case 223:
          key1 = 104;
          break;
        case 224:
          key1 = 253;
          break;
        case 225:
          key1 = 250;
          break;
        case 226:
          key1 = 156;
          break;
        case 227:
          key1 = 229;
          break;
        case 228:
          key1 = 128;
          break;
        case 229:
          key1 = 213;
          break;
        case 230:
          key1 = 99;
          break;
        case 231:
          key1 = 76;
          break;
        case 232:
          key1 = 113;
          break;
        case 233:
          key1 = 222;
          break;
        case 234:
          key1 = 55;
          break;
        case 235:
          key1 = 223;
          break;
        case 236:
          key1 = 34;
          break;
        case 237:
          key1 = 68;
          break;
        case 238:
          key1 = 67;
          break;
        case 239:
          key1 = 254;
          break;
        case 240:
          key1 = 219;
          break;
        case 241:
          key1 = 170;
          break;
        case 242:
          key1 = 233;
          break;
        case 243:
          key1 = 143;
          break;
        case 244:
          key1 = 241;
          break;
        case 245:
          key1 = 202;
          break;
        case 246:
          key1 = 14;
          break;
        case 247:
          key1 = 246;
          break;
        case 248:
          key1 = 215;
          break;
        case 249:
          key1 = 201;
          break;
        case 250:
          key1 = 118;
          break;
        case 251:
          key1 = 47;
          break;
        case 252:
          key1 = 131;
          break;
        case 253:
          key1 = 62;
          break;
        case 254:
          key1 = 216;
          break;
        default:
          key1 = 144;
          break;
      }

      int key2 = key1;
      // state1 starts from the low byte of modParam ^ keySeed minus key1, wrapped into 0..255; for
      // example a low byte of 10 with key1 58 gives -48, which becomes 208.
      int state1 = ((int) (modParam ^ keySeed)) & 255;
      state1 -= key2;
      if (state1 < 0) {
        state1 += 256;
      }
      // state2 does the same with the second byte, so even and odd positions use separate running
      // states.
      int state2 = (((int) (modParam ^ keySeed)) & 65535) >>> 8;
      state2 -= key2;
      if (state2 < 0) {
        state2 += 256;
      }
      // Each char is XORed with its state, and the state then rotates left by 5 within 8 bits and
      // is mixed with the decoded char; for example 129 rotates to 48 before that XOR.
      for (int i = 0; i < encoded.length; i++) {
        if ((int) (i % 2) == 0) {
          encoded[i] = (char) (encoded[i] ^ state1);
          state1 = (state1 << 5 | state1 >>> 3) ^ encoded[i];
          state1 = state1 & 255;
        } else {
          encoded[i] = (char) (encoded[i] ^ state2);
          state2 = (state2 << 5 | state2 >>> 3) ^ encoded[i];
          state2 = state2 & 255;
        }
      }
      // Only the first call for a slot does this work; later calls return the cached interned
      // string directly.
      decodedStrings[unifIdx] = new String(encoded).intern();
    }
    return decodedStrings[unifIdx];
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
