/*
 * Builds a centred banner panel: an upper section with the application icon, a bold label and an
 * optional hint, and below it a column of equal-width action buttons followed by a cancel button.
 * createContentPanel stacks the two sections, and each section subscribes to the model through the
 * inherited myItem field and rebuilds its own container on every notification. createButton picks
 * the button kind from the runtime type of each action item. Visible text comes from decodeText,
 * which reads a static table filled once by the static initializer. Every call takes a long that
 * the caller first XORs with a fixed constant.
 */
package com.intellij.ide.cards;

import com.intellij.ide.remote.ActionBase;
import com.intellij.ide.remote.ActionItem;
import com.intellij.ide.remote.DefaultActionBase;
import com.intellij.ide.remote.CharLongListener;
import com.intellij.ide.remote.ClickableItem;
import com.intellij.ide.remote.LinkItem;
import com.intellij.ide.remote.Model;
import com.intellij.ide.remote.ValueItem;
import com.intellij.ide.remote.TitledItem;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;

/**
 * The panel always asks the base class to show the banner and reports a maximum of zero rows. All
 * layout work happens inside the model callbacks, not in the constructor.
 */
class ActionsPanel extends AbstractBannerPanel<Model> {

  ActionsPanel(@NotNull Model model, long key) {
    // The base class never sees the caller's key directly, only this XOR-derived value.
    super(model, key ^ 0x5fc41abc67e7L);
  }

