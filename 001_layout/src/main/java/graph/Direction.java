/*
 * Four fixed directions, compared by identity.
 */
package graph;

/** One of the four directions. */
public final class Direction {
    /**
     * UP and DOWN share one flag value, as do LEFT and RIGHT.
     */
    public static final Direction UP = new Direction(false), DOWN = new Direction(false),
            LEFT = new Direction(true), RIGHT = new Direction(true);

    private final boolean horizontal;

    private Direction(boolean horizontal) { this.horizontal = horizontal; }

    public boolean isHorizontal() { return horizontal; }
}
