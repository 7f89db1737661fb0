package app.graph.routing;

/** Scratch space of one thread. */
class ScratchBuffer {
}
