package app.graph.routing;

/** Something shown in a view while a realizer animates: a shape or an image canvas. */
final class DrawItem {
    private final Object content;

    DrawItem(Object content) {
        this.content = content;
    }

    static Object contentOf(DrawItem item) {
        return item.content;
    }
}
