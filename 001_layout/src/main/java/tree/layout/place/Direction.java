package tree.layout.place;

/**
 * A direction in which levels are stacked: along y (vertical) or x, forwards (+1) or backwards (-1).
 * ROOT and BRANCH name where a rule applies: at the root, or at a branch below it.
 */
public class Direction {
    public static final Direction DOWN = new Direction(true, 1), LEFT = new Direction(false, -1), RIGHT = new Direction(false, 1),
            ROOT = new Direction(true, 1), BRANCH = new Direction(true, 1);

    final boolean vertical;
    final int sign;

    Direction(boolean vertical, int sign) {
        this.vertical = vertical;
        this.sign = sign;
    }

    Direction getOrientation() {
        return this;
    }
}
