package com.intellij.ide.cards;

import com.intellij.icons.AllIcons;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.LicenseSettings;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.remote.StepHandler;
import com.intellij.ide.remote.SurveyItem;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

class WizardStepPanel<T extends StepHandler> extends BasePanel<T> implements PanelListener {
  @NotNull private final LicenseSettings model;
  @NotNull private final JComponent topComponent;
  @NotNull private final JComponent bottomComponent;
  private final @NotNull Disposable disposable;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  static {
    // Unpacks the string table; every packed block has its own xor key.
    String[] strings = new String[11];
    int count = 0;
    String packed = "";
    int packedLength = ""
      .length();
    char partLength = '\u000b';
    int position = -1;
    int key = 99;
    boolean lastBlock = false;
    while (true) {
      position++;
      char[] chars = packed.substring(position, position + partLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 22;
            break;
          case 1:
            mask = 31;
            break;
          case 2:
            mask = 113;
            break;
          case 3:
            mask = 37;
            break;
          case 4:
            mask = 113;
            break;
          case 5:
            mask = 78;
            break;
          default:
            mask = 7;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      }
      while (index < chars.length);
      strings[count++] = new String(chars).intern();
      if ((position += partLength) < packedLength) {
        partLength = packed.charAt(position);
        continue;
      }
      if (lastBlock) {
        break;
      }
      packed = "";
      packedLength = ""
        .length();
      partLength = '\u0012';
      position = -1;
      key = 15;
      lastBlock = true;
    }
    encryptedStrings = strings;
    decryptedStrings = new String[11];
  }

