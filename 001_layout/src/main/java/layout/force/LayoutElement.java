package layout.force;

/** A part of a force layout that can be reset between runs. */
public interface LayoutElement {
    void reset();
}
