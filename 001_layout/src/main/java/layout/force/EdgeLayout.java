package layout.force;

/** The layout of an edge whose length can be set. */
public interface EdgeLayout extends EdgeLayoutData {
    void setLength(double length);
}
