/*
 * Computes the horizontal centre of each node in a layered drawing. Each of four runs groups nodes
 * into vertical blocks along median in-edges, packs the blocks left to right in the current layer
 * order, and stores the result in one row of coords. Between runs, reflectEdges flips the layers
 * and port x values sideways and mirror turns layers and edges upside down, so the four runs see
 * every combination of the two flips; runs made under a sideways flip are negated back. All
 * methods share the per-node arrays, which initialize sizes and initOffsets resets, so each run
 * must call initOffsets, then alignBlocks, then placeBlocks. centerCoordinates finally sets each x
 * to the median of the four mean-centred results.
 */
package app.layout.compaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.layout.EdgeLayout;

/**
 * Assigns coordinates by aligning the nodes into blocks in four passes and
 * combining the four results.
 */
public class CoordinateCompactor extends BaseCompactor {
    /**
     * Position of each node within its layer, counted from 0 at the left; rebuilt every time the
     * layer lists are reversed.
     */
    private int[] order;
    /**
     * Index of the left neighbour in the same layer, or -1 for the leftmost node.
     */
    private int[] predecessor;
    /**
     * Node widths; half of each of two neighbours' widths enters the distance between their
     * centres.
     */
    private double[] nodeWidth;
    /**
     * Required gap between a node and its right neighbour, stored on the left node of the pair.
     */
    private double[] margin;
    /**
     * Index of the right neighbour in the same layer, or -1 for the rightmost node.
     */
    private int[] successor;
    /**
     * Indexed by edge index; true keeps the edge out of block alignment in alignBlocks.
     */
    private boolean[] fixed;

    /**
     * Topmost node of the block each node belongs to.
     */
    private int[] root;
    /**
     * Next node of the block's cyclic list; the bottom node points back to the root, and an
     * unaligned node points to itself.
     */
    private int[] align;
    /**
     * One row of x values per run, indexed by node; Double.MAX_VALUE marks a block root not yet
     * placed.
     */
    private double[][] coords;
    /**
     * Per class sink, the amount added to every node of the class at the end of placeBlocks;
     * Double.MAX_VALUE means no shift.
     */
    private double[] shift;
    /**
     * Representative of the class of blocks packed against each other; read through root, as
     * sink[root[v]].
     */
    private int[] sink;
    /**
     * Source port x of the alignment edge that leaves this node downward, 0 if there is none.
     */
    private double[] offsets;
    /**
     * Target port x of the alignment edge that enters this node from above, 0 for a block root.
     */
    private double[] threshold;
    /**
     * Blocks already reached by computeThreshold, so no block is pushed twice.
     */
    private boolean[] visited;

    protected void compact(app.graph.NodeList[] layers, app.graph.DataProvider mon) {
        app.layout.LayoutGraph graph = layoutGraph;

        prepare(graph, layers);
        // Must run before pushSeparations, which reads order and writes into fixed.
        initialize((app.graph.Graph) graph, layers);

        // The flags are computed once here, on the initial orientation, and read by all four
        // alignment runs.
        pushSeparations(layers, app.util.MapFactory.fromBooleans(fixed), nodeData, order);

        initOffsets(graph, coords[0]);
        alignBlocks(graph, layers);
        placeBlocks(graph, coords[0], layers);

        // Second run works on the sideways-flipped drawing.
        reflectEdges(layers);
        initOffsets(graph, coords[1]);
        alignBlocks(graph, layers);
        placeBlocks(graph, coords[1], layers);
        // Flipping sideways a second time restores the original left-to-right order.
        reflectEdges(layers);

        // The second run measured x from the flipped side; negating brings it back to the original
        // direction.
        negateCoordinates(coords[1]);
        // The third and fourth runs work on the upside-down graph.
        mirror(layers);

        initOffsets(graph, coords[2]);
        alignBlocks(graph, layers);
        placeBlocks(graph, coords[2], layers);
        // After this flip the fourth run sees the graph both upside down and reversed sideways.
        reflectEdges(layers);

        initOffsets(graph, coords[3]);
        alignBlocks(graph, layers);
        placeBlocks(graph, coords[3], layers);
        reflectEdges(layers);

        // Undo the sideways flip of the fourth run's values, then turn the graph back upright.
        negateCoordinates(coords[3]);
        mirror(layers);

        centerCoordinates(graph);
    }

