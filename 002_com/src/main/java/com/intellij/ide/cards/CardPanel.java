package com.intellij.ide.cards;

import com.intellij.ide.codewithme.client.SurveyStatus;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.notification.LazyValue;
import com.intellij.ide.remote.ActionSink;
import com.intellij.ide.remote.CardEvent;
import com.intellij.ui.components.JBPanel;

import java.awt.CardLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jetbrains.codeWithMe.model.ArgPacker;

class CardPanel<T extends JBPanel<?>> extends BasePanel<ActionSink> {
    private static final String[] strings;
    private static final String[] stringCache;
    @NotNull
    private final T cardPanel;
    @NotNull
    private final JComponent defaultComponent;
    @Nullable
    private final JComponent secondaryComponent;
    @Nullable
    private final Consumer<CardEvent<SurveyStatus>> listener;
    private final boolean animated;

    // Decodes the packed string table; entries are decrypted lazily by decrypt()
    static {
        String[] decoded = new String[17];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\n';
        int position = -1;
        int key = 100;
        boolean lastBlock = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 36;
                        break;
                    case 1:
                        mask = 114;
                        break;
                    case 2:
                        mask = 36;
                        break;
                    case 3:
                        mask = 64;
                        break;
                    case 4:
                        mask = 20;
                        break;
                    case 5:
                        mask = 69;
                        break;
                    default:
                        mask = 29;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += partLength) < packedLength) {
                partLength = packed.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u0006';
            position = -1;
            key = 25;
            lastBlock = true;
        }
        strings = decoded;
        stringCache = new String[17];
    }

    CardPanel(@NotNull ActionDescriptor descriptor, @NotNull ActionSink sink, @NotNull JBPanel<?> panel, @NotNull JComponent defaultComponent, @Nullable JComponent secondaryComponent, @Nullable Consumer<CardEvent<SurveyStatus>> listener, boolean animated, long key) {
        super(key ^ 0xE624C82B36EL, sink);
        this.cardPanel = (T) panel;
        this.defaultComponent = defaultComponent;
        this.secondaryComponent = secondaryComponent;
        this.listener = listener;
        this.animated = animated;
    }

    @NotNull JBPanel getPanel(long key) {
        try {
            return (JBPanel) ArgPacker.resolveField(964441816263959858L, key).get(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    void buildLayout(char panelId, long lastFocusedPanelId) {
        try {
            long key = (long) panelId << 48 | lastFocusedPanelId << 16 >>> 16;
            long mixedKey = key ^ 0x1f6dddac7301L;
            int nestedKeyHigh = (int) (mixedKey >>> 48);
            long nestedKeyLow = mixedKey << 16 >>> 16;
            String flag = LazyValue.getKey();
            CardLayout cardLayout = new CardLayout();
            this.setLayout(cardLayout);
            this.add(((SurveyStatus) ArgPacker.resolveField(1430079839751033220L, key).get(null)).name(),
                    (JBPanel) ArgPacker.resolveField(1550159478461840851L, key).get(this));
            if (flag == null && ArgPacker.resolveField(1550276166171442390L, key).getBoolean(this)) {
                JComponent component = (JComponent) ArgPacker.resolveField(1550349343575611644L, key).get(this);
                if (component != (JBPanel) ArgPacker.resolveField(1550159478461840851L, key).get(this)) {
                    this.add(((SurveyStatus) ArgPacker.resolveField(1430170396470988976L, key).get(null)).name(),
                            (JComponent) ArgPacker.resolveField(1550349343575611644L, key).get(this));
                }
                component = (JComponent) ArgPacker.resolveField(1566156719134163097L, key).get(this);
                if (component != null) {
                    this.add(decrypt(-1680055260 - -13831, 1680055260 - (char) -31420, (int) key),
                            (JComponent) ArgPacker.resolveField(1566156719134163097L, key).get(this));
                }
            }
            ActionSink sink = (ActionSink) ArgPacker.resolveField(1370323923255602131L, key).get(this);
            Object[] subscribeArguments = ArgPacker.packArgs((char) nestedKeyHigh,
                    ArgPacker.resolveField(1432654890096018832L, key).get(null), nestedKeyLow,
                    (Consumer<CardEvent<SurveyStatus>>) event -> {
                try {
                    long eventKey = 77332106566933L;
                    long checkKey = eventKey ^ 0x63ce4555da0bL;
                    long showKey = eventKey ^ 0x37e69ac47a5eL;
                    long statusKey = eventKey ^ 0x7e006af998b1L;
                    String eventFlag = LazyValue.getKey();
                    Object status = event;
                    boolean shown = false;
                    if (eventFlag == null) {
                        Object[] checkArguments = ArgPacker.packArgs(checkKey);
                        Method check = ArgPacker.resolveMethod(-2349509256880028971L, eventKey);
                        boolean overridden;
                        try {
                            overridden = (Boolean) check.invoke(event, checkArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (overridden) {
                            Object[] showArguments;
                            if ((JComponent) ArgPacker.resolveField(-2795200064521532400L, eventKey).get(this) != null) {
                                showArguments = ArgPacker.packArgs(this, showKey, cardLayout,
                                        decrypt(-1220392770 - -3557, 1220392770 - 9177, (int) eventKey),
                                        ArgPacker.resolveField(-2795200064521532400L, eventKey).get(this),
                                        ArgPacker.resolveField(-2807219690035089313L, eventKey).getBoolean(this));
                            } else {
                                showArguments = ArgPacker.packArgs(this, showKey, cardLayout,
                                        ((SurveyStatus) ArgPacker.resolveField(-2354884059331551987L, eventKey).get(null)).name(),
                                        ArgPacker.resolveField(-2807384482067058342L, eventKey).get(this),
                                        ArgPacker.resolveField(-2807219690035089313L, eventKey).getBoolean(this));
                            }
                            Method show = ArgPacker.resolveMethod(-2795271857140524590L, eventKey);
                            try {
                                show.invoke(null, showArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            shown = true;
                        } else {
                            Object[] statusArguments = ArgPacker.packArgs(statusKey);
                            Method getStatus = ArgPacker.resolveMethod(-2343402310741274445L, eventKey);
                            try {
                                status = getStatus.invoke(event, statusArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    }
                    if (!shown) {
                        SurveyStatus current = (SurveyStatus) status;
                        if (current != null) {
                            switch (current) {
                                case READY: {
                                    Object[] showArguments = ArgPacker.packArgs(this, showKey, cardLayout,
                                            ((SurveyStatus) ArgPacker.resolveField(-2354884059331551987L, eventKey).get(null)).name(),
                                            ArgPacker.resolveField(-2807384482067058342L, eventKey).get(this),
                                            ArgPacker.resolveField(-2807219690035089313L, eventKey).getBoolean(this));
                                    Method show = ArgPacker.resolveMethod(-2795271857140524590L, eventKey);
                                    try {
                                        show.invoke(null, showArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    if (eventFlag == null) {
                                        break;
                                    }
                                }
                                // falls through when the flag is set
                                case PENDING: {
                                    Object[] showArguments;
                                    if (eventFlag == null
                                            && (JComponent) ArgPacker.resolveField(-2807257803842169739L, eventKey).get(this)
                                            != (JBPanel) ArgPacker.resolveField(-2807384482067058342L, eventKey).get(this)) {
                                        showArguments = ArgPacker.packArgs(this, showKey, cardLayout,
                                                ((SurveyStatus) ArgPacker.resolveField(-2354939498213663687L, eventKey).get(null)).name(),
                                                ArgPacker.resolveField(-2807257803842169739L, eventKey).get(this),
                                                ArgPacker.resolveField(-2807219690035089313L, eventKey).getBoolean(this));
                                    } else {
                                        showArguments = ArgPacker.packArgs(this, showKey, cardLayout,
                                                ((SurveyStatus) ArgPacker.resolveField(-2354884059331551987L, eventKey).get(null)).name(),
                                                ArgPacker.resolveField(-2807384482067058342L, eventKey).get(this),
                                                ArgPacker.resolveField(-2807219690035089313L, eventKey).getBoolean(this));
                                    }
                                    Method show = ArgPacker.resolveMethod(-2795271857140524590L, eventKey);
                                    try {
                                        show.invoke(null, showArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    Consumer currentListener = (Consumer) ArgPacker.resolveField(-2795174531121638756L, eventKey).get(this);
                    if (eventFlag == null) {
                        if (currentListener == null) {
                            return;
                        }
                        currentListener = (Consumer) ArgPacker.resolveField(-2795174531121638756L, eventKey).get(this);
                    }
                    Object[] listenerArguments = ArgPacker.packArgs(event);
                    Method accept = ArgPacker.resolveMethod(-2566646260678241037L, eventKey);
                    try {
                        accept.invoke(currentListener, listenerArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            Method subscribe = ArgPacker.resolveMethod(1439794977338531008L, key);
            try {
                subscribe.invoke(sink, subscribeArguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void addToLayout(@NotNull JComponent container, @NotNull long key, @NotNull CardLayout layout, @NotNull String name, @NotNull JComponent component, boolean useLayout) {
        String flag = LazyValue.getKey();
        if (key < 0L) {
            return;
        }
        if (useLayout) {
            layout.show(container, name);
            if (flag == null) {
                return;
            }
        }
        container.removeAll();
        container.add(name, component);
        container.revalidate();
        container.repaint();
    }

    // Decrypts and caches an entry of the string table
    private static String decrypt(int id, int seed, int key) {
        int index = (id ^ key ^ 0xffff8bb7) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = strings[index].toCharArray();
            int offset;
            switch (chars[0] & 0xff) {
                case 0: offset = 124; break;
                case 1: offset = 18; break;
                case 2: offset = 75; break;
                case 3: offset = 234; break;
                case 4: offset = 147; break;
                case 5: offset = 52; break;
                case 6: offset = 50; break;
                case 7: offset = 64; break;
                case 8: offset = 148; break;
                case 9: offset = 62; break;
                case 10: offset = 244; break;
                case 11: offset = 106; break;
                case 12: offset = 39; break;
                case 13: offset = 73; break;
                case 14: offset = 131; break;
                case 15: offset = 150; break;
                case 16: offset = 229; break;
                case 17: offset = 125; break;
                case 18: offset = 138; break;
                case 19: offset = 86; break;
                case 20: offset = 157; break;
                case 21: offset = 113; break;
                case 22: offset = 44; break;
                case 23: offset = 14; break;
                case 24: offset = 207; break;
                case 25: offset = 223; break;
                case 26: offset = 250; break;
                case 27: offset = 218; break;
                case 28: offset = 0; break;
                case 29: offset = 5; break;
                case 30: offset = 188; break;
                case 31: offset = 10; break;
                case 32: offset = 100; break;
                case 33: offset = 1; break;
                case 34: offset = 216; break;
                case 35: offset = 141; break;
                case 36: offset = 196; break;
                case 37: offset = 69; break;
                case 38: offset = 145; break;
                case 39: offset = 61; break;
                case 40: offset = 6; break;
                case 41: offset = 146; break;
                case 42: offset = 116; break;
                case 43: offset = 137; break;
                case 44: offset = 162; break;
                case 45: offset = 20; break;
                case 46: offset = 117; break;
                case 47: offset = 186; break;
                case 48: offset = 107; break;
                case 49: offset = 48; break;
                case 50: offset = 38; break;
                case 51: offset = 128; break;
                case 52: offset = 202; break;
                case 53: offset = 139; break;
                case 54: offset = 78; break;
                case 55: offset = 22; break;
                case 56: offset = 192; break;
                case 57: offset = 179; break;
                case 58: offset = 68; break;
                case 59: offset = 97; break;
                case 60: offset = 200; break;
                case 61: offset = 214; break;
                case 62: offset = 144; break;
                case 63: offset = 199; break;
                case 64: offset = 221; break;
                case 65: offset = 230; break;
                case 66: offset = 35; break;
                case 67: offset = 159; break;
                case 68: offset = 135; break;
                case 69: offset = 208; break;
                case 70: offset = 55; break;
                case 71: offset = 206; break;
                case 72: offset = 255; break;
                case 73: offset = 246; break;
                case 74: offset = 180; break;
                case 75: offset = 21; break;
                case 76: offset = 238; break;
                case 77: offset = 254; break;
                case 78: offset = 176; break;
                case 79: offset = 111; break;
                case 80: offset = 241; break;
                case 81: offset = 212; break;
                case 82: offset = 132; break;
                case 83: offset = 136; break;
                case 84: offset = 57; break;
                case 85: offset = 185; break;
                case 86: offset = 235; break;
                case 87: offset = 177; break;
                case 88: offset = 174; break;
                case 89: offset = 232; break;
                case 90: offset = 23; break;
                case 91: offset = 74; break;
                case 92: offset = 17; break;
                case 93: offset = 120; break;
                case 94: offset = 7; break;
                case 95: offset = 49; break;
                case 96: offset = 228; break;
                case 97: offset = 143; break;
                case 98: offset = 152; break;
                case 99: offset = 182; break;
                case 100: offset = 247; break;
                case 101: offset = 4; break;
                case 102: offset = 248; break;
                case 103: offset = 82; break;
                case 104: offset = 112; break;
                case 105: offset = 46; break;
                case 106: offset = 53; break;
                case 107: offset = 83; break;
                case 108: offset = 164; break;
                case 109: offset = 87; break;
                case 110: offset = 217; break;
                case 111: offset = 47; break;
                case 112: offset = 170; break;
                case 113: offset = 171; break;
                case 114: offset = 187; break;
                case 115: offset = 13; break;
                case 116: offset = 205; break;
                case 117: offset = 15; break;
                case 118: offset = 88; break;
                case 119: offset = 54; break;
                case 120: offset = 114; break;
                case 121: offset = 161; break;
                case 122: offset = 99; break;
                case 123: offset = 93; break;
                case 124: offset = 156; break;
                case 125: offset = 51; break;
                case 126: offset = 58; break;
                case 127: offset = 239; break;
                case 128: offset = 40; break;
                case 129: offset = 153; break;
                case 130: offset = 28; break;
                case 131: offset = 29; break;
                case 132: offset = 227; break;
                case 133: offset = 63; break;
                case 134: offset = 60; break;
                case 135: offset = 166; break;
                case 136: offset = 34; break;
                case 137: offset = 16; break;
                case 138: offset = 189; break;
                case 139: offset = 134; break;
                case 140: offset = 85; break;
                case 141: offset = 9; break;
                case 142: offset = 130; break;
                case 143: offset = 115; break;
                case 144: offset = 32; break;
                case 145: offset = 195; break;
                case 146: offset = 31; break;
                case 147: offset = 91; break;
                case 148: offset = 237; break;
                case 149: offset = 201; break;
                case 150: offset = 11; break;
                case 151: offset = 36; break;
                case 152: offset = 59; break;
                case 153: offset = 209; break;
                case 154: offset = 155; break;
                case 155: offset = 90; break;
                case 156: offset = 190; break;
                case 157: offset = 129; break;
                case 158: offset = 33; break;
                case 159: offset = 8; break;
                case 160: offset = 30; break;
                case 161: offset = 233; break;
                case 162: offset = 94; break;
                case 163: offset = 81; break;
                case 164: offset = 133; break;
                case 165: offset = 236; break;
                case 166: offset = 225; break;
                case 167: offset = 168; break;
                case 168: offset = 70; break;
                case 169: offset = 72; break;
                case 170: offset = 154; break;
                case 171: offset = 25; break;
                case 172: offset = 251; break;
                case 173: offset = 71; break;
                case 174: offset = 249; break;
                case 175: offset = 197; break;
                case 176: offset = 121; break;
                case 177: offset = 27; break;
                case 178: offset = 2; break;
                case 179: offset = 226; break;
                case 180: offset = 126; break;
                case 181: offset = 173; break;
                case 182: offset = 149; break;
                case 183: offset = 122; break;
                case 184: offset = 222; break;
                case 185: offset = 98; break;
                case 186: offset = 191; break;
                case 187: offset = 67; break;
                case 188: offset = 80; break;
                case 189: offset = 66; break;
                case 190: offset = 213; break;
                case 191: offset = 123; break;
                case 192: offset = 102; break;
                case 193: offset = 169; break;
                case 194: offset = 220; break;
                case 195: offset = 172; break;
                case 196: offset = 151; break;
                case 197: offset = 104; break;
                case 198: offset = 103; break;
                case 199: offset = 242; break;
                case 200: offset = 183; break;
                case 201: offset = 105; break;
                case 202: offset = 19; break;
                case 203: offset = 42; break;
                case 204: offset = 77; break;
                case 205: offset = 163; break;
                case 206: offset = 193; break;
                case 207: offset = 41; break;
                case 208: offset = 79; break;
                case 209: offset = 224; break;
                case 210: offset = 194; break;
                case 211: offset = 245; break;
                case 212: offset = 118; break;
                case 213: offset = 167; break;
                case 214: offset = 165; break;
                case 215: offset = 76; break;
                case 216: offset = 84; break;
                case 217: offset = 243; break;
                case 218: offset = 43; break;
                case 219: offset = 110; break;
                case 220: offset = 175; break;
                case 221: offset = 101; break;
                case 222: offset = 231; break;
                case 223: offset = 24; break;
                case 224: offset = 253; break;
                case 225: offset = 198; break;
                case 226: offset = 142; break;
                case 227: offset = 140; break;
                case 228: offset = 219; break;
                case 229: offset = 119; break;
                case 230: offset = 127; break;
                case 231: offset = 215; break;
                case 232: offset = 160; break;
                case 233: offset = 203; break;
                case 234: offset = 211; break;
                case 235: offset = 95; break;
                case 236: offset = 65; break;
                case 237: offset = 108; break;
                case 238: offset = 96; break;
                case 239: offset = 178; break;
                case 240: offset = 252; break;
                case 241: offset = 56; break;
                case 242: offset = 210; break;
                case 243: offset = 181; break;
                case 244: offset = 109; break;
                case 245: offset = 12; break;
                case 246: offset = 37; break;
                case 247: offset = 204; break;
                case 248: offset = 89; break;
                case 249: offset = 3; break;
                case 250: offset = 45; break;
                case 251: offset = 240; break;
                case 252: offset = 92; break;
                case 253: offset = 26; break;
                case 254: offset = 184; break;
                default: offset = 158; break;
            }
            int mixed = seed ^ key;
            int evenKey = (mixed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
