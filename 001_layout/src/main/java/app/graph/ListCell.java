package app.graph;

/** A place in a list. */
public interface ListCell {
    Object getInfo();

    ListCell next();
}