    /**
     * Reflects every value around 0, turning a result computed on the sideways-flipped layers back
     * into original coordinates.
     */
    void negateCoordinates(double[] c) {
        for (int i = 0; i < c.length; ++i) {
            c[i] = -c[i];
        }
    }

    /**
     * Reverses each layer, rebuilds order, predecessor, successor and margin for the new order,
     * relinks edges at each node, and negates the x of every edge's source and target point.
     */
    void reflectEdges(app.graph.NodeList[] layers) {
        {
            for (int i = 0; i < layers.length; ++i) {
                layers[i].reverse();
            }
        }

        {
            for (int i = 0; i < layers.length; ++i) {
                int iorder = 0;
                app.graph.Node last = null;

                for (app.graph.NodeCursor nodes =
                             layers[i].nodes(); nodes.ok();
                        nodes.next()) {
                    app.graph.Node node = nodes.node();
                    int idx = node.index();

                    order[idx] = iorder++;
                    predecessor[idx]
                            = last != null ? last.index() : -1;
                    successor[idx] = -1;

                    if (last != null) {
                        successor[last.index()] = idx;
                        // Moves each gap to the new left node of its pair. For A,B,C reversed to
                        // C,B,A, visiting B sets margin[C] to margin[B] (gap B–C), then visiting A
                        // sets margin[B] to margin[A] (gap A–B); each value is read before it is
                        // overwritten.
                        margin[last.index()] = margin[idx];
                    }

                    last = node;

                    {
                        // The inner loop counts down the same prio variable, so the outer body
                        // runs once; for in-degree 3 the inner loop runs twice.
                        for (int prio = node.inDegree();
                                prio > 1; --prio) {
                            app.graph.Edge first = node.lastInEdge();

                            for (app.graph.Edge cur =
                                         node.firstInEdge(); prio > 1;
                                 --prio) {
                                app.graph.Edge oldCur = cur;
                                cur = cur.nextInEdge();

                                // Each of the first d−1 in-edges is relinked with the original
                                // last in-edge as reference.
                                layoutGraph.changeEdge(oldCur, oldCur.nextOutEdge(), first,
                                        1, 0);
                            }
                        }
                    }

                    {
                        // Out-edges get the same treatment, with the original last out-edge as
                        // reference.
                        for (int prio = node.outDegree();
                                prio > 1; --prio) {
                            app.graph.Edge first = node.lastOutEdge();

                            for (app.graph.Edge cur =
                                         node.firstOutEdge(); prio > 1;
                                 --prio) {
                                app.graph.Edge oldCur = cur;
                                cur = cur.nextOutEdge();

                                layoutGraph.changeEdge(oldCur, first, oldCur.nextInEdge(),
                                        0, 1);
                            }
                        }
                    }
                }
            }
        }

        {
            // Port x values are negated so that the offsets and thresholds alignBlocks reads match
            // the sideways flip.
            app.graph.EdgeCursor edgees = layoutGraph.edges();

            for (; edgees.ok();
                    edgees.next()) {
                app.graph.Edge edge = edgees.edge();

                app.geometry.Point oldP = layoutGraph.getSourcePoint(edge);
                layoutGraph.setSourcePoint(edge,
                        new app.geometry.Point(-(oldP.getX()),
                                oldP.getY()));

                app.geometry.Point oldQ = layoutGraph.getTargetPoint(edge);
                layoutGraph.setTargetPoint(edge,
                        new app.geometry.Point(-(oldQ.getX()),
                                oldQ.getY()));
            }
        }
    }

    /**
     * Turns the layering upside down: edges change direction, the layer array is reversed, and
     * edge lists are re-sorted by the order array.
     */
    void mirror(app.graph.NodeList[] layers) {
        {
            app.graph.EdgeCursor edgees = layoutGraph.edges();

            for (; edgees.ok();
                    edgees.next()) {
                app.graph.Edge edge = edgees.edge();

                // Swapping the two points after reversing keeps each port attached to the same
                // node.
                layoutGraph.reverseEdge(edge);

                app.geometry.Point sp = layoutGraph.getSourcePoint(edge);
                app.geometry.Point tp = layoutGraph.getTargetPoint(edge);

                layoutGraph.setTargetPoint(edge, sp);
                layoutGraph.setSourcePoint(edge, tp);
            }
        }

        {
            // Reads from a copy so entries are not overwritten before being read; the first layer
            // ends up last.
            app.graph.ArrayIterator it =
                    new app.graph.ArrayIterator(layers.clone());

            for (int i = layers.length - 1; i >= 0; --i) {
                layers[i] = (app.graph.NodeList) it.next();
            }
        }

        {
            // Edge lists must be re-sorted because the layer above each node is now the former
            // layer below.
            PositionComparator ocomp =
                    new PositionComparator(order, (byte) 6);
            PositionComparator icomp =
                    new PositionComparator(order, (byte) 5);

            layoutGraph.sortEdges(ocomp, icomp);
        }
    }

