package tree.layout.place;

/**
 * Wrapper for another port assignment. Implements <code>PortAssignment</code>, calls the delegate's
 * assign method, first, and then does its own port assignment.
 */
class PortAssignmentWrapper implements PortAssignment
{
    private final PortAssignment delegate;
    private final PortGraphBuilder outer;

    /**
     * Creates a port assignment wrapper wrapping <code>delegate</code>. This wrapper will call the
     * <code>delegate</code>'s <code>assign</code> method first and then will perform its own
     * assignment.
     * 
     * @param delegate the assignment we're wrapping
     */
    PortAssignmentWrapper(PortGraphBuilder outer, PortAssignment delegate)
    {
        this.outer = outer;
        this.delegate = delegate;
    }

    public void assign(o.t.DefaultLayoutGraph graph, o.y.GraphNode node)
    {
        // The delegate runs first, so the anchors set below override its choices for the edges
        // touched here.
        this.delegate.assign(graph, node);

        // first, check for a port node at the source of the first incoming edge
        if (node.inDegree() > 0)
        {
            o.y.GraphNode target = PortNodes.findPortNode(
                        PortGraphData.dataOf(
                            PortGraphBuilder.graphOf(
                                this.outer)), node.firstInEdge().source(), false);

            if (PortNodes.portMapOf(
                        PortGraphData.dataOf(
                            PortGraphBuilder.graphOf(
                                this.outer))).containsKey(target))
            {
                o.y.GraphNodeList ports = (o.y.GraphNodeList)PortNodes.portMapOf(
                                               PortGraphData.dataOf(
                                                   PortGraphBuilder.graphOf(
                                                       this.outer))).get(target);

                PortNodes.visitedOf(
                            PortGraphData.dataOf(
                                PortGraphBuilder.graphOf(
                                    this.outer))).d(ports, true);

                // all incoming edges end where the first incoming edge ends
                o.C.LayoutPoint anchor = graph.getTargetPoint(node.firstInEdge());
                for (o.y.GraphEdgeCursor inIt = node.inEdges(); inIt.ok(); inIt.next())
                {
                    graph.setTargetOffset(inIt.edge(), anchor);
                }

                PortNodes.visitedOf(
                            PortGraphData.dataOf(
                                PortGraphBuilder.graphOf(
                                    this.outer))).d(ports);

                PortNodes.visitedOf(
                            PortGraphData.dataOf(
                                PortGraphBuilder.graphOf(
                                    this.outer))).set(target, true);
            }
        }

        // finally, perform our default assignments for this node
        o.y.GraphEdgeCursor it = new o.y.GraphEdgeList(node.outEdges()).edges();

        // Each out-edge is looked up for a port node of its own.
        for (; it.ok(); it.next())
        {
            // starting edge for this port list
            o.y.GraphEdge init = it.edge();

            // see if the edge's target has an associated port node
            o.y.GraphNode target = PortNodes.findPortNode(
                                    PortGraphData.dataOf(
                                        PortGraphBuilder.graphOf(
                                            this.outer)), init.target(), true);

            // if there are portnodes associated with this port...
            while (PortNodes.portMapOf(
                        PortGraphData.dataOf(
                            PortGraphBuilder.graphOf(
                                this.outer))).containsKey(target))
            {
                o.y.GraphNodeList ports = (o.y.GraphNodeList)PortNodes.portMapOf(
                                               PortGraphData.dataOf(
                                                   PortGraphBuilder.graphOf(
                                                       this.outer))).get(target);

                // The ports are marked true while their anchors are written.
                PortNodes.visitedOf(
                            PortGraphData.dataOf(
                                PortGraphBuilder.graphOf(
                                    this.outer))).d(ports, true);

                // the other port nodes' edges start where the starting edge starts
                o.C.LayoutPoint anchor = graph.getSourcePoint(init);
                for (o.y.GraphNodeCursor portIt = ports.nodes(); portIt.ok(); portIt.next())
                {
                    o.y.GraphNode portNode = portIt.node();

                    // The starting edge's own target is skipped. Only the other port nodes' edges
                    // are moved to the anchor.
                    if (portNode != target)
                        graph.setSourceOffset(portNode.firstInEdge(), anchor);
                }

                PortNodes.visitedOf(
                            PortGraphData.dataOf(
                                PortGraphBuilder.graphOf(
                                    this.outer))).d(ports);

                // The target is marked after its group is handled.
                PortNodes.visitedOf(
                            PortGraphData.dataOf(
                                PortGraphBuilder.graphOf(
                                    this.outer))).set(target, true);
                break;
            }
        }
    }
}