  // Decrypts an entry of the string table once and caches it.
  private static String decodeText(int _offset, int _length, int key) {
    // The slot index is (key ^ _offset ^ 0x146a) masked to 16 bits, and it must land inside the
    // 17-entry arrays or the lookup throws. The same expression is repeated on the decode, store
    // and return lines and must stay identical in all of them, or the cache and the table fall out
    // of step.
    if (messageCache[(key ^ _offset ^ 0x146a) & 0xffff] == null)
    {
      char[] chars = messages[(key ^ _offset ^ 0x146a) & 0xffff].toCharArray();
      int table_byte;
      // chars[0] & 0xff lies in 0..255, so the default branch only ever handles 255. Reading
      // chars[0] means each table entry must hold at least one character.
      switch (chars[0] & 0xff) {
        case 0: table_byte = 30; break;
        case 1: table_byte = 253; break;
        case 2: table_byte = 8; break;
        case 3: table_byte = 1; break;
        case 4: table_byte = 99; break;
        case 5: table_byte = 192; break;
        case 6: table_byte = 152; break;
        case 7: table_byte = 54; break;
        case 8: table_byte = 86; break;
        case 9: table_byte = 58; break;
        case 10: table_byte = 239; break;
        case 11: table_byte = 46; break;
        case 12: table_byte = 47; break;
        case 13: table_byte = 87; break;
        case 14: table_byte = 232; break;
        case 15: table_byte = 163; break;
        case 16: table_byte = 101; break;
        case 17: table_byte = 107; break;
        case 18: table_byte = 60; break;
        case 19: table_byte = 90; break;
        case 20: table_byte = 15; break;
        case 21: table_byte = 31; break;
        case 22: table_byte = 81; break;
        case 23: table_byte = 238; break;
        case 24: table_byte = 50; break;
        case 25: table_byte = 53; break;
        case 26: table_byte = 108; break;
        case 27: table_byte = 125; break;
        case 28: table_byte = 5; break;
        case 29: table_byte = 22; break;
        case 30: table_byte = 179; break;
        case 31: table_byte = 38; break;
        case 32: table_byte = 203; break;
        case 33: table_byte = 160; break;
        case 34: table_byte = 11; break;
        case 35: table_byte = 95; break;
        case 36: table_byte = 167; break;
        case 37: table_byte = 221; break;
        case 38: table_byte = 234; break;
        case 39: table_byte = 71; break;
        case 40: table_byte = 118; break;
        case 41: table_byte = 98; break;
        case 42: table_byte = 48; break;
        case 43: table_byte = 133; break;
        case 44: table_byte = 36; break;
        case 45: table_byte = 41; break;
        case 46: table_byte = 49; break;
        case 47: table_byte = 157; break;
        case 48: table_byte = 172; break;
        case 49: table_byte = 17; break;
        case 50: table_byte = 57; break;
        case 51: table_byte = 12; break;
        case 52: table_byte = 116; break;
        case 53: table_byte = 205; break;
        case 54: table_byte = 4; break;
        case 55: table_byte = 250; break;
        case 56: table_byte = 65; break;
        case 57: table_byte = 236; break;
        case 58: table_byte = 119; break;
        case 59: table_byte = 240; break;
        case 60: table_byte = 97; break;
        case 61: table_byte = 26; break;
        case 62: table_byte = 63; break;
        case 63: table_byte = 147; break;
        case 64: table_byte = 9; break;
        case 65: table_byte = 42; break;
        case 66: table_byte = 127; break;
        case 67: table_byte = 32; break;
        case 68: table_byte = 10; break;
        case 69: table_byte = 214; break;
        case 70: table_byte = 169; break;
        case 71: table_byte = 217; break;
        case 72: table_byte = 199; break;
        case 73: table_byte = 134; break;
        case 74: table_byte = 174; break;
        case 75: table_byte = 19; break;
        case 76: table_byte = 55; break;
        case 77: table_byte = 51; break;
        case 78: table_byte = 206; break;
        case 79: table_byte = 121; break;
        case 80: table_byte = 173; break;
        case 81: table_byte = 113; break;
        case 82: table_byte = 24; break;
        case 83: table_byte = 183; break;
        case 84: table_byte = 218; break;
        case 85: table_byte = 83; break;
        case 86: table_byte = 246; break;
        case 87: table_byte = 59; break;
        case 88: table_byte = 230; break;
        case 89: table_byte = 144; break;
        case 90: table_byte = 78; break;
        case 91: table_byte = 175; break;
        case 92: table_byte = 117; break;
        case 93: table_byte = 76; break;
        case 94: table_byte = 93; break;
        case 95: table_byte = 249; break;
        case 96: table_byte = 69; break;
        case 97: table_byte = 208; break;
        case 98: table_byte = 35; break;
        case 99: table_byte = 110; break;
        case 100: table_byte = 61; break;
        case 101: table_byte = 186; break;
        case 102: table_byte = 102; break;
        case 103: table_byte = 44; break;
        case 104: table_byte = 16; break;
        case 105: table_byte = 149; break;
        case 106: table_byte = 52; break;
        case 107: table_byte = 229; break;
        case 108: table_byte = 231; break;
        case 109: table_byte = 194; break;
        case 110: table_byte = 222; break;
        case 111: table_byte = 219; break;
        case 112: table_byte = 20; break;
        case 113: table_byte = 100; break;
        case 114: table_byte = 168; break;
        case 115: table_byte = 182; break;
        case 116: table_byte = 23; break;
        case 117: table_byte = 29; break;
        case 118: table_byte = 21; break;
        case 119: table_byte = 233; break;
        case 120: table_byte = 241; break;
        case 121: table_byte = 211; break;
        case 122: table_byte = 80; break;
        case 123: table_byte = 130; break;
        case 124: table_byte = 161; break;
        case 125: table_byte = 112; break;
        case 126: table_byte = 195; break;
        case 127: table_byte = 227; break;
        case 128: table_byte = 146; break;
        case 129: table_byte = 18; break;
        case 130: table_byte = 143; break;
        case 131: table_byte = 202; break;
        case 132: table_byte = 255; break;
        case 133: table_byte = 159; break;
        case 134: table_byte = 88; break;
        case 135: table_byte = 188; break;
        case 136: table_byte = 131; break;
        case 137: table_byte = 237; break;
        case 138: table_byte = 215; break;
        case 139: table_byte = 207; break;
        case 140: table_byte = 106; break;
        case 141: table_byte = 128; break;
        case 142: table_byte = 151; break;
        case 143: table_byte = 37; break;
        case 144: table_byte = 82; break;
        case 145: table_byte = 79; break;
        case 146: table_byte = 247; break;
        case 147: table_byte = 104; break;
        case 148: table_byte = 150; break;
        case 149: table_byte = 245; break;
        case 150: table_byte = 14; break;
        case 151: table_byte = 109; break;
        case 152: table_byte = 142; break;
        case 153: table_byte = 67; break;
        case 154: table_byte = 115; break;
        case 155: table_byte = 105; break;
        case 156: table_byte = 216; break;
        case 157: table_byte = 210; break;
        case 158: table_byte = 209; break;
        case 159: table_byte = 191; break;
        case 160: table_byte = 164; break;
        case 161: table_byte = 45; break;
        case 162: table_byte = 204; break;
        case 163: table_byte = 176; break;
        case 164: table_byte = 198; break;
        case 165: table_byte = 137; break;
        case 166: table_byte = 7; break;
        case 167: table_byte = 242; break;
        case 168: table_byte = 228; break;
        case 169: table_byte = 111; break;
        case 170: table_byte = 70; break;
        case 171: table_byte = 251; break;
        case 172: table_byte = 91; break;
        case 173: table_byte = 94; break;
        case 174: table_byte = 72; break;
        case 175: table_byte = 126; break;
        case 176: table_byte = 148; break;
        case 177: table_byte = 92; break;
        case 178: table_byte = 114; break;
        case 179: table_byte = 136; break;
        case 180: table_byte = 235; break;
        case 181: table_byte = 3; break;
        case 182: table_byte = 220; break;
        case 183: table_byte = 66; break;
        case 184: table_byte = 6; break;
        case 185: table_byte = 155; break;
        case 186: table_byte = 184; break;
        case 187: table_byte = 27; break;
        case 188: table_byte = 140; break;
        case 189: table_byte = 180; break;
        case 190: table_byte = 170; break;
        case 191: table_byte = 96; break;
        case 192: table_byte = 212; break;
        case 193: table_byte = 166; break;
        case 194: table_byte = 34; break;
        case 195: table_byte = 84; break;
        case 196: table_byte = 129; break;
        case 197: table_byte = 39; break;
        case 198: table_byte = 0; break;
        case 199: table_byte = 2; break;
        case 200: table_byte = 224; break;
        case 201: table_byte = 187; break;
        case 202: table_byte = 244; break;
        case 203: table_byte = 171; break;
        case 204: table_byte = 33; break;
        case 205: table_byte = 124; break;
        case 206: table_byte = 74; break;
        case 207: table_byte = 196; break;
        case 208: table_byte = 201; break;
        case 209: table_byte = 62; break;
        case 210: table_byte = 135; break;
        case 211: table_byte = 123; break;
        case 212: table_byte = 226; break;
        case 213: table_byte = 213; break;
        case 214: table_byte = 139; break;
        case 215: table_byte = 243; break;
        case 216: table_byte = 13; break;
        case 217: table_byte = 103; break;
        case 218: table_byte = 254; break;
        case 219: table_byte = 75; break;
        case 220: table_byte = 177; break;
        case 221: table_byte = 185; break;
        case 222: table_byte = 178; break;
        case 223: table_byte = 138; break;
        case 224: table_byte = 77; break;
        case 225: table_byte = 252; break;
        case 226: table_byte = 248; break;
        case 227: table_byte = 165; break;
        case 228: table_byte = 225; break;
        case 229: table_byte = 68; break;
        case 230: table_byte = 223; break;
        case 231: table_byte = 158; break;
        case 232: table_byte = 200; break;
        case 233: table_byte = 197; break;
        case 234: table_byte = 153; break;
        case 235: table_byte = 73; break;
        case 236: table_byte = 162; break;
        case 237: table_byte = 28; break;
        case 238: table_byte = 141; break;
        case 239: table_byte = 145; break;
        case 240: table_byte = 64; break;
        case 241: table_byte = 85; break;
        case 242: table_byte = 56; break;
        case 243: table_byte = 25; break;
        case 244: table_byte = 189; break;
        case 245: table_byte = 181; break;
        case 246: table_byte = 40; break;
        case 247: table_byte = 120; break;
        case 248: table_byte = 132; break;
        case 249: table_byte = 156; break;
        case 250: table_byte = 193; break;
        case 251: table_byte = 190; break;
        case 252: table_byte = 122; break;
        case 253: table_byte = 89; break;
        case 254: table_byte = 154; break;
        default: table_byte = 43; break;
      }
      // Two 8-bit keys come from key ^ _length: its low byte and its second byte, each reduced by
      // table_byte and wrapped into 0..255. For example, a low byte of 5 with table_byte 30 gives
      // 5 - 30 = -25, which becomes -25 + 256 = 231.
      int _high_key = ((key ^ _length) & 0xff)  - table_byte;
      _high_key = _high_key < 0 ? _high_key + 0x100 : _high_key;
      int _low_key = (((key ^ _length) & 0xffff) >>> 8) - table_byte;
      _low_key = _low_key < 0 ? _low_key + 0x100 : _low_key;

      // Even positions are XORed with _high_key and odd positions with _low_key. After each step
      // the key used is rotated left by 5 bits within a byte and mixed with the character just
      // produced. Each output therefore depends on every earlier character of the same parity, so
      // the loop must run front to back. For example, 0x81 rotated left by 5 gives 0x30 before the
      // XOR.
      for (int i = 0; i < chars.length; i++)
      {
        int index = i % 2;
        chars[i] = (char) (chars[i] ^ (index == 0 ? _high_key : _low_key));
        if (index == 0)
        {
          _high_key = (_high_key << 5 | _high_key >>> 3) ^ chars[i];
          // Masking keeps the key to 8 bits even when the XORed character has bits above 0xff.
          _high_key = _high_key & 0xff;
        }
        else {
          _low_key = (_low_key << 5 | _low_key >>> 3) ^ chars[i];
          _low_key = _low_key & 0xff;
        }
      }

      // The interned result is stored in the slot, so later calls with the same key and offset
      // return it without decoding again.
      messageCache[(key ^ _offset ^ 0x146a) & 0xffff] = new String(chars).intern();
    }

    return messageCache[(key ^ _offset ^ 0x146a) & 0xffff];
  }