    /**
     * Allocates the shared arrays, sized by node and edge array size, and fills the neighbour
     * links, margins and widths from the given layer order.
     */
    protected void initialize(app.graph.Graph relations, app.graph.NodeList[] layers) {
        int nodes = relations.nodeArraySize();
        int edges = relations.edgeArraySize();

        order = new int[nodes];
        predecessor = new int[nodes];
        successor = new int[nodes];

        root = new int[nodes];
        align = new int[nodes];

        sink = new int[nodes];

        nodeWidth = new double[nodes];
        margin = new double[nodes];

        coords = new double[4][nodes];
        shift = new double[nodes];
        threshold = new double[nodes];
        offsets = new double[nodes];
        visited = new boolean[nodes];

        fixed = new boolean[edges];

        for (int k = 0; k < layers.length; ++k) {
            int idx = 0;
            app.graph.Node last = null;

            for (app.graph.NodeCursor nodes4 =
                         layers[k].nodes(); nodes4.ok(); nodes4.next()) {
                app.graph.Node node = nodes4.node();
                int idx2 = node.index();

                order[idx2] = idx++;

                predecessor[idx2]
                        = last != null ? last.index() : -1;
                successor[idx2] = -1;

                if (last != null) {
                    successor[last.index()] = idx2;
                    // The gap for each adjacent pair comes from getSpacing of the left node; the
                    // rightmost node of a layer keeps 0.
                    margin[last.index()] = getSpacing(last);
                }

                nodeWidth[idx2] = layoutGraph.getWidth(node);

                last = node;
            }
        }

        // Sorts edge lists using the order array just built; alignBlocks walks in-edges in this
        // list order.
        relations.sortEdges(new OrderComparator(order, true),
                new OrderComparator(order, false));
    }

    /**
     * Makes every node a one-node block that is its own class, with no coordinate, no shift, and
     * zero port offsets.
     */
    protected void initOffsets(app.graph.Graph relations, double[] c) {
        for (app.graph.NodeCursor itJ =
                     relations.nodes(); itJ.ok();
             itJ.next()) {
            int zI = itJ.node().index();

            root[zI] = zI;
            align[zI] = zI;
            c[zI] = Double.MAX_VALUE;

            sink[zI] = zI;
            shift[zI] = Double.MAX_VALUE;

            visited[zI] = false;
            threshold[zI] = 0.0;

            offsets[zI] = 0.0;
        }
    }

    /**
     * Flags in-edges that cross an edge between two nodes that both have an entry in the map;
     * flagged edges are not used for alignment.
     */
    public static void pushSeparations(app.graph.NodeList[] layers,
                                       app.graph.EdgeMap separable, app.graph.DataMap loc,
                                       int[] order) {
        // Only layers 2 to length−2 are scanned, each node being checked through its in-edges from
        // the layer above.
        for (int r0 = 2; r0 < layers.length - 1; r0++) {
            int furthestL = -1;
            // itLk scans for the end of a segment, and itRk trails it, visiting nodes from uNright
            // up to pos when a segment closes.
            int uNright = 0;

            app.graph.NodeCursor itRk = layers[r0].nodes();
            app.graph.NodeCursor itLk = layers[r0].nodes();

            for (int pos = 0; itLk.ok(); pos++, itLk.next()) {
                app.graph.Node rNode = itLk.node();
                app.graph.Node lNode = null;
                boolean inner = false;

                // An inner node has exactly one in-edge, and both it and that edge's source have
                // an entry in loc.
                if (rNode.inDegree() == 1) {
                    lNode = rNode.firstInEdge().source();
                    if (loc.get(lNode) != null && loc.get(rNode) != null) {
                        inner = true;
                    }
                }

                // A segment closes at each inner node and at the layer's last node. Its in-edges
                // may only reach sources between the previous bound and the new one: with bounds 2
                // and 5, a source at order 1 or 6 is flagged, while 2 to 5 are kept.
                if (pos == layers[r0].size() - 1 || inner) {
                    // For the final segment the bound is the upper layer's size, so only the left
                    // bound can flag an edge.
                    int fl = inner ? order[lNode.index()]
                            : layers[r0 - 1].size();

                    for (; uNright <= pos; uNright++) {
                        app.graph.Node rightNode =
                                itRk.node();

                        for (app.graph.EdgeCursor inEdges =
                                     rightNode.inEdges();
                                inEdges.ok(); inEdges.next()) {
                            int uNleft =
                                    order[inEdges.edge().source().index()];

                            if ((uNleft < furthestL) || (uNleft > fl)) {
                                separable.setBool(inEdges.edge(), true);
                            }
                        }

                        itRk.next();
                    }

                    furthestL = fl;
                }
            }
        }
    }

