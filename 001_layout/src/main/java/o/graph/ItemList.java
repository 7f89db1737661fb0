package o.graph;

/** A list of graph items. */
public class ItemList extends java.util.ArrayList {
}
