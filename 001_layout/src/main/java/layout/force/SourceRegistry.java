package layout.force;

/** Keeps the value sources the forces of a layout read while it runs. */
public interface SourceRegistry {
    void addSource(ValueSource source);

    void removeSource(ValueSource source);
}