    /**
     * For each layer below the first, scans nodes left to right and links each node to the source
     * of one median in-edge, forming blocks; furthestL keeps alignments within a layer from
     * crossing.
     */
    public void alignBlocks(app.layout.LayoutGraph graph, app.graph.NodeList[] layers) {
        for (int r = 1; r < layers.length; r++) {
            int furthestL = -1;

            app.graph.ListCell nodes =
                    layers[r].firstCell();

            for (; nodes != null;
                    nodes = nodes.next()) {
                app.graph.Node mNode = (app.graph.Node) nodes.getInfo();
                int zI = mNode.index();
                int mCard = mNode.inDegree();

                if (mCard != 0) {
                    // For in-degree 3 both indices are 2, giving one median; for in-degree 4 they
                    // are 2 and 3, so the left median is tried first.
                    int medImmIndex1 = (int) Math.floor((mCard + 1.0) / 2.0);
                    int medImmIndex2 = (int) Math.ceil((mCard + 1.0) / 2.0);

                    int i = 1;
                    app.graph.Edge nextLeft = mNode.firstInEdge();
                    for (; i < medImmIndex1; ++i) {
                        nextLeft = nextLeft.nextInEdge();
                    }

                    for (; i <= medImmIndex2; ++i) {
                        EdgeLayout wp = layoutGraph.getEdgeLayout(nextLeft);
                        int pJ =
                                nextLeft.source().index();

                        if (align[zI] == mNode.index()) {
                            // The source must lie right of the last source used in this layer;
                            // otherwise the two alignment edges would cross.
                            if (fixed[nextLeft.index()] == false && furthestL < order[pJ]) {
                                furthestL = order[pJ];

                                // Inserts the node into the source's cycle before the root. With
                                // root a aligned to b, adding c gives a→b→c→a.
                                align[pJ] = mNode.index();
                                root[zI] = root[pJ];
                                align[zI] = root[zI];
                                // Ports are recorded so block members are offset to make the
                                // alignment edge vertical between its two port positions.
                                offsets[pJ] = wp.getSourcePoint().getX();
                                threshold[zI] = wp.getTargetPoint().getX();
                                // Stops after the first successful median, so each node joins at
                                // most one block.
                                break;
                            }
                        }

                        nextLeft = nextLeft.nextInEdge();
                    }
                }
            }
        }
    }

    /**
     * Places each unplaced block root, then computes class shifts from the leftmost node of each
     * layer, and finally adds each class's finite shift to all its nodes.
     */
    protected void placeBlocks(app.layout.LayoutGraph graph, double[] c,
                                      app.graph.NodeList[] layers) {
        // Visiting layers from last to first means placeBlock usually starts from the bottom of a
        // block, but it always places the whole block through its root.
        for (int i = layers.length - 1; i >= 0; i--) {
            app.graph.NodeList l = layers[i];

            for (app.graph.ListCell nodes =
                         l.firstCell();
                    nodes != null;
                    nodes = nodes.next()) {
                int v = ((app.graph.Node) nodes.getInfo())
                        .index();
                int zI = root[v];

                if (zI == v) {
                    if (c[v] == Double.MAX_VALUE) {
                        placeBlock(v, c);
                    }
                }
            }
        }

        for (int i = 0; i < layers.length; i++) {
            app.graph.NodeCursor nodes = layers[i].nodes();

            if (nodes.ok()) {
                int v = layers[i].nodes().node().index();

                // Only a leftmost node that is itself its class sink starts a shift computation.
                if (sink[root[v]] == v && !visited[v]) {
                    visited[v] = true;
                    computeThreshold(v, c);
                }
            }
        }

        for (app.graph.NodeCursor nodes =
                     graph.nodes();
                nodes.ok(); nodes.next()) {
            int v = nodes.node().index();

            double s = shift[sink[root[v]]];

            if (s < Double.MAX_VALUE) c[v] += s;
        }
    }

