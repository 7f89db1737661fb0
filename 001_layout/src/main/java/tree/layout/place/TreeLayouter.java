package tree.layout.place;

import java.util.Comparator;

import o.t.DefaultNodeLayout;
import o.t.LayoutAlgorithm;

/**
 * This class places the nodes of a tree in levels. All nodes with the same
 * distance from the root node appear together in one level. The contours of
 * sibling subtrees are merged so that neighboring subtrees keep a minimum
 * distance, and the levels are stacked one after the other.
 * <p>
 * If the graph is not a tree, an {@link o.y.InvalidGraphException} is thrown.
 * </p>
 */
class TreeLayouter extends LayoutAlgorithm {

    private SpanningTree spanningTree;
    o.t.DefaultLayoutGraph graph;

    private double levelSeparation = 20.0;
    // default level separation is 20.0
    private double nodeSeparation = 40.0;

    // default node separation is 40.0
    private Comparator comparator = new DefaultComparator();

    // default comparator is an instance of DefaultComparator
    private o.y.GraphNodeMap nodeInfos;

    private int rootAlignment = 0;
    private int nodePlacement = 0;

    /**
     * Alignment constant for the top.
     * 
     */
    public static final int ALIGN_TOP = 0;

    /**
     * Alignment constant for the center.
     * 
     */
    public static final int ALIGN_CENTER = 1;

    /**
     * Alignment constant for the bottom.
     * 
     */
    public static final int ALIGN_BOTTOM = 2;

    /**
     * Constant for placing the root with the first level.
     * 
     */
    public static final int ROOT_FIRST = 0;

    /**
     * Constant for placing the root with the last level.
     * 
     */
    public static final int ROOT_LAST = 1;

    /**
     * The key handed to the root lookup when the root node of the tree is
     * chosen.
     * 
     */
    public static final Object PORT_KEY = PortConstraints.KEY;

    /**
     * Sets the comparator for determining the order of the child nodes in the
     * layout.
     * 
     * @param comparator
     *            the comparator
     */
    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    /**
     * Returns the comparator which determines the order of the child nodes.
     * 
     * @return the comparator
     */
    public Comparator getComparator() {
        return this.comparator;
    }

    /**
     * Sets how the edge ports are placed at the nodes.
     * <p>
     * Valid values are
     * <ul>
     * <li><code>0</code>: the ports are left unchanged</li>
     * <li><code>1</code>: the ports are placed at the centers of the facing node sides</li>
     * <li><code>2</code>: the source ports of the out-edges are spread over the node's width</li>
     * </ul>
     * </p>
     * 
     * @param nodePlacement
     *            the node placement style
     */
    public void setNodePlacement(int nodePlacement) {
        this.nodePlacement = nodePlacement;
    }

    /**
     * Returns how the edge ports are placed at the nodes.
     * 
     * @return the node placement style
     */
    public int getNodePlacement() {
        return this.nodePlacement;
    }

    /**
     * Sets the alignment. With {@link #ALIGN_CENTER} the out-edges of nodes
     * with more than one child get bends between the levels.
     * <p>
     * Valid values are
     * <ul>
     * <li>{@link #ALIGN_TOP}</li>
     * <li>{@link #ALIGN_CENTER}</li>
     * <li>{@link #ALIGN_BOTTOM}</li>
     * </ul>
     * </p>
     * 
     * @param rootAlignment
     *            the root alignment
     */
    public void setRootAlignment(int rootAlignment) {
        this.rootAlignment = rootAlignment;
    }

    /**
     * Returns the root alignment.
     * 
     * @return the root alignment
     */
    public int getRootAlignment() {
        return this.rootAlignment;
    }

    /**
     * Sets the minimum distance between neighboring subtrees.
     * 
     * @param levelSeparation
     *            the level separation
     */
    public void setLevelSeparation(double levelSeparation) {
        this.levelSeparation = levelSeparation;
    }

