package tree.layout.place;

/**
 * Maintains the information about a level:
 * <ul>
 * <li>The list of nodes associated with that level</li>
 * <li>The left and the right extent of the level which are the distances
 * between the axis of the layered nodes and the outer limit of the area they
 * occupy within the level</li>
 * <li>The offset of the level to the next one</li>
 * <li>The spacing which is added along the axis of each node</li>
 * </ul>
 */
class LevelInfo {
    private int level;
    private Levels owner;
    private o.y.GraphNodeList nodes = new o.y.GraphNodeList();
    private double offset;
    private double leftExtent;
    private double rightExtent;
    private double spacing;

    LevelInfo(int level, Levels owner) {
        this.owner = owner;
        this.level = level;
    }

    /**
     * Adds a node to the list of nodes of the instance managed by this class.
     * 
     * @param nodeToAdd
     *            Is the node to add
     * @param bounds
     *            Is the already determined node bounds of <code>nodeToAdd</code>
     * @param nodeDirection
     *            Is the actual direction <code>nodeToAdd</code> shall be drawn in
     */
    void addNode(o.y.GraphNode nodeToAdd, NodeBounds bounds, Direction nodeDirection) {
        // The node is listed, and the extents below may grow.
        this.nodes.add(nodeToAdd);
        DirectedOffset axis = new DirectedOffset(nodeDirection.getOrientation(), this.owner
                .getGraph().nodeLayout(nodeToAdd));
        // Spacing is read at add time, so setSpacing must come before the nodes are added. Extents
        // already stored are never recomputed.
        double nodeStart = axis.getPosition() + (axis.getSign() * this.spacing);

        double leftExtentCandidate = nodeStart - bounds.getLeft();
        double rightExtentCandidate = bounds.getRight() - nodeStart;

        // The extents start at 0.0 and only grow, so negative candidates leave them at 0.
        if (leftExtentCandidate > this.leftExtent) {
            this.leftExtent = leftExtentCandidate;
        }
        if (rightExtentCandidate > this.rightExtent) {
            this.rightExtent = rightExtentCandidate;
        }
    }
    
    /**
     * Widens the extents of this level for a node with port information,
     * without adding the node to the list of nodes.
     * 
     * @param nodeToAdd
     *            Is the node whose extents are taken into account
     * @param pc
     *            Is the way to access the PortInfo of the node
     * @param direction
     *            Is the actual direction <code>nodeToAdd</code> shall be drawn in,
     * @param leftPad, rightPad
     *            Extent to add because of the PortInfo
     */
    void addNodeWithPorts(o.y.GraphNode nodeToAdd, PortConstraints pc, Direction direction, double leftPad, double rightPad) {
        // Unlike addNode, this leaves the node list unchanged. The pads simply widen the
        // candidates.
        PortInfo portInfo = pc.getPortInfo(nodeToAdd);
        NodeBounds bounds = new NodeBounds(direction, portInfo);
        
        DirectedOffset axis = new DirectedOffset(direction.getOrientation(), this.owner
                .getGraph().nodeLayout(nodeToAdd));
        // Multiplying by 1.0 leaves the double unchanged. The formula matches addNode.
        double nodeStart = axis.getPosition()*1.0 + (axis.getSign() * this.spacing);

        double leftExtentCandidate = nodeStart - bounds.getLeft() + leftPad;
        double rightExtentCandidate = bounds.getRight() - nodeStart + rightPad;

        if (leftExtentCandidate > this.leftExtent) {
            this.leftExtent = leftExtentCandidate;
        }
        if (rightExtentCandidate > this.rightExtent) {
            this.rightExtent = rightExtentCandidate;
        }
    }

    /**
     * @return Returns the right extent of this level
     */
    public double getRightExtent() {
        return this.rightExtent;
    }

    /**
     * @return Returns the left extent of this level
     */
    public double getLeftExtent() {
        return this.leftExtent;
    }

    /**
     * @return Returns the list of the nodes of this level
     */
    o.y.GraphNodeList getNodes() {
        return this.nodes;
    }

    /**
     * @return Returns the number of this level
     */
    int getLevel() {
        return this.level;
    }

    /**
     * @return Returns the <code>LevelInfo</code> that is the next one after this
     *         one
     */
    LevelInfo getNextLevel() {
        return Levels.levelAt(this.getOwner(), this.level + 1);
    }

    /**
     * @return Returns the owner of this instance
     */
    Levels getOwner() {
        return this.owner;
    }

    /**
     * @return the spacing
     */
    public double getSpacing() {
        return this.spacing;
    }

    /**
     * @return Returns the total width of this level including the offset to the
     *         next level
     */
    public double getTotalWidth() {
        // This needs a following level. Example: rightExtent 12, offset 20 and a next leftExtent
        // of 8 give 40.
        double extent = this.getNextLevel().getLeftExtent();
        return this.getRightExtent() + this.offset + extent;
    }

    /**
     * Sets the <code>offset</code> to the specified amount
     * 
     * @param offset
     *            Is the offset to set
     */
    public void setOffset(double offset) {
        this.offset = offset;
    }

    /**
     * @return Returns the offset of this level to the next one
     */
    public double getOffset() {
        return this.offset;
    }

    /**
     * @param spacing
     *            the spacing to set
     */
    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }
}