    /**
     * Iterative form of a recursive placement, using a stack of BlockFrame objects whose state
     * field records where to resume. It walks the block's cycle, places any unplaced left
     * neighbour's block first, and pushes the root right of each same-class neighbour by the
     * needed gap; then FINISH copies the root x to all members.
     */
    private void placeBlock(int v, double[] c) {
        int x = 0;
        int vprime = 0;
        int wprime = 0;
        int wI = -1;
        double delta = 0;

        final int START = 0;
        final int ROOTCOORDINATE = 1;

        final int PREDECESSORS = 2;
        final int PREDSBLOCK = 3;
        final int BLOCKALIGNMENT = 4;

        final int FINISH = 5;
        int JUMPPOINT = -1;

        List stack = new ArrayList(50);
        stack.add(new BlockFrame(v));

        while (!stack.isEmpty()) {
            BlockFrame current = (BlockFrame) stack.get(stack.size() - 1);

            switch (current.state) {
                // START falls through into ROOTCOORDINATE with the block root as the current node.
                case START:
                    x = current.root;
                    c[x] = 0;
                    current.offset = 0;
                    current.first = true;
                    current.node = x;
                    current.state = ROOTCOORDINATE;
                case ROOTCOORDINATE:
                    // offset tracks how far the current node lies right of the root. Root port +3
                    // and member port −2 give offset 3−(−2)=5.
                    if (current.node != current.root) {
                        current.offset -= threshold[current.node];
                    }

                    if (order[current.node] > 0) {
                        current.state = PREDECESSORS;
                        break;
                    }
                    current.state = BLOCKALIGNMENT;
                    break;
                case PREDECESSORS:
                    current.predecessor = predecessor[current.node];
                    current.predecessorRoot = root[current.predecessor];
                    // An unplaced neighbour block is pushed, and this frame resumes in PREDSBLOCK
                    // once that block's frame is popped.
                    if (c[current.predecessorRoot] == Double.MAX_VALUE) {
                        stack.add(new BlockFrame(current.predecessorRoot));
                        current.state = PREDSBLOCK;
                        break;
                    }
                    current.state = PREDSBLOCK;
                case PREDSBLOCK:
                    wI = current.predecessorRoot;
                    vprime = current.root;
                    wprime = current.predecessor;

                    // A block with no class yet joins its left neighbour's class; if it already
                    // belongs to another class, no gap is forced.
                    if (sink[vprime] == vprime) {
                        sink[vprime] = sink[wI];
                    }

                    if (sink[vprime] == sink[wI]) {
                        // Smallest root x that keeps the neighbour clear: neighbour at 0 with
                        // width 10, node width 20 and margin 5 gives 0+15+5=20; an offset of 5
                        // puts the root at 15.
                        double xVPrimePrime =
                                c[wprime] + 0.5 * (nodeWidth[wprime]
                                        + nodeWidth[current.node])
                                        + margin[wprime];

                        // The first neighbour sets the value; later ones can only raise it, so the
                        // largest requirement wins.
                        if (current.first) {
                            c[vprime] = xVPrimePrime - current.offset;
                            current.first = false;
                        } else {

                            c[vprime] = Math.max(c[vprime],
                                    xVPrimePrime - current.offset);
                        }
                    }
                    current.state = BLOCKALIGNMENT;
                case BLOCKALIGNMENT:
                    // offsets is added before moving down the cycle and threshold is subtracted on
                    // arrival, matching the per-member delta in FINISH.
                    current.offset += offsets[current.node];

                    current.node = align[current.node];

                    if (current.node != current.root) {
                        current.state = ROOTCOORDINATE;
                        break;
                    }
                    current.state = FINISH;
                // Assigns c[w] = c[root] + delta along the cycle, e.g. root 15 and delta 5 put the
                // member at 20, then pops this frame.
                case FINISH:
                    x = current.root;
                    wI = x;
                    delta = 0;

                    do {
                        if (wI != x) {
                            delta -= threshold[wI];
                        }

                        c[wI] = c[x] + delta;
                        delta += offsets[wI];

                        wI = align[wI];
                    } while (wI != x);
                    current.state = JUMPPOINT;
                    stack.remove(stack.size() - 1);
                    break;
                default:
                    stack.remove(stack.size() - 1);
            }
        }
    }