  /**
   * messages holds encoded entries and messageCache their decoded forms. Both have 17 slots and
   * share the same index scheme.
   */
  private static final String[] messages;
  private static final String[] messageCache;

  // Splits the two packed blocks into chunks; each chunk's length is stored in the character after it.
  static
  {
    // Each chunk fills the next slot, so the two blocks together must hold no more than 17 chunks.
    String[] msgs = new String[17];
    int i = 0;

    String s;
    int slen;
    s = "";
    slen = s.length();
    // idx starts at -1 so that the pre-increment inside substring makes the first chunk start at
    // position 0. With a first length of 31 the chunk covers positions 0..30, and idx then points
    // at position 31, where the next length character sits.
    int key = 31;
    int idx = -1;
    int mask = 95;
    boolean secondPart = false;

    _loop: while (true) {
      char[] s1 = s.substring(++idx, idx + key).toCharArray();
      int j = 0;
      do {
        int salt;
        // The salt cycles with period 7 over the chunk position, and each character is XORed with
        // mask ^ salt. For position 0 of the first block that is 95 ^ 113 = 46. The second block
        // uses mask 105, so the same position yields a different value there.
        switch (j % 7) {
          case 0:
            salt = 113;
            break;
          case 1:
            salt = 11;
            break;
          case 2:
            salt = 113;
            break;
          case 3:
            salt = 115;
            break;
          case 4:
            salt = 53;
            break;
          case 5:
            salt = 101;
            break;
          default:
            salt = 47;
            break;
        }
        s1[j] = (char) (s1[j] ^ (mask ^ salt));
        j++;
      } while (j < s1.length);
      msgs[i++] = new String(s1).intern();
      idx += key;
      // If characters remain after the chunk, the one at idx gives the next chunk's length.
      // Otherwise control switches to the second block exactly once, and the secondPart flag ends
      // the loop after that block is used up.
      if (idx < slen) {
        key = s.charAt(idx);
        continue;
      }
      if (secondPart) break _loop;
      secondPart = true;
      s = "";
      slen = s.length();
      key = 6;
      idx = -1;
      mask = 105;
    }
    messages = msgs;
    // Every cache slot starts as null, so the first decodeText call for each entry always decodes.
    messageCache = new String[17];
  }

