package app.graph;

/** Booleans by edge index, written through to the array behind it. */
public class EdgeMap {
    private final boolean[] values;

    public EdgeMap(boolean[] values) {
        this.values = values;
    }

    public void setBool(Edge edge, boolean value) {
        values[edge.index()] = value;
    }
}
