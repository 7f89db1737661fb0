package com.jetbrains.codeWithMe.model;

/**
 * Holds two groups of static helpers: the pack and packArgs overloads, which box their arguments
 * into a fresh Object[] in parameter order, and decodeString, which fills a lazily built cache of
 * strings. Both names behave the same; overloads differ only in parameter types and order.
 */
public class ArgPacker {
    private static final Object[] encodedStrings;

    private static final String[] classNames;
    /**
     * Read by decodeString at the same index it uses for decodedStrings, so this array must be at
     * least as long as decodedStrings for every index reached.
     */
    private static final String[] encodedStrings2;
    /**
     * Starts with null slots, and decodeString fills each one on first use. A slot is never
     * cleared, so the first value stored is what every later call returns.
     */
    private static final String[] decodedStrings;

    /**
     * Primitives are autoboxed into Long and Boolean. Element i is always parameter i, so callers
     * that read the array by position depend on this exact order. A null object argument is stored
     * as null, not dropped.
     */
    public static Object[] pack(long l, boolean z, Object o1, Object o2) {
        return new Object[]{l, z, o1, o2};
    }

    /**
     * A change to parameter order here changes the array layout, and callers that unpack by index
     * would then read the wrong types.
     */
    public static Object[] pack(char c, long l, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6,
            boolean z) {
        return new Object[]{c, l, o1, o2, o3, o4, o5, o6, z};
    }

    /**
     * Two methods cannot share the same parameter types under both names, so each combination
     * appears once.
     */
    public static Object[] packArgs(Object o1, char c, Object o2, long l, Object o3, Object o4) {
        return new Object[]{o1, c, o2, l, o3, o4};
    }

    public static Object[] packArgs(char c, Object o1, long l, Object o2, Object o3, Object o4, Object o5) {
        return new Object[]{c, o1, l, o2, o3, o4, o5};
    }

    public static Object[] packArgs(Object o1, Object o2, char c, Object o3, long l, Object o4) {
        return new Object[]{o1, o2, c, o3, l, o4};
    }

    public static Object[] pack(Object o1, long l, Object o2, Object o3, Object o4, boolean z) {
        return new Object[]{o1, l, o2, o3, o4, z};
    }

    /**
     * The two ints stay separate elements, so this returns seven slots, not a combined value.
     */
    public static Object[] pack(Object o1, Object o2, int i, int i1, boolean z, long l, Object o3) {
        return new Object[]{o1, o2, i, i1, z, l, o3};
    }

    public static Object[] pack(Object o1, long l, int i) {
        return new Object[]{o1, l, i};
    }

    public static Object[] pack(Object o1, Object o2, Object o3, Object o4, int i, boolean z, Object o5) {
        return new Object[]{o1, o2, o3, o4, i, z, o5};
    }

    public static Object[] pack(char c, long l, Object o1, char c1) {
        return new Object[]{c, l, o1, c1};
    }

    public static Object[] pack(Object o1, Object o2, Object o3, Object o4, Object o5, char c, long l) {
        return new Object[]{o1, o2, o3, o4, o5, c, l};
    }

    public static Object[] pack(Object o1, long l, int i, int i1) {
        return new Object[]{o1, l, i, i1};
    }

    public static Object[] pack(long l, boolean z, Object o1) {
        return new Object[]{l, z, o1};
    }

    public static Object[] pack(char c, long l, Object o1, int i) {
        return new Object[]{c, l, o1, i};
    }

    public static Object[] pack(Object o1, char c, long l, int i, int i1) {
        return new Object[]{o1, c, l, i, i1};
    }

    public static Object[] pack(long l, char c) {
        return new Object[]{l, c};
    }

    public static Object[] packArgs(Object o1, Object o2, int i, int i1, int i2, int i3) {
        return new Object[]{o1, o2, i, i1, i2, i3};
    }

    public static Object[] packArgs(Object o1, int i, Object o2, int i1, int i2) {
        return new Object[]{o1, i, o2, i1, i2};
    }

