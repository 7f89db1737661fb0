package layout.force;

import graph.DataProvider;
import o.graph.Node;
import layout.grouping.Grouping;
import o.util.DataAcceptorAdapter;

/**
 * Utility DataAcceptor that filters out group nodes and nodes
 * marked by the given data provider.
 */
class UngroupedNodeFilter extends DataAcceptorAdapter {
  private final Grouping grouping;
  private final DataProvider nodeSubsetDP;

  UngroupedNodeFilter( final Grouping grouping,
                       final DataProvider nodeSubsetDP )
  {
    this.grouping = grouping;
    this.nodeSubsetDP = nodeSubsetDP;
  }

  /**
   * The data must be a Node. A node passes only if it is neither a group node nor marked true by
   * the subset provider.
   */
  public boolean getBool( final Object data ) {
    final Node n = (Node)data;
    return !grouping.isGroupNode(n) && //filter out group nodes
            !nodeSubsetDP.getBool(data); //filter out blocked nodes
  }
}
