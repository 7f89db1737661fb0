package graph.anchor;

/** Receives the rectangles of a provider. */
abstract class RectangleHandler {
    final RectangleProvider provider;

    RectangleHandler(RectangleProvider provider) {
        this.provider = provider;
    }

    protected abstract void addRectangle(double x, double y, double width, double height);
}