  @Override
  protected boolean shouldShowBanner() {
    return true;
  }

  @Override
  int getMaxRows(long key) {
    return 0;
  }

  @Override
  @NotNull
  JPanel createContentPanel(long key) {
    // Flexible zero-to-max gaps on both sides of each axis centre the content. Vertically, the
    // details sit 40 scaled pixels above the buttons, with 14 scaled pixels below the buttons
    // before the trailing flexible gap.
    JPanel panel = createPanel(key ^ 0x52c690aaf2dfL);
    GroupLayout layout = new GroupLayout(panel);
    panel.setLayout(layout);
    GroupLayout.SequentialGroup horizontalGroup = layout.createSequentialGroup();
    GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
    layout.setHorizontalGroup(horizontalGroup);
    layout.setVerticalGroup(verticalGroup);
    JComponent detailsPanel = createDetailsPanel(key ^ 0x3c049102d89bL);
    JComponent buttonsPanel = createButtonsPanel(key ^ 0x2ef5e29d0ef9L);
    horizontalGroup.addGap(0, 0, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(detailsPanel)
                    .addComponent(buttonsPanel))
            .addGap(0, 0, Short.MAX_VALUE);
    verticalGroup.addGap(0, 0, Short.MAX_VALUE)
            .addComponent(detailsPanel)
            .addGap(JBUI.scale(40))
            .addComponent(buttonsPanel)
            .addGap(JBUI.scale(14))
            .addGap(0, 0, Short.MAX_VALUE);
    return panel;
  }

