package graph.group;

/** The parent of a cell in a group hierarchy. */
public interface Parent {
}
