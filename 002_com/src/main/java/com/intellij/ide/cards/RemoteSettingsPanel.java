package com.intellij.ide.cards;

import com.intellij.ide.remote.CardEvent;
import com.intellij.ide.remote.ClientSession;
import com.intellij.ide.codewithme.client.session.SessionModel;
import com.intellij.ide.codewithme.client.SurveyStatus;
import com.intellij.ide.consent.notification.LazyValue;
import com.jetbrains.codeWithMe.model.ArgPacker;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.SwingHelper;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;

class RemoteSettingsPanel extends AbstractBannerPanel<ClientSession> {
  private JButton button;

  RemoteSettingsPanel(@NotNull ClientSession session, long key) {
    super(session, key ^ 0x6d7421d92fbbL);
  }

  @Override
  @NotNull JPanel createContentPanel(long key) {
    try {
      // every reflective target gets its own key derived from the caller's key
      long panelKey = key ^ 0x5742f2d6014L;
      long secondaryPanelKey = key ^ 0x36e82764abe9L;
      long messageKey = key ^ 0x4e0d729d182eL;
      long buttonKey = key ^ 0x6f3b89cee4e3L;
      long settingsKey = key ^ 0x469e389f33eaL;
      long bindKey = key ^ 0x73252bbae5cfL;
      char bindKeyHigh = (char) (bindKey >>> 48);
      long bindKeyLow = bindKey << 16 >>> 16;
      long listenerKey = key ^ 0x5542c3f60050L;
      long extraButtonKey = key ^ 0x75e305fbd730L;
      char extraButtonKeyHigh = (char) (extraButtonKey >>> 48);
      long extraButtonKeyLow = extraButtonKey << 16 >>> 16;
      long buttonRowKey = key ^ 0x526b105ad608L;
      char buttonRowKeyHigh = (char) (buttonRowKey >>> 48);
      long buttonRowKeyLow = buttonRowKey << 16 >>> 16;
      long enabledKey = key ^ 0x41f37938a56fL;
      long cardKey = key ^ 0x18d97b4debe2L;
      long groupPanelKey = key ^ 0x45a19f59feefL;
      char groupPanelKeyHigh = (char) (groupPanelKey >>> 48);
      long groupPanelKeyLow = groupPanelKey << 16 >>> 16;
      long fallbackCardKey = key ^ 0xd96a7c6850dL;
      char fallbackCardKeyHigh = (char) (fallbackCardKey >>> 48);
      long fallbackCardKeyLow = fallbackCardKey << 16 >>> 16;

      JBPanel contentPanel = (JBPanel) invokeReflectively(ArgPacker.resolveMethod(-1355372863747311051L, key), null,
                                                          ArgPacker.packArgs(panelKey, new GridBagLayout()));

      final GridBag bag = new GridBag()
        .setDefaultFill(GridBagConstraints.BOTH)
        .setDefaultAnchor(GridBagConstraints.NORTHWEST)
        .setDefaultWeightX(1.0);

      JPanel secondaryPanel = (JPanel) invokeReflectively(ArgPacker.resolveMethod(-1375245184545579128L, key), this,
                                                          ArgPacker.packArgs(secondaryPanelKey));
      Object firstText = invokeReflectively(ArgPacker.resolveMethod(-1239610258265951095L, key), null,
                                            ArgPacker.packArgs(messageKey,
                                                                  decodeString2(1139260440 + (char) -17440, -1139260440 - 26957, (int) key),
                                                                  new Object[0]));
      Object secondText = invokeReflectively(ArgPacker.resolveMethod(-1239610258265951095L, key), null,
                                             ArgPacker.packArgs(messageKey,
                                                                   decodeString2(1139260440 + (char) -17439, 1139260440 + (char) -20122, (int) key),
                                                                   new Object[0]));
      ClientSession session = (ClientSession) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
      invokeReflectively(ArgPacker.resolveMethod(-1357690289716902445L, key), null, ArgPacker.packArgs(session));
      Object actionButton = invokeReflectively(ArgPacker.resolveMethod(-1415262992588884868L, key), this,
                                               ArgPacker.packArgs(firstText, secondText, buttonKey,
                                                                     (Supplier<CompletionStage>) () -> session.loadSubscriptionTips()));
      ArgPacker.resolveField(-1375160220694992793L, key).set(this, actionButton);

      SettingsPanel settingsPanel = new SettingsPanel(this, settingsKey,
                                                      (ClientSession) ArgPacker.resolveField(-1355456027018242585L, key).get(this));
      String flag = LazyValue.getKey();
      invokeReflectively(ArgPacker.resolveMethod(-1468035347673156056L, key), null,
                         ArgPacker.packArgs((ClientSession) ArgPacker.resolveField(-1355456027018242585L, key).get(this),
                                               bindKeyHigh,
                                               ArgPacker.resolveField(-1375160220694992793L, key).get(this),
                                               bindKeyLow));

      JBPanel textPanel = (JBPanel) invokeReflectively(ArgPacker.resolveMethod(-1355372863747311051L, key), null,
                                                       ArgPacker.packArgs(panelKey, new BorderLayout()));
      contentPanel.add(textPanel, bag.nextLine());
      ClientSession listenerOwner = (ClientSession) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
      Consumer<Pair> consumer = pair -> {
        try {
          long eventKey = 118617112032628L;
          long statusKey = eventKey ^ 0x53b49097f0d0L;
          textPanel.removeAll();

          CardEvent content = (CardEvent) pair.first;
          String text = LazyValue.getKey();
          Boolean hasContent = (Boolean) pair.second;
          SurveyStatus status = (SurveyStatus) invokeReflectively(ArgPacker.resolveMethod(-5252395945177270062L, eventKey), content,
                                                                  ArgPacker.packArgs(statusKey));
          if (text != null) return;

          if (status != null) {
            JPanel cardPanelToShow;
            if (status == (SurveyStatus) ArgPacker.resolveField(-5246483884926929832L, eventKey).get(null)) {
              cardPanelToShow = settingsPanel;
            }
            else {
              cardPanelToShow = hasContent ? secondaryPanel : null;
            }

            if (cardPanelToShow != null) {
              textPanel.add(cardPanelToShow, decodeString2(1294709460 + 31309, -1294709460 + -(char) -32198, (int) eventKey));
            }
          }

          revalidate();
          repaint();
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      };
      invokeReflectively(ArgPacker.resolveMethod(-1355050160739104786L, key), listenerOwner,
                         ArgPacker.packArgs(ArgPacker.resolveField(-1308861124567712860L, key).get(null),
                                               ArgPacker.resolveField(-1391565271387236113L, key).get(null),
                                               listenerKey, consumer));

      JComponent[] components = new JComponent[2];
      components[0] = (JButton) ArgPacker.resolveField(-1375160220694992793L, key).get(this);
      components[1] = (JButton) invokeReflectively(ArgPacker.resolveMethod(-1345611689271360406L, key), this,
                                                   ArgPacker.packArgs(extraButtonKeyHigh, extraButtonKeyLow));
      JComponent component = (JComponent) invokeReflectively(ArgPacker.resolveMethod(-1364692296289659756L, key), null,
                                                             ArgPacker.packArgs(buttonRowKeyHigh, buttonRowKeyLow, components));
      contentPanel.add(component, bag.nextLine().insetTop(22));
      contentPanel.add(Box.createVerticalGlue(), bag.nextLine().weighty(1.0).fillCell());

      Object owner = this;
      if (key >= 0L) {
        if (flag == null) {
          boolean enabled = (Boolean) invokeReflectively(ArgPacker.resolveMethod(-1468147877101280214L, key),
                                                         ArgPacker.resolveField(-1355456027018242585L, key).get(this),
                                                         ArgPacker.packArgs(enabledKey));
          if (enabled) {
            SessionModel model = (SessionModel) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
            Object cardTitle = invokeReflectively(ArgPacker.resolveMethod(-1239610258265951095L, key), null,
                                                  ArgPacker.packArgs(messageKey,
                                                                        decodeString2(1139260440 + (char) -17438, 1139260440 + (char) -22587, (int) key),
                                                                        new Object[0]));
            Object cardText = invokeReflectively(ArgPacker.resolveMethod(-1239610258265951095L, key), null,
                                                 ArgPacker.packArgs(messageKey,
                                                                       decodeString2(1139260440 + (char) -17437, -1139260440 + -(char) -31133, (int) key),
                                                                       new Object[0]));
            return (CardPanel) invokeReflectively(ArgPacker.resolveMethod(-1354666152124407975L, key), this,
                                                  ArgPacker.packArgs(model, contentPanel, cardTitle, cardKey, false, cardText,
                                                                        false, null, true));
          }
        }
        owner = ArgPacker.resolveField(-1354849830999695601L, key).get(this);
      }

      SessionModel model = (SessionModel) ArgPacker.resolveField(-1355456027018242585L, key).get(this);
      Object groupPanel = invokeReflectively(ArgPacker.resolveMethod(-1467913624807871802L, key), null,
                                             ArgPacker.packArgs((ClientSession) ArgPacker.resolveField(-1355456027018242585L, key).get(this),
                                                                   groupPanelKeyHigh, groupPanelKeyLow));
      return (CardPanel) invokeReflectively(ArgPacker.resolveMethod(-1418212367560377556L, key), null,
                                            ArgPacker.packArgs(fallbackCardKeyHigh, fallbackCardKeyLow, owner, model, contentPanel,
                                                                  contentPanel, groupPanel, null, false));
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static @NotNull JComponent createGroupPanel(@NotNull ClientSession session, char keyHigh, long keyLow) {
    try {
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long panelKey = key ^ 0x17670ff30c30L;
      long textKey = key ^ 0x1a3c8ccee16fL;
      JBPanel panel = (JBPanel) invokeReflectively(ArgPacker.resolveMethod(1431402146544696220L, key), null,
                                                   ArgPacker.packArgs(panelKey));
      GroupLayout layout = new GroupLayout(panel);
      panel.setLayout(layout);

      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      JComponent textComponent = (JComponent) invokeReflectively(ArgPacker.resolveMethod(1535193429878673437L, key), null,
                                                                 ArgPacker.packArgs(textKey, session));
      hGroup.addComponent(textComponent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE);
      vGroup.addComponent(textComponent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE);

      return panel;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private @NotNull JPanel createHtmlPanel(long key) {
    try {
      long panelKey = key ^ 0x339c0849cbfdL;
      long listenerKey = key ^ 0x43022fc26dcL;
      char listenerKeyHigh = (char) (listenerKey >>> 48);
      long listenerKeyLow = listenerKey << 16 >>> 16;
      JPanel htmlPanel = (JBPanel) invokeReflectively(ArgPacker.resolveMethod(5105262730647409116L, key), null,
                                                      ArgPacker.packArgs(panelKey, new BorderLayout()));
      JEditorPane htmlPane = new SwingHelper.HtmlViewerBuilder().create();
      ClientSession session = (ClientSession) ArgPacker.resolveField(5105187540102479374L, key).get(this);
      Consumer<String> listener = value -> {
        try {
          long textKey = 130343285827176L;
          long providerKey = textKey ^ 0xf3594840f6fL;
          long formatterKey = textKey ^ 0x405ddb9f8d0bL;
          long formatKey = textKey ^ 0x7eb3d73e619fL;
          Object provider = invokeReflectively(ArgPacker.resolveMethod(2818318079165418162L, textKey), null,
                                               ArgPacker.packArgs(providerKey));
          Object formatter = invokeReflectively(ArgPacker.resolveMethod(2876768687692481270L, textKey), provider,
                                                ArgPacker.packArgs(formatterKey));
          String text = (String) invokeReflectively(ArgPacker.resolveMethod(2477383590653338285L, textKey), formatter,
                                                    ArgPacker.packArgs(formatKey, value));
          htmlPane.setText(text);
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      };
      invokeReflectively(ArgPacker.resolveMethod(5054787807264360733L, key), session,
                         ArgPacker.packArgs(listenerKeyHigh, ArgPacker.resolveField(5105040400916103052L, key).get(null),
                                               listenerKeyLow, listener));
      htmlPanel.add(htmlPane, decodeString2(1687001970 - (char) -16547, 1687001970 - (char) -2389, (int) key));
      return htmlPanel;
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // calls the method and rethrows whatever the target threw
  private static Object invokeReflectively(Method method, Object target, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings3;

  static {
    String[] strings = new String[16];
    String data = "";
    int length = "".length();
    int offset = -1;
    int nextStringLength = 15;
    int decodedStringIdx = 0;
    int mul = 25;
    boolean secondBlock = false;

    decoding:
    while (true) {
      offset++;
      String str = data.substring(offset, offset + nextStringLength);
      char[] chars = str.toCharArray();
      int i = 0;
      do {
        int keyPart;
        switch (i % 7) {
          case 0 -> keyPart = 123;
          case 1 -> keyPart = 54;
          case 2 -> keyPart = 53;
          case 3 -> keyPart = 85;
          case 4 -> keyPart = 33;
          case 5 -> keyPart = 10;
          default -> keyPart = 1;
        }

        chars[i] ^= keyPart ^ mul;
        i++;
      }
      while (i < chars.length);

      String decodedStr = new String(chars).intern();
      strings[decodedStringIdx++] = decodedStr;
      offset += nextStringLength;
      if (offset < length) {
        nextStringLength = data.charAt(offset);
        continue decoding;
      }
      if (secondBlock) {
        break decoding;
      }

      // the second block starts with a fixed length and uses another key
      data = "";
      length = "".length();
      nextStringLength = 6;
      offset = -1;
      mul = 5;
      secondBlock = true;
    }

    encodedStrings = strings;
    decodedStrings3 = new String[16];
  }

  private static String decodeString2(int slotSeed, int keySeed, int callKey) {
    int slot = slotSeed ^ callKey ^ 0xffff9850;
    String result = decodedStrings3[slot &= 65535];
    if (result == null) {
      char[] toDecode = encodedStrings[slot].toCharArray();
      int prevChar;
      switch (toDecode[0] & 0xff) { // the first character selects the seed
        case '\u0000':
          prevChar = 41;
          break;
        case '\u0001':
          prevChar = 27;
          break;
        case '\u0002':
          prevChar = 165;
          break;
        case '\u0003':
          prevChar = 20;
          break;
        case '\u0004':
          prevChar = 10;
          break;
        case '\u0005':
          prevChar = 142;
          break;
        case '\u0006':
          prevChar = 110;
          break;
        case '\u0007':
          prevChar = 55;
          break;
        case '\b':
          prevChar = 211;
          break;
        case '\t':
          prevChar = 159;
          break;
        case '\n':
          prevChar = 143;
          break;
        case '\u000b':
          prevChar = 9;
          break;
        case '\f':
          prevChar = 23;
          break;
        case '\r':
          prevChar = 33;
          break;
        case '\u000e':
          prevChar = 157;
          break;
        case '\u000f':
          prevChar = 174;
          break;
        case '\u0010':
          prevChar = 98;
          break;
        case '\u0011':
          prevChar = 249;
          break;
        case '\u0012':
          prevChar = 246;
          break;
        case '\u0013':
          prevChar = 219;
          break;
        case '\u0014':
          prevChar = 113;
          break;
        case '\u0015':
          prevChar = 194;
          break;
        case '\u0016':
          prevChar = 115;
          break;
        case '\u0017':
          prevChar = 151;
          break;
        case '\u0018':
          prevChar = 25;
          break;
        case '\u0019':
          prevChar = 6;
          break;
        case '\u001a':
          prevChar = 86;
          break;
        case '\u001b':
          prevChar = 4;
          break;
        case '\u001c':
          prevChar = 147;
          break;
        case '\u001d':
          prevChar = 187;
          break;
        case '\u001e':
          prevChar = 236;
          break;
        case '\u001f':
          prevChar = 60;
          break;
        case ' ':
          prevChar = 229;
          break;
        case '!':
          prevChar = 162;
          break;
        case '\"':
          prevChar = 73;
          break;
        case '#':
          prevChar = 56;
          break;
        case '$':
          prevChar = 227;
          break;
        case '%':
          prevChar = 63;
          break;
        case '&':
          prevChar = 111;
          break;
        case '\'':
          prevChar = 17;
          break;
        case '(':
          prevChar = 88;
          break;
        case ')':
          prevChar = 52;
          break;
        case '*':
          prevChar = 244;
          break;
        case '+':
          prevChar = 216;
          break;
        case ',':
          prevChar = 225;
          break;
        case '-':
          prevChar = 77;
          break;
        case '.':
          prevChar = 99;
          break;
        case '/':
          prevChar = 180;
          break;
        case '0':
          prevChar = 36;
          break;
        case '1':
          prevChar = 153;
          break;
        case '2':
          prevChar = 226;
          break;
        case '3':
          prevChar = 53;
          break;
        case '4':
          prevChar = 238;
          break;
        case '5':
          prevChar = 100;
          break;
        case '6':
          prevChar = 203;
          break;
        case '7':
          prevChar = 149;
          break;
        case '8':
          prevChar = 108;
          break;
        case '9':
          prevChar = 212;
          break;
        case ':':
          prevChar = 48;
          break;
        case ';':
          prevChar = 19;
          break;
        case '<':
          prevChar = 81;
          break;
        case '=':
          prevChar = 32;
          break;
        case '>':
          prevChar = 214;
          break;
        case '?':
          prevChar = 97;
          break;
        case '@':
          prevChar = 171;
          break;
        case 'A':
          prevChar = 207;
          break;
        case 'B':
          prevChar = 183;
          break;
        case 'C':
          prevChar = 22;
          break;
        case 'D':
          prevChar = 128;
          break;
        case 'E':
          prevChar = 16;
          break;
        case 'F':
          prevChar = 232;
          break;
        case 'G':
          prevChar = 130;
          break;
        case 'H':
          prevChar = 5;
          break;
        case 'I':
          prevChar = 90;
          break;
        case 'J':
          prevChar = 155;
          break;
        case 'K':
          prevChar = 61;
          break;
        case 'L':
          prevChar = 243;
          break;
        case 'M':
          prevChar = 75;
          break;
        case 'N':
          prevChar = 210;
          break;
        case 'O':
          prevChar = 118;
          break;
        case 'P':
          prevChar = 166;
          break;
        case 'Q':
          prevChar = 138;
          break;
        case 'R':
          prevChar = 54;
          break;
        case 'S':
          prevChar = 141;
          break;
        case 'T':
          prevChar = 137;
          break;
        case 'U':
          prevChar = 242;
          break;
        case 'V':
          prevChar = 252;
          break;
        case 'W':
          prevChar = 254;
          break;
        case 'X':
          prevChar = 253;
          break;
        case 'Y':
          prevChar = 11;
          break;
        case 'Z':
          prevChar = 39;
          break;
        case '[':
          prevChar = 184;
          break;
        case '\\':
          prevChar = 201;
          break;
        case ']':
          prevChar = 0;
          break;
        case '^':
          prevChar = 200;
          break;
        case '_':
          prevChar = 245;
          break;
        case '`':
          prevChar = 127;
          break;
        case 'a':
          prevChar = 15;
          break;
        case 'b':
          prevChar = 139;
          break;
        case 'c':
          prevChar = 66;
          break;
        case 'd':
          prevChar = 74;
          break;
        case 'e':
          prevChar = 68;
          break;
        case 'f':
          prevChar = 70;
          break;
        case 'g':
          prevChar = 179;
          break;
        case 'h':
          prevChar = 161;
          break;
        case 'i':
          prevChar = 120;
          break;
        case 'j':
          prevChar = 172;
          break;
        case 'k':
          prevChar = 178;
          break;
        case 'l':
          prevChar = 1;
          break;
        case 'm':
          prevChar = 104;
          break;
        case 'n':
          prevChar = 101;
          break;
        case 'o':
          prevChar = 140;
          break;
        case 'p':
          prevChar = 92;
          break;
        case 'q':
          prevChar = 160;
          break;
        case 'r':
          prevChar = 26;
          break;
        case 's':
          prevChar = 38;
          break;
        case 't':
          prevChar = 220;
          break;
        case 'u':
          prevChar = 163;
          break;
        case 'v':
          prevChar = 65;
          break;
        case 'w':
          prevChar = 223;
          break;
        case 'x':
          prevChar = 221;
          break;
        case 'y':
          prevChar = 213;
          break;
        case 'z':
          prevChar = 79;
          break;
        case '{':
          prevChar = 80;
          break;
        case '|':
          prevChar = 2;
          break;
        case '}':
          prevChar = 156;
          break;
        case '~':
          prevChar = 173;
          break;
        case '\u007f':
          prevChar = 186;
          break;
        case '\u0080':
          prevChar = 12;
          break;
        case '\u0081':
          prevChar = 3;
          break;
        case '\u0082':
          prevChar = 117;
          break;
        case '\u0083':
          prevChar = 175;
          break;
        case '\u0084':
          prevChar = 132;
          break;
        case '\u0085':
          prevChar = 150;
          break;
        case '\u0086':
          prevChar = 135;
          break;
        case '\u0087':
          prevChar = 105;
          break;
        case '\u0088':
          prevChar = 182;
          break;
        case '\u0089':
          prevChar = 40;
          break;
        case '\u008a':
          prevChar = 7;
          break;
        case '\u008b':
          prevChar = 37;
          break;
        case '\u008c':
          prevChar = 134;
          break;
        case '\u008d':
          prevChar = 176;
          break;
        case '\u008e':
          prevChar = 235;
          break;
        case '\u008f':
          prevChar = 169;
          break;
        case '\u0090':
          prevChar = 78;
          break;
        case '\u0091':
          prevChar = 191;
          break;
        case '\u0092':
          prevChar = 185;
          break;
        case '\u0093':
          prevChar = 96;
          break;
        case '\u0094':
          prevChar = 230;
          break;
        case '\u0095':
          prevChar = 218;
          break;
        case '\u0096':
          prevChar = 124;
          break;
        case '\u0097':
          prevChar = 46;
          break;
        case '\u0098':
          prevChar = 126;
          break;
        case '\u0099':
          prevChar = 205;
          break;
        case '\u009a':
          prevChar = 190;
          break;
        case '\u009b':
          prevChar = 122;
          break;
        case '\u009c':
          prevChar = 114;
          break;
        case '\u009d':
          prevChar = 45;
          break;
        case '\u009e':
          prevChar = 64;
          break;
        case '\u009f':
          prevChar = 67;
          break;
        case '\u00a0':
          prevChar = 49;
          break;
        case '\u00a1':
          prevChar = 72;
          break;
        case '\u00a2':
          prevChar = 14;
          break;
        case '\u00a3':
          prevChar = 59;
          break;
        case '\u00a4':
          prevChar = 206;
          break;
        case '\u00a5':
          prevChar = 228;
          break;
        case '\u00a6':
          prevChar = 224;
          break;
        case '\u00a7':
          prevChar = 158;
          break;
        case '\u00a8':
          prevChar = 148;
          break;
        case '\u00a9':
          prevChar = 237;
          break;
        case '\u00aa':
          prevChar = 196;
          break;
        case '\u00ab':
          prevChar = 255;
          break;
        case '\u00ac':
          prevChar = 28;
          break;
        case '\u00ad':
          prevChar = 217;
          break;
        case '\u00ae':
          prevChar = 47;
          break;
        case '\u00af':
          prevChar = 85;
          break;
        case '\u00b0':
          prevChar = 250;
          break;
        case '\u00b1':
          prevChar = 204;
          break;
        case '\u00b2':
          prevChar = 154;
          break;
        case '\u00b3':
          prevChar = 152;
          break;
        case '\u00b4':
          prevChar = 94;
          break;
        case '\u00b5':
          prevChar = 21;
          break;
        case '\u00b6':
          prevChar = 71;
          break;
        case '\u00b7':
          prevChar = 170;
          break;
        case '\u00b8':
          prevChar = 57;
          break;
        case '\u00b9':
          prevChar = 198;
          break;
        case '\u00ba':
          prevChar = 251;
          break;
        case '\u00bb':
          prevChar = 24;
          break;
        case '\u00bc':
          prevChar = 167;
          break;
        case '\u00bd':
          prevChar = 202;
          break;
        case '\u00be':
          prevChar = 189;
          break;
        case '\u00bf':
          prevChar = 193;
          break;
        case '\u00c0':
          prevChar = 177;
          break;
        case '\u00c1':
          prevChar = 192;
          break;
        case '\u00c2':
          prevChar = 129;
          break;
        case '\u00c3':
          prevChar = 43;
          break;
        case '\u00c4':
          prevChar = 8;
          break;
        case '\u00c5':
          prevChar = 131;
          break;
        case '\u00c6':
          prevChar = 107;
          break;
        case '\u00c7':
          prevChar = 89;
          break;
        case '\u00c8':
          prevChar = 133;
          break;
        case '\u00c9':
          prevChar = 91;
          break;
        case '\u00ca':
          prevChar = 121;
          break;
        case '\u00cb':
          prevChar = 76;
          break;
        case '\u00cc':
          prevChar = 116;
          break;
        case '\u00cd':
          prevChar = 199;
          break;
        case '\u00ce':
          prevChar = 93;
          break;
        case '\u00cf':
          prevChar = 144;
          break;
        case '\u00d0':
          prevChar = 233;
          break;
        case '\u00d1':
          prevChar = 58;
          break;
        case '\u00d2':
          prevChar = 136;
          break;
        case '\u00d3':
          prevChar = 84;
          break;
        case '\u00d4':
          prevChar = 87;
          break;
        case '\u00d5':
          prevChar = 209;
          break;
        case '\u00d6':
          prevChar = 31;
          break;
        case '\u00d7':
          prevChar = 18;
          break;
        case '\u00d8':
          prevChar = 215;
          break;
        case '\u00d9':
          prevChar = 103;
          break;
        case '\u00da':
          prevChar = 35;
          break;
        case '\u00db':
          prevChar = 145;
          break;
        case '\u00dc':
          prevChar = 231;
          break;
        case '\u00dd':
          prevChar = 239;
          break;
        case '\u00de':
          prevChar = 29;
          break;
        case '\u00df':
          prevChar = 234;
          break;
        case 'à':
          prevChar = 222;
          break;
        case 'á':
          prevChar = 13;
          break;
        case 'â':
          prevChar = 240;
          break;
        case 'ã':
          prevChar = 248;
          break;
        case 'ä':
          prevChar = 44;
          break;
        case 'å':
          prevChar = 34;
          break;
        case 'æ':
          prevChar = 112;
          break;
        case 'ç':
          prevChar = 30;
          break;
        case 'è':
          prevChar = 109;
          break;
        case 'é':
          prevChar = 181;
          break;
        case 'ê':
          prevChar = 42;
          break;
        case 'ë':
          prevChar = 188;
          break;
        case 'ì':
          prevChar = 195;
          break;
        case 'í':
          prevChar = 102;
          break;
        case 'î':
          prevChar = 164;
          break;
        case 'ï':
          prevChar = 69;
          break;
        case 'ð':
          prevChar = 83;
          break;
        case 'ñ':
          prevChar = 106;
          break;
        case 'ò':
          prevChar = 82;
          break;
        case 'ó':
          prevChar = 241;
          break;
        case 'ô':
          prevChar = 197;
          break;
        case 'õ':
          prevChar = 146;
          break;
        case 'ö':
          prevChar = 208;
          break;
        case '÷':
          prevChar = 123;
          break;
        case 'ø':
          prevChar = 50;
          break;
        case 'ù':
          prevChar = 51;
          break;
        case 'ú':
          prevChar = 247;
          break;
        case 'û':
          prevChar = 119;
          break;
        case 'ü':
          prevChar = 168;
          break;
        case 'ý':
          prevChar = 62;
          break;
        case 'þ':
          prevChar = 95;
          break;
        default:
          prevChar = 125;
      }
      int decodedCharA = (keySeed ^ callKey) & 0xff;
      if ((decodedCharA -= prevChar) < 0) {
        decodedCharA += 256;
      }

      int decodedCharB = (keySeed ^ callKey) & 0xffff;
      if ((decodedCharB = (decodedCharB >>> 8) - prevChar) < 0) {
        decodedCharB += 256;
      }
      for (int pos = 0; pos < toDecode.length; ++pos) {
        if (pos % 2 == 0) {
          toDecode[pos] = (char) ((toDecode[pos]) ^ decodedCharA);
          decodedCharA = (decodedCharA >>> 3 | decodedCharA << 5) ^ toDecode[pos];
          decodedCharA &= 0xff;
        } else {
          toDecode[pos] = (char) ((toDecode[pos]) ^ decodedCharB);
          decodedCharB = (decodedCharB >>> 3 | decodedCharB << 5) ^ toDecode[pos];
          decodedCharB &= 0xff;
        }
      }
      result = new String(toDecode).intern();
      decodedStrings3[slot] = result;
    }
    return decodedStrings3[slot];
  }
}
