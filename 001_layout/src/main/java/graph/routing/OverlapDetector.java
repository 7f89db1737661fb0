package graph.routing;

/** Finds overlapping items; its handlers flag what it finds. */
class OverlapDetector {
}
