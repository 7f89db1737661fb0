package app.layout.compaction;

/** An OrderComparator chosen by end: 6 orders by source, 5 by target. */
class PositionComparator extends OrderComparator {
    PositionComparator(int[] order, byte end) {
        super(order, end == 6);
    }
}
