/*
 * Moves every node of the current graph once per apply call. Fixed nodes (fixation 1) only get
 * their force reset and their heat recomputed. Other nodes get forces from the ForceModel items, a
 * heat from the cooling strategy and a move from the ForceMover. The node array stays cached until
 * the graph version changes. rearrangeRange reorders that same array after each batch or node, so
 * later passes see a shuffled order.
 */
package layout.force;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.graph.Node;

/**
 * Layout element that applies a set of {@link ForceModel}
 * objects to calculate a force for a given node.
 * The resulting forces are accumulated and converted to a movement
 * per node.
 * In concurrent mode the nodes are processed in batches of about a third
 * of the node count.
 */
class BatchedNodeMover extends LayoutDataBase {
  private boolean randomized;
  private MutableVector3D forceBuffer;
  private double damping;

  private Node[] nodes;
  private int batchSize;
  private int lastVersion;

  ////
  //// Implementation rules
  ////
  BatchedNodeMover() {
    this(false);
  }

  BatchedNodeMover(final boolean random) {
    super();
    damping = 0.25;
    this.forceBuffer = new MutableVector3D();
    randomized = random;
  }

  ////
  //// Properties
  ////
  public double getDamping() { return damping; }
  public void setDamping( final double damping ) { this.damping = damping; }

  public boolean isRandomized() { return randomized; }
  public void setRandomized( final boolean randomized ) { this.randomized = randomized; }

  public void reset() {
    nodes = null;
    lastVersion = -1;
  }

  public void apply( final LayoutContext context ) {
    final LayoutModel gv = context.getCurrentGraph();
    final Node[] nodes;

    // collectNodes also assigns the field, so this local array is the one swapNodes reorders.
    if( this.nodes == null || lastVersion != gv.getVersion() ) {
      nodes = collectNodes(gv);
    } else {
      nodes = this.nodes;
    }

    if( context.getSettings().isConcurrent() ) {
      final List active = new ArrayList(nodes.length);
      for (int i = 0; i < nodes.length; ) {
        active.clear();

        // Batches are batchSize wide, and the last batch is clipped. For 10 nodes batchSize is
        // 10/3+1 = 4, giving the ranges 0-3, 4-7 and 8-9.
        final int last = Math.min(i + batchSize - 1, nodes.length - 1);
        for (int n = i; n <= last; ++n) {
          final NodeState gvn = gv.getNodeState(nodes[n]);
          if (gvn.getFixation() == 1) {
            gvn.resetForce();
            gvn.setHeat(mapper.computeCooling(gvn, context));
            continue;
          }
          active.add(new NodeTask(this, gvn, context));
        }
        (active.size() < 10 ? context.getSnapshot() : context.getSnapshotBackup()).process(active);
        // Forces are applied only after every task of the batch has been processed; batches of 10
        // or more active nodes use the backup snapshot.
        for (Iterator iterator = active.iterator(); iterator.hasNext();) {
          NodeTask nodeTask = (NodeTask) iterator.next();
          applyForces(nodeTask.getNodeState(), context);
        }
        rearrangeRange(i, last, context);
        i += batchSize;
      }
    } else {
      for (int i = 0; i < nodes.length; ++i) {
        final NodeState gvn = gv.getNodeState(nodes[i]);
        if (gvn.getFixation() == 1) {
          gvn.resetForce();
          gvn.setHeat(mapper.computeCooling(gvn, context));
        } else {
          accumulateForces(gvn, context);
        }
      }
      // Moves start only after forces are accumulated for all nodes. Without randomization,
      // rearrangeRange(i, i) swaps only indices up to i, so unvisited slots keep their nodes.
      for (int i = 0; i < nodes.length; ++i) {
        final NodeState gvn = gv.getNodeState(nodes[i]);
        if (gvn.getFixation() != 1) {
          applyForces(gvn, context);
          rearrangeRange(i, i, context);
        }
      }
    }
  }

  // startIndex and endIndex are inclusive (i.e. the batch is between startIndex and endIndex+1)
  private void rearrangeRange(final int startIndex, final int endIndex, final LayoutContext context) {
    final LayoutModel gv = context.getGraph();
    final double halfy = gv.getThreshold();
    if( randomized ) {
      final int len = endIndex - startIndex + 1;

      // nodes above the threshold are swapped with a node after the batch
      for( int i = startIndex; i <= endIndex; ++i ) {
        // With damping 0.25 the limit is 1.75 times the threshold. For a threshold of 0.4, a node
        // hotter than 0.7 is swapped with the node len places further on, wrapping at the end.
        if( gv.getNodeState(nodes[i]).getHeat() > (1 + 1 - damping) * halfy ) {
          swapNodes(i, (i + len)%nodes.length);
        }
      }
      if( nodes.length <= 2 )
        return;
      for( int i = startIndex; i <= endIndex; ++i ) {
        // we randomly swap two nodes after the batch
        if( context.getRandom().nextInt(0, 2) == 1) {
          swapNodes(context.getRandom().nextInt(endIndex + 1, endIndex + batchSize)%nodes.length,
                    context.getRandom().nextInt(endIndex + 1, endIndex + batchSize)%nodes.length);
        }
      }
    }
    else {
      for( int i = startIndex; i <= endIndex; ++i ) {
        final int idx = context.getRandom().nextInt(i + 1);
        swapNodes(i, idx);
      }
    }
  }

  ////
  //// Template methods
  ////

  protected void accumulateForces( final NodeState node, final LayoutContext context ) {
    // The force is reset here, not by the caller. The shared accu buffer is cleared before each
    // model, so no model sees an earlier result. onNodeStart runs once per model, not once per
    // node.
    node.resetForce();
    final MutableVector3D accu = new MutableVector3D();
    for (int j = 0; j < items.size(); ++j) {
      final ForceModel force = (ForceModel) items.get(j);
      accu.reset();
      onNodeStart(node);
      node.addForce(force.computeForce(node, context, accu) );
      onForceApplied(force);
    }
  }

  protected void onForceApplied( final ForceModel force ) {
  }

  protected void onNodeStart( final NodeState node ) {
  }

  ////
  //// Private behaviour
  ////

  private void applyForces( final NodeState node, final LayoutContext context ) {
    // The heat is set before the move, and forceBuffer is cleared so the mover starts from a zero
    // vector.
    node.setHeat(mapper.computeCooling(node, context));
    forceBuffer.reset();
    this.context.move(node, context, forceBuffer);
  }

  private Node[] collectNodes( final LayoutModel gv ) {
    lastVersion = gv.getVersion();
    // batchSize is at least 1, so the concurrent loop always advances.
    batchSize = gv.getGraph().nodeCount()/3+1;
    return nodes = gv.getGraph().getNodeArray();
  }

  private void swapNodes( final int nodeIndexA, final int nodeIndexB ) {
    if( nodeIndexA != nodeIndexB ) {
      final Node nodeA = nodes[nodeIndexB];
      nodes[nodeIndexB] = nodes[nodeIndexA]; // A moves to B
      nodes[nodeIndexA] = nodeA; // B moves to A
    }
  }
}
