/*
 * Builds an immutable record of four strings and a list of resource entries from a DOM node list.
 * parse walks the nodes and compares each element's tag name, ignoring case, with entries from a
 * static string table that decodeString decodes with a seed taken from l. It hands matching
 * elements to static methods that ArgPacker resolves from fixed ids and l, and stores what they
 * return. It fails unless all four strings were found. The getters also go through ArgPacker,
 * reading fields it resolves, and rethrow passes any failure on unchecked and unwrapped.
 */
package com.jetbrains.reflect;

import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PluginInfo {
    /**
     * The five fields are set only in the constructor; the public getters read values through
     * fields resolved by ArgPacker rather than reading these names directly.
     */
    private final String name;
    private final String url;
    private final String version;
    private final String vendor;
    /**
     * Holds an unmodifiable view made in the constructor, so callers of getResources cannot add or
     * remove entries through it.
     */
    private final List<ResourceEntry> resources;

    /**
     * Filled once by the static initializer with 15 masked entries; decodeString reads an entry
     * here only the first time its index is asked for.
     */
    private static final String[] decodedStrings;
    /**
     * Parallel to decodedStrings: slot i stays null until decodeString has decoded entry i, and
     * then holds the interned result for reuse.
     */
    private static final String[] decodedCache;

    // Unpacks the encrypted string table: two packed blocks of length-prefixed chunks, each XOR-masked.
    static {
        // The table has room for exactly 15 chunks; count is the next free slot and grows by one
        // per chunk.
        String[] strings = new String[15];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk of each block uses a preset length (8 here, 37 for the second block);
        // the length of every later chunk is the char stored just before it.
        int chunkLength = 8;
        int position = -1;
        // The per-block key is XORed with a mask that cycles with the char position, so the same
        // char decodes differently in the two blocks and at different positions.
        int key = 117;
        boolean lastBlock = false;
        while (true) {
            // Starting position at -1 and stepping once here skips the length char in front of
            // each chunk, so substring begins at the chunk's first char.
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int j = 0;
            do {
                int mask;
                // The mask repeats every 7 chars: positions 0, 7, 14 use the first value, 1, 8, 15
                // the second, and so on.
                switch (j % 7) {
                    case 0:
                        mask = 56;
                        break;
                    case 1:
                        mask = 55;
                        break;
                    case 2:
                        mask = 81;
                        break;
                    case 3:
                        mask = 3;
                        break;
                    case 4:
                        mask = 67;
                        break;
                    case 5:
                        mask = 92;
                        break;
                    default:
                        mask = 12;
                        break;
                }
                // XOR is its own inverse, so applying key ^ mask once turns each stored char back
                // into its plain value.
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            // Interning lets equal table entries share one String instance.
            strings[count++] = new String(chars).intern();
            // After this step position points at the length char of the next chunk, or at or past
            // the end of the block.
            position += chunkLength;
            if (position < packedLength) {
                // The char's numeric value is used directly as the next chunk's length.
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            // Once the first block is used up, the loop resets its state and starts again on the
            // second block with its own preset length and key; the second time it reaches the end
            // it stops.
            lastBlock = true;
            packed = "";
            packedLength = packed.length();
            chunkLength = 37;
            position = -1;
            key = 23;
        }
        decodedStrings = strings;
        // The cache starts empty and has the same size as the table, so any index valid for one is
        // valid for the other.
        decodedCache = new String[15];
    }

    /**
     * Private, so instances come only from parse, which supplies all four strings and a list.
     */
    private PluginInfo(final String name, final String url, final String version, final String vendor, final List<ResourceEntry> resources) {
        this.name = name;
        this.url = url;
        this.version = version;
        this.vendor = vendor;
        // unmodifiableList wraps the given list without copying it, so the list passed in must not
        // be changed afterwards.
        this.resources = Collections.unmodifiableList(resources);
    }

    /**
     * Turns child elements whose tag matches a table entry into ResourceEntry objects, keeping
     * document order. The long is cut to its low 32 bits and used as the decodeString seed, so the
     * same tag and attribute names come out only when the caller passes the matching key.
     * Non-element children such as text and comments are skipped. The return type is a raw List.
     */
    private static List parseResources(NodeList NodeList, final long l) {
        List<ResourceEntry> ListResourceEntry = new ArrayList<ResourceEntry>();

        // getLength is read again on each pass; a node list with no items yields an empty result
        // list.
        for (int i = 0; i < NodeList.getLength(); ++i) {
            Node Node = NodeList.item(i);

            if (Node instanceof Element) {
                Element Element = (Element)Node;

                // Every first argument here shares the base -2026866480 and differs only by its
                // char constant, so which table entry is picked depends on that constant together
                // with the seed.
                if (decodeString(-2026866480 + -(char) -17338, -2026866480 + -(char) -29218, (int) l).equalsIgnoreCase(Element.getTagName())) {
                    // Under the DOM standard getAttribute returns an empty string for a missing
                    // attribute, so an element without this attribute passes the check below and
                    // is kept.
                    String flag = Element.getAttribute(decodeString(-2026866480 + -(char) -17339, 2026866480 + (char) -13358, (int) l));

                    // A non-empty flag that does not parse as true skips the entry
                    if (flag != null && !flag.isEmpty() && !Boolean.parseBoolean(flag)) {
                        continue;
                    }

                    // Three attributes are read before the check below; the fifth one is read only
                    // when an entry is actually built.
                    String sType = Element.getAttribute(decodeString(-2026866480 + -(char) -17336, -2026866480 + -(char) -16787, (int) l));
                    String sVersion = Element.getAttribute(decodeString(-2026866480 + -(char) -17343, 2026866480 + 31219, (int) l));
                    String path = Element.getAttribute(decodeString(-2026866480 + -(char) -17337, -2026866480 + -(char) -7586, (int) l));

                    // An entry is built only when both sType and path are non-null; sVersion and
                    // the fifth attribute are not checked.
                    if (sType != null && path != null) {
                        // Constructor argument order is sType, the fifth attribute, sVersion, then
                        // path, which differs from the order the attributes are read above.
                        ListResourceEntry.add(new ResourceEntry(sType, Element.getAttribute(decodeString(-2026866480 + -(char) -17342, 2026866480 + (char) -24860, (int) l)), sVersion, path));
                    }
                }
            }
        }

        // Entries come out in the same order as their elements in the node list.
        return ListResourceEntry;
    }

    /**
     * Scans the top-level nodes once and sets the value for each recognised tag; when a tag
     * appears more than once, the last one wins. Tags that match none of the five table entries
     * are ignored. The four text values are required and the resource list is optional. Exceptions
     * thrown inside the resolved methods come out unwrapped, and a failure in reflection itself
     * propagates because the method declares Exception.
     */
    public static PluginInfo parse(final long l, final NodeList NodeList) throws Exception {
        // Each helper gets its own key by XORing l with a fixed constant: elementTextKey goes with
        // every text tag and resourcesKey with the resource tag.
        long elementTextKey = l ^ 0x2f03b015fe39L;
        long resourcesKey = l ^ 0x1c6c2150ac1bL;
        String strName = null;
        String strUrl = null;
        String sVersion = null;
        String strVendor = null;
        // Starts as the shared immutable empty list, so a document without the resource tag still
        // produces a PluginInfo whose resource list is empty rather than null.
        List<ResourceEntry> ListResourceEntry = Collections.emptyList();

        // Only direct children in this list are examined; a recognised tag nested deeper is not
        // found here.
        for (int i = 0; i < NodeList.getLength(); ++i) {
            Node Node = NodeList.item(i);

            if (Node instanceof Element) {
                Element element = (Element)Node;
                String s = element.getTagName();

                // All five tag checks use equalsIgnoreCase, so tag case in the document does not
                // matter; the else-if chain means an element can fill at most one value.
                if (decodeString(-1501668990 - -(char) -18667, 1501537920 + (char) -2741, (int) l).equalsIgnoreCase(s)) {
                    // ArgPacker.packArgs builds the argument array for the reflective call from
                    // the element and the derived key; the cast on the result below assumes the
                    // resolved method returns a String.
                    Object[] args = ArgPacker.packArgs(element, elementTextKey);
                    // The same method id is used for all four text tags, so all four values are
                    // pulled out of their elements the same way.
                    Method method = ArgPacker.resolveMethod(7572242649859838889L, l);
                    try {
                        strName = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // The exception the invoked method threw is rethrown as-is instead of as
                        // an InvocationTargetException; writing throw in front of rethrow tells
                        // the compiler this branch does not fall through.
                        throw rethrow(e.getTargetException());
                    }
                } else if (decodeString(-1501668990 - -(char) -18668, -1501668990 - -(char) -3298, (int) l).equalsIgnoreCase(s)) {
                    Object[] args = ArgPacker.packArgs(element, elementTextKey);
                    Method method = ArgPacker.resolveMethod(7572242649859838889L, l);
                    try {
                        strUrl = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                } else if (decodeString(-1501668990 - -(char) -18665, 1501668990 - (char) -16517, (int) l).equalsIgnoreCase(s)) {
                    Object[] args = ArgPacker.packArgs(element, elementTextKey);
                    Method method = ArgPacker.resolveMethod(7572242649859838889L, l);
                    try {
                        sVersion = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                } else if (decodeString(-1501668990 - -(char) -18666, 1501537920 + (char) -719, (int) l).equalsIgnoreCase(s)) {
                    Object[] args = ArgPacker.packArgs(element, elementTextKey);
                    Method method = ArgPacker.resolveMethod(7572242649859838889L, l);
                    try {
                        strVendor = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                } else if (decodeString(-1501668990 - -(char) -18663, -1501668990 - -(char) -20409, (int) l).equalsIgnoreCase(s)) {
                    // Unlike the text tags, this branch passes the element's child nodes rather
                    // than the element, and uses a different method id together with resourcesKey.
                    Object[] args = ArgPacker.packArgs(element.getChildNodes(), resourcesKey);
                    Method method = ArgPacker.resolveMethod(7572502029766906653L, l);
                    try {
                        // Unchecked raw cast: the list's elements are not checked here and are
                        // treated as ResourceEntry only when they are used.
                        ListResourceEntry = (List) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    }
                }
            }
        }

        // The checks run in a fixed order, so when several values are missing only the first
        // missing one, in the order name, url, version, vendor, is reported; each message comes
        // from its own table entry.
        if (strName == null) {
            throw new Exception(decodeString(-1501668990 - -(char) -18664, -1501668990 - -(char) -12671, (int) l));
        }

        if (strUrl == null) {
            throw new Exception(decodeString(-1501668990 - -(char) -18661, 1501668990 - (char) -14216, (int) l));
        }

        if (sVersion == null) {
            throw new Exception(decodeString(-1501668990 - -(char) -18662, 1501668990 - (char) -9969, (int) l));
        }

        if (strVendor == null) {
            throw new Exception(decodeString(-1501668990 - -(char) -18659, -1501668990 - -(char) -13455, (int) l));
        }

        // Reached only when all four strings are non-null; an empty string still counts as
        // present.
        return new PluginInfo(strName, strUrl, sVersion, strVendor, ListResourceEntry);
    }

    /**
     * Returns the trimmed value of the element's first child only. It is null when the element has
     * no children or when that child has no node value, for example a nested element. When a
     * comment or element comes before the text, the text is not reached. The long parameter is not
     * read.
     */
    private static String getElementText(Element element, long l) {
        Node Node = element.getFirstChild();
        String sNodeValueTrim = Node == null ? null : Node.getNodeValue();

        // trim removes leading and trailing whitespace, so text made only of whitespace becomes an
        // empty string, not null.
        sNodeValueTrim = sNodeValueTrim == null ? null: sNodeValueTrim.trim();

        return sNodeValueTrim;
    }

    /**
     * Reads the value through a Field that ArgPacker resolves from a fixed id and l, not through
     * the url field by name.
     */
    public String getUrl(long l) {
        try {
            // The field is read from this instance; the cast assumes the resolved field holds a
            // String.
            return (String) ArgPacker.resolveField(7473676162135537387L, l).get(this);
        } catch (Throwable th) {
            // Any Throwable, including reflective access errors or lookup failures, is passed on
            // unwrapped and unchecked through rethrow.
            throw rethrow(th);
        }
    }

    public String getVendor(long l) {
        try {
            return (String) ArgPacker.resolveField(7097693520870992347L, l).get(this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public String getVersion(long l) {
        try {
            return (String) ArgPacker.resolveField(-2485328416633055419L, l).get(this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unlike the other getters, the lookup key is put together from two arguments before ArgPacker
     * is called.
     */
    public String getName(char c, long l) {
        try {
            // c occupies the top 16 bits of the lookup key, l the lower 48
            return (String) ArgPacker.resolveField(-7212629603765754590L, (((long) c) << 48) | ((l << 16) >>> 16)).get(this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns whatever the resolved field holds as a raw List; when that is the field set in the
     * constructor, callers cannot modify it.
     */
    public List getResources(long l) {
        try {
            return (List) ArgPacker.resolveField(-1076986879721638702L, l).get(this);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decrypts an entry of the string table once and caches the result.
    private static String decodeString(int x, int y, int seed) {
        // Only the low 16 bits of x ^ seed ^ 0x7cea count. The result must fall in 0 to 14 or the
        // array reads below throw ArrayIndexOutOfBoundsException, so x and seed must be paired
        // correctly.
        int index = (x ^ seed ^ 0x7cea) & 65535;
        // The first call for an index decodes and stores the string; later calls with the same
        // index return the cached value and ignore y.
        if (decodedCache[index] == null) {
            char[] charArray = decodedStrings[index].toCharArray();
            int offset;
            // The low byte of the entry's first char selects one of 256 offsets; the default
            // branch covers value 255.
            switch (charArray[0] & 255) {
                case 0:
                    offset = 179;
                    break;
                case 1:
                    offset = 196;
                    break;
                case 2:
                    offset = 248;
                    break;
                case 3:
                    offset = 167;
                    break;
                case 4:
                    offset = 229;
                    break;
                case 5:
                    offset = 37;
                    break;
                case 6:
                    offset = 69;
                    break;
                case 7:
                    offset = 154;
                    break;
                case 8:
                    offset = 122;
                    break;
                case 9:
                    offset = 202;
                    break;
                case 10:
                    offset = 182;
                    break;
                case 11:
                    offset = 71;
                    break;
                case 12:
                    offset = 142;
                    break;
                case 13:
                    offset = 225;
                    break;
                case 14:
                    offset = 67;
                    break;
                case 15:
                    offset = 26;
                    break;
                case 16:
                    offset = 29;
                    break;
                case 17:
                    offset = 4;
                    break;
                case 18:
                    offset = 10;
                    break;
                case 19:
                    offset = 207;
                    break;
                case 20:
                    offset = 28;
                    break;
                case 21:
                    offset = 197;
                    break;
                case 22:
                    offset = 192;
                    break;
                case 23:
                    offset = 60;
                    break;
                case 24:
                    offset = 199;
                    break;
                case 25:
                    offset = 133;
                    break;
                case 26:
                    offset = 32;
                    break;
                case 27:
                    offset = 137;
                    break;
                case 28:
                    offset = 21;
                    break;
                case 29:
                    offset = 101;
                    break;
                case 30:
                    offset = 178;
                    break;
                case 31:
                    offset = 134;
                    break;
                case 32:
                    offset = 161;
                    break;
                case 33:
                    offset = 223;
                    break;
                case 34:
                    offset = 239;
                    break;
                case 35:
                    offset = 190;
                    break;
                case 36:
                    offset = 186;
                    break;
                case 37:
                    offset = 144;
                    break;
                case 38:
                    offset = 99;
                    break;
                case 39:
                    offset = 132;
                    break;
                case 40:
                    offset = 209;
                    break;
                case 41:
                    offset = 206;
                    break;
                case 42:
                    offset = 56;
                    break;
                case 43:
                    offset = 169;
                    break;
                case 44:
                    offset = 153;
                    break;
                case 45:
                    offset = 254;
                    break;
                case 46:
                    offset = 110;
                    break;
                case 47:
                    offset = 135;
                    break;
                case 48:
                    offset = 160;
                    break;
                case 49:
                    offset = 198;
                    break;
                case 50:
                    offset = 220;
                    break;
                case 51:
                    offset = 145;
                    break;
                case 52:
                    offset = 127;
                    break;
                case 53:
                    offset = 58;
                    break;
                case 54:
                    offset = 11;
                    break;
                case 55:
                    offset = 77;
                    break;
                case 56:
                    offset = 175;
                    break;
                case 57:
                    offset = 232;
                    break;
                case 58:
                    offset = 72;
                    break;
                case 59:
                    offset = 41;
                    break;
                case 60:
                    offset = 193;
                    break;
                case 61:
                    offset = 54;
                    break;
                case 62:
                    offset = 81;
                    break;
                case 63:
                    offset = 164;
                    break;
                case 64:
                    offset = 95;
                    break;
                case 65:
                    offset = 85;
                    break;
                case 66:
                    offset = 43;
                    break;
                case 67:
                    offset = 149;
                    break;
                case 68:
                    offset = 148;
                    break;
                case 69:
                    offset = 39;
                    break;
                case 70:
                    offset = 50;
                    break;
                case 71:
                    offset = 151;
                    break;
                case 72:
                    offset = 123;
                    break;
                case 73:
                    offset = 189;
                    break;
                case 74:
                    offset = 231;
                    break;
                case 75:
                    offset = 93;
                    break;
                case 76:
                    offset = 155;
                    break;
                case 77:
                    offset = 106;
                    break;
                case 78:
                    offset = 173;
                    break;
                case 79:
                    offset = 105;
                    break;
                case 80:
                    offset = 184;
                    break;
                case 81:
                    offset = 19;
                    break;
                case 82:
                    offset = 221;
                    break;
                case 83:
                    offset = 20;
                    break;
                case 84:
                    offset = 84;
                    break;
                case 85:
                    offset = 109;
                    break;
                case 86:
                    offset = 113;
                    break;
                case 87:
                    offset = 172;
                    break;
                case 88:
                    offset = 216;
                    break;
                case 89:
                    offset = 146;
                    break;
                case 90:
                    offset = 102;
                    break;
                case 91:
                    offset = 252;
                    break;
                case 92:
                    offset = 157;
                    break;
                case 93:
                    offset = 200;
                    break;
                case 94:
                    offset = 17;
                    break;
                case 95:
                    offset = 255;
                    break;
                case 96:
                    offset = 66;
                    break;
                case 97:
                    offset = 115;
                    break;
                case 98:
                    offset = 150;
                    break;
                case 99:
                    offset = 35;
                    break;
                case 100:
                    offset = 129;
                    break;
                case 101:
                    offset = 140;
                    break;
                case 102:
                    offset = 9;
                    break;
                case 103:
                    offset = 185;
                    break;
                case 104:
                    offset = 22;
                    break;
                case 105:
                    offset = 245;
                    break;
                case 106:
                    offset = 40;
                    break;
                case 107:
                    offset = 31;
                    break;
                case 108:
                    offset = 177;
                    break;
                case 109:
                    offset = 139;
                    break;
                case 110:
                    offset = 201;
                    break;
                case 111:
                    offset = 94;
                    break;
                case 112:
                    offset = 241;
                    break;
                case 113:
                    offset = 247;
                    break;
                case 114:
                    offset = 116;
                    break;
                case 115:
                    offset = 253;
                    break;
                case 116:
                    offset = 228;
                    break;
                case 117:
                    offset = 82;
                    break;
                case 118:
                    offset = 111;
                    break;
                case 119:
                    offset = 80;
                    break;
                case 120:
                    offset = 64;
                    break;
                case 121:
                    offset = 88;
                    break;
                case 122:
                    offset = 234;
                    break;
                case 123:
                    offset = 1;
                    break;
                case 124:
                    offset = 159;
                    break;
                case 125:
                    offset = 12;
                    break;
                case 126:
                    offset = 87;
                    break;
                case 127:
                    offset = 97;
                    break;
                case 128:
                    offset = 126;
                    break;
                case 129:
                    offset = 246;
                    break;
                case 130:
                    offset = 226;
                    break;
                case 131:
                    offset = 242;
                    break;
                case 132:
                    offset = 59;
                    break;
                case 133:
                    offset = 52;
                    break;
                case 134:
                    offset = 237;
                    break;
                case 135:
                    offset = 15;
                    break;
                case 136:
                    offset = 98;
                    break;
                case 137:
                    offset = 44;
                    break;
                case 138:
                    offset = 214;
                    break;
                case 139:
                    offset = 218;
                    break;
                case 140:
                    offset = 244;
                    break;
                case 141:
                    offset = 89;
                    break;
                case 142:
                    offset = 181;
                    break;
                case 143:
                    offset = 79;
                    break;
                case 144:
                    offset = 130;
                    break;
                case 145:
                    offset = 219;
                    break;
                case 146:
                    offset = 195;
                    break;
                case 147:
                    offset = 112;
                    break;
                case 148:
                    offset = 75;
                    break;
                case 149:
                    offset = 68;
                    break;
                case 150:
                    offset = 117;
                    break;
                case 151:
                    offset = 183;
                    break;
                case 152:
                    offset = 188;
                    break;
                case 153:
                    offset = 78;
                    break;
                case 154:
                    offset = 227;
                    break;
                case 155:
                    offset = 51;
                    break;
                case 156:
                    offset = 100;
                    break;
                case 157:
                    offset = 205;
                    break;
                case 158:
                    offset = 73;
                    break;
                case 159:
                    offset = 24;
                    break;
                case 160:
                    offset = 23;
                    break;
                case 161:
                    offset = 191;
                    break;
                case 162:
                    offset = 180;
                    break;
                case 163:
                    offset = 45;
                    break;
                case 164:
                    offset = 171;
                    break;
                case 165:
                    offset = 62;
                    break;
                case 166:
                    offset = 243;
                    break;
                case 167:
                    offset = 74;
                    break;
                case 168:
                    offset = 48;
                    break;
                case 169:
                    offset = 30;
                    break;
                case 170:
                    offset = 120;
                    break;
                case 171:
                    offset = 165;
                    break;
                case 172:
                    offset = 152;
                    break;
                case 173:
                    offset = 91;
                    break;
                case 174:
                    offset = 240;
                    break;
                case 175:
                    offset = 211;
                    break;
                case 176:
                    offset = 158;
                    break;
                case 177:
                    offset = 215;
                    break;
                case 178:
                    offset = 61;
                    break;
                case 179:
                    offset = 217;
                    break;
                case 180:
                    offset = 125;
                    break;
                case 181:
                    offset = 18;
                    break;
                case 182:
                    offset = 170;
                    break;
                case 183:
                    offset = 5;
                    break;
                case 184:
                    offset = 0;
                    break;
                case 185:
                    offset = 57;
                    break;
                case 186:
                    offset = 174;
                    break;
                case 187:
                    offset = 208;
                    break;
                case 188:
                    offset = 27;
                    break;
                case 189:
                    offset = 25;
                    break;
                case 190:
                    offset = 131;
                    break;
                case 191:
                    offset = 138;
                    break;
                case 192:
                    offset = 143;
                    break;
                case 193:
                    offset = 136;
                    break;
                case 194:
                    offset = 203;
                    break;
                case 195:
                    offset = 86;
                    break;
                case 196:
                    offset = 8;
                    break;
                case 197:
                    offset = 42;
                    break;
                case 198:
                    offset = 251;
                    break;
                case 199:
                    offset = 53;
                    break;
                case 200:
                    offset = 34;
                    break;
                case 201:
                    offset = 176;
                    break;
                case 202:
                    offset = 238;
                    break;
                case 203:
                    offset = 147;
                    break;
                case 204:
                    offset = 213;
                    break;
                case 205:
                    offset = 2;
                    break;
                case 206:
                    offset = 210;
                    break;
                case 207:
                    offset = 222;
                    break;
                case 208:
                    offset = 163;
                    break;
                case 209:
                    offset = 107;
                    break;
                case 210:
                    offset = 36;
                    break;
                case 211:
                    offset = 108;
                    break;
                case 212:
                    offset = 156;
                    break;
                case 213:
                    offset = 168;
                    break;
                case 214:
                    offset = 230;
                    break;
                case 215:
                    offset = 187;
                    break;
                case 216:
                    offset = 47;
                    break;
                case 217:
                    offset = 14;
                    break;
                case 218:
                    offset = 194;
                    break;
                case 219:
                    offset = 224;
                    break;
                case 220:
                    offset = 162;
                    break;
                case 221:
                    offset = 63;
                    break;
                case 222:
                    offset = 49;
                    break;
                case 223:
                    offset = 235;
                    break;
                case 224:
                    offset = 121;
                    break;
                case 225:
                    offset = 83;
                    break;
                case 226:
                    offset = 249;
                    break;
                case 227:
                    offset = 204;
                    break;
                case 228:
                    offset = 3;
                    break;
                case 229:
                    offset = 16;
                    break;
                case 230:
                    offset = 7;
                    break;
                case 231:
                    offset = 141;
                    break;
                case 232:
                    offset = 166;
                    break;
                case 233:
                    offset = 65;
                    break;
                case 234:
                    offset = 236;
                    break;
                case 235:
                    offset = 33;
                    break;
                case 236:
                    offset = 70;
                    break;
                case 237:
                    offset = 13;
                    break;
                case 238:
                    offset = 119;
                    break;
                case 239:
                    offset = 90;
                    break;
                case 240:
                    offset = 103;
                    break;
                case 241:
                    offset = 118;
                    break;
                case 242:
                    offset = 6;
                    break;
                case 243:
                    offset = 114;
                    break;
                case 244:
                    offset = 55;
                    break;
                case 245:
                    offset = 76;
                    break;
                case 246:
                    offset = 92;
                    break;
                case 247:
                    offset = 124;
                    break;
                case 248:
                    offset = 46;
                    break;
                case 249:
                    offset = 38;
                    break;
                case 250:
                    offset = 128;
                    break;
                case 251:
                    offset = 233;
                    break;
                case 252:
                    offset = 104;
                    break;
                case 253:
                    offset = 212;
                    break;
                case 254:
                    offset = 96;
                    break;
                default:
                    offset = 250;
                    break;
            }
            // y and seed together supply two key bytes: the low byte of keyMix starts the
            // even-position key and the second byte the odd-position key.
            int keyMix = y ^ seed;
            // The subtraction is wrapped into 0..255; for example a low byte of 52 with an offset
            // of 100 gives -48, which becomes 208.
            int evenKey = (keyMix & 255) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The mask keeps 16 bits and the shift takes the upper of the two bytes; with keyMix
            // 0x1234 and an offset of 100 that is 18 - 100 = -82, wrapped to 174.
            int oddKey = ((65535 & keyMix) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each carry their own running key, so one position's result
            // depends on every earlier char of the same parity.
            for (int j = 0; j < charArray.length; j++) {
                if (j % 2 == 0) {
                    charArray[j] = (char) (charArray[j] ^ evenKey);
                    // The next key is the just-decoded char XORed with the old key rotated left by
                    // 5 within 8 bits; for example 0x81 rotates to 0x30. A wrong seed therefore
                    // corrupts every later char of that parity, not only one.
                    evenKey = (charArray[j] ^ (((evenKey << 5) | (evenKey >>> 3)) & 255)) & 255;
                } else {
                    charArray[j] = (char) (charArray[j] ^ oddKey);
                    oddKey = (charArray[j] ^ (((oddKey << 5) | (oddKey >>> 3)) & 255)) & 255;
                }
            }
            // The same index then always yields the same interned instance, so callers may compare
            // results by reference as well as by equals.
            decodedCache[index] = new String(charArray).intern();
        }
        return decodedCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast does not change the object at run time; the
        // original Throwable is thrown unchanged, and the method never returns normally.
        throw (T) thrown;
    }
}