    /**
     * Returns the minimum distance between neighboring subtrees.
     * 
     * @return the level separation
     */
    public double getLevelSeparation() {
        return this.levelSeparation;
    }

    /**
     * Sets the distance between two consecutive levels.
     * 
     * @param nodeSeparation
     *            the node separation
     */
    public void setNodeSeparation(double nodeSeparation) {
        this.nodeSeparation = nodeSeparation;
    }

    /**
     * Returns the distance between two consecutive levels.
     * 
     * @return the node separation
     */
    public double getNodeSeparation() {
        return this.nodeSeparation;
    }

    /**
     * Returns whether the specified graph is a tree.
     */
    public boolean canLayout(o.t.DefaultLayoutGraph graph) {
        return o.d.TreeAlgorithms.isTree(graph);
    }

    /**
     * Arranges the specified graph.
     * <p>
     * If the specified graph is not a tree, an {@link o.y.InvalidGraphException} will be thrown!
     * </p>
     * 
     * @param graph
     *            graph to be drawn
     */
    public void doLayout(o.t.DefaultLayoutGraph graph) {
        // The tree check runs before any state is touched, so a rejected graph leaves the graph,
        // nodeInfos and spanningTree fields as they were.
        if (!this.canLayout(graph)) {
            throw new o.y.InvalidGraphException("Graph is not a tree");
        }

        // Find root node
        o.y.GraphNode root = null;
        root = RootFinder.findRoot(graph,
                PORT_KEY);
        // When the lookup keyed by PORT_KEY yields no node, the root is taken from o.d.TreeAlgorithms.findRoot
        // instead.
        if (root == null) {
            root = o.d.TreeAlgorithms.findRoot(graph);
        }

        // The root must reach the comparator here, before sortChildren uses that comparator.
        if (this.comparator instanceof SortingComparator) {
            ((SortingComparator) this.comparator).setRoot(root);
        }

        // The non-tree edges are collected before the spanning tree is built and are handed back
        // to the graph one by one at the end.
        o.y.GraphEdgeList nonTreeEdges = o.d.TreeAlgorithms
                .directFromRoot(graph, root);
        this.graph = graph;
        this.spanningTree = new SpanningTree(graph, root);
        o.t.DefaultEdgeLayout.clearAllBends(graph);
        // nodeInfos holds one ContourInfo per node. placeSubtreeContours writes it, placeSubtrees
        // reads it, and it is handed to the graph at the end.
        this.nodeInfos = this.graph.createNodeMap();

        // The order matters. Children are sorted first, because contours are merged in child
        // order. cOffset must exist before placeSubtrees reads it. assignCoordinates then sets the
        // other coordinate last.
        if (!this.graph.isEmpty()) {
            this.sortChildren();
            this.placeSubtreeContours(root);
            this.placeSubtrees(this.spanningTree);
            this.assignCoordinates(this.spanningTree);
        }

        // Each pass must take one edge off the list, or the loop never ends. It also runs when the
        // placement steps were skipped.
        while (!nonTreeEdges.isEmpty()) {
            o.y.GraphEdge edge = nonTreeEdges.takeFirst();
            o.t.DefaultEdgeLayout.clearBends(graph.edgeLayout(edge));
            graph.unhideEdge(edge);
        }
        graph.disposeMap(this.nodeInfos);
    }

    /**
     * Sorts the children of all nodes respecting the order given by the
     * comparator.
     */
    private void sortChildren() {
        // With a null comparator the children keep their current order.
        if (this.comparator != null) {
            o.y.GraphNodeCursor it = this.graph.nodes();
            while (it.ok()) {
                o.y.GraphNode node = it.node();
                node.sortOutEdges(this.comparator);
                it.next();
            }
        }
    }

