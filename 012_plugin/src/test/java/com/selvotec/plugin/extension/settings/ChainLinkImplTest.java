package com.selvotec.plugin.extension.settings;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ChainLinkImplTest {
    @Test
    void theLoadedLinkRecordsParentsAndAdvancesNodes() {
        BitKeyNode parent = BitKeyNode.getOrCreate(11L);
        BitKeyNode child = BitKeyNode.getOrCreate(12L);
        // An unknown parent gives the link the class made when it loaded.
        SettingsSource link = ChainLinkImpl.link(parent, child);
        assertInstanceOf(ChainLinkImpl.class, link);
        // The child now has its parent recorded.
        assertSame(parent, ChainLinkImpl.link(child, BitKeyNode.getOrCreate(13L)));
        // A key of the fixed pairs put at load time gives the value node paired with it.
        assertSame(BitKeyNode.getOrCreate(-2456164208247490608L),
                ChainLinkImpl.link(BitKeyNode.getOrCreate(1034278643467453368L), child));

        BitKeyNode node = BitKeyNode.getOrCreate(42L);
        node.setTag(7L);
        assertEquals(7L, link.advance(42L));
        // advance copied the link's own table into the node's table.
        assertEquals(-62, node.getTable()[0]);
        assertEquals(49, node.getTable()[63]);
        assertSame(BitKeyNode.indexTable, link.getTable());
        assertEquals(64, link.getTable().length);
    }

    @Test
    void aNodeSkipsItselfOnAppendAndAdvancesTheLinkAppendedToIt() {
        BitKeyNode node = BitKeyNode.getOrCreate(31L);
        ChainLinkImpl link = new ChainLinkImpl();
        node.append(node);
        node.append(link);
        BitKeyNode target = BitKeyNode.getOrCreate(32L);
        target.getTable()[5] = 0;
        node.advance(32L);
        assertEquals(-42, target.getTable()[5]);
        assertTrue(node.sameAs(BitKeyNode.getOrCreate(31L)));
        assertFalse(node.sameAs(target));
    }
}
