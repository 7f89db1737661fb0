/*
 * Runs an edge move later: run resolves the stored edge in the owner's graph and skips the move if
 * the edge is gone.
 */
package layout.force;

import o.graph.Edge;

/**
 * Defers an edge move operation.
 */
class DeferredEdgeMove implements Runnable {
  private final Edge edge;
  private final EdgeUpdater owner;

  DeferredEdgeMove( final EdgeUpdater owner, final Edge edge ) {
    this.owner = owner;
    this.edge = edge;
  }

  public void run() {
    final Edge e = EdgeUpdater.graphOf(owner).findEdge(edge);
    if( e == null ) return;
    if( !EdgeUpdater.graphOf(owner).containsEdge(e) ) return;
    owner.moveEdge(e,edge);
  }
}
