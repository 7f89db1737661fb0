package graph;

/** A node of a layout graph. */
public interface Node extends base.Node {
}
