/*
 * Sums a pull between a node and the nodes within maxDepth hops, found by breadth-first search
 * over neighbors. Each reached node adds a unit vector along the difference of the two positions.
 * The vector is scaled by the gap between their borders over the summed edge lengths of the search
 * path. That ratio is raised to the mode power and weakened by falloff for each level past the
 * first.
 */
package layout.force;

import o.graph.Node;
import o.graph.NodeIterator;
import o.graph.NodeList;

 class DepthLimitedForce implements ForceModel {
   private double falloff;
   private int maxDepth;
   private int mode;

   public int getMaxDepth() { return maxDepth; }
   public void setMaxDepth(final int maxDepth) {this.maxDepth = maxDepth;}
   public int getMode() {return mode;}
   public void setMode( final int mode ) {this.mode = mode;}
   public double getFalloff() {return falloff;}

   public void setFalloff(final double falloff) {this.falloff = falloff;}

   public DepthLimitedForce() {
     super();
     falloff = 0.5;
     mode = 1;
     maxDepth = 1;
   }

  public Vector3D computeForce(final NodeState node, final LayoutContext context, final MutableVector3D destForce) {
    final LayoutModel gv = context.getGraph();

    // The arrays are indexed by Node.index(), so every index must be below the graph's node count.
    final boolean[] visited = new boolean[gv.nodeCount()];
    final int[] depth = new int[gv.nodeCount()];
    final double[] dist = new double[gv.nodeCount()];

    final Vector3D nodeLayout = node.getPosition();

    Node u, v;
    final Node root = node.getNode();
    final NodeList queue = new NodeList();
    destForce.reset();

    visited[root.index()] = true;
    depth[root.index()] = 0;
    u = root;
    double d, force;
    NodeIterator iterator;
    // breadth first search up to maxDepth
    MutableVector3D calcforce = new MutableVector3D();
    while( u != null ) {
      // The root has depth 0 and adds nothing; d is set here for each dequeued node before the
      // depth test below.
      if ( (d = depth[u.index()]) !=0 ) {
        final Vector3D uLayout = gv.getNodeState(u).getPosition();
        uLayout.subtract(nodeLayout, calcforce);
        final double len = nodeLayout.distanceTo(uLayout);
        final double distA = Math.max(len - (node.getRadius() + gv.getNodeState(u).getRadius()), 0.001);
        force = dist[u.index()];
        if (len > 0.001) {
          calcforce.scale(1 / len);
        }
        // Example in mode 1: a border gap of 30 along a path of length 60 at depth 2 with falloff
        // 0.5 gives 30 / 60 * 0.5 = 0.25.
        switch(mode) {
          case 1:
            force = distA / force;
            break;
          case 2:
            force = distA*distA / (force*force);
            break;
          default:
            force = MathUtil.pow( distA / force , mode );
        }
        force *= MathUtil.pow( falloff , (int) (d - 1) ); // Note: -1 makes sure first level is not weakened.
        calcforce.scale( force );
        destForce.add(calcforce);
      }
      if (d < maxDepth) {
        for (iterator = u.neighbors(); iterator.hasCurrent(); iterator.next()) {
          v = iterator.current();
          if (!visited[v.index()]) {
            visited[v.index()] = true;
            depth[v.index()] = (int) d + 1;
            // Edge lengths are clamped to 0.001, so every reached node's path length is positive
            // and the divisions above are defined.
            final double mindistance = Math.max(gv.getEdgeLayout(u.getEdgeTo(v)).getLength(), 0.001); //u to edge u,v
            dist[v.index()] = dist[u.index()] + mindistance;
            queue.append(v);
          }
        }
      }
      if (queue.isEmpty())
        break;
      u = queue.pop();
    }
    return destForce;
  }
}
