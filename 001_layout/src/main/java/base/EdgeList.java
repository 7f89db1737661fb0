package base;

/** A list of edges. */
public class EdgeList extends ObjectList {
}
