package com.selvotec.plugin.extension.settings;

import java.util.concurrent.ConcurrentHashMap;

public class ChainLinkImpl implements SettingsSource {
    private static boolean enabled;
    private static ChainLinkImpl instance = new ChainLinkImpl();
    private ConcurrentHashMap entries;
    private SettingsSource delegate;
    private int[] table;
    private long offset;

    public ChainLinkImpl() {
        entries = new ConcurrentHashMap();
        populateCache();
        populateEntries();
        table = new int[64];
        table[0] = -62;
        table[1] = -58;
        table[2] = -4;
        table[3] = -17;
        table[4] = -5;
        table[5] = -42;
        table[6] = 4;
        table[7] = -28;
        table[8] = -26;
        table[9] = 5;
        table[10] = -32;
        table[11] = -4;
        table[12] = -48;
        table[13] = -16;
        table[14] = -49;
        table[15] = 4;
        table[16] = -11;
        table[17] = -38;
        table[18] = -19;
        table[19] = -4;
        table[20] = 17;
        table[21] = -37;
        table[22] = -22;
        table[23] = 4;
        table[24] = -33;
        table[25] = -16;
        table[26] = -13;
        table[27] = 11;
        table[28] = -17;
        table[29] = 16;
        table[30] = -8;
        table[31] = -18;
        table[32] = -19;
        table[33] = -7;
        table[34] = 26;
        table[35] = 28;
        table[36] = -14;
        table[37] = 19;
        table[38] = 8;
        table[39] = 13;
        table[40] = 7;
        table[41] = 16;
        table[42] = 32;
        table[43] = -13;
        table[44] = 22;
        table[45] = 17;
        table[46] = -7;
        table[47] = 42;
        table[48] = -4;
        table[49] = 18;
        table[50] = 14;
        table[51] = 19;
        table[52] = 4;
        table[53] = 7;
        table[54] = -7;
        table[55] = 38;
        table[56] = 13;
        table[57] = 33;
        table[58] = 37;
        table[59] = 58;
        table[60] = 48;
        table[61] = 7;
        table[62] = 62;
        table[63] = 49;
        // Runs only after all 64 table entries are set.
        BitKeyNode.rebuild(this);
    }

    static void setEnabled(boolean enabl) {
        enabled = enabl;
    }

    static SettingsSource link(SettingsSource parent, SettingsSource child) {
        return instance.linkNode(parent, child);
    }

    // Returns the source stored for the parent (or this link) and records the parent for the child.
    private SettingsSource linkNode(SettingsSource parent, SettingsSource child) {
        // ConcurrentHashMap rejects null keys and values, so a null parent or child throws
        // NullPointerException. The get and the put are separate steps, not one atomic update.
        SettingsSource result = (SettingsSource) entries.get(parent);
        if (result == null)
            result = this;
        entries.put(child, parent);
        return result;
    }

    void unregister() {
        clearEntries();
        initTables();
        BitKeyNode.initShiftTable(this);
    }

    @Override
    public void append(SettingsSource node) {
        // Only this node is skipped. Any other node is passed down the chain until it reaches the
        // last link with no delegate.
        if(this != node)
            if (delegate == null)
                delegate = node;
            else
                delegate.append(node);
    }

    void initialize() {
        resetTable();
        clearTable();
        resetOffset();
        initTable();
        registerDefaults();
        populateTable();
    }

    @Override
    public long advance(long root) {
        SettingsSource arr = BitKeyNode.getOrCreate(root);
        long result = arr.advance(root);
        int[] node = arr.getTable();
        // Overwrites the first 64 entries of the array from arr.getTable() after arr.advance has
        // run, so anything advance put there is replaced. That array must hold at least 64 ints,
        // or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(table, 0, node, 0, 64);
        // The delegate is advanced with the same root, but only arr's result is returned.
        if (delegate != null) delegate.advance(root);
        return result;
    }

    @Override
    public int[] getTable() {
        // Returns the shared static BitKeyNode.indexTable, not this instance's table, so every
        // instance hands out the same array.
        return BitKeyNode.indexTable;
    }

    @Override
    public boolean sameAs(SettingsSource node) {
        if (this == node)
            return true;
        if (node instanceof ChainLinkImpl)
            return System.identityHashCode(this) - System.identityHashCode(node) <= 0;
        return false;
    }

    @Override
    public void setOffset(long newOffset) {
        this.offset = newOffset;
    }
}