    /**
     * Depth-first walk over blocks with a stack of ShiftFrame objects. For every member whose
     * right neighbour is in another class, the class shift becomes the smallest free space to that
     * neighbour, plus the neighbour class's shift when it is known.
     */
    private void computeThreshold(int start, double[] c) {
        ArrayList s = new ArrayList();
        s.add(new ShiftFrame(start));

        while (s.size() > 0) {
            ShiftFrame current = (ShiftFrame) s.get(s.size() - 1);

            int wI = current.node;
            int v = current.root;

            current.node = align[wI];

            // The frame is popped once its cycle is complete, but the member taken in this step is
            // still processed below.
            if (current.node == v) {
                s.remove(s.size() - 1);
            }

            int wprime = successor[wI];
            // A rightmost node has no neighbour to limit the shift.
            if (wprime < 0) {
                continue;
            }

            int urplus = sink[root[wprime]];
            int uvminus = sink[v];

            if (urplus != uvminus) {
                // Free space between the two nodes: with centres 0 and 40, widths 10 and 20, and
                // margin 5, sep = 40−0−5−15 = 20.
                double sep = c[wprime]
                        - c[wI]
                        - margin[wI]
                        - (0.5 * (nodeWidth[wI] + nodeWidth[wprime]));

                if (shift[urplus] != Double.MAX_VALUE) {
                    sep += shift[urplus];
                }

                shift[uvminus] = Math.min(shift[uvminus],
                        sep);
                continue;
            }

            // A neighbour in the same class continues the walk through its block.
            int nextRoot = root[wprime];

            if (!visited[nextRoot]) {
                visited[nextRoot] = true;
                s.add(new ShiftFrame(nextRoot));
            }
        }
    }

    /**
     * Centres each run on its mean, then sets each node's x to the average of the two middle
     * values of its four centred coordinates.
     */
    protected void centerCoordinates(app.layout.LayoutGraph graph) {
        double[] diff = new double[4];
        double[] avg = new double[4];

        {
            app.graph.NodeCursor nodes = graph.nodes();

            for (; nodes.ok(); nodes.next()) {
                int zI = nodes.node().index();
                {
                    avg[0] += coords[0][zI];
                }
                {
                    avg[1] += coords[1][zI];
                }
                {
                    avg[2] += coords[2][zI];
                }
                {
                    avg[3] += coords[3][zI];
                }
            }
        }
        {
            avg[0] /= graph.nodeCount();
        }
        {
            avg[1] /= graph.nodeCount();
        }
        {
            avg[2] /= graph.nodeCount();
        }
        {
            avg[3] /= graph.nodeCount();
        }

        {
            app.graph.NodeCursor nodes = graph.nodes();

            for (; nodes.ok(); nodes.next()) {
                app.graph.Node node = nodes.node();
                int zI = node.index();

                app.geometry.Point pN = graph.getCenter(node);

                diff[0] = coords[0][zI] - avg[0];
                diff[1] = coords[1][zI] - avg[1];
                diff[2] = coords[2][zI] - avg[2];
                diff[3] = coords[3][zI] - avg[3];

                // Sorting the four values picks the middle two, e.g. −4, 1, 3, 10 gives (1+3)/2 =
                // 2.
                Arrays.sort(diff);

                double val = (diff[1] + diff[2]) / 2.0;
                // Only x changes; y keeps the centre already stored in the graph.
                graph.setCenter(node, new app.geometry.Point(val, pN.getY()));
            }
        }
    }

    /**
     * Drops all shared arrays after the base class has reset its state.
     */
    protected void reset() {
        super.reset();

        order = null;

        predecessor = null;
        nodeWidth = null;
        margin = null;
        successor = null;
        fixed = null;
        root = null;
        align = null;
        coords = null;
        shift = null;
        sink = null;
        visited = null;
        offsets = null;
        threshold = null;
    }
}
