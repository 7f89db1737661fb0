/*
 * Builds a consent panel with up to two opt-in checkboxes and a collapsible disclaimer, and
 * reports which boxes the user ticked. The constructor checks the session state and the consent
 * callback to decide whether the panel is available; if not, it returns before adding any
 * component, and getTips later returns null. Message keys, the style tag name, the color name and
 * the returned entries come from decode. decode reads the string table built by the static
 * initializer and caches each plain string, using values derived from the long key the caller
 * passes in. The expand arrow and the link share one toggle state, which shows or hides the
 * disclaimer and then runs the listeners registered through addListener.
 */
package com.intellij.ide.consent;

import com.intellij.icons.AllIcons;
import com.intellij.ide.consent.SessionState;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.HtmlBuilder;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBBox;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.SwingHelper;
import com.intellij.util.ui.UIUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class SubscriptionPanel extends JPanel {

  /**
   * Table of 11 masked entries filled once by the static initializer; decode picks an entry by a
   * computed index.
   */
  private static final String[] encryptedStrings;
  /**
   * Lazily filled cache parallel to encryptedStrings; a null slot means that entry has not been
   * decoded yet.
   */
  private static final String[] decryptedStrings;
  private final JCheckBox hintCheckBox;
  private final JCheckBox tipsCheckBox;
  /**
   * Set only after the hint checkbox has been added to the panel, so a checkbox that was never
   * shown cannot count as selected.
   */
  private boolean hintSelected;
  /**
   * Set only after the tips checkbox has been added, which happens only when tips are available.
   */
  private boolean tipsSelected;
  /**
   * True once the constructor passed its availability checks and laid out the components; getTips
   * returns null while it is false.
   */
  private boolean available;
  /**
   * Run in registration order each time the arrow toggles the disclaimer.
   */
  private final List<Runnable> listeners;

  // Splits the two packed blobs into chunks and unmasks each chunk into the string table.
  static {
    // Receives one entry per chunk, and count advances by one per chunk, so the two blobs together
    // must yield exactly 11 chunks.
    String[] strings = new String[11];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    char chunkLength = '\u0015';
    int pos = -1;
    int chunkKey = 23;
    boolean secondBlob = false;
    while (true) {
      // pos starts at -1 so the first chunk begins at 0; on later passes pos points at the length
      // char, and this step moves past it.
      pos++;
      String chunk = blob.substring(pos, pos + chunkLength);
      char[] chars = chunk.toCharArray();
      int index = 0;
      do {
        int mask;
        // Masks repeat with period 7 and are XORed with the chunk key, so each char is XORed with
        // chunkKey ^ mask; with key 23 at index 3 that is 23 ^ 112 = 103.
        switch (index % 7) {
          case 0:
            mask = 28;
            break;
          case 1:
            mask = 55;
            break;
          case 2:
            mask = 60;
            break;
          case 3:
            mask = 112;
            break;
          case 4:
            mask = 57;
            break;
          case 5:
            mask = 109;
            break;
          default:
            mask = 48;
            break;
        }
        chars[index] = (char) (chars[index] ^ (chunkKey ^ mask));
        index++;
      }
      while (index < chars.length);
      strings[count++] = new String(chars).intern();
      // The char right after each chunk holds the length of the next chunk; when no such char is
      // left, the current blob is finished.
      if ((pos += chunkLength) < blobLength) {
        chunkLength = blob.charAt(pos);
        continue;
      }
      // Stops after the second blob, leaving all chunks in order in strings.
      if (secondBlob) {
        break;
      }
      // Switches to the second blob with its own first chunk length, 22, and chunk key, 86, then
      // reruns the same loop.
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0016';
      pos = -1;
      chunkKey = 86;
      secondBlob = true;
    }
    encryptedStrings = strings;
    decryptedStrings = new String[11];
  }

  /**
   * Looks up a themed color by a decoded name, using only the low 32 bits of the key, and falls
   * back to 0x2470B3 in light themes or DarculaColors.BLUE in dark ones.
   */
  private static @NotNull JBColor getNamedColor(long key) {
    int salt = -349432620;
    return JBColor.namedColor(decode(salt + -(char) -25, salt + -(char) -6408, (int) key),
                              new JBColor(new Color(0x2470B3), DarculaColors.BLUE));
  }

  SubscriptionPanel(char keyHigh, ConsentCallback consentCallback, SessionState executeInSession, long keyLow) {
    super(new GridBagLayout());
    // The caller passes the string key split into its top 16 bits and the remaining 48 bits.
    long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
    // Each sub-key is the joined key XORed with its own constant. For example, keyHigh 0x0001 with
    // keyLow 0xFFFF000000000002 gives 0x0001000000000002, because the left-then-unsigned-right
    // shift by 16 clears keyLow's top 16 bits.
    long messageKey = key ^ 0x785373ef6971L;
    long sessionKey = key ^ 0x7b883695bfe4L;
    long agreementKey = key ^ 0x3f10e7ca4c4bL;
    long paneKey = key ^ 0x7fcbb833ad80L;
    long linkKey = key ^ 0x1898f5fd09d1L;
    tipsSelected = false;
    hintSelected = false;
    available = false;
    listeners = new ArrayList<>();
    // The hint text takes the callback's privacy policy text as a message argument. Both
    // checkboxes are created before any early return, so the fields are never null even when the
    // panel stays empty.
    hintCheckBox =
      new JCheckBox(CodeWithMeBundle.message(messageKey, decode(-1117371750 - 27404, -1117371750 - 18136, (int) key),
                                             consentCallback.getPrivacyPolicyForAgreementText(executeInSession)));

    tipsCheckBox =
      new JCheckBox(CodeWithMeBundle.message(messageKey, decode(-1117371750 - 27405, 1117371750 + (char) -21896, (int) key)));

    // Tips are shown by default on the agreement path; only the session-state path can turn them
    // off.
    boolean tipsAvailable = true;
    if (executeInSession.equals(consentCallback.getSessionState(sessionKey))) {
      ApplicationInfoEx info = getApplicationInfo();
      // Without a subscription form the panel stays empty.
      if (info.getSubscriptionFormId() == null) {
        return;
      }
      tipsAvailable = info.areSubscriptionTipsAvailable();
    }
    else if (!consentCallback.isPrivacyPolicyAgreementAvailable(executeInSession, (char) (agreementKey >>> 48),
                                                                agreementKey << 16 >>> 16)) {
      return;
    }
    available = true;

    // Every row is anchored top-left and stretched horizontally with weight 1, so rows fill the
    // panel width.
    var bag = new GridBag().setDefaultAnchor(GridBagConstraints.NORTHWEST).setDefaultWeightX(1.0).setDefaultFill(GridBagConstraints.HORIZONTAL);
    // The tips row comes first with a 15 px gap below it; the flag is set only here, so
    // isTipsSelected stays false when tips are unavailable.
    if (tipsAvailable) {
      add(tipsCheckBox, bag.nextLine().insetBottom(15));
      tipsSelected = true;
    }
    add(hintCheckBox, bag.nextLine());
    hintSelected = true;

    // The disclaimer text is inserted into the pane unescaped, so any markup in the message is
    // rendered, and links in it open through BrowserHyperlinkListener.
    String thirdPartyText = CodeWithMeBundle.message(messageKey, decode(-1117371750 - 27406, -1117371750 + -(char) -23482, (int) key));
    JEditorPane checkboxesDisclaimer = createHtmlPane(paneKey, thirdPartyText);
    checkboxesDisclaimer.addHyperlinkListener(new BrowserHyperlinkListener());
    // The disclaimer stays hidden until the arrow or the link toggles it.
    checkboxesDisclaimer.setVisible(false);

    // One AtomicBoolean is shared by the arrow lambda and the link listener, so both work on the
    // same open or closed state.
    AtomicBoolean disclaimerToggleState = new AtomicBoolean(false);
    JEditorPane toggleDisclaimerLink = createHtmlPane(paneKey, CodeWithMeBundle.message(messageKey, decode(-1117371750 - 27407, -1117371750 + -(char) -31204, (int) key)));
    toggleDisclaimerLink.addHyperlinkListener(new ToggleLinkListener(this, disclaimerToggleState, checkboxesDisclaimer));
    toggleDisclaimerLink.setFont(JBUI.Fonts.smallFont());
    // The arrow flips the state, sets the disclaimer's visibility to match, and only then runs the
    // listeners, so they see the new visibility.
    ActionLink2 arrow = ActionLink2.create(null, linkKey, AllIcons.General.ArrowDown, () -> {
      disclaimerToggleState.set(!disclaimerToggleState.get());
      checkboxesDisclaimer.setVisible(disclaimerToggleState.get());
      listeners.forEach(Runnable::run);
    });

    Box checkboxesDisclaimerBox = JBBox.createHorizontalBox();
    checkboxesDisclaimerBox.add(arrow);
    checkboxesDisclaimerBox.add(toggleDisclaimerLink);
    // The arrow and the link sit side by side in one row, 15 px below the checkboxes, and the
    // disclaimer row follows 10 px below that.
    add(checkboxesDisclaimerBox, bag.nextLine().insetTop(15));
    add(checkboxesDisclaimer, bag.nextLine().insetTop(10));
  }

  /**
   * Requires both that the checkbox was laid out and that the user ticked it; a JCheckBox created
   * from text starts unticked.
   */
  boolean isHintSelected() {
    return hintSelected && hintCheckBox.isSelected();
  }

  boolean isTipsSelected() {
    return tipsSelected && tipsCheckBox.isSelected();
  }

  /**
   * Listeners are never removed, and one added twice runs twice on each toggle.
   */
  void addListener(Runnable listener) {
    listeners.add(listener);
  }

  /**
   * Returns null for an unavailable panel. Otherwise it returns a list holding the hint entry
   * first and then the tips entry, one for each ticked box, which is empty when neither is ticked.
   */
  @Nullable List getTips(long key) {
    if (!available) return null;
    List<String> result = new ArrayList<>();
    if (isHintSelected()) {
      result.add(decode(-311946600 - 22575, 311946600 + 27792, (int) key));
    }
    if (isTipsSelected()) {
      result.add(decode(-311946600 - 22574, -311946600 - 17751, (int) key));
    }
    return result;
  }

  /**
   * Wraps text in an HTML document whose head tag carries a CSS font rule built from the small
   * font, the disabled label foreground and the themed link color, with the text placed raw in the
   * body.
   */
  private static JEditorPane createHtmlPane(long key, @NlsContexts.DetailedDescription String text) {
    var toggleDisclaimerLink = new SwingHelper.HtmlViewerBuilder().create();
    toggleDisclaimerLink.setText(new HtmlBuilder()
                                   .append(HtmlChunk
                                             .tag(decode(89520810 + 32606, -89520810 + -(
                                               char) -31770, (int) key))
                                             .addRaw(UIUtil.getCssFontDeclaration(
                                               JBUI.Fonts.smallFont(),
                                               UIUtil.getLabelDisabledForeground(),
                                               getNamedColor(key ^ 0x5333ee7d6ee2L),
                                               null))).append(HtmlChunk.raw(text).wrapWith(HtmlChunk.body()))
                                   .wrapWith(HtmlChunk.html())
                                   .toString());
    return toggleDisclaimerLink;
  }

  /**
   * Uses the live ApplicationInfo when an Application exists, and otherwise the shadow instance;
   * either result is cast to ApplicationInfoEx.
   */
  private static ApplicationInfoEx getApplicationInfo() {
    var app = ApplicationManager.getApplication() != null ? ApplicationInfo.getInstance() : null;
    return (ApplicationInfoEx)(app != null ? app : ApplicationInfoImpl.getShadowInstance());
  }

  // Decrypts a table entry once and caches it; the two seeds drive alternating rolling keys.
  private static String decode(int id, int seed, int key) {
    // Only the low 16 bits matter, and the result must fall in 0..10 or the table lookup throws;
    // callers pass (int) key, so only the low 32 bits of the long key count.
    int index = (id ^ key ^ 0x4978) & 0xffff;
    if (decryptedStrings[index] == null) {
      char[] chars = encryptedStrings[index].toCharArray();
      // The low byte of the masked first char selects a shift from the fixed table, and that shift
      // offsets both starting keys.
      int shift = substitution(chars[0] & 0xff);
      int mixed = seed ^ key;
      // Subtracting the shift and wrapping negatives keeps each key in 0..255. For example, a low
      // byte of 16 with shift 49 gives -33, which wraps to 223.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // Even and odd positions keep separate keys. Each key rotates right by 3 within 8 bits
          // and is then XORed with the char just decoded, so one wrong char corrupts every later
          // char at that parity; 223 rotates to 251 before the XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Cached by index only, so a later call with the same index returns this string whatever
      // seed it passes.
      decryptedStrings[index] = new String(chars).intern();
    }
    return decryptedStrings[index];
  }

  /**
   * A fixed byte lookup from 0..254 to 0..255; 255 and any other value not listed fall through to
   * 57.
   */
  private static int substitution(int value) {
    switch (value) {
      case 0: return 49;
      case 1: return 191;
      case 2: return 148;
      case 3: return 171;
      case 4: return 244;
      case 5: return 122;
      case 6: return 183;
      case 7: return 136;
      case 8: return 202;
      case 9: return 10;
      case 10: return 210;
      case 11: return 132;
      case 12: return 11;
      case 13: return 158;
      case 14: return 222;
      case 15: return 215;
      case 16: return 31;
      case 17: return 194;
      case 18: return 200;
      case 19: return 133;
      case 20: return 125;
      case 21: return 166;
      case 22: return 241;
      case 23: return 78;
      case 24: return 170;
      case 25: return 220;
      case 26: return 52;
      case 27: return 116;
      case 28: return 89;
      case 29: return 107;
      case 30: return 71;
      case 31: return 229;
      case 32: return 47;
      case 33: return 8;
      case 34: return 73;
      case 35: return 203;
      case 36: return 232;
      case 37: return 145;
      case 38: return 86;
      case 39: return 249;
      case 40: return 254;
      case 41: return 252;
      case 42: return 196;
      case 43: return 144;
      case 44: return 146;
      case 45: return 54;
      case 46: return 195;
      case 47: return 181;
      case 48: return 42;
      case 49: return 79;
      case 50: return 36;
      case 51: return 113;
      case 52: return 128;
      case 53: return 208;
      case 54: return 149;
      case 55: return 38;
      case 56: return 139;
      case 57: return 154;
      case 58: return 37;
      case 59: return 219;
      case 60: return 32;
      case 61: return 19;
      case 62: return 186;
      case 63: return 83;
      case 64: return 135;
      case 65: return 46;
      case 66: return 99;
      case 67: return 1;
      case 68: return 3;
      case 69: return 212;
      case 70: return 172;
      case 71: return 16;
      case 72: return 5;
      case 73: return 124;
      case 74: return 14;
      case 75: return 76;
      case 76: return 228;
      case 77: return 44;
      case 78: return 75;
      case 79: return 246;
      case 80: return 126;
      case 81: return 103;
      case 82: return 123;
      case 83: return 242;
      case 84: return 134;
      case 85: return 68;
      case 86: return 53;
      case 87: return 239;
      case 88: return 234;
      case 89: return 238;
      case 90: return 109;
      case 91: return 51;
      case 92: return 35;
      case 93: return 206;
      case 94: return 100;
      case 95: return 167;
      case 96: return 93;
      case 97: return 205;
      case 98: return 169;
      case 99: return 225;
      case 100: return 240;
      case 101: return 18;
      case 102: return 140;
      case 103: return 226;
      case 104: return 108;
      case 105: return 6;
      case 106: return 248;
      case 107: return 74;
      case 108: return 207;
      case 109: return 251;
      case 110: return 173;
      case 111: return 63;
      case 112: return 214;
      case 113: return 4;
      case 114: return 2;
      case 115: return 161;
      case 116: return 153;
      case 117: return 255;
      case 118: return 176;
      case 119: return 236;
      case 120: return 22;
      case 121: return 156;
      case 122: return 40;
      case 123: return 17;
      case 124: return 85;
      case 125: return 119;
      case 126: return 23;
      case 127: return 82;
      case 128: return 98;
      case 129: return 13;
      case 130: return 179;
      case 131: return 213;
      case 132: return 157;
      case 133: return 165;
      case 134: return 162;
      case 135: return 60;
      case 136: return 50;
      case 137: return 45;
      case 138: return 193;
      case 139: return 163;
      case 140: return 70;
      case 141: return 95;
      case 142: return 9;
      case 143: return 152;
      case 144: return 55;
      case 145: return 105;
      case 146: return 237;
      case 147: return 129;
      case 148: return 62;
      case 149: return 245;
      case 150: return 235;
      case 151: return 188;
      case 152: return 111;
      case 153: return 106;
      case 154: return 104;
      case 155: return 164;
      case 156: return 94;
      case 157: return 27;
      case 158: return 67;
      case 159: return 192;
      case 160: return 177;
      case 161: return 243;
      case 162: return 48;
      case 163: return 224;
      case 164: return 198;
      case 165: return 250;
      case 166: return 88;
      case 167: return 180;
      case 168: return 142;
      case 169: return 21;
      case 170: return 216;
      case 171: return 233;
      case 172: return 24;
      case 173: return 43;
      case 174: return 131;
      case 175: return 12;
      case 176: return 204;
      case 177: return 221;
      case 178: return 137;
      case 179: return 159;
      case 180: return 218;
      case 181: return 187;
      case 182: return 121;
      case 183: return 41;
      case 184: return 147;
      case 185: return 33;
      case 186: return 90;
      case 187: return 120;
      case 188: return 34;
      case 189: return 190;
      case 190: return 223;
      case 191: return 92;
      case 192: return 150;
      case 193: return 189;
      case 194: return 65;
      case 195: return 15;
      case 196: return 118;
      case 197: return 138;
      case 198: return 197;
      case 199: return 96;
      case 200: return 0;
      case 201: return 178;
      case 202: return 231;
      case 203: return 217;
      case 204: return 115;
      case 205: return 199;
      case 206: return 143;
      case 207: return 209;
      case 208: return 39;
      case 209: return 114;
      case 210: return 59;
      case 211: return 61;
      case 212: return 182;
      case 213: return 155;
      case 214: return 117;
      case 215: return 230;
      case 216: return 102;
      case 217: return 130;
      case 218: return 141;
      case 219: return 28;
      case 220: return 81;
      case 221: return 64;
      case 222: return 26;
      case 223: return 185;
      case 224: return 77;
      case 225: return 227;
      case 226: return 97;
      case 227: return 20;
      case 228: return 30;
      case 229: return 201;
      case 230: return 80;
      case 231: return 58;
      case 232: return 168;
      case 233: return 101;
      case 234: return 72;
      case 235: return 25;
      case 236: return 7;
      case 237: return 211;
      case 238: return 160;
      case 239: return 29;
      case 240: return 253;
      case 241: return 110;
      case 242: return 175;
      case 243: return 56;
      case 244: return 184;
      case 245: return 174;
      case 246: return 84;
      case 247: return 66;
      case 248: return 127;
      case 249: return 87;
      case 250: return 91;
      case 251: return 69;
      case 252: return 112;
      case 253: return 247;
      case 254: return 151;
      default: return 57;
    }
  }
}
