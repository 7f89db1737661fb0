package o.y;

/** Thrown when a graph does not meet an algorithm's precondition. */
public class K extends RuntimeException {
    public K(String message) { super(message); }
}
