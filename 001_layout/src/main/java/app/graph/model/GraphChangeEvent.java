package app.graph.model;

/** A change of a graph: its type (12 opens a batch, 13 closes it; others are changes) and source. */
public class GraphChangeEvent {
    private final Object source;
    private final int type;

    public GraphChangeEvent(Object source, int type) {
        this.source = source;
        this.type = type;
    }

    public Object getSource() {
        return source;
    }

    public int getType() {
        return type;
    }
}
