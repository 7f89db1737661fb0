package o.y;

/** Thrown when a graph does not meet an algorithm's precondition. */
public class InvalidGraphException extends RuntimeException {
    public InvalidGraphException(String message) { super(message); }
}
