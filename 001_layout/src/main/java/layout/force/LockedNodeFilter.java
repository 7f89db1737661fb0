package layout.force;

import o.graph.PropertyWriter;
import o.util.DataAcceptorAdapter;

/**
 * Internal <code>DataAcceptor</code> that returns <code>true</code> for nodes
 * that are marked as locked.
 */
class LockedNodeFilter extends DataAcceptorAdapter {
  private final NodeLockStage owner;
  private final PropertyWriter networkNode2Data;

  LockedNodeFilter( final NodeLockStage owner, final PropertyWriter networkNode2Data ) {
    this.owner = owner;
    this.networkNode2Data = networkNode2Data;
  }

  /**
   * The cast assumes the writer holds NetworkNodeData for every queried node.
   */
  public boolean getBool( final Object data ) {
    return ((NetworkNodeData) networkNode2Data.get(data))
            .isLocked();
  }
}