    public static Object[] packArgs(Object o1, char c, int i, long l) {
        return new Object[]{o1, c, i, l};
    }

    /**
     * The byte is boxed as Byte, not widened to Integer. Code that casts element 1 must cast to
     * Byte.
     */
    public static Object[] packArgs(Object o1, byte b) {
        return new Object[]{o1, b};
    }

    public static Object[] packArgs(Object o1, int i, int i1, byte b) {
        return new Object[]{o1, i, i1, b};
    }

    public static Object[] packArgs(Object o1, int i, int i1, long l) {
        return new Object[]{o1, i, i1, l};
    }

    public static Object[] packArgs(Object o1, int i, char c, int i1, long l) {
        return new Object[]{o1, i, c, i1, l};
    }

    public static Object[] packArgs(int i, long l, Object o1) {
        return new Object[]{i, l, o1};
    }

    public static Object[] packArgs(char c, long l, int i, Object o1) {
        return new Object[]{c, l, i, o1};
    }

    public static Object[] packArgs(int i, Object o1, long l) {
        return new Object[]{i, o1, l};
    }

    public static Object[] packArgs(int i, char c, Object o1, long l) {
        return new Object[]{i, c, o1, l};
    }

    public static Object[] packArgs(char c, Object o1, long l, int i) {
        return new Object[]{c, o1, l, i};
    }

    public static Object[] packArgs(char c, long l, Object o1, boolean z) {
        return new Object[]{c, l, o1, z};
    }

    public static Object[] packArgs(int i, Object o1, Object o2) {
        return new Object[]{i, o1, o2};
    }

    public static Object[] packArgs(char c, long l, int i) {
        return new Object[]{c, l, i};
    }

    public static Object[] packArgs(Object o1, int i, long l, int i1) {
        return new Object[]{o1, i, l, i1};
    }

    public static Object[] packArgs(long l, int i) {
        return new Object[]{l, i};
    }

    public static Object[] packArgs(char c, boolean z, boolean z1, long l) {
        return new Object[]{c, z, z1, l};
    }

    public static Object[] packArgs(int i, long l, Object o1, Object o2) {
        return new Object[]{i, l, o1, o2};
    }

    public static Object[] packArgs(long l, int i, int i1, int i2, Object o1) {
        return new Object[]{l, i, i1, i2, o1};
    }

    public static Object[] packArgs(int i, Object o1, Object o2, Object o3, int i1, Object o4, long l) {
        return new Object[]{i, o1, o2, o3, i1, o4, l};
    }

    public static Object[] packArgs(int i, Object o1, long l, Object o2, Object o3) {
        return new Object[]{i, o1, l, o2, o3};
    }

    public static Object[] packArgs(int i, int i1, Object o1, long l) {
        return new Object[]{i, i1, o1, l};
    }

    public static Object[] packArgs(int i, int i1, long l, Object o1, Object o2) {
        return new Object[]{i, i1, l, o1, o2};
    }

    public static Object[] packArgs(int i, char c, long l, Object o1, Object o2) {
        return new Object[]{i, c, l, o1, o2};
    }

    public static Object[] packArgs(int i, char c, Object o1, long l, int i1) {
        return new Object[]{i, c, o1, l, i1};
    }

    public static Object[] packArgs(long l, int i, Object o1) {
        return new Object[]{l, i, o1};
    }

    public static Object[] packArgs(char c, long l, int i, Object o1, int i1) {
        return new Object[]{c, l, i, o1, i1};
    }

    public static Object[] packArgs(int i, long l, int i1, int i2, Object o1) {
        return new Object[]{i, l, i1, i2, o1};
    }

    public static Object[] packArgs(int i, Object o1, Object o2, long l) {
        return new Object[]{i, o1, o2, l};
    }

    public static Object[] packArgs(int i, int i1, long l, int i2) {
        return new Object[]{i, i1, l, i2};
    }

    public static Object[] packArgs(int i, int i1, int i2, Object o1) {
        return new Object[]{i, i1, i2, o1};
    }

