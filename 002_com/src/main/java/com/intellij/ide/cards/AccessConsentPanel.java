/*
 * Builds the Swing content of a consent banner for a ConsentSettings object. The panel stacks, top
 * to bottom in a GroupLayout: an HTML summary, a settings group, a bold-titled column of
 * checkboxes (one per option from the settings), and a card holding a button bar. Nearly every
 * call goes through reflection: ArgPacker.packArgs builds the argument array,
 * ArgPacker.resolveMethod or resolveField looks a member up by a numeric id plus the key, and each
 * InvocationTargetException is unwrapped and finally rethrown unchecked by sneakyThrow. Each
 * method derives its sub-keys from the long key it receives by XOR with constants. Consumer
 * callbacks and action listeners link the settings object with the card control, the button and
 * the checkboxes in both directions.
 */
package com.intellij.ide.cards;

import com.intellij.ide.access.ComponentFactory;
import com.intellij.ide.consent.HelpLabel;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.remote.AccessOptions;
import com.intellij.ide.remote.ActionSink;
import com.intellij.ide.remote.ConsentOption;
import com.intellij.ide.remote.ConsentSettings;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.ui.HTMLEditorKitBuilder;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.StyleSheetUtil;
import com.intellij.util.ui.SwingHelper;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.text.html.StyleSheet;

import org.jetbrains.annotations.NotNull;

/**
 * Banner panel bound to ConsentSettings. The superclass gets a key derived from the caller's key,
 * the non-null settings and a component made by ComponentFactory.
 */
class AccessConsentPanel extends AbstractBannerPanel<ConsentSettings> {
  /**
   * Holds the 18 raw entries filled by the static block; decodeString5 reads entry n from here on
   * first use.
   */
  private static final String[] encryptedStrings5;
  /**
   * Lazily filled cache parallel to encryptedStrings5, also 18 slots; a slot stays null until
   * decodeString5 first decodes that index.
   */
  private static final String[] decodedStrings5;

