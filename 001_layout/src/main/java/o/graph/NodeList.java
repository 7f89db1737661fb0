package o.graph;

import java.util.LinkedList;

/** A queue of nodes: append at the end, pop from the front. */
public class NodeList extends LinkedList {
    public void append(Node n) { addLast(n); }

    public Node pop() { return (Node) removeFirst(); }
}
