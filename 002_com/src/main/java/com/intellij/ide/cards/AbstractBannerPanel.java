package com.intellij.ide.cards;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.remote.ActionCallback2;
import com.intellij.ide.remote.Checks;
import com.intellij.ide.remote.Item;
import com.intellij.ide.remote.SurveyItem;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.accessibility.AccessibleAnnouncerUtil;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract class AbstractBannerPanel<T extends SurveyItem> extends BasePanel<T> {
  @NlsContexts.DialogTitle @Nullable private final String title;
  private JLabel label;

  private static final String[] decodedStrings;

  private static final String[] decodedCache;

  // Unpacks the encrypted string table read by decodeString.
  static {
    String[] strings = new String[17];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    int pieceLength = '\u0005';
    int key = 28;
    boolean lastSegment = false;
    int offset = -1;
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + pieceLength).toCharArray();
      int position = 0;
      do {
        int mask = switch (position % 7) {
          case 0 -> 10;
          case 1 -> 34;
          case 2 -> 102;
          case 3 -> 62;
          case 4 -> 110;
          case 5 -> 4;
          default -> 73;
        };
        chars[position] = (char) (chars[position] ^ (key ^ mask));
        position++;
      }
      while (position < chars.length);
      strings[count++] = new String(chars).intern();
      if ((offset += pieceLength) < dataLength) {
        pieceLength = data.charAt(offset);
        continue;
      }
      if (lastSegment) {
        break;
      }
      data = "";
      dataLength = "".length();
      pieceLength = '\u0006';
      key = 112;
      offset = -1;
      lastSegment = true;
    }
    decodedStrings = strings;
    decodedCache = new String[17];
  }

  AbstractBannerPanel(@NotNull T questionnaire, final long uid) {
    this(uid ^ 0x5cd9310080d3L, questionnaire, null);
  }

  AbstractBannerPanel(final long uid, @NotNull T questionnaire, @NlsContexts.DialogTitle @Nullable String title) {
    super(uid ^ 0x1344f27f16b5L, questionnaire);
    this.title = title;
    setLayout(new BorderLayout());
  }

  static @NotNull JBFont getTitleFont(final long uid) {
    return JBFont.regular().biggerOn(7).asBold();
  }

  void updateLabelVisibility(boolean showAnyway, final long uid) {
    JLabel label = this.label;
    boolean visibility;
    if ((!showAnyway) || (this.label.getText() == null)) {
      visibility = false;
    }
    else {
      visibility = true;
    }
    label.setVisible(visibility);
  }

  @Override
  final void buildLayout(final char banner, final long uid) {
    // The char and the low 48 bits of the long form one key
    long key = (long) banner << 48 | uid << 16 >>> 16;
    long labelUid = key ^ 0x6df8deb45ad7L;
    long contentUid = key ^ 0x2db5d834fe34L;
    long bannerUid = key ^ 0x570ee25965a4L;
    this.label = this.createTitleLabel((char) (labelUid >>> 48), labelUid << 16 >>> 16);
    this.add(this.label, AbstractBannerPanel.decodeString(-1680055260 - -29396, 1680055260 - 23981, (int) key));
    final JPanel content = this.createContentPanel(contentUid);
    this.add(content, AbstractBannerPanel.decodeString(-1680055260 - -29397, -1680055260 - -23952, (int) key));
    JPanel bannerPanel = this.createBannerPanel(content, bannerUid);
    if (banner >= 0 && bannerPanel != null) {
      this.add(bannerPanel, AbstractBannerPanel.decodeString(-1680055260 - -29398, -1680055260 - -10097, (int) key));
    }
  }

  @NotNull
  JLabel createTitleLabel(final char visible, final long uid) {
    long key = (long) visible << 48 | uid << 16 >>> 16;
    long fontUid = key ^ 0x7f5b3620c300L;
    long baseUid = key ^ 0x7edb841f82eL;
    JLabel label = new JLabel(this.title);
    label.setFont(AbstractBannerPanel.getTitleFont(fontUid));
    int base = this.getHorizontalGap(baseUid);
    label.setBorder(JBUI.Borders.empty(24, base, 20, 0));
    if (visible < 0) {
      return label;
    }
    // Hidden until updateLabelVisibility shows it
    label.setVisible(false);
    return label;
  }

  @NotNull
  abstract JPanel createContentPanel(long uid);

  protected boolean shouldShowBanner() {
    return false;
  }

  @Nullable
  JPanel createBannerPanel(@Nullable JPanel content, final long uid) {
    long newUid = uid ^ 0x287daac7694fL;
    long handlerUid = uid ^ 0x2ff9f99b9bc0L;
    final JBPanel bottom = createBannerContainer(newUid);
    // first holds an error notice, second an info notice
    Consumer<Pair<Item, Item>> listener = pair -> {
      long showNotificationUid = 91878152744431L;
      long panelUid = showNotificationUid ^ 0x5d07ad6ef2e4L;
      if (pair.first != null) {
        showNotification(pair.first, bottom, content, Checks.ERROR, panelUid, EditorNotificationPanel.Status.Error);
      }
      else if (pair.second != null) {
        showNotification(pair.second, bottom, content, Checks.INFO, panelUid, EditorNotificationPanel.Status.Info);
      }
      else {
        showNotification(null, bottom, content, null, panelUid, null);
      }
    };
    this.myItem.subscribePair(ERROR_NOTICES, INFO_NOTICES, handlerUid, listener);
    bottom.setBorder(JBUI.Borders.empty(1));
    return bottom;
  }

  private void showNotification(@NlsSafe @Nullable Item event,
                                @NotNull JPanel bottom,
                                @Nullable JComponent gap,
                                @Nullable Checks progressBox,
                                long textForCenter,
                                @Nullable EditorNotificationPanel.Status showBanner) {
    long showedAnnouncerUid = textForCenter ^ 0x4db2a3106c6eL;
    long multilineThresholdUid = textForCenter ^ 0x4dea7cfe8f50L;
    bottom.removeAll();
    GroupLayout layout = new GroupLayout(bottom);
    bottom.setLayout(layout);
    GroupLayout.SequentialGroup hg = layout.createSequentialGroup();
    GroupLayout.SequentialGroup vg = layout.createSequentialGroup();
    layout.setHorizontalGroup(hg);
    layout.setVerticalGroup(vg);
    int gapMargin = this.isBorderless() ? 0 : this.getHorizontalGap(showedAnnouncerUid);
    if (gap != null) {
      gap.setBorder(JBUI.Borders.empty(0, gapMargin));
    }
    if (textForCenter <= 0L) {
      return;
    }
    if (event != null && progressBox != null && showBanner != null) {
      int height = switch (this.myType) {
        case OEM -> 450;
        case TOS -> 320;
      };
      int width = switch (this.myType) {
        case OEM -> 660;
        case TOS -> 480;
      };
      width = JBUI.scale(width);
      String message = event.getMessage();
      String shortText = HtmlChunk.raw(message)
        .wrapWith(
          HtmlChunk.div(AbstractBannerPanel.decodeString(1580835270 - (char) -30374, 1580835270 - 24391, (int) textForCenter)
                          + height
                          + AbstractBannerPanel.decodeString(1580835270 - (char) -30373, -1580835270 - -(char) -28873, (int) textForCenter)))
        .wrapWith(HtmlChunk.html())
        .toString();
      InlineBanner bannerComponent = new NotificationBanner(this, shortText, showBanner);
      ActionCallback2[] acts = event.getActions();
      for (ActionCallback2 action : acts) {
        bannerComponent.addAction(action.getName(), () -> {
          long actionBase = 31467602153568L;
          long contextUid = actionBase ^ 0x22dd6c0bdb34L;
          action.getHandler().run(this.myItem.createActionContext(ACTION_PLACE, contextUid));
        });
      }
      customizeBanner(bannerComponent, multilineThresholdUid);
      boolean closable = event.isClosable();
      if (closable) {
        bannerComponent.setCloseAction(() -> {
          long hackUid = 136825595332397L;
          long hideUid = hackUid ^ 0x7dffab450026L;
          this.myItem.fire(progressBox, (char) (hideUid >>> 48), null, hideUid << 16 >>> 16);
        });
      }
      bannerComponent.showCloseButton(closable);
      hg.addComponent(bannerComponent, width, width, width);
      vg.addComponent(bannerComponent);
      if (gap != null && this.shouldShowBanner()) {
        gap.setBorder(JBUI.Borders.empty(JBInsets.create(() -> new Insets(bottom.getHeight(), gapMargin, 0, gapMargin), new Insets(0, 0, 0, 0))));
      }
      if (AccessibleAnnouncerUtil.isAnnouncingAvailable()) {
        AccessibleAnnouncerUtil.announce(bannerComponent,
                                         IdeBundle.message(AbstractBannerPanel.decodeString(1580835270 - (char) -30372, -1580835270 - -8844, (int) textForCenter))
                                         + AbstractBannerPanel.decodeString(1580835270 - (char) -30371, -1580835270 - -11296, (int) textForCenter)
                                         + message,
                                         false);
      }
    }
    revalidate();
    repaint();
  }

  // Decrypts and caches an entry of the string table.
  private static String decodeString(int indexKey, int cipherKey, int mixKey) {
    int index = (indexKey ^ mixKey ^ 0xffffc764) & 0xffff;

    if (decodedCache[index] == null) {
      char[] encodedChars = decodedStrings[index].toCharArray();
      int seed = switch (encodedChars[0] & 0xff) {
        case 0 -> 16;
        case 1 -> 61;
        case 2 -> 213;
        case 3 -> 49;
        case 4 -> 236;
        case 5 -> 113;
        case 6 -> 105;
        case 7 -> 200;
        case 8 -> 76;
        case 9 -> 170;
        case 10 -> 2;
        case 11 -> 35;
        case 12 -> 174;
        case 13 -> 109;
        case 14 -> 135;
        case 15 -> 63;
        case 16 -> 215;
        case 17 -> 153;
        case 18 -> 246;
        case 19 -> 57;
        case 20 -> 158;
        case 21 -> 86;
        case 22 -> 123;
        case 23 -> 179;
        case 24 -> 70;
        case 25 -> 222;
        case 26 -> 252;
        case 27 -> 25;
        case 28 -> 21;
        case 29 -> 239;
        case 30 -> 205;
        case 31 -> 203;
        case 32 -> 88;
        case 33 -> 47;
        case 34 -> 38;
        case 35 -> 171;
        case 36 -> 95;
        case 37 -> 234;
        case 38 -> 52;
        case 39 -> 72;
        case 40 -> 186;
        case 41 -> 161;
        case 42 -> 157;
        case 43 -> 118;
        case 44 -> 188;
        case 45 -> 172;
        case 46 -> 40;
        case 47 -> 37;
        case 48 -> 141;
        case 49 -> 244;
        case 50 -> 54;
        case 51 -> 168;
        case 52 -> 160;
        case 53 -> 121;
        case 54 -> 195;
        case 55 -> 253;
        case 56 -> 127;
        case 57 -> 85;
        case 58 -> 164;
        case 59 -> 248;
        case 60 -> 211;
        case 61 -> 167;
        case 62 -> 7;
        case 63 -> 44;
        case 64 -> 131;
        case 65 -> 209;
        case 66 -> 229;
        case 67 -> 98;
        case 68 -> 24;
        case 69 -> 18;
        case 70 -> 28;
        case 71 -> 102;
        case 72 -> 223;
        case 73 -> 66;
        case 74 -> 245;
        case 75 -> 89;
        case 76 -> 225;
        case 77 -> 87;
        case 78 -> 48;
        case 79 -> 156;
        case 80 -> 163;
        case 81 -> 143;
        case 82 -> 56;
        case 83 -> 62;
        case 84 -> 26;
        case 85 -> 165;
        case 86 -> 80;
        case 87 -> 228;
        case 88 -> 130;
        case 89 -> 189;
        case 90 -> 15;
        case 91 -> 65;
        case 92 -> 155;
        case 93 -> 112;
        case 94 -> 199;
        case 95 -> 53;
        case 96 -> 194;
        case 97 -> 241;
        case 98 -> 82;
        case 99 -> 221;
        case 100 -> 42;
        case 101 -> 219;
        case 102 -> 90;
        case 103 -> 110;
        case 104 -> 5;
        case 105 -> 133;
        case 106 -> 31;
        case 107 -> 144;
        case 108 -> 94;
        case 109 -> 232;
        case 110 -> 91;
        case 111 -> 178;
        case 112 -> 67;
        case 113 -> 13;
        case 114 -> 83;
        case 115 -> 111;
        case 116 -> 36;
        case 117 -> 251;
        case 118 -> 50;
        case 119 -> 103;
        case 120 -> 132;
        case 121 -> 184;
        case 122 -> 243;
        case 123 -> 175;
        case 124 -> 146;
        case 125 -> 97;
        case 126 -> 55;
        case 127 -> 230;
        case 128 -> 41;
        case 129 -> 231;
        case 130 -> 10;
        case 131 -> 117;
        case 132 -> 206;
        case 133 -> 183;
        case 134 -> 114;
        case 135 -> 96;
        case 136 -> 11;
        case 137 -> 73;
        case 138 -> 148;
        case 139 -> 204;
        case 140 -> 227;
        case 141 -> 128;
        case 142 -> 139;
        case 143 -> 207;
        case 144 -> 51;
        case 145 -> 220;
        case 146 -> 169;
        case 147 -> 23;
        case 148 -> 81;
        case 149 -> 124;
        case 150 -> 126;
        case 151 -> 138;
        case 152 -> 29;
        case 153 -> 254;
        case 154 -> 59;
        case 155 -> 182;
        case 156 -> 142;
        case 157 -> 30;
        case 158 -> 152;
        case 159 -> 14;
        case 160 -> 22;
        case 161 -> 233;
        case 162 -> 191;
        case 163 -> 177;
        case 164 -> 216;
        case 165 -> 250;
        case 166 -> 176;
        case 167 -> 187;
        case 168 -> 151;
        case 169 -> 104;
        case 170 -> 20;
        case 171 -> 74;
        case 172 -> 116;
        case 173 -> 99;
        case 174 -> 8;
        case 175 -> 3;
        case 176 -> 147;
        case 177 -> 198;
        case 178 -> 6;
        case 179 -> 69;
        case 180 -> 4;
        case 181 -> 19;
        case 182 -> 39;
        case 183 -> 159;
        case 184 -> 150;
        case 185 -> 185;
        case 186 -> 68;
        case 187 -> 136;
        case 188 -> 140;
        case 189 -> 197;
        case 190 -> 247;
        case 191 -> 235;
        case 192 -> 210;
        case 193 -> 33;
        case 194 -> 149;
        case 195 -> 77;
        case 196 -> 58;
        case 197 -> 208;
        case 198 -> 192;
        case 199 -> 201;
        case 200 -> 173;
        case 201 -> 17;
        case 202 -> 84;
        case 203 -> 78;
        case 204 -> 180;
        case 205 -> 129;
        case 206 -> 0;
        case 207 -> 224;
        case 208 -> 255;
        case 209 -> 181;
        case 210 -> 79;
        case 211 -> 154;
        case 212 -> 100;
        case 213 -> 34;
        case 214 -> 242;
        case 215 -> 237;
        case 216 -> 214;
        case 217 -> 9;
        case 218 -> 226;
        case 219 -> 75;
        case 220 -> 240;
        case 221 -> 32;
        case 222 -> 45;
        case 223 -> 43;
        case 224 -> 166;
        case 225 -> 196;
        case 226 -> 46;
        case 227 -> 115;
        case 228 -> 212;
        case 229 -> 60;
        case 230 -> 193;
        case 231 -> 190;
        case 232 -> 122;
        case 233 -> 202;
        case 234 -> 107;
        case 235 -> 162;
        case 236 -> 134;
        case 237 -> 106;
        case 238 -> 249;
        case 239 -> 108;
        case 240 -> 71;
        case 241 -> 238;
        case 242 -> 92;
        case 243 -> 1;
        case 244 -> 217;
        case 245 -> 101;
        case 246 -> 218;
        case 247 -> 119;
        case 248 -> 120;
        case 249 -> 125;
        case 250 -> 64;
        case 251 -> 27;
        case 252 -> 12;
        case 253 -> 145;
        case 254 -> 93;
        default -> 137;
      };
      int cipherMix = cipherKey ^ mixKey;
      int evenKey = (cipherMix & 0xff) - seed;

      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((cipherMix & 0xffff) >>> 8) - seed;

      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int position = 0; position < encodedChars.length; ++position) {
        if (position % 2 == 0) {
          encodedChars[position] = (char) (encodedChars[position] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ encodedChars[position]) & 0xff;
        }
        else {
          encodedChars[position] = (char) (encodedChars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ encodedChars[position]) & 0xff;
        }
      }

      decodedCache[index] = new String(encodedChars).intern();
    }

    return decodedCache[index];
  }
}