  @NotNull
  private JComponent createDetailsPanel(long key) {
    JPanel container = createPanel(key ^ 0x6ec201a82a44L);
    // The callback fires with the TITLE and ITEM values as a pair. It clears the container and
    // installs a fresh GroupLayout each time, because the previous layout still refers to the
    // removed components.
    myItem.subscribePair(Model.TITLE, Model.ITEM, key ^ 0x694652f4d8cbL, (Consumer<Pair>) (pair) -> {
          container.removeAll();
          GroupLayout layout = new GroupLayout(container);
          container.setLayout(layout);
          GroupLayout.ParallelGroup horizontalGroup = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
          GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
          layout.setHorizontalGroup(horizontalGroup);
          layout.setVerticalGroup(verticalGroup);
          String title = (String) pair.first;
          ActionBase item = (ActionBase) pair.second;
          // If either value is missing the container stays empty, but it is still revalidated and
          // repainted so the old content disappears.
          if (title == null || item == null) {
            container.revalidate();
            container.repaint();
            return;
          }
          // Create icon label
          JLabel iconLabel = new JLabel(AppUIUtil.loadApplicationIcon(ScaleContext.create(container), 48));

          // TitledItem entries show the title itself, a font enlarged by 17 and an extra hint
          // label. Every other kind takes its text from getItemText and a font enlarged by 11.
          String itemText = item instanceof TitledItem ? title : getItemText(26372737683712L ^ 0x3761ad4a75beL, item);
          // Create label components
          JLabel productLabel = new JLabel(itemText);
          // The hint is a decoded table entry passed through the inherited getMessage. It exists
          // only for TitledItem, which is why hintLabel can be null.
          String hintText = item instanceof TitledItem
                  ? getMessage(26372737683712L ^ 0x5d74af23a686L,
                          decodeText(1638506070 - 22760, -1638506070 - -23499, (int) 26372737683712L))
                  : null;
          JLabel hintLabel = item instanceof TitledItem ? new JLabel(hintText) : null;

          int fontSize = item instanceof TitledItem ? 17 : 11;
          productLabel.setFont(JBFont.regular().biggerOn(fontSize).asBold());

          // The hint is added to both groups only when present, so the horizontal and vertical
          // groups always list the same components.
          horizontalGroup.addComponent(iconLabel).addComponent(productLabel);
          if (hintLabel != null) {
            horizontalGroup.addComponent(hintLabel);
          }

          verticalGroup
                  .addGap(JBUI.scale(8))
                  .addComponent(iconLabel)
                  .addGap(JBUI.scale(14))
                  .addComponent(productLabel);
          if (hintLabel != null) {
            verticalGroup.addGap(JBUI.scale(6))
                    .addComponent(hintLabel);
          }
          container.revalidate();
          container.repaint();
        }
    );
    return container;
  }