    /**
     * Calculates the maximum node size on each level of the subtree.
     * 
     * @param maxWidths
     *            array for storing the maximum size of the levels
     * @param level
     *            current level
     * @param root
     *            root node of the current subtree
     */
    private void computeMaxWidths(double[] maxWidths, int level, o.y.GraphNode root) {
        // The array must have a slot for the deepest level reached from this root, and its entries
        // must start no higher than the real maxima.
        maxWidths[level] = Math.max(maxWidths[level],
                this.graph.getHeight(root));
        o.y.GraphNodeCursor it = root.successors();
        while (it.ok()) {
            this.computeMaxWidths(maxWidths, level + 1, it.node());
            it.next();
        }
    }

    /**
     * Performs the final placement of the nodes.
     * 
     * @param st
     *            spanning tree
     */
    private void assignCoordinates(SpanningTree st) {
        // level[i] contains the nodes at level i
    	o.y.ItemDeque[] level= buildLevels(st);

        // Level widths are the largest getHeight value on each level. An empty level gets 0.0.
        double[] levelWidth = new double[level.length];

        // cache the maximum node size of each level
        for (int i = 0; i < level.length; ++i) {
            double max = 0.0;
            for (o.y.ItemCursor it = level[i].cursor(); it.hasItem();) {
                o.y.GraphNode copy = (o.y.GraphNode) it.item();
                max = Math.max(max, this.graph.getHeight(
                        copy));
                it.step();
            }
            levelWidth[i] = max;
        }

        // This starts at minus nodeSeparation so the first level gets no leading gap. Example with
        // widths 30 and 10 and separation 40: level 0 ends at 30 with its middle at 15, and level
        // 1 ends at 80 with its middle at 75.
        double totalWidth = -this.nodeSeparation;

        // place the nodes of every level in the middle of the level
        for (int i = 0; i < level.length; ++i) {
            totalWidth += this.nodeSeparation + levelWidth[i];
            for (o.y.ItemCursor it = level[i].cursor(); it.hasItem();) {
                o.y.GraphNode copy = (o.y.GraphNode) it.item();
                // This keeps the coordinate set by placeSubtrees and replaces the other one with
                // the middle of the level.
                this.graph.setCenter(copy,
                        this.graph.getCenterX(copy),
                        totalWidth - (levelWidth[i]
                                / 2.0f));
                it.step();
            }
        }

        // Both ends are moved only along one axis, by plus and minus half of DefaultNodeLayout.getHeight(), so the two
        // ends of an edge sit on opposite sides.
        if (this.nodePlacement == 1) {
            for (o.y.GraphEdgeCursor eIt = this.graph.edges(); eIt.ok();) {
                o.y.GraphEdge edge = eIt.edge();

                DefaultNodeLayout diagramm = this.graph
                .nodeLayout(edge.source());
                this.graph.setSourceOffset(edge,
                        new o.C.LayoutPoint(0.0, diagramm.getHeight() / 2.0));

                diagramm = this.graph
                .nodeLayout(edge.target());
                this.graph.setTargetOffset(edge,
                        new o.C.LayoutPoint(0.0, -diagramm.getHeight() / 2.0));
                eIt.next();
            }
        } else if (this.nodePlacement == 2) {
            for (o.y.GraphNodeCursor it = this.graph.nodes(); it.ok();) {
                o.y.GraphNode node = it.node();
                // This guards the division below. Example: getWidth of 90 and node.outDegree() of 3 give range
                // 30 and ends at -30, 0 and 30, centered on the node.
                if (node.outDegree() > 0) {
                    double range = this.graph.getWidth(node) / node.outDegree();
                    // spacing
                    double next = (-this.graph.getWidth(node) / 2.0f)
                            + (range / 2.0f);

                    // next grows by one range per edge in the list reached through edge.nextOutEdge().
                    for (o.y.GraphEdge edge = node.firstOutEdge(); edge != null; edge = edge
                            .nextOutEdge()) {
                        this.graph.setSourceOffset(edge,
                                new o.C.LayoutPoint(next, this.graph.getHeight(node) / 2.0));
                        this.graph.setTargetOffset(edge,
                                new o.C.LayoutPoint(
                                        0.0,
                                        -this.graph
                                                .getHeight(edge.target()) / 2.0f));
                        next += range;
                    }
                }
                it.next();
            }
        }

        // next is the far border of level i. It starts at levelWidth[0] and grows by the gap plus
        // the width of level i+1 on each pass.
        if (this.rootAlignment == ALIGN_CENTER) {
            double delta = 0.0;
            double next = levelWidth[0];
            // The last level has no gap below it, so it is never visited.
            for (int i = 0; i < level.length - 1; ++i, next += this.nodeSeparation
                    + delta) {
                o.y.ItemDeque levelNodes = level[i];
                delta = levelWidth[i + 1];
                for (o.y.ItemCursor it = levelNodes.cursor(); it.hasItem();) {
                    o.y.GraphNode node = (o.y.GraphNode) it.item();
                    // Only nodes with node.outDegree() above 1 get bends. All other edges stay straight.
                    if (node.outDegree() > 1) {
                        // add two bends to each out edge of the node in the
                        // gap below its level
                        for (o.y.GraphEdgeCursor it2 = node.outEdges(); it2.ok();) {
                            o.y.ItemDeque bends = this.graph
                            .getBends(it2.edge());
                            // Both bends share the coordinate 0.6 of a gap past the border of
                            // level i. With nodeSeparation 40 that is 24.
                            bends.add(new o.C.LayoutPoint(
                                    this.graph.getAbsoluteSourcePoint(
                                            it2.edge()).getX(),
                                    next + this.nodeSeparation - this.nodeSeparation / 2.5f));
                            bends.add(new o.C.LayoutPoint(
                                    this.graph.getAbsoluteTargetPoint(
                                            it2.edge()).getX(),
                                    next + this.nodeSeparation - this.nodeSeparation / 2.5f));
                            this.graph.setBends(it2.edge(), bends);
                            it2.next();
                        }
                    }
                    it.step();
                }
            }
        }
    }

