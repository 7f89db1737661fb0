package app.graph.routing;

/** Marks the creation of a pair factory by its owner. */
class PairFactoryInit {
}
