package graph;

/** A port candidate and how many edges may use it. */
public class PortCandidate {
    private final PortSpec spec;
    public final int capacity;

    PortCandidate(PortSpec spec, int capacity) {
        this.spec = spec;
        this.capacity = capacity;
    }

    public PortSpec getSpec() { return spec; }
}
