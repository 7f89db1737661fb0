package graph.anchor;

/** Hands rectangles to its handlers. */
class RectangleProvider {
}