  @NlsSafe
  private static String getItemText(long key, ActionBase item) {
    // countKey is split in the way used throughout this class: the top 16 bits become a char and
    // the low 48 bits a long. For example, 0x123456789abcdef0 splits into char 0x1234 and
    // 0x56789abcdef0.
    long messageKey = key ^ 0x6a150269d338L;
    long countKey = key ^ 0x567596dd91e7L;
    int offset = (int) (countKey >>> 48);
    long k2 = countKey << 16 >>> 16;
    // DefaultActionBase is tested first and gets a formatted message. Any other item that is not a
    // ValueItem gets a raw decoded entry, and a ValueItem gets a message formatted with its count.
    if (item instanceof DefaultActionBase) {
      // The three decodeText offsets in this method differ only in their low bits, so with the
      // same key they always select three distinct slots.
      return getMessage(messageKey, decodeText(-857591010 - -(char) -586, -857459940 + -(char) -13509, (int) key));
    }
    if (!(item instanceof ValueItem)) {
      return decodeText(-857591010 - -(char) -584, 857591010 - (char) -11072, (int) key);
    }
    String hintText = decodeText(-857591010 - -(char) -585, -857591010 - -(char) -6674, (int) key);
    return getMessage(messageKey, hintText, ((ValueItem) item).getCount((char) offset, k2));
  }