    /**
     * Builds the mapping that contains for each level the nodes on that level.
     * 
     * @param st
     *            spanning tree
     * @return mapping of levels to nodes
     */
    private o.y.ItemDeque[] buildLevels(SpanningTree st) {
    	// The array is sized by st.size(). Every level reached must be below that size, and a size
    	// of 0 fails at levels[0].
    	o.y.ItemDeque[] levels = new o.y.ItemDeque[st.size()];
        for (int i = 0; i < levels.length; ++i) {
            levels[i] = new o.y.ItemDeque();
        }

        // breadth first search from the root; each child gets the level of
        // its parent plus one
        o.y.GraphNodeMap levelMap = o.m.NodeMapFactory.newNodeMap();
        o.y.GraphNode root = st.root();
        int maxLevel = 0;
        levelMap.set(root, maxLevel);
        levels[maxLevel].append(root);
        o.y.ItemDeque nodeQueue = new o.y.ItemDeque();
        nodeQueue.pushFront(root);
        while (!nodeQueue.isEmpty()) {
            o.y.GraphNode node = (o.y.GraphNode) nodeQueue
                    .popFront();
            // A child's level is always its parent's level plus one. Since each node has one
            // parent in the tree, each node is queued once.
            int level = levelMap.getInt(node) + 1;
            maxLevel = Math.max(maxLevel, level);
            for (o.y.GraphNodeCursor it = node.successors(); it.ok();) {
                o.y.GraphNode child = it.node();
                levelMap.set(child, level);
                levels[level].append(child);
                nodeQueue.pushFront(child);
                it.next();
            }
        }
        return levels;
    }