    public static Object[] packArgs(char c, boolean z, long l, int i) {
        return new Object[]{c, z, l, i};
    }

    public static Object[] packArgs(boolean z, int i, long l, Object o1) {
        return new Object[]{z, i, l, o1};
    }

    public static Object[] packArgs(char c, Object o1, int i, long l) {
        return new Object[]{c, o1, i, l};
    }

    public static Object[] packArgs(long l, int i, int i1) {
        return new Object[]{l, i, i1};
    }

    public static Object[] packArgs(int i, Object o1, int i1) {
        return new Object[]{i, o1, i1};
    }

    public static Object[] packArgs(Object o1, Object o2, long l, int i) {
        return new Object[]{o1, o2, l, i};
    }

    public static Object[] packArgs(Object o1, boolean z, char c, long l) {
        return new Object[]{o1, z, c, l};
    }

    public static Object[] packArgs(Object o1, char c, byte b, long l) {
        return new Object[]{o1, c, b, l};
    }

    /**
     * The array has seven elements. The trailing byte is boxed as Byte, and the boolean comes
     * first.
     */
    public static Object[] packArgs(boolean z, long l, int i, Object o1, int i1, int i2, byte b) {
        return new Object[]{z, l, i, o1, i1, i2, b};
    }

    public static Object[] packArgs(boolean z, long l, int i) {
        return new Object[]{z, l, i};
    }

    public static Object[] packArgs(Object o1, char c, long l, int i) {
        return new Object[]{o1, c, l, i};
    }

    /**
     * The byte is boxed as Byte and the long as Long, so readers must cast each element to its own
     * wrapper type.
     */
    public static Object[] packArgs(byte b, long l) {
        return new Object[]{b, l};
    }

    public static Object[] packArgs(int i, int i1, int i2) {
        return new Object[]{i, i1, i2};
    }

    public static Object[] packArgs(Object o1, char c, long l, int i, Object o2) {
        return new Object[]{o1, c, l, i, o2};
    }

    /**
     * Both long values are boxed as Long, at positions 0 and 3.
     */
    public static Object[] packArgs(long l, Object o1, int i, long l1) {
        return new Object[]{l, o1, i, l1};
    }

    public static Object[] packArgs(long l, Object o1, int i, int i1) {
        return new Object[]{l, o1, i, i1};
    }

    public static Object[] packArgs(Object o1, int i, int i1, Object o2, long l) {
        return new Object[]{o1, i, i1, o2, l};
    }

    public static Object[] packArgs(char c, Object o1, int i, long l, int i1) {
        return new Object[]{c, o1, i, l, i1};
    }

    public static Object[] packArgs(Object o1, int i, int i1, Object o2, int i2, long l) {
        return new Object[]{o1, i, i1, o2, i2, l};
    }

    public static Object[] packArgs(Object o1, long l, char c) {
        return new Object[]{o1, l, c};
    }

    public static Object[] packArgs(int i, Object o1, Object o2, Object o3) {
        return new Object[]{i, o1, o2, o3};
    }