  @NotNull
  private JComponent createButtonsPanel(long key) {
    long observeKey = key ^ 0x1c2de70583ccL;
    JPanel panel = createPanel(key ^ 0x7c337237fc26L);
    // The subscription key is passed split into a char and a 48-bit long. The callback receives
    // the current ACTIONS list.
    myItem.subscribe((char) (observeKey >>> 48), Model.ACTIONS, observeKey << 16 >>> 16, (Consumer<List>) (items) -> {
          long defaultKey = 118660456599030L ^ 0x1d570bd1fa41L;
          // The panel is cleared and given a new GroupLayout on every update, for the same reason
          // as the details container.
          panel.removeAll();
          GroupLayout layout = new GroupLayout(panel);
          panel.setLayout(layout);
          GroupLayout.ParallelGroup horizontalGroup = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
          GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
          layout.setHorizontalGroup(horizontalGroup);
          layout.setVerticalGroup(verticalGroup);
          List<JButton> buttons = new ArrayList();
          if (items != null) {
            // Only the first item, index 0, becomes the default button and receives focus. Each
            // action button is fixed at 286 by 46 scaled pixels.
            for (int i = 0; i < items.size(); i++) {
              JButton button = createButton(118660456599030L ^ 0x5a28229a5e89L, (ActionItem) items.get(i));
              final int index = i;
              boolean expandNow = index == 0;
              if (expandNow) {
                makeDefaultButton(button, (char) (defaultKey >>> 48), defaultKey << 16 >>> 16);
                focusButton(button, 118660456599030L ^ 0x46de34fc0cadL);
              }

              int horizontalSize = expandNow ? JBUI.scale(286) : JBUI.scale(286);
              int verticalSize = JBUI.scale(46);
              horizontalGroup.addComponent(button, GroupLayout.DEFAULT_SIZE, horizontalSize, horizontalSize);
              verticalGroup.addComponent(button, GroupLayout.DEFAULT_SIZE, verticalSize, verticalSize);

              // A 6-pixel gap separates consecutive action buttons, and none is added after the
              // last one.
              if (index < items.size() - 1) {
                verticalGroup.addGap(JBUI.scale(6));
              }
              buttons.add(button);
            }
            // The cancel button comes after a 24-pixel gap, with an 8-pixel margin below it. It is
            // added only when the list is non-null, including when the list is empty.
            verticalGroup.addGap(JBUI.scale(24));
            JButton cancelButton = createCancelButton(118660456599030L ^ 0x6bdac561e71L);
            horizontalGroup.addComponent(cancelButton);
            verticalGroup.addComponent(cancelButton);
            verticalGroup.addGap(JBUI.scale(8));
          }

          // Only the action buttons are linked to a common width; the cancel button keeps its own
          // size.
          layout.linkSize(SwingConstants.HORIZONTAL, buttons.toArray(new JButton[0]));

          panel.revalidate();
          panel.repaint();
        }
    );
    return panel;
  }

  // Builds the button that matches the kind of the given action.
  @NotNull
  private JButton createButton(@NotNull long key, @NotNull ActionItem callback) {
    // Two keys are split into char-plus-long pairs: one for the caption, the other for the icon
    // button. The caption is fetched before the type checks, so every kind of item must supply a
    // label.
    long labelKey = key ^ 0x407a708cab6L;
    int offset = (int) (labelKey >>> 48);
    long k2 = labelKey << 16 >>> 16;
    long iconKey = key ^ 0x508a62463e07L;
    int offset1 = (int) (iconKey >>> 48);
    long k3 = iconKey << 16 >>> 16;
    String caption = callback.getLabel((char) offset, k2);
    // The checks run in a fixed order, so an item matching several of these types gets the first
    // matching button kind.
    if (callback instanceof ClickableItem) {
      ClickableItem clickableItem = (ClickableItem) callback;
      JButton button = this.createPlainButton(key ^ 0xa53173f6f49L, caption);
      // The click handler passes a constant key to handle, independent of the key given to this
      // method.
      button.addActionListener((e) -> clickableItem.handle(10913485609929L ^ 0x313708c7927L));
      return button;
    }
    if (callback instanceof LinkItem) {
      LinkItem linkItem = (LinkItem) callback;
      String url = linkItem.getUrl(key ^ 0x784ea8249e39L);
      // The URL is read once, when the button is built, and the item's perform method is passed as
      // the callback.
      JButton button = createLinkButton(caption, key ^ 0x52dfa4b798fbL, url, linkItem::perform);
      return button;
    }
    if (callback instanceof CharLongListener) {
      CharLongListener listener = (CharLongListener) callback;
      JButton button = createIconButton(caption, (char) offset1, k3, null);
      button.addActionListener((e) -> {
        // The listener key is split into a char and a 48-bit long before the call, the same way as
        // elsewhere in this class.
        long listenerKey = 77300053720342L ^ 0x78caebbf8933L;
        listener.onCharLong((char) (listenerKey >>> 48), listenerKey << 16 >>> 16);
      });
      return button;
    }
    // Any other item kind is rejected with a decoded message followed by the item's string form.
    throw new IllegalArgumentException(decodeText(-389671110 - -(char) -4132, -389671110 - -(char) -1758, (int) key) + callback);
  }
}
