package app.graph.base;

import java.awt.Shape;

/** An area of a graph view, given by its outline. */
public class Region {
    private final Shape shape;

    public Region(Shape shape) {
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }
}