    /**
     * Sets the x coordinate of each node from the x coordinate of its parent
     * and the offset stored in the node's contour info. This places all
     * subtrees.
     * 
     * @param spanningTree
     *            given spanning tree
     */
    public void placeSubtrees(SpanningTree spanningTree) {
        o.y.GraphNode node;
        o.y.GraphNode child;
        o.y.GraphNode root;
        o.y.GraphNodeCursor it;
        o.y.ItemDeque q = new o.y.ItemDeque();

        root = spanningTree.root();
        // The root is placed at 0 on the first coordinate and keeps the other one.
        if (root != null) {
            q.pushFront(root);
            this.graph.setCenter(root, 0, this.graph.getCenterY(root));
        }
        while (!q.isEmpty()) {
            node = (o.y.GraphNode) q.popFront();
            for (it = node.successors(); it.ok(); it.next()) {
                child = it.node();
                // cOffset is relative to the parent, so the parent must be placed first. The
                // breadth-first order ensures this.
                ContourInfo father = (ContourInfo) this.nodeInfos.get(child);
                this.graph.setCenter(child, graph.getCenterX(node) + father.cOffset,
                        graph.getCenterY(child));
                q.pushFront(child);
            }
        }
    }

    /**
     * Merges the contours of all subtrees of a given spanning tree.
     * 
     * @param node
     *            root of the spanning tree
     */
    private void placeSubtreeContours(o.y.GraphNode node) {
        o.y.GraphNode child, parent;
        o.y.GraphNodeList childList;
        Extent sliceExt;
        ContourInfo currentInfo, leftInfo, rightInfo, mergeInfo;

        o.y.ItemCursor rightIt, leftIt;
        o.y.GraphNodeCursor it;

        double sumL, sumR, shift, dist, slack;

        o.y.ItemDeque q = new o.y.ItemDeque();

        o.y.GraphNodeMap mark = o.m.NodeMapFactory.newNodeMap();

        if (node != null) {
            q.add(node);
        }
        while (!q.isEmpty()) {
            // The node is only peeked here. Children must be finished before their parent is seen
            // marked, since the merge reads their ContourInfo.
            node = (o.y.GraphNode) q.front();
            // the children of a marked node were already processed
            if (mark.getBool(node) == true) {
                q.popFront();
                // a leaf gets a contour of its own
                if (this.spanningTree.isLeaf(node)) {
                    currentInfo = new ContourInfo(this, node);
                    this.nodeInfos.set(node, currentInfo);
                    continue;
                }

                // merge the subtrees of the current node
                o.y.GraphNodeCursor childIt = node.successors();
                childList = new o.y.GraphNodeList(childIt);

                // The merged contours start from those of the first child.
                leftInfo = rightInfo = (ContourInfo) this.nodeInfos
                        .get(childList.firstNode());

                mergeInfo = new ContourInfo(this, leftInfo.leftContour,
                        rightInfo.rightContour, 0);

                // single child
                if (childList.size() == 1) {
                    mergeInfo.leftContour.prepend(new Extent(graph
                            .getWidth(node) / 2.0f, 0));
                    mergeInfo.rightContour.prepend(new Extent(graph
                            .getWidth(node) / 2.0f, 0));

                    this.nodeInfos.set(node, mergeInfo);
                    continue;
                }

                child = childList.firstNode();
                rightInfo = (ContourInfo) this.nodeInfos.get(child);

                // merge the remaining subtrees one after the other
                for (it = childList.nodes(); it.ok(); it
                        .next()) {
                    parent = it.node();

                    if (parent.equals(childList.firstNode())) {
                        continue;
                    }

                    leftInfo = (ContourInfo) this.nodeInfos
                            .get(parent);

                    // merge contours of subtrees
                    leftIt = mergeInfo.rightContour.cursor();
                    rightIt = leftInfo.leftContour.cursor();

                    // The slack starts huge so the first min takes the real gap.
                    slack = Integer.MAX_VALUE;

                    sumL = 0;
                    sumR = 0;
                    while (leftIt.hasItem()) {
                        if (rightIt.hasItem()) {
                            Extent extL = (Extent) leftIt.item();
                            leftIt.step();
                            Extent extR = (Extent) rightIt.item();
                            rightIt.step();
                            sumL += extL.distance;
                            sumR += extR.distance;
                            // This is the gap at this depth if the new subtree sat at offset 0.
                            // Example: sumL 10, sumR 0, sizes 15 and 20 give a gap of -45. A
                            // levelSeparation of 20 then gives cOffset 65.
                            dist = Math.min(slack, sumR - sumL - extL.size
                                    - extR.size);
                            slack = dist;
                        } else {
                            break;
                        }
                    }

                    // This offset makes the tightest depth come out exactly levelSeparation apart.
                    leftInfo.cOffset = this.levelSeparation - slack;
                    sumR += leftInfo.cOffset;

                    // add final displacement and modify right contour
                    sliceExt = (Extent) leftInfo.rightContour
                            .first();
                    // Distances are summed along a contour (see totalOffset), so the shift is
                    // recorded in one extent rather than added to all of them.
                    sliceExt.distance = leftInfo.cOffset;

                    // the merged contour reaches deeper than the new subtree
                    if (leftIt.hasItem() && !rightIt.hasItem()) {
                        // append the remaining extents of the merged contour
                        // to the right contour of the new subtree
                        slack = sumL - this.totalOffset(leftInfo.rightContour);
                        while (leftIt.hasItem()) {
                            Extent extL = (Extent) leftIt.item();
                            leftIt.step();
                            leftInfo.rightContour
                                    .append(new Extent(extL.size,
                                            extL.distance + slack));
                            // the slack needs only to be deduced once, for the
                            // first extent
                            slack = 0;
                        }
                    } else if (!leftIt.hasItem() && rightIt.hasItem()) {
                        // the new subtree reaches deeper: append its remaining
                        // extents to the merged left contour
                        slack = sumR - this.totalOffset(mergeInfo.leftContour);
                        while (rightIt.hasItem()) {
                            Extent rightExt = (Extent) rightIt
                                    .item();
                            rightIt.step();
                            mergeInfo.leftContour.append(new Extent(
                                    rightExt.size,
                                    rightExt.distance + slack));
                            slack = 0;
                        }
                    }
                    // the right contour of the new subtree becomes the right
                    // contour that spans all merged subtrees
                    mergeInfo.rightContour = leftInfo.rightContour;
                    this.nodeInfos.set(node, mergeInfo);
                }

                // center the children below the parent
                shift = -leftInfo.cOffset / 2.0;
                for (it = childList.nodes(); it.ok(); it
                        .next()) {
                    child = it.node();
                    currentInfo = (ContourInfo) this.nodeInfos.get(child);
                    currentInfo.cOffset += shift;
                    sliceExt = (Extent) currentInfo.rightContour.first();
                    sliceExt.distance += shift;

                    sliceExt = (Extent) currentInfo.leftContour.first();
                    sliceExt.distance += shift;
                }

                // prepend the extent of the current node to both contours
                mergeInfo.leftContour.prepend(new Extent(this.graph
                        .getWidth(node) / 2.0f, 0));
                mergeInfo.rightContour.prepend(new Extent(this.graph
                        .getWidth(node) / 2.0f, 0));
                continue;
            }
            parent = (o.y.GraphNode) q.front();
            for (it = parent.successors(); it.ok(); it.next()) {
                child = it.node();
                q.pushFront(child);
            }
            mark.set(parent, true);
        }
    }

    /**
     * Returns the total offset of an contour (sum of extents distance)
     * 
     * @param contour
     *            given contour
     * @return total offset
     */
    private double totalOffset(o.y.ItemDeque contour) {
        // An empty contour gives 0.
        double sum = 0;
        for (o.y.ItemCursor it = contour.cursor(); it.hasItem(); it
                .step()) {
            sum += ((Extent) it.item()).distance;
        }
        return sum;
    }

}
