package com.selvotec.plugin.extension.settings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A settings source stored by long key: one node per key, made on first use, equal by key. Each
 * node holds a tag, a 64-int table and a 64-int shift table.
 */
public class BitKeyNode implements SettingsSource {
    // The table every ChainLinkImpl hands out; it starts in slot order.
    static final int[] indexTable = new int[64];
    private static final ConcurrentHashMap<Long, BitKeyNode> NODES = new ConcurrentHashMap<>();

    static {
        for (int i = 0; i < indexTable.length; i++) indexTable[i] = i;
    }

    private final long key;
    private long tag;
    private long offset;
    private final int[] table = new int[64];
    private final int[] shifts = new int[64];
    private SettingsSource delegate;

    private BitKeyNode(long key) {
        this.key = key;
    }

    static BitKeyNode getOrCreate(long key) {
        return NODES.computeIfAbsent(key, BitKeyNode::new);
    }

    // Gives every stored node the link's table: advancing a node's key copies the link's 64 ints
    // into that node's table.
    static void rebuild(ChainLinkImpl link) {
        for (Long key : NODES.keySet())
            link.advance(key);
    }

    // Puts the shared index table back in slot order and gives every node the link's table again.
    static void initShiftTable(ChainLinkImpl link) {
        for (int i = 0; i < indexTable.length; i++) indexTable[i] = i;
        rebuild(link);
    }

    int[] getShifts() {
        return shifts;
    }

    void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public void append(SettingsSource node) {
        if (this != node)
            if (delegate == null)
                delegate = node;
            else
                delegate.append(node);
    }

    // Returns the tag stored for this key; the sources appended after this node advance too.
    @Override
    public long advance(long root) {
        if (delegate != null) delegate.advance(root);
        return tag;
    }

    @Override
    public int[] getTable() {
        return table;
    }

    @Override
    public boolean sameAs(SettingsSource node) {
        return node instanceof BitKeyNode && ((BitKeyNode) node).key == key;
    }

    @Override
    public void setOffset(long newOffset) {
        this.offset = newOffset;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitKeyNode && ((BitKeyNode) o).key == key;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(key);
    }
}