  WizardStepPanel(@NotNull StepHandler handler, @NotNull LicenseSettings model, long testSessionId) throws IllegalAccessException {
    // The upper 16 bits of a derived key are passed as a char, the lower 48 bits as a long.
    super((char) ((testSessionId ^ 0x7ceff0932bcfL) >>> 48),
          (ActionDescriptor)ArgPacker.resolveField(-6158070918844946164L, testSessionId).get(null),
          handler, (testSessionId ^ 0x7ceff0932bcfL) << 16 >>> 16);
    try {
      Object[] topArguments = ArgPacker.packArgs(testSessionId ^ 0x753d02968568L);
      Method topMethod = ArgPacker.resolveMethod(-6123608154959547902L, testSessionId);
      JComponent top;
      try {
        top = (JComponent)topMethod.invoke(null, topArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.topComponent = top;
      Object[] bottomArguments = ArgPacker.packArgs(testSessionId ^ 0x26ca9a93bc23L);
      Method bottomMethod = ArgPacker.resolveMethod(-6123535284161560145L, testSessionId);
      JComponent bottom;
      try {
        bottom = (JComponent)bottomMethod.invoke(null, bottomArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.bottomComponent = bottom;
      this.disposable = Disposer.newDisposable();
      this.model = model;

      ((JComponent)ArgPacker.resolveField(-6123678601436407440L, testSessionId).get(this)).setBorder(JBUI.Borders.empty(8, 40, 0, 40));
      ((JComponent)ArgPacker.resolveField(-6122863018572276149L, testSessionId).get(this)).setBorder(JBUI.Borders.empty(0, 4));

      var layout = new GroupLayout(this);
      this.setLayout(layout);
      var hGroup = layout.createSequentialGroup();
      var vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      long buttonKey = testSessionId ^ 0x19792e540a6dL;
      Object[] buttonArguments = ArgPacker.packArgs((char) (buttonKey >>> 48), buttonKey << 16 >>> 16);
      Method buttonMethod = ArgPacker.resolveMethod(-6122853599540459699L, testSessionId);
      try {
        buttonMethod.invoke(this, buttonArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] pageArguments = ArgPacker.packArgs(testSessionId ^ 0x6fc62d518108L);
      Method pageMethod = ArgPacker.resolveMethod(-6122716273578088495L, testSessionId);
      try {
        pageMethod.invoke(this, pageArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      hGroup
        .addGap(JBUI.scale(4))
        .addGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(((JComponent)ArgPacker.resolveField(-6123678601436407440L, testSessionId).get(this)))
            .addComponent(((JComponent)ArgPacker.resolveField(-6122863018572276149L, testSessionId).get(this)))
        )
        .addGap(JBUI.scale(4));

      vGroup
        .addComponent(((JComponent)ArgPacker.resolveField(-6123678601436407440L, testSessionId).get(this)), GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addComponent(((JComponent)ArgPacker.resolveField(-6122863018572276149L, testSessionId).get(this)));
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  void buildLayout(char fl, long testSessionId) {}

  @Override
  public void removeNotify() {
    try {
      Disposer.dispose(((Disposable)ArgPacker.resolveField(-8007748467734098238L, 12242341303084L).get(this)));
      super.removeNotify();
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void applyStep(long testSessionId) {
    try {
      long stepKey = testSessionId ^ 0x5ae397de6b82L;
      StepHandler handler = (StepHandler)ArgPacker.resolveField(5373664685370700356L, testSessionId).get(this);
      Object[] arguments = ArgPacker.packArgs((char) (stepKey >>> 48), stepKey << 16 >>> 16);
      Method method = ArgPacker.resolveMethod(5450919025663706131L, testSessionId);
      try {
        method.invoke(handler, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @NotNull
  private static JComponent createHeaderPanel(long testSessionId) {
    try {
      String token = LazyValue.getKey();
      Object[] arguments = ArgPacker.packArgs(testSessionId ^ 0x3f47690d30eaL);
      Method method = ArgPacker.resolveMethod(3388805387073947462L, testSessionId);
      JBPanel panel;
      try {
        panel = (JBPanel)method.invoke(null, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (testSessionId < 0L) {
        return panel;
      }
      int code = 0;
      if (token == null) {
        panel.setVisible(false);
        if (panel != null) {
          return panel;
        }
        code = 2;
      }
      Object[] checkArguments = ArgPacker.packArgs(code);
      Method nullCheck = ArgPacker.resolveMethod(3345842623493213807L, testSessionId);
      try {
        nullCheck.invoke(null, checkArguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return panel;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private void buildButtonPanel(char fl, long testSessionId) {
    try {
      long key = (long) fl << 48 | testSessionId << 16 >>> 16;
      long handlerKey = key ^ 0x331dd0fdc005L;
      StepHandler handler = (StepHandler)ArgPacker.resolveField(-6917403506725938985L, key).get(this);
      Object[] arguments = ArgPacker.packArgs((char) (handlerKey >>> 48), ArgPacker.resolveField(-6909165743258359292L, key).get(null), handlerKey << 16 >>> 16, (Consumer<Runnable>) id -> {
        try {
          long lambdaKey = 135809785823026L;
          long labelKey = lambdaKey ^ 0x310c608088b4L;
          long buttonKey = lambdaKey ^ 0x401451f20304L;
          ((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)).removeAll();
          var horGroup = new GroupLayout(((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)));
          ((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)).setLayout(horGroup);
          String token = LazyValue.getKey();
          var hGroup = horGroup.createSequentialGroup();
          var vGroup = horGroup.createSequentialGroup();
          horGroup.setHorizontalGroup(hGroup);
          horGroup.setVerticalGroup(vGroup);

          if (token == null && id != null) {
            ((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)).setVisible(true);
          }
          if (token != null || id != null) {
            Object[] labelArguments = ArgPacker.packArgs(labelKey, decrypt(-1375055370 - 8412, -1375055370 - 2613, (int) lambdaKey), new Object[0]);
            Method labelMethod = ArgPacker.resolveMethod(9103597874276279315L, lambdaKey);
            Object label;
            try {
              label = labelMethod.invoke(null, labelArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] buttonArguments = ArgPacker.packArgs(buttonKey, label);
            Method buttonMethod = ArgPacker.resolveMethod(8939635552969832731L, lambdaKey);
            JButton button;
            try {
              button = (JButton)buttonMethod.invoke(this, buttonArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            button.putClientProperty(decrypt(-1375055370 - 8411, -1375055370 - 4911, (int) lambdaKey), new JBColor(0x28000000, 0x33FFFFFF));
            button.setIcon(AllIcons.Actions.Back);
            button.addActionListener(e -> id.run());

            hGroup.addComponent(button);
            vGroup.addComponent(button);
          }
          if (token != null || id == null) {
            ((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)).setVisible(false);
          }
          ((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)).revalidate();
          ((JComponent)ArgPacker.resolveField(8990088089390288567L, lambdaKey).get(this)).repaint();
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Method method = ArgPacker.resolveMethod(-6845751159438299196L, key);
      try {
        method.invoke(handler, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @NotNull
  private static JComponent createContentPanel(long testSessionId) {
    try {
      Object[] arguments = ArgPacker.packArgs(testSessionId ^ 0x6cb0f10809a1L);
      Method method = ArgPacker.resolveMethod(1606702584443977229L, testSessionId);
      JBPanel panel;
      try {
        panel = (JBPanel)method.invoke(null, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (testSessionId >= 0L && panel == null) {
        Object[] checkArguments = ArgPacker.packArgs(3);
        Method nullCheck = ArgPacker.resolveMethod(1667881984806467364L, testSessionId);
        try {
          nullCheck.invoke(null, checkArguments);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return panel;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private void layoutPage(long testSessionId) {
    try {
      long layoutKey = testSessionId ^ 0x45a2d3f84b60L;
      StepHandler handler = (StepHandler)ArgPacker.resolveField(3126910559082681266L, testSessionId).get(this);
      Object[] arguments = ArgPacker.packArgs((char) (layoutKey >>> 48), ArgPacker.resolveField(3134296811798148107L, testSessionId).get(null), layoutKey << 16 >>> 16, (Consumer<SurveyItem>) item -> {
        try {
          long lambdaKey = 64811696023630L;
          long pageKey = lambdaKey ^ 0x57d4496e495dL;
          long bannerKey = lambdaKey ^ 0x3b0308eb9602L;
          ((JComponent)ArgPacker.resolveField(7763113173752176368L, lambdaKey).get(this)).removeAll();
          var horGroup = new GroupLayout(((JComponent)ArgPacker.resolveField(7763113173752176368L, lambdaKey).get(this)));
          String token = LazyValue.getKey();
          ((JComponent)ArgPacker.resolveField(7763113173752176368L, lambdaKey).get(this)).setLayout(horGroup);
          var hGroup = horGroup.createSequentialGroup();
          var vGroup = horGroup.createSequentialGroup();
          horGroup.setHorizontalGroup(hGroup);
          horGroup.setVerticalGroup(vGroup);
          if (token != null) {
            return;
          }

          if (item != null) {
            Object[] pageArguments = ArgPacker.packArgs((char) (pageKey >>> 48), item, ArgPacker.resolveField(7763421046567917100L, lambdaKey).get(this), pageKey << 16 >>> 16, ArgPacker.resolveField(7763346911372653984L, lambdaKey).get(this));
            Method pageMethod = ArgPacker.resolveMethod(7718132568124741978L, lambdaKey);
            BasePanel panel;
            try {
              panel = (BasePanel)pageMethod.invoke(null, pageArguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            if (panel instanceof AbstractBannerPanel) {
              AbstractBannerPanel banner = (AbstractBannerPanel)panel;
              Object[] bannerArguments = ArgPacker.packArgs(true, bannerKey);
              Method bannerMethod = ArgPacker.resolveMethod(7763487417103757133L, lambdaKey);
              try {
                bannerMethod.invoke(banner, bannerArguments);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }

            hGroup.addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
            vGroup.addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
          }

          ((JComponent)ArgPacker.resolveField(7763113173752176368L, lambdaKey).get(this)).revalidate();
          ((JComponent)ArgPacker.resolveField(7763113173752176368L, lambdaKey).get(this)).repaint();
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Method method = ArgPacker.resolveMethod(3141954704866780321L, testSessionId);
      try {
        method.invoke(handler, arguments);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Decodes an entry of the string table on first use and caches it.
  private static String decrypt(int id, int mask, int key) {
    int slot = (id ^ key ^ 0x4e28) & 0xffff;
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int seed;
      switch (chars[0] & 0xff) {
        case 0: seed = 250; break;
        case 1: seed = 28; break;
        case 2: seed = 214; break;
        case 3: seed = 38; break;
        case 4: seed = 191; break;
        case 5: seed = 58; break;
        case 6: seed = 182; break;
        case 7: seed = 174; break;
        case 8: seed = 228; break;
        case 9: seed = 156; break;
        case 10: seed = 201; break;
        case 11: seed = 132; break;
        case 12: seed = 7; break;
        case 13: seed = 21; break;
        case 14: seed = 101; break;
        case 15: seed = 49; break;
        case 16: seed = 226; break;
        case 17: seed = 61; break;
        case 18: seed = 36; break;
        case 19: seed = 123; break;
        case 20: seed = 92; break;
        case 21: seed = 212; break;
        case 22: seed = 184; break;
        case 23: seed = 65; break;
        case 24: seed = 63; break;
        case 25: seed = 223; break;
        case 26: seed = 213; break;
        case 27: seed = 236; break;
        case 28: seed = 14; break;
        case 29: seed = 91; break;
        case 30: seed = 130; break;
        case 31: seed = 102; break;
        case 32: seed = 56; break;
        case 33: seed = 133; break;
        case 34: seed = 241; break;
        case 35: seed = 0; break;
        case 36: seed = 10; break;
        case 37: seed = 22; break;
        case 38: seed = 247; break;
        case 39: seed = 221; break;
        case 40: seed = 69; break;
        case 41: seed = 1; break;
        case 42: seed = 143; break;
        case 43: seed = 170; break;
        case 44: seed = 136; break;
        case 45: seed = 161; break;
        case 46: seed = 42; break;
        case 47: seed = 164; break;
        case 48: seed = 57; break;
        case 49: seed = 78; break;
        case 50: seed = 204; break;
        case 51: seed = 110; break;
        case 52: seed = 185; break;
        case 53: seed = 86; break;
        case 54: seed = 196; break;
        case 55: seed = 15; break;
        case 56: seed = 229; break;
        case 57: seed = 47; break;
        case 58: seed = 172; break;
        case 59: seed = 95; break;
        case 60: seed = 209; break;
        case 61: seed = 80; break;
        case 62: seed = 129; break;
        case 63: seed = 175; break;
        case 64: seed = 66; break;
        case 65: seed = 89; break;
        case 66: seed = 54; break;
        case 67: seed = 96; break;
        case 68: seed = 198; break;
        case 69: seed = 99; break;
        case 70: seed = 244; break;
        case 71: seed = 124; break;
        case 72: seed = 107; break;
        case 73: seed = 140; break;
        case 74: seed = 11; break;
        case 75: seed = 142; break;
        case 76: seed = 52; break;
        case 77: seed = 220; break;
        case 78: seed = 93; break;
        case 79: seed = 115; break;
        case 80: seed = 178; break;
        case 81: seed = 160; break;
        case 82: seed = 158; break;
        case 83: seed = 90; break;
        case 84: seed = 148; break;
        case 85: seed = 45; break;
        case 86: seed = 64; break;
        case 87: seed = 208; break;
        case 88: seed = 245; break;
        case 89: seed = 12; break;
        case 90: seed = 176; break;
        case 91: seed = 169; break;
        case 92: seed = 171; break;
        case 93: seed = 215; break;
        case 94: seed = 251; break;
        case 95: seed = 71; break;
        case 96: seed = 163; break;
        case 97: seed = 44; break;
        case 98: seed = 23; break;
        case 99: seed = 118; break;
        case 100: seed = 242; break;
        case 101: seed = 205; break;
        case 102: seed = 197; break;
        case 103: seed = 249; break;
        case 104: seed = 183; break;
        case 105: seed = 5; break;
        case 106: seed = 40; break;
        case 107: seed = 202; break;
        case 108: seed = 203; break;
        case 109: seed = 105; break;
        case 110: seed = 121; break;
        case 111: seed = 85; break;
        case 112: seed = 16; break;
        case 113: seed = 4; break;
        case 114: seed = 74; break;
        case 115: seed = 19; break;
        case 116: seed = 43; break;
        case 117: seed = 187; break;
        case 118: seed = 94; break;
        case 119: seed = 138; break;
        case 120: seed = 155; break;
        case 121: seed = 26; break;
        case 122: seed = 219; break;
        case 123: seed = 157; break;
        case 124: seed = 139; break;
        case 125: seed = 108; break;
        case 126: seed = 8; break;
        case 127: seed = 88; break;
        case 128: seed = 68; break;
        case 129: seed = 37; break;
        case 130: seed = 6; break;
        case 131: seed = 216; break;
        case 132: seed = 67; break;
        case 133: seed = 137; break;
        case 134: seed = 252; break;
        case 135: seed = 41; break;
        case 136: seed = 149; break;
        case 137: seed = 111; break;
        case 138: seed = 222; break;
        case 139: seed = 179; break;
        case 140: seed = 190; break;
        case 141: seed = 153; break;
        case 142: seed = 31; break;
        case 143: seed = 162; break;
        case 144: seed = 33; break;
        case 145: seed = 144; break;
        case 146: seed = 224; break;
        case 147: seed = 50; break;
        case 148: seed = 255; break;
        case 149: seed = 193; break;
        case 150: seed = 126; break;
        case 151: seed = 211; break;
        case 152: seed = 141; break;
        case 153: seed = 113; break;
        case 154: seed = 87; break;
        case 155: seed = 239; break;
        case 156: seed = 29; break;
        case 157: seed = 227; break;
        case 158: seed = 81; break;
        case 159: seed = 39; break;
        case 160: seed = 48; break;
        case 161: seed = 46; break;
        case 162: seed = 125; break;
        case 163: seed = 180; break;
        case 164: seed = 114; break;
        case 165: seed = 254; break;
        case 166: seed = 128; break;
        case 167: seed = 146; break;
        case 168: seed = 120; break;
        case 169: seed = 98; break;
        case 170: seed = 53; break;
        case 171: seed = 32; break;
        case 172: seed = 60; break;
        case 173: seed = 248; break;
        case 174: seed = 127; break;
        case 175: seed = 152; break;
        case 176: seed = 2; break;
        case 177: seed = 55; break;
        case 178: seed = 117; break;
        case 179: seed = 70; break;
        case 180: seed = 177; break;
        case 181: seed = 200; break;
        case 182: seed = 147; break;
        case 183: seed = 18; break;
        case 184: seed = 103; break;
        case 185: seed = 76; break;
        case 186: seed = 194; break;
        case 187: seed = 27; break;
        case 188: seed = 232; break;
        case 189: seed = 166; break;
        case 190: seed = 131; break;
        case 191: seed = 230; break;
        case 192: seed = 192; break;
        case 193: seed = 35; break;
        case 194: seed = 207; break;
        case 195: seed = 97; break;
        case 196: seed = 30; break;
        case 197: seed = 237; break;
        case 198: seed = 195; break;
        case 199: seed = 210; break;
        case 200: seed = 34; break;
        case 201: seed = 25; break;
        case 202: seed = 165; break;
        case 203: seed = 238; break;
        case 204: seed = 206; break;
        case 205: seed = 79; break;
        case 206: seed = 13; break;
        case 207: seed = 17; break;
        case 208: seed = 235; break;
        case 209: seed = 59; break;
        case 210: seed = 122; break;
        case 211: seed = 231; break;
        case 212: seed = 77; break;
        case 213: seed = 218; break;
        case 214: seed = 181; break;
        case 215: seed = 24; break;
        case 216: seed = 20; break;
        case 217: seed = 3; break;
        case 218: seed = 150; break;
        case 219: seed = 51; break;
        case 220: seed = 72; break;
        case 221: seed = 217; break;
        case 222: seed = 188; break;
        case 223: seed = 168; break;
        case 224: seed = 116; break;
        case 225: seed = 167; break;
        case 226: seed = 154; break;
        case 227: seed = 135; break;
        case 228: seed = 234; break;
        case 229: seed = 253; break;
        case 230: seed = 73; break;
        case 231: seed = 243; break;
        case 232: seed = 106; break;
        case 233: seed = 62; break;
        case 234: seed = 145; break;
        case 235: seed = 112; break;
        case 236: seed = 109; break;
        case 237: seed = 233; break;
        case 238: seed = 84; break;
        case 239: seed = 100; break;
        case 240: seed = 225; break;
        case 241: seed = 246; break;
        case 242: seed = 199; break;
        case 243: seed = 173; break;
        case 244: seed = 134; break;
        case 245: seed = 240; break;
        case 246: seed = 186; break;
        case 247: seed = 119; break;
        case 248: seed = 9; break;
        case 249: seed = 189; break;
        case 250: seed = 75; break;
        case 251: seed = 104; break;
        case 252: seed = 83; break;
        case 253: seed = 151; break;
        case 254: seed = 159; break;
        default: seed = 82; break;
      }
      int mixed = mask ^ key;
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  // Rethrows a checked throwable without declaring it.
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
