/*
 * Runs on a layout event to rebuild the owner's grouping and size each top-level group. It clears
 * owner.graph and owner.nodes first, so they stay null when the graph has no grouping. Otherwise
 * it stores a new Grouping in owner.graph, which AnchoredNodeForceMover reads. It then flags group
 * nodes and links each node under a non-root group to that group's particle. After storing the
 * root's children in owner.nodes, it gives each unfixed group among them a cluster radius from
 * member radii and an extent from the member bounding box.
 */
package layout.force;

import base.ListCell;
import base.Node;
import base.NodeCursor;
import base.NodeList;
import layout.LayoutGraph;
import layout.grouping.Grouping;

/**
 * Marks group nodes and their parents, then derives each group's radius and extent from the sizes and bounds of its
 * member nodes.
 */
final class RegionLayoutStage implements LayoutListener2 {
    private final ForceSystem owner;

    RegionLayoutStage(ForceSystem system) {
        this.owner = system;
    }

    @Override
    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        int flag = ControlFlag.value;
        owner.graph = null;
        owner.nodes = null;
        LayoutGraph graph = layout.getGraph();
        if (Grouping.isGrouped(graph)) {
            Grouping clustered = new Grouping(graph);
            owner.graph = clustered;
            NodeCursor nodeIt = graph.nodes();
            while (true) {
                if (nodeIt.isValid()) {
                    Node n1 = nodeIt.node();
                    NodeState nodeState1 = layout.getNodeState(n1);
                    if (flag != 0) {
                        break;
                    }
                    if (clustered.isGroupNode(n1)) {
                        nodeState1.setGroup(true);
                    }

                    // Children of the root are left without a parent particle.
                    if (clustered.getParent(n1) != clustered.getRoot()) {
                        nodeState1.setParent(layout.getParticle(clustered.getParent(n1)));
                    }
                    nodeIt.next();

                    if (flag == 0) {
                        continue;
                    }
                }
                // Stored once every node has been visited; the sizing loop below walks this list.
                owner.nodes = clustered.getChildren(clustered.getRoot());
                break;
            }

            // Spacing is the mean of the maximum and the normal spacing: 30 and 10 give 20.
            double spacing = context.getMaxSpacing() * 0.5D + context.getSpacing() * 0.5D;
            ListCell it = owner.nodes.firstCell();

            while (it != null) {
                Node cluster = (Node) it.getValue();
                // Fixed groups and nested groups are not resized.
                if (clustered.isGroupNode(cluster) && !layout.getParticle(cluster).isFixed()) {
                    double totalArea = 0.0D;
                    NodeList clusterSet = clustered.getDescendants(cluster);
                    double minX = Double.MAX_VALUE;
                    double minY = Double.MAX_VALUE;
                    double minZ = Double.MAX_VALUE;
                    double maxX = -Double.MAX_VALUE;
                    double maxY = -Double.MAX_VALUE;
                    double maxZ = -Double.MAX_VALUE;
                    ListCell sit = clusterSet.lastCell();

                    double h;
                    while (sit != null) {
                        Node n2 = (Node) sit.getValue();
                        NodeState nodeState2 = layout.getParticle(n2);
                        h = nodeState2.getRadius();
                        // Three times the squared radius counts as one member's area.
                        totalArea += h * h * 3;
                        double x = nodeState2.getX();
                        double y = nodeState2.getY();
                        double z = nodeState2.getZ();
                        double radius = nodeState2.getRadius();
                        minX = Math.min(minX, x - radius);
                        maxX = Math.max(maxX, x + radius);
                        minY = Math.min(minY, y - radius);
                        maxY = Math.max(maxY, y + radius);
                        minZ = Math.min(minZ, z - radius);
                        maxZ = Math.max(maxZ, z + radius);
                        sit = sit.previous();
                        if (flag != 0) {
                            return;
                        }
                    }

                    // Three members of radius 4 with spacing 20 give a total area of 144 and h =
                    // sqrt(144 / 4) + 18 = 24. Then height = sqrt(576 · 3) / 2 + 20 ≈ 40.78, so
                    // the radius is about 36.71.
                    h = Math.sqrt(totalArea / (double) (clusterSet.size() + 1)) + spacing * 0.9D;
                    double height = Math.sqrt(h * h * (double) clusterSet.size()) * 0.5D + spacing;
                    NodeState clusterState = layout.getNodeState(cluster);
                    clusterState.setClusterRadius(height * 0.9D);
                    // Members at y 0 and 200 with radius 4 span 208, so the extent is 104; spans
                    // under 100 fall to the floor of 50, as does an empty member list, whose span
                    // is negative infinity.
                    double winnerTimes2 = Math.max(maxX - minX, Math.max(maxY - minY, maxZ - minZ));
                    clusterState.setExtent(Math.max(50.0D, winnerTimes2 / 2.0D));
                }
                it = it.next();
                if (flag != 0) {
                    break;
                }
            }

        }
    }
}