    // Decodes and caches the string at the slot selected by key, using seed for the XOR stream.
    private static String decodeString(int key, int seed) {
        // The XOR followed by the mask always gives an index from 0 to 65535. For example, key
        // 13561 maps to 0 and key 13560 maps to 1. If the index is not below the length of both
        // arrays, an ArrayIndexOutOfBoundsException is thrown.
        int index = (key ^ 13561) & 65535;
        // There is no lock. Two threads may both decode the same slot, and the last write wins.
        // Because seed is not part of the cache key, calls that use another seed for the same key
        // get whatever the first decode stored.
        if (decodedStrings[index] == null) {
            // toCharArray gives a private copy, so decoding in place never changes
            // encodedStrings2. If the slot holds null, a NullPointerException is thrown here.
            char[] chars = encodedStrings2[index].toCharArray();
            // Only the low byte of the first char selects the table entry, so k1 is always from 0
            // to 255. An empty string has no chars[0] and throws ArrayIndexOutOfBoundsException.
            // This first char is still decoded by the loop below and stays in the result.
            int k1 = chars[0] & 255;
            int k0;
            // Each value of k1 from 0 to 254 has its own case, so the default branch is reached
            // only when k1 is 255. Changing any entry changes the result for every string whose
            // first char selects that entry.
            switch (k1) {
                case 0:
                    k0 = 237;
                    break;
                case 1:
                    k0 = 165;
                    break;
                case 2:
                    k0 = 36;
                    break;
                case 3:
                    k0 = 189;
                    break;
                case 4:
                    k0 = 9;
                    break;
                case 5:
                    k0 = 64;
                    break;
                case 6:
                    k0 = 198;
                    break;
                case 7:
                    k0 = 11;
                    break;
                case 8:
                    k0 = 208;
                    break;
                case 9:
                    k0 = 140;
                    break;
                case 10:
                    k0 = 0;
                    break;
                case 11:
                    k0 = 1;
                    break;
                case 12:
                    k0 = 6;
                    break;
                case 13:
                    k0 = 37;
                    break;
                case 14:
                    k0 = 175;
                    break;
                case 15:
                    k0 = 100;
                    break;
                case 16:
                    k0 = 220;
                    break;
                case 17:
                    k0 = 230;
                    break;
                case 18:
                    k0 = 186;
                    break;
                case 19:
                    k0 = 215;
                    break;
                case 20:
                    k0 = 135;
                    break;
                case 21:
                    k0 = 234;
                    break;
                case 22:
                    k0 = 217;
                    break;
                case 23:
                    k0 = 57;
                    break;
                case 24:
                    k0 = 40;
                    break;
                case 25:
                    k0 = 143;
                    break;
                case 26:
                    k0 = 63;
                    break;
                case 27:
                    k0 = 94;
                    break;
                case 28:
                    k0 = 144;
                    break;
                case 29:
                    k0 = 183;
                    break;
                case 30:
                    k0 = 29;
                    break;
                case 31:
                    k0 = 219;
                    break;
                case 32:
                    k0 = 251;
                    break;
                case 33:
                    k0 = 78;
                    break;
                case 34:
                    k0 = 187;
                    break;
                case 35:
                    k0 = 59;
                    break;
                case 36:
                    k0 = 224;
                    break;
                case 37:
                    k0 = 119;
                    break;
                case 38:
                    k0 = 248;
                    break;
                case 39:
                    k0 = 133;
                    break;
                case 40:
                    k0 = 98;
                    break;
                case 41:
                    k0 = 30;
                    break;
                case 42:
                    k0 = 162;
                    break;
                case 43:
                    k0 = 120;
                    break;
                case 44:
                    k0 = 235;
                    break;
                case 45:
                    k0 = 31;
                    break;
                case 46:
                    k0 = 156;
                    break;
                case 47:
                    k0 = 252;
                    break;
                case 48:
                    k0 = 223;
                    break;
                case 49:
                    k0 = 16;
                    break;
                case 50:
                    k0 = 203;
                    break;
                case 51:
                    k0 = 84;
                    break;
                case 52:
                    k0 = 33;
                    break;
                case 53:
                    k0 = 245;
                    break;
                case 54:
                    k0 = 107;
                    break;
                case 55:
                    k0 = 192;
                    break;
                case 56:
                    k0 = 141;
                    break;
                case 57:
                    k0 = 195;
                    break;
                case 58:
                    k0 = 104;
                    break;
                case 59:
                    k0 = 244;
                    break;
                case 60:
                    k0 = 185;
                    break;
                case 61:
                    k0 = 148;
                    break;
                case 62:
                    k0 = 196;
                    break;
                case 63:
                    k0 = 125;
                    break;
                case 64:
                    k0 = 79;
                    break;
                case 65:
                    k0 = 124;
                    break;
                case 66:
                    k0 = 47;
                    break;
                case 67:
                    k0 = 5;
                    break;
                case 68:
                    k0 = 50;
                    break;
                case 69:
                    k0 = 101;
                    break;
                case 70:
                    k0 = 90;
                    break;
                case 71:
                    k0 = 86;
                    break;
                case 72:
                    k0 = 163;
                    break;
                case 73:
                    k0 = 10;
                    break;
                case 74:
                    k0 = 44;
                    break;
                case 75:
                    k0 = 58;
                    break;
                case 76:
                    k0 = 19;
                    break;
                case 77:
                    k0 = 197;
                    break;
                case 78:
                    k0 = 184;
                    break;
                case 79:
                    k0 = 95;
                    break;
                case 80:
                    k0 = 227;
                    break;
                case 81:
                    k0 = 169;
                    break;
                case 82:
                    k0 = 43;
                    break;
                case 83:
                    k0 = 166;
                    break;
                case 84:
                    k0 = 46;
                    break;
                case 85:
                    k0 = 17;
                    break;
                case 86:
                    k0 = 232;
                    break;
                case 87:
                    k0 = 250;
                    break;
                case 88:
                    k0 = 102;
                    break;
                case 89:
                    k0 = 73;
                    break;
                case 90:
                    k0 = 236;
                    break;
                case 91:
                    k0 = 155;
                    break;
                case 92:
                    k0 = 28;
                    break;
                case 93:
                    k0 = 209;
                    break;
                case 94:
                    k0 = 96;
                    break;
                case 95:
                    k0 = 206;
                    break;
                case 96:
                    k0 = 108;
                    break;
                case 97:
                    k0 = 27;
                    break;
                case 98:
                    k0 = 66;
                    break;
                case 99:
                    k0 = 193;
                    break;
                case 100:
                    k0 = 154;
                    break;
                case 101:
                    k0 = 45;
                    break;
                case 102:
                    k0 = 23;
                    break;
                case 103:
                    k0 = 26;
                    break;
                case 104:
                    k0 = 122;
                    break;
                case 105:
                    k0 = 182;
                    break;
                case 106:
                    k0 = 145;
                    break;
                case 107:
                    k0 = 146;
                    break;
                case 108:
                    k0 = 242;
                    break;
                case 109:
                    k0 = 114;
                    break;
                case 110:
                    k0 = 167;
                    break;
                case 111:
                    k0 = 170;
                    break;
                case 112:
                    k0 = 138;
                    break;
                case 113:
                    k0 = 25;
                    break;
                case 114:
                    k0 = 190;
                    break;
                case 115:
                    k0 = 121;
                    break;
                case 116:
                    k0 = 111;
                    break;
                case 117:
                    k0 = 87;
                    break;
                case 118:
                    k0 = 238;
                    break;
                case 119:
                    k0 = 216;
                    break;
                case 120:
                    k0 = 93;
                    break;
                case 121:
                    k0 = 38;
                    break;
                case 122:
                    k0 = 152;
                    break;
                case 123:
                    k0 = 56;
                    break;
                case 124:
                    k0 = 151;
                    break;
                case 125:
                    k0 = 77;
                    break;
                case 126:
                    k0 = 83;
                    break;
                case 127:
                    k0 = 218;
                    break;
                case 128:
                    k0 = 132;
                    break;
                case 129:
                    k0 = 136;
                    break;
                case 130:
                    k0 = 49;
                    break;
                case 131:
                    k0 = 12;
                    break;
                case 132:
                    k0 = 89;
                    break;
                case 133:
                    k0 = 233;
                    break;
                case 134:
                    k0 = 194;
                    break;
                case 135:
                    k0 = 222;
                    break;
                case 136:
                    k0 = 39;
                    break;
                case 137:
                    k0 = 164;
                    break;
                case 138:
                    k0 = 231;
                    break;
                case 139:
                    k0 = 7;
                    break;
                case 140:
                    k0 = 181;
                    break;
                case 141:
                    k0 = 254;
                    break;
                case 142:
                    k0 = 229;
                    break;
                case 143:
                    k0 = 48;
                    break;
                case 144:
                    k0 = 128;
                    break;
                case 145:
                    k0 = 239;
                    break;
                case 146:
                    k0 = 24;
                    break;
                case 147:
                    k0 = 51;
                    break;
                case 148:
                    k0 = 207;
                    break;
                case 149:
                    k0 = 76;
                    break;
                case 150:
                    k0 = 20;
                    break;
                case 151:
                    k0 = 173;
                    break;
                case 152:
                    k0 = 75;
                    break;
                case 153:
                    k0 = 70;
                    break;
                case 154:
                    k0 = 240;
                    break;
                case 155:
                    k0 = 113;
                    break;
                case 156:
                    k0 = 201;
                    break;
                case 157:
                    k0 = 127;
                    break;
                case 158:
                    k0 = 88;
                    break;
                case 159:
                    k0 = 200;
                    break;
                case 160:
                    k0 = 205;
                    break;
                case 161:
                    k0 = 179;
                    break;
                case 162:
                    k0 = 62;
                    break;
                case 163:
                    k0 = 99;
                    break;
                case 164:
                    k0 = 147;
                    break;
                case 165:
                    k0 = 199;
                    break;
                case 166:
                    k0 = 253;
                    break;
                case 167:
                    k0 = 42;
                    break;
                case 168:
                    k0 = 172;
                    break;
                case 169:
                    k0 = 115;
                    break;
                case 170:
                    k0 = 92;
                    break;
                case 171:
                    k0 = 41;
                    break;
                case 172:
                    k0 = 61;
                    break;
                case 173:
                    k0 = 171;
                    break;
                case 174:
                    k0 = 178;
                    break;
                case 175:
                    k0 = 160;
                    break;
                case 176:
                    k0 = 13;
                    break;
                case 177:
                    k0 = 255;
                    break;
                case 178:
                    k0 = 202;
                    break;
                case 179:
                    k0 = 15;
                    break;
                case 180:
                    k0 = 53;
                    break;
                case 181:
                    k0 = 118;
                    break;
                case 182:
                    k0 = 212;
                    break;
                case 183:
                    k0 = 116;
                    break;
                case 184:
                    k0 = 221;
                    break;
                case 185:
                    k0 = 112;
                    break;
                case 186:
                    k0 = 149;
                    break;
                case 187:
                    k0 = 8;
                    break;
                case 188:
                    k0 = 68;
                    break;
                case 189:
                    k0 = 139;
                    break;
                case 190:
                    k0 = 109;
                    break;
                case 191:
                    k0 = 225;
                    break;
                case 192:
                    k0 = 54;
                    break;
                case 193:
                    k0 = 153;
                    break;
                case 194:
                    k0 = 69;
                    break;
                case 195:
                    k0 = 67;
                    break;
                case 196:
                    k0 = 4;
                    break;
                case 197:
                    k0 = 134;
                    break;
                case 198:
                    k0 = 60;
                    break;
                case 199:
                    k0 = 129;
                    break;
                case 200:
                    k0 = 71;
                    break;
                case 201:
                    k0 = 117;
                    break;
                case 202:
                    k0 = 247;
                    break;
                case 203:
                    k0 = 176;
                    break;
                case 204:
                    k0 = 80;
                    break;
                case 205:
                    k0 = 174;
                    break;
                case 206:
                    k0 = 55;
                    break;
                case 207:
                    k0 = 246;
                    break;
                case 208:
                    k0 = 126;
                    break;
                case 209:
                    k0 = 161;
                    break;
                case 210:
                    k0 = 249;
                    break;
                case 211:
                    k0 = 241;
                    break;
                case 212:
                    k0 = 159;
                    break;
                case 213:
                    k0 = 130;
                    break;
                case 214:
                    k0 = 21;
                    break;
                case 215:
                    k0 = 142;
                    break;
                case 216:
                    k0 = 243;
                    break;
                case 217:
                    k0 = 103;
                    break;
                case 218:
                    k0 = 137;
                    break;
                case 219:
                    k0 = 177;
                    break;
                case 220:
                    k0 = 105;
                    break;
                case 221:
                    k0 = 228;
                    break;
                case 222:
                    k0 = 52;
                    break;
                case 223:
                    k0 = 157;
                    break;
                case 224:
                    k0 = 180;
                    break;
                case 225:
                    k0 = 204;
                    break;
                case 226:
                    k0 = 18;
                    break;
                case 227:
                    k0 = 188;
                    break;
                case 228:
                    k0 = 226;
                    break;
                case 229:
                    k0 = 150;
                    break;
                case 230:
                    k0 = 91;
                    break;
                case 231:
                    k0 = 213;
                    break;
                case 232:
                    k0 = 210;
                    break;
                case 233:
                    k0 = 97;
                    break;
                case 234:
                    k0 = 3;
                    break;
                case 235:
                    k0 = 2;
                    break;
                case 236:
                    k0 = 65;
                    break;
                case 237:
                    k0 = 82;
                    break;
                case 238:
                    k0 = 106;
                    break;
                case 239:
                    k0 = 35;
                    break;
                case 240:
                    k0 = 131;
                    break;
                case 241:
                    k0 = 22;
                    break;
                case 242:
                    k0 = 214;
                    break;
                case 243:
                    k0 = 72;
                    break;
                case 244:
                    k0 = 74;
                    break;
                case 245:
                    k0 = 110;
                    break;
                case 246:
                    k0 = 168;
                    break;
                case 247:
                    k0 = 34;
                    break;
                case 248:
                    k0 = 14;
                    break;
                case 249:
                    k0 = 123;
                    break;
                case 250:
                    k0 = 211;
                    break;
                case 251:
                    k0 = 32;
                    break;
                case 252:
                    k0 = 81;
                    break;
                case 253:
                    k0 = 191;
                    break;
                case 254:
                    k0 = 85;
                    break;
                default:
                    k0 = 158;
                    break;
            }
            int localKey = k0;
            // The subtraction is done modulo 256 so the starting key stays within 0 to 255. For
            // example, a seed low byte of 10 and a localKey of 20 give minus 10, which becomes
            // 246.
            int k3 = (seed & 255) - localKey;
            if (k3 < 0) {
                k3 += 256;
            }
            // The mask and shift take bits 8 to 15 of seed. Bits above 15 never affect the result,
            // so seeds that differ only there decode identically. The same modulo 256 wrap as
            // above applies.
            int k4 = ((seed & 65535) >>> 8) - localKey;
            if (k4 < 0) {
                k4 += 256;
            }
            // Two independent key streams are interleaved. Even positions use k3 and odd positions
            // use k4, so a one-char string uses only k3.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    // Only the key's low 8 bits are non-zero, so the XOR can change only the low
                    // byte of each char. The high byte passes through unchanged.
                    chars[i] = (char) (chars[i] ^ k3);
                    // This is an 8-bit rotate right by 3 of the old key, XORed with the char just
                    // decoded. For example, a key of 1 becomes 32 before the XOR. Because the next
                    // key depends on decoded output, chars must be processed strictly in order,
                    // and a single position cannot be decoded on its own.
                    k3 = (k3 >>> 3 | k3 << 5) ^ chars[i];
                    // The mask must follow the XOR. The shift left by 5 and a char above 255 can
                    // both set bits past 8, and without the mask those bits would reach the high
                    // bytes of later chars.
                    k3 &= 255;
                } else {
                    chars[i] = (char) (chars[i] ^ k4);
                    // This feedback matches the even branch but uses only odd positions, so the
                    // odd stream is never affected by even chars.
                    k4 = (k4 >>> 3 | k4 << 5) ^ chars[i];
                    k4 &= 255;
                }
            }
            // Interning returns the canonical instance, so the cached result is identical (==) to
            // any equal string literal. Caching also means the loop runs at most once per slot
            // unless threads race.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

}