  // Fills the encoded string table
  static {
    // Entries are stored in the order they are read, so an entry's index is its position across
    // both sources taken together.
    String[] decoded = new String[18];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // The first chunk's length is fixed at 31; each later length is read from the character that
    // sits right after the previous chunk.
    char chunkLength = '\u001f';
    int pos = -1;
    outer:
    while (true) {
      // Salt 63 is set again on every pass of the outer loop, so every chunk from the first source
      // uses it; the second source switches to 78.
      int salt = 63;
      pos++;
      String chunk = data.substring(pos, pos + chunkLength);
      int phase = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
          int mask;
          // The mask cycles with period 7 over the chunk's positions, and each character is XORed
          // with salt ^ mask. For example, position 8 uses case 1, so with salt 63 the XOR value
          // is 63 ^ 8 = 55.
          switch (index % 7) {
            case 0: mask = 81; break;
            case 1: mask = 8; break;
            case 2: mask = 42; break;
            case 3: mask = 7; break;
            case 4: mask = 37; break;
            case 5: mask = 95; break;
            default: mask = 59; break;
          }
          chars[index] = (char) (chars[index] ^ (salt ^ mask));
          index++;
        } while (index < chars.length);
        // Interning makes equal entries share one String instance.
        String value = new String(chars).intern();
        // phase 0 marks chunks from the second source; phase -1 marks the first chunk read in this
        // inner loop, which comes from the first source.
        if (phase == 0) {
          decoded[count++] = value;
          // pos now points at the length character of the next chunk; the pos++ before the next
          // substring skips over it. When pos passes the end of the second source, both arrays are
          // published and the whole loop ends.
          if ((pos += chunkLength) < dataLength) {
            chunkLength = data.charAt(pos);
          }
          else {
            encryptedStrings5 = decoded;
            // The cache starts as 18 nulls, so decodeString5 decodes each entry the first time it
            // is asked for.
            decodedStrings5 = new String[18];
            break outer;
          }
        }
        else {
          // While the first source has data left, continue outer resets the salt to 63 and reads
          // the next chunk.
          decoded[count++] = value;
          if ((pos += chunkLength) < dataLength) {
            chunkLength = data.charAt(pos);
            continue outer;
          }
          // Once the first source is used up, reading moves to the second source, whose first
          // chunk length is fixed at 21, and pos restarts at -1.
          data = "";
          dataLength = "".length();
          chunkLength = '\u0015';
          pos = -1;
        }
        // From here on the inner loop repeats with salt 78 and phase 0 until the second source is
        // used up.
        salt = 78;
        pos++;
        chunk = data.substring(pos, pos + chunkLength);
        phase = 0;
      }
    }
  }

  /**
   * A null settings argument fails inside requireSettings before the superclass constructor runs.
   * That path calls throwFormattedError(0), and since 0 is not 1, 2 or 4 it throws
   * IllegalArgumentException.
   */
  AccessConsentPanel(@NotNull ConsentSettings settings, long key) {
    super(key ^ 0x67453958089aL, requireSettings(settings),
          ComponentFactory.create(key ^ 0x72a252bd65bdL,
                                  decodeString5(1674026040 + (char) -15106, -1674026040 - 28477, (int) key)));
  }

  /**
   * This is a static helper so the null check can run inside the super(...) argument list, which
   * has to be the constructor's first statement.
   */
  private static ConsentSettings requireSettings(ConsentSettings settings) {
    if (settings == null) throwFormattedError(0);

    return settings;
  }

  /**
   * Builds the main panel. The settings field is read from this several times, and each read sees
   * its value at that moment. The components are created in a fixed order (summary, settings
   * group, checkbox group, button, button bar, card), then the callbacks are wired, and the layout
   * is installed last.
   */
  @Override
  @NotNull
  JPanel createContentPanel(long key) {
    try {
      // Each sub-key is key XOR a different constant, so every callee gets a key tied to the
      // caller's key.
      long panelKey = key ^ 0x52c690aaf2dfL;
      long textKey = key ^ 0x4e0d729d182eL;
      long settingsKey = key ^ 0x136336d22e7L;
      long checkBoxGroupKey = key ^ 0x9a604d146afL;
      long buttonKey = key ^ 0x550a0bcf9c4L;
      long buttonBarSeed = key ^ 0x526b105ad608L;
      // Each constant fits in 48 bits, so the top 16 bits of the seed are the top 16 bits of key.
      // They become a char prefix, and the low 48 bits become the key passed on. For example, seed
      // 0x0001000000000005 gives prefix 1 and key 5.
      int buttonBarPrefix = (int) (buttonBarSeed >>> 48);
      long buttonBarKey = buttonBarSeed << 16 >>> 16;
      long cardKey = key ^ 0x18d97b4debe2L;
      long handlerSeed = key ^ 0x32d805988d35L;
      int handlerPrefix = (int) (handlerSeed >>> 48);
      long handlerKey = handlerSeed << 16 >>> 16;
      long bindSeed = key ^ 0x72397d9b581fL;
      int bindPrefix = (int) (bindSeed >>> 48);
      long bindKey = bindSeed << 16 >>> 16;
      Object[] panelArgs = ArgPacker.packArgs(panelKey);
      // The resolved method is invoked with a null receiver, so it has to be static. Unwrapping
      // InvocationTargetException lets the callee's own exception reach the caller instead of the
      // reflection wrapper.
      Method createPanel = ArgPacker.resolveMethod(-1354993004915538573L, key);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, panelArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The horizontal parallel group left-aligns every child; the vertical sequential group
      // stacks them in the order they are added.
      GroupLayout layout = new GroupLayout(panel);
      GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();

      // The summary is an HTML viewer that uses the platform's default style sheet.
      JEditorPane summary = new SwingHelper.HtmlViewerBuilder().create();

      StyleSheet styles = StyleSheetUtil.getDefaultStyleSheet();
      summary.setEditorKit(new HTMLEditorKitBuilder().withStyleSheet(styles).build());
      // The same message method id is used for all four texts here. Only the decoded string
      // argument differs, and the trailing empty Object[] supplies no format arguments.
      Object[] summaryArgs = ArgPacker.packArgs(textKey, decodeString5(1139260440 + 24716, 1139260440 + 31262, (int) key),
                                                   new Object[0]);
      Method summaryMessage = ArgPacker.resolveMethod(-1239610258265951095L, key);
      String summaryText;
      try {
        summaryText = (String) summaryMessage.invoke(null, summaryArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      summary.setText(summaryText);
      // The same field id is read again further down and cast to ActionSink, so the value stored
      // there has to be both a ConsentSettings and an ActionSink, or one of the casts throws
      // ClassCastException.
      Object[] settingsArgs = ArgPacker.packArgs(
        (ConsentSettings) ArgPacker.resolveField(-1355456027018242585L, key).get(this), settingsKey);
      Method createSettingsGroup = ArgPacker.resolveMethod(-1364642377532366001L, key);
      JComponent settingsGroup;
      try {
        settingsGroup = (JComponent) createSettingsGroup.invoke(null, settingsArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] checkBoxGroupArgs = ArgPacker.packArgs(checkBoxGroupKey);
      Method createCheckBoxGroup = ArgPacker.resolveMethod(-1369052790017341951L, key);
      JComponent checkBoxGroup;
      try {
        // Invoked on this instance rather than statically, with a key derived only for the
        // checkbox group.
        checkBoxGroup = (JComponent) createCheckBoxGroup.invoke(this, checkBoxGroupArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buttonTextArgs = ArgPacker.packArgs(textKey,
                                                      decodeString5(1139260440 + 24719, -1139260440 + -(char) -28508, (int) key),
                                                      new Object[0]);
      Method buttonMessage = ArgPacker.resolveMethod(-1239610258265951095L, key);
      Object buttonText;
      try {
        buttonText = buttonMessage.invoke(null, buttonTextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] buttonArgs = ArgPacker.packArgs(buttonText, buttonKey,
                                                  ArgPacker.resolveField(-1354849830999695601L, key).get(this));
      Method createButton = ArgPacker.resolveMethod(-1366116144936095378L, key);
      JButton button;
      try {
        button = (JButton) createButton.invoke(null, buttonArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The bar gets the char prefix, the split key and an empty component array, and then an
      // 18-unit empty top border.
      Object[] buttonBarArgs = ArgPacker.packArgs((char) buttonBarPrefix, buttonBarKey, new JComponent[]{});
      Method createButtonBar = ArgPacker.resolveMethod(-1364692296289659756L, key);
      JComponent buttonBar;
      try {
        buttonBar = (JComponent) createButtonBar.invoke(null, buttonBarArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      buttonBar.setBorder(JBUI.Borders.emptyTop(0x12));
      ActionSink sink = (ActionSink) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
      Object[] firstTextArgs = ArgPacker.packArgs(textKey, decodeString5(1139260440 + 24718, -1139260440 - 31783, (int) key),
                                                     new Object[0]);
      Method firstMessage = ArgPacker.resolveMethod(-1239610258265951095L, key);
      Object firstText;
      try {
        firstText = firstMessage.invoke(null, firstTextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] secondTextArgs = ArgPacker.packArgs(textKey,
                                                      decodeString5(1139260440 + 24713, 1139260440 + (char) -18668, (int) key),
                                                      new Object[0]);
      Method secondMessage = ArgPacker.resolveMethod(-1239610258265951095L, key);
      Object secondText;
      try {
        secondText = secondMessage.invoke(null, secondTextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The card is created on this instance from the action sink, the button bar, both texts, its
      // key and fixed flags (true, true, null, false).
      Object[] cardArgs = ArgPacker.packArgs(sink, buttonBar, firstText, cardKey, true, secondText, true, null, false);
      Method createCard = ArgPacker.resolveMethod(-1354666152124407975L, key);
      CardPanel cardPanel;
      try {
        cardPanel = (CardPanel) createCard.invoke(this, cardArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // This inner try sends IllegalArgumentException through wrapError, which returns it
      // unchanged. The outer catch then rethrows every Throwable unchecked.
      try {
        ConsentSettings settings = (ConsentSettings) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
        // A Consumer<Boolean> is registered on the settings object. When it is called, it fetches
        // the card's control from cardPanel and passes the boolean to that control's enable
        // method, so the card follows a state kept by the settings.
        Object[] cardHandlerArgs = ArgPacker.packArgs(
          (char) handlerPrefix, ArgPacker.resolveField(-1364861791839146233L, key).get(null), handlerKey,
          (Consumer<Boolean>) enabled -> {
            try {
              // The lambda runs later and uses a constant key of its own, not the key passed to
              // createContentPanel.
              long lambdaKey = 16240342858640L;
              Object[] controlArgs = ArgPacker.packArgs(lambdaKey ^ 0x98a1e0f2edL);
              Method getControl = ArgPacker.resolveMethod(-500626958211782929L, lambdaKey);
              Object control;
              try {
                control = getControl.invoke(cardPanel, controlArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              CardControl cardControl = (CardControl) control;
              Object[] enableArgs = ArgPacker.packArgs(enabled.booleanValue());
              Method enable = ArgPacker.resolveMethod(-488304604921143628L, lambdaKey);
              try {
                enable.invoke(cardControl, enableArgs);
                return;
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            catch (Throwable thrown) {
              throw sneakyThrow(thrown);
            }
          });
        Method addCardHandler = ArgPacker.resolveMethod(-1310828611844742412L, key);
        try {
          addCardHandler.invoke(settings, cardHandlerArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // The registration method id is the same as for the card handler, but the static field
        // argument differs. This Consumer turns the button's enabled state on or off directly.
        ConsentSettings buttonSettings = (ConsentSettings) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
        Object[] buttonHandlerArgs = ArgPacker.packArgs(
          (char) handlerPrefix, ArgPacker.resolveField(-1364875415379444675L, key).get(null), handlerKey,
          (Consumer<Boolean>) enabled -> button.setEnabled(enabled));
        Method addButtonHandler = ArgPacker.resolveMethod(-1310828611844742412L, key);
        try {
          addButtonHandler.invoke(buttonSettings, buttonHandlerArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // The settings field is read when the click happens, not when the listener is created, so
        // a click reaches whatever object the field holds at that moment.
        button.addActionListener(event -> {
          try {
            long lambdaKey = 84351772109480L;
            long clickKey = lambdaKey ^ 0x2bc1966a914aL;
            ConsentSettings target = (ConsentSettings) ArgPacker.resolveField(-6327491648136408857L, lambdaKey).get(this);
            Object[] clickArgs = ArgPacker.packArgs(clickKey);
            Method clickHandler = ArgPacker.resolveMethod(-6340881785265158782L, lambdaKey);
            try {
              clickHandler.invoke(target, clickArgs);
              return;
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });

        // Binding happens after both handlers and the listener are attached, so the button is
        // fully wired when it is handed to this instance.
        Object[] bindArgs = ArgPacker.packArgs(button, (char) bindPrefix, bindKey);
        Method bindButton = ArgPacker.resolveMethod(-1364798868765743249L, key);
        try {
          bindButton.invoke(this, bindArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        // All four components share one leading-aligned column.
        horizontal.addComponent(summary)
                  .addComponent(settingsGroup)
                  .addComponent(checkBoxGroup)
                  .addComponent(cardPanel);

        // The summary and the card never grow past their preferred height. The scaled gaps of 26
        // and 8 separate the groups, and the final gap, from 0 to Short.MAX_VALUE, takes up any
        // extra height so the content stays at the top.
        vertical.addComponent(summary, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(settingsGroup)
                .addGap(JBUI.scale(26))
                .addComponent(checkBoxGroup)
                .addGap(JBUI.scale(8))
                .addComponent(cardPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE);

        // Both groups are complete before the layout is installed on the panel.
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
        panel.setLayout(layout);

        if (key > 0L && panel == null) {
          Object[] reportArgs = ArgPacker.packArgs(1);
          Method report = ArgPacker.resolveMethod(-1365167662853512737L, key);
          try {
            report.invoke(null, reportArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        return panel;
      }
      catch (IllegalArgumentException ex) {
        throw wrapError(ex);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a titled column with one JCheckBox for each option the settings object returns. On the
   * path with a positive key and a null guard, the horizontal group holds the label and then every
   * box, and the vertical group holds the label and then each box after a related gap.
   */
  @NotNull
  private JComponent createCheckBoxGroup(long key) {
    try {
      long panelKey = key ^ 0x5b60947bb470L;
      long titleKey = key ^ 0x47ab764c5e81L;
      long optionsKey = key ^ 0x33604bf2e253L;
      Object[] panelArgs = ArgPacker.packArgs(panelKey);
      Method createPanel = ArgPacker.resolveMethod(-6080685588811381796L, key);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, panelArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      GroupLayout layout = new GroupLayout(panel);
      GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();

      // The guard value steers both loops below; the full layout is built when it is null and the
      // key is positive.
      String guard = LazyValue.getKey();
      Object[] titleArgs = ArgPacker.packArgs(titleKey,
                                                 decodeString5(1194965190 - 24247, -1194965190 - -(char) -26218, (int) key),
                                                 new Object[0]);
      Method titleMessage = ArgPacker.resolveMethod(-6313188303848738266L, key);
      String title;
      try {
        title = (String) titleMessage.invoke(null, titleArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The title label uses a bold version of the regular platform font.
      JLabel label = new JLabel(title);
      label.setFont(JBFont.regular().asBold());

      // The option collection comes from a method on the settings object, called with a static
      // field value and this method's derived key.
      ConsentSettings settings = (ConsentSettings) ArgPacker.resolveField(-6080006510254288056L, key).get(this);
      Object[] optionsArgs = ArgPacker.packArgs(ArgPacker.resolveField(-6079102411997031982L, key).get(null), optionsKey);
      Method getOptions = ArgPacker.resolveMethod(-6096850246063805369L, key);
      Object options;
      try {
        options = getOptions.invoke(settings, optionsArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // ContainerUtil.map keeps the collection's iteration order, so the checkboxes appear in the
      // order the options are returned. Each box is created by a method invoked on this instance.
      List boxes = ContainerUtil.map((Collection) options, option -> {
        try {
          long lambdaKey = 113851907333863L;
          Object[] checkBoxArgs = ArgPacker.packArgs((ConsentOption) option, lambdaKey ^ 0x2d1a18611463L);
          Method newCheckBox = ArgPacker.resolveMethod(6651259252992097815L, lambdaKey);
          try {
            return (JCheckBox) newCheckBox.invoke(this, checkBoxArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });

      // The label goes first in the horizontal group, so it shares the left edge with every box.
      horizontal.addComponent(label);
      Object[] iteratorArgs = ArgPacker.packArgs();
      Method iteratorMethod = ArgPacker.resolveMethod(-6318196358758695751L, key);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(boxes, iteratorArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // First pass fills the horizontal group and yields the iterator for the vertical one
      Object rows;
      // With two boxes, a positive key and a null guard, both boxes are added horizontally. When
      // hasNext turns false, the label is added vertically and a fresh iterator is taken for the
      // second loop.
      while (true) {
        Object[] hasNextArgs = ArgPacker.packArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(-6317781132465376619L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (hasNext) {
          Object[] nextArgs = ArgPacker.packArgs();
          Method nextMethod = ArgPacker.resolveMethod(-6317707158098698377L, key);
          Object next;
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          JCheckBox box = (JCheckBox) next;
          horizontal.addComponent(box);
          if (key < 0L) {
            rows = guard;
            break;
          }
          if (guard == null) {
            continue;
          }
        }
        else {
          // The label is added to the vertical group only after every box is in the horizontal
          // group, so it still comes first in vertical order.
          vertical.addComponent(label);
        }
        Object[] rowIteratorArgs = ArgPacker.packArgs();
        Method rowIteratorMethod = ArgPacker.resolveMethod(-6318196358758695751L, key);
        try {
          // A new iterator is needed because the first one has been used up.
          rows = rowIteratorMethod.invoke(boxes, rowIteratorArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        break;
      }
      Iterator rowIterator = (Iterator) rows;

      while (true) {
        Object[] hasNextArgs = ArgPacker.packArgs();
        Method hasNextMethod = ArgPacker.resolveMethod(-6317781132465376619L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(rowIterator, hasNextArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (hasNext) {
          Object[] nextArgs = ArgPacker.packArgs();
          Method nextMethod = ArgPacker.resolveMethod(-6317707158098698377L, key);
          Object next;
          try {
            next = nextMethod.invoke(rowIterator, nextArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          JCheckBox box = (JCheckBox) next;
          // The vertical order becomes label, gap, box 1, gap, box 2, so each box sits one related
          // gap below the item above it.
          vertical.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
          vertical.addComponent(box);
          if (key <= 0L || guard != null) {
            break;
          }
          continue;
        }
        // Both groups are installed only after the last box has been added.
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
        panel.setLayout(layout);
        break;
      }

      if (key >= 0L && panel == null) {
        Object[] reportArgs = ArgPacker.packArgs(2);
        Method report = ArgPacker.resolveMethod(-6079021014776977552L, key);
        try {
          report.invoke(null, reportArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      return panel;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Creates one checkbox for an option. Its text comes from the option, and its initial state
   * reflects whether the settings' selected set contains the option. Its listener sends the option
   * and the new state back to the settings object.
   */
  @NotNull
  private JCheckBox createCheckBox(@NotNull ConsentOption option, long key) {
    try {
      long checkBoxKey = key ^ 0x69ecc0ea1610L;
      long selectionKey = key ^ 0x74d5dd2b01d0L;
      String guard = LazyValue.getKey();
      // A null option with a null guard is passed to the report method with code 3 before the
      // option is used.
      if (guard == null && option == null) {
        Object[] reportArgs = ArgPacker.packArgs(3);
        Method report = ArgPacker.resolveMethod(5197643449402950899L, key);
        try {
          report.invoke(null, reportArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      Object[] nameArgs = ArgPacker.packArgs();
      Method getName = ArgPacker.resolveMethod(5197931682044403015L, key);
      Object text;
      try {
        text = getName.invoke(option, nameArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The factory is static and takes the key before the text.
      Object[] checkBoxArgs = ArgPacker.packArgs(checkBoxKey, text);
      Method newCheckBox = ArgPacker.resolveMethod(5197765899912737396L, key);
      JCheckBox checkBox;
      try {
        checkBox = (JCheckBox) newCheckBox.invoke(null, checkBoxArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      ConsentSettings settings = (ConsentSettings) ArgPacker.resolveField(5196096237029486795L, key).get(this);
      Object[] selectionArgs = ArgPacker.packArgs(ArgPacker.resolveField(5197810754720595810L, key).get(null), selectionKey);
      Method getSelection = ArgPacker.resolveMethod(5251448633236443076L, key);
      Object selection;
      try {
        selection = getSelection.invoke(settings, selectionArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Membership in the returned set becomes status 1 or 0; for example, an option found in the
      // set gives status 1 and the box starts checked.
      Set selected = (Set) selection;
      Object[] containsArgs = ArgPacker.packArgs(option);
      Method contains = ArgPacker.resolveMethod(5424185318142493943L, key);
      int status;
      try {
        status = ((Boolean) contains.invoke(selected, containsArgs)).booleanValue() ? 1 : 0;
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      if (guard == null) {
        checkBox.setSelected(status != 0);

        // Swing has already toggled the box when ActionEvent fires, so isSelected() gives the
        // state the user just chose, and that state is sent along with the option.
        checkBox.addActionListener(event -> {
          try {
            long lambdaKey = 41710186363014L;
            long toggleKey = lambdaKey ^ 0x670e59d17242L;
            // The settings field is read again at event time, using the lambda's own constant key.
            ConsentSettings target = (ConsentSettings) ArgPacker.resolveField(8799561457880187593L, lambdaKey).get(this);
            Object[] toggleArgs = ArgPacker.packArgs(option, toggleKey, checkBox.isSelected());
            Method toggle = ArgPacker.resolveMethod(8804184292320755773L, lambdaKey);
            try {
              toggle.invoke(target, toggleArgs);
              return;
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        });

        // On this path the box is returned here; the report call below runs only when the guard is
        // not null or the box is null.
        if (checkBox != null) return checkBox;
        status = 4;
      }

      Object[] reportArgs = ArgPacker.packArgs(status);
      Method report = ArgPacker.resolveMethod(5197643449402950899L, key);
      try {
        report.invoke(null, reportArgs);
        return checkBox;
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Static builder that wraps the options a settings object returns in a HelpLabel. Like the key
   * splits in createContentPanel, the label gets the top 16 bits of the key as a char prefix and
   * the low 48 bits as its key.
   */
  @NotNull
  private static JComponent createOptionItem(@NotNull ConsentSettings settings, long key) {
    try {
      long optionsKey = key ^ 0x3bf07c4e861bL;
      long labelSeed = key ^ 0x19760d1c5ef6L;
      int labelPrefix = (int) (labelSeed >>> 48);
      long labelKey = labelSeed << 16 >>> 16;
      try {
        // A null settings is passed to the report method with code 5; an IllegalArgumentException
        // raised there goes through wrapError unchanged.
        if (settings == null) {
          Object[] reportArgs = ArgPacker.packArgs(5);
          Method report = ArgPacker.resolveMethod(-3464690845261167816L, key);
          try {
            report.invoke(null, reportArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw wrapError(e);
      }

      // The options are fetched by reflection and cast to AccessOptions, so the resolved method
      // has to return that type.
      Object[] optionsArgs = ArgPacker.packArgs(ArgPacker.resolveField(-3465683007631522809L, key).get(null), optionsKey);
      Method getOptions = ArgPacker.resolveMethod(-3518530045588977649L, key);
      Object options;
      try {
        options = getOptions.invoke(settings, optionsArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      return new HelpLabel((char) labelPrefix, labelKey, (AccessOptions) options);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Throws the failure for a null @NotNull value; the index selects the message parts
  private static void throwFormattedError(int index) {
    // The index picks both the exception type and the argument slots. Indices 1, 2 and 4 produce
    // IllegalStateException with 2 arguments; any other index produces IllegalArgumentException
    // with 3 arguments when the guard is null.
    long key = 115937313566408L;
    String guard = LazyValue.getKey();
    boolean result = index == 1 || index == 2 || index == 4;
    String format = result
                    ? decodeString5(1033618020 + 7006, 1033618020 - 16532, (int) key)
                    : decodeString5(1033618020 + 7007, -1033618020 - 5681, (int) key);
    // With a null guard, the array has 2 slots for indices 1, 2 and 4 and 3 slots otherwise, which
    // matches the slots the switches below fill.
    Object[] args = new Object[guard != null ? index : result ? 2 : 3];
    if (guard == null) {
      switch (index) {
        case 1:
        case 2:
        case 4:
          args[0] = decodeString5(1033618020 + 7016, 1033618020 - 16648, (int) key);
          break;
        case 3:
          args[0] = decodeString5(1033618020 + 7019, 1033618020 - 2646, (int) key);
          break;
        default:
          args[0] = decodeString5(1033618020 + 7017, 1033618020 - 4681, (int) key);
          break;
      }
    }
    // With a null guard each case breaks after its own assignment; otherwise the cases fall
    // through, and later assignments overwrite earlier ones.
    switch (index) {
      default:
        args[1] = decodeString5(1033618020 + 7018, 1033618020 + 10654, (int) key);
        if (guard == null) break;
      case 1:
        args[1] = decodeString5(1033618020 + 7013, -1033618020 - 13889, (int) key);
        if (guard == null) break;
      case 2:
        args[1] = decodeString5(1033618020 + 7012, 1033618020 + 4548, (int) key);
        if (guard == null) break;
      case 4:
        args[1] = decodeString5(1033618020 + 7015, 1033618020 - 426, (int) key);
    }
    // For 1, 2 and 4 this switch breaks without writing args[2], which matters because those
    // arrays have only 2 slots. For index 0, args[0], args[1] and args[2] all come from the
    // default cases. For index 3, args[0] and args[2] come from case 3 and args[1] from the
    // default. For index 5, only args[2] has its own case.
    switch (index) {
      default:
        args[2] = decodeString5(1033618020 + 7014, -1033618020 - -9959, (int) key);
        if (guard == null) break;
      case 1:
      case 2:
      case 4:
        if (guard == null) break;
      case 3:
        args[2] = decodeString5(1033618020 + 7025, -1033618020 - -14787, (int) key);
        if (guard == null) break;
      case 5:
        args[2] = decodeString5(1033618020 + 7024, 1033618020 - 13742, (int) key);
    }
    // String.format fills the chosen format from the args array; each slot is filled in one of the
    // switches above.
    String message = String.format(format, args);
    RuntimeException error = result ? new IllegalStateException(message) : new IllegalArgumentException(message);
    throw error;
  }

  /**
   * Identity function; it lets callers write throw wrapError(e) and rethrow the same exception.
   */
  private static IllegalArgumentException wrapError(IllegalArgumentException $) { return $; }

  // Decodes and caches an entry of the string table
  private static String decodeString5(int i, int v, int h) {
    // The low 16 bits of i ^ h ^ 0xFFFFF30D give the table index, which has to fall in 0 to 17.
    // Because h is the caller's key, the same i and v only select and decode the intended entry
    // when called with that key.
    int n = (i ^ h ^ 0xFFFFF30D) & 0xFFFF;
    if (decodedStrings5[n] == null) {
      char[] a = encryptedStrings5[n].toCharArray();
      int k0, kF, kS;
      // The low byte of the entry's first character selects a seed value from a fixed 256-way
      // table; byte 255 takes the default.
      switch (a[0] & 255) {
        case 0: kS = 87; break;
        case 1: kS = 137; break;
        case 2: kS = 195; break;
        case 3: kS = 83; break;
        case 4: kS = 111; break;
        case 5: kS = 229; break;
        case 6: kS = 208; break;
        case 7: kS = 43; break;
        case 8: kS = 0; break;
        case 9: kS = 192; break;
        case 10: kS = 75; break;
        case 11: kS = 181; break;
        case 12: kS = 132; break;
        case 13: kS = 95; break;
        case 14: kS = 160; break;
        case 15: kS = 107; break;
        case 16: kS = 67; break;
        case 17: kS = 34; break;
        case 18: kS = 248; break;
        case 19: kS = 126; break;
        case 20: kS = 63; break;
        case 21: kS = 27; break;
        case 22: kS = 178; break;
        case 23: kS = 81; break;
        case 24: kS = 88; break;
        case 25: kS = 119; break;
        case 26: kS = 76; break;
        case 27: kS = 18; break;
        case 28: kS = 69; break;
        case 29: kS = 39; break;
        case 30: kS = 241; break;
        case 31: kS = 134; break;
        case 32: kS = 8; break;
        case 33: kS = 94; break;
        case 34: kS = 224; break;
        case 35: kS = 84; break;
        case 36: kS = 170; break;
        case 37: kS = 233; break;
        case 38: kS = 109; break;
        case 39: kS = 158; break;
        case 40: kS = 177; break;
        case 41: kS = 52; break;
        case 42: kS = 180; break;
        case 43: kS = 86; break;
        case 44: kS = 206; break;
        case 45: kS = 147; break;
        case 46: kS = 101; break;
        case 47: kS = 237; break;
        case 48: kS = 202; break;
        case 49: kS = 5; break;
        case 50: kS = 240; break;
        case 51: kS = 23; break;
        case 52: kS = 152; break;
        case 53: kS = 151; break;
        case 54: kS = 122; break;
        case 55: kS = 236; break;
        case 56: kS = 35; break;
        case 57: kS = 133; break;
        case 58: kS = 12; break;
        case 59: kS = 114; break;
        case 60: kS = 58; break;
        case 61: kS = 154; break;
        case 62: kS = 183; break;
        case 63: kS = 153; break;
        case 64: kS = 189; break;
        case 65: kS = 218; break;
        case 66: kS = 200; break;
        case 67: kS = 142; break;
        case 68: kS = 90; break;
        case 69: kS = 255; break;
        case 70: kS = 26; break;
        case 71: kS = 7; break;
        case 72: kS = 2; break;
        case 73: kS = 19; break;
        case 74: kS = 184; break;
        case 75: kS = 238; break;
        case 76: kS = 191; break;
        case 77: kS = 164; break;
        case 78: kS = 199; break;
        case 79: kS = 20; break;
        case 80: kS = 166; break;
        case 81: kS = 80; break;
        case 82: kS = 33; break;
        case 83: kS = 245; break;
        case 84: kS = 71; break;
        case 85: kS = 244; break;
        case 86: kS = 123; break;
        case 87: kS = 214; break;
        case 88: kS = 161; break;
        case 89: kS = 74; break;
        case 90: kS = 77; break;
        case 91: kS = 139; break;
        case 92: kS = 168; break;
        case 93: kS = 250; break;
        case 94: kS = 53; break;
        case 95: kS = 104; break;
        case 96: kS = 251; break;
        case 97: kS = 156; break;
        case 98: kS = 223; break;
        case 99: kS = 247; break;
        case 100: kS = 150; break;
        case 101: kS = 89; break;
        case 102: kS = 30; break;
        case 103: kS = 49; break;
        case 104: kS = 15; break;
        case 105: kS = 57; break;
        case 106: kS = 162; break;
        case 107: kS = 38; break;
        case 108: kS = 221; break;
        case 109: kS = 25; break;
        case 110: kS = 209; break;
        case 111: kS = 3; break;
        case 112: kS = 204; break;
        case 113: kS = 108; break;
        case 114: kS = 130; break;
        case 115: kS = 254; break;
        case 116: kS = 157; break;
        case 117: kS = 97; break;
        case 118: kS = 235; break;
        case 119: kS = 210; break;
        case 120: kS = 230; break;
        case 121: kS = 42; break;
        case 122: kS = 124; break;
        case 123: kS = 174; break;
        case 124: kS = 136; break;
        case 125: kS = 24; break;
        case 126: kS = 51; break;
        case 127: kS = 217; break;
        case 128: kS = 143; break;
        case 129: kS = 227; break;
        case 130: kS = 203; break;
        case 131: kS = 144; break;
        case 132: kS = 128; break;
        case 133: kS = 11; break;
        case 134: kS = 112; break;
        case 135: kS = 129; break;
        case 136: kS = 50; break;
        case 137: kS = 175; break;
        case 138: kS = 215; break;
        case 139: kS = 13; break;
        case 140: kS = 127; break;
        case 141: kS = 1; break;
        case 142: kS = 188; break;
        case 143: kS = 135; break;
        case 144: kS = 173; break;
        case 145: kS = 92; break;
        case 146: kS = 219; break;
        case 147: kS = 40; break;
        case 148: kS = 149; break;
        case 149: kS = 165; break;
        case 150: kS = 96; break;
        case 151: kS = 159; break;
        case 152: kS = 205; break;
        case 153: kS = 65; break;
        case 154: kS = 62; break;
        case 155: kS = 120; break;
        case 156: kS = 196; break;
        case 157: kS = 79; break;
        case 158: kS = 187; break;
        case 159: kS = 125; break;
        case 160: kS = 85; break;
        case 161: kS = 99; break;
        case 162: kS = 44; break;
        case 163: kS = 194; break;
        case 164: kS = 222; break;
        case 165: kS = 73; break;
        case 166: kS = 29; break;
        case 167: kS = 253; break;
        case 168: kS = 105; break;
        case 169: kS = 70; break;
        case 170: kS = 193; break;
        case 171: kS = 116; break;
        case 172: kS = 91; break;
        case 173: kS = 201; break;
        case 174: kS = 228; break;
        case 175: kS = 216; break;
        case 176: kS = 9; break;
        case 177: kS = 110; break;
        case 178: kS = 82; break;
        case 179: kS = 242; break;
        case 180: kS = 36; break;
        case 181: kS = 146; break;
        case 182: kS = 212; break;
        case 183: kS = 22; break;
        case 184: kS = 140; break;
        case 185: kS = 93; break;
        case 186: kS = 252; break;
        case 187: kS = 103; break;
        case 188: kS = 249; break;
        case 189: kS = 47; break;
        case 190: kS = 106; break;
        case 191: kS = 4; break;
        case 192: kS = 60; break;
        case 193: kS = 239; break;
        case 194: kS = 32; break;
        case 195: kS = 21; break;
        case 196: kS = 234; break;
        case 197: kS = 190; break;
        case 198: kS = 115; break;
        case 199: kS = 66; break;
        case 200: kS = 121; break;
        case 201: kS = 169; break;
        case 202: kS = 46; break;
        case 203: kS = 207; break;
        case 204: kS = 225; break;
        case 205: kS = 141; break;
        case 206: kS = 243; break;
        case 207: kS = 246; break;
        case 208: kS = 98; break;
        case 209: kS = 78; break;
        case 210: kS = 145; break;
        case 211: kS = 148; break;
        case 212: kS = 16; break;
        case 213: kS = 186; break;
        case 214: kS = 102; break;
        case 215: kS = 10; break;
        case 216: kS = 231; break;
        case 217: kS = 17; break;
        case 218: kS = 211; break;
        case 219: kS = 100; break;
        case 220: kS = 167; break;
        case 221: kS = 213; break;
        case 222: kS = 61; break;
        case 223: kS = 198; break;
        case 224: kS = 179; break;
        case 225: kS = 171; break;
        case 226: kS = 64; break;
        case 227: kS = 55; break;
        case 228: kS = 176; break;
        case 229: kS = 56; break;
        case 230: kS = 48; break;
        case 231: kS = 59; break;
        case 232: kS = 31; break;
        case 233: kS = 182; break;
        case 234: kS = 6; break;
        case 235: kS = 226; break;
        case 236: kS = 220; break;
        case 237: kS = 113; break;
        case 238: kS = 41; break;
        case 239: kS = 118; break;
        case 240: kS = 72; break;
        case 241: kS = 68; break;
        case 242: kS = 197; break;
        case 243: kS = 14; break;
        case 244: kS = 37; break;
        case 245: kS = 163; break;
        case 246: kS = 28; break;
        case 247: kS = 54; break;
        case 248: kS = 172; break;
        case 249: kS = 232; break;
        case 250: kS = 45; break;
        case 251: kS = 117; break;
        case 252: kS = 185; break;
        case 253: kS = 155; break;
        case 254: kS = 131; break;
        default: kS = 138;
      }
      int hash = kS;
      // Two running keys come from v ^ h: k0 from its low byte and kF from its second byte, each
      // reduced by the seed modulo 256. For example, a low byte of 10 with a seed of 20 gives 10 -
      // 20 = -10, which becomes 246.
      k0 = ((int)(short)((kF = v ^ h) & 255)) - hash;
      if (k0 < 0) k0 += 256;
      kF = ((int)(short)((kF & 65535) >>> 8)) - hash;
      if (kF < 0) kF += 256;
      int j;
      // Even positions use k0 and odd positions use kF. After each character, its key is rotated
      // right by 3 within 8 bits and XORed with the decoded character, so each character depends
      // on the ones before it of the same parity. For example, k0 = 1 rotates to 32.
      for (j = 0; j < a.length; j++) {
        if (j % 2 == 0) {
          a[j] = ((char)(((int)(short)a[j]) ^ k0));
          k0 = ((int)(short)(k0 >>> 3 | k0 << 5)) ^ a[j];
          k0 = k0 & 255;
        }
        else {
          a[j] = ((char)(((int)(short)a[j]) ^ kF));
          kF = ((int)(short)(kF >>> 3 | kF << 5)) ^ a[j];
          kF = kF & 255;
        }
      }
      // The result is interned and cached, so later calls with the same index return the same
      // instance without decoding again.
      decodedStrings5[n] = new String(a).intern();
    }
    return decodedStrings5[n];
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so a checked exception passes through without being
    // declared. Declaring a RuntimeException return lets callers write throw sneakyThrow(t), so
    // the compiler sees that control ends there.
    throw (T) thrown;
  }
}
