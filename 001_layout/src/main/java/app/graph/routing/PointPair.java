/*
 * Keeps two rectangles together in final fields set once by the constructor.
 */
package app.graph.routing;

/** Two rectangles kept together. */
class PointPair {
    final o.geom.Rect first, second;

    PointPair(o.geom.Rect first, o.geom.Rect second) {
        this.first = first;
        this.second = second;
    }
}
