package util;

import java.util.Random;

/** A source of random numbers, seeded for a repeatable layout or unseeded. */
public class RandomSource extends Random {
    public RandomSource() {
    }

    public RandomSource(long seed) {
        super(seed);
    }

    /** A number from {@code from} (inclusive) to {@code to} (exclusive). */
    public int nextInt(int from, int to) {
        return from + nextInt(to - from);
    }
}
