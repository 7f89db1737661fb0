package graph.routing;

import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

import graph.LayoutUtil;

/**
 * Groups one or more nodes of the layout graph into a unit that is routed, moved and bounded as
 * one, and sorts its edges into incoming, outgoing and self-loops.
 */
class NodeInfo {
  /** The nodes associated with this object */
  private final base.NodeList nodes;

  /** The first node from the set. */
  private final base.Node node;

  /**
   * True iff this object is represented by its first node alone, which means that its
   * bounds are the bounds of that node.
   */
  private final boolean selectable;

  /** True iff the node(s) can be moved */
  private final boolean movable;

  /**
   * A set for quickly determining whether or not a node is contained in this
   * object.
   */
  private Set nodeSet;

  /** The graph that contains the nodes */
  private final graph.LayoutGraph graph;

  /** holds the nodes that have been dragged */
  private base.NodeList dragged;

  /** The currently incoming edges */
  private base.EdgeList inEdges;

  /** The currently outgoing edges */
  private base.EdgeList outEdges;

  /** The currently self-loop edges */
  private base.EdgeList loops;

  /** Used to mark the node temporarily if needed for special processing. */
  private boolean marked;

  /** Used to keep an edge ordering around. */
  private SortedSet sortedEdges;

  /** The bounds of this node info */
  private Rectangle2D bounds;

  NodeInfo(
      base.NodeList nodes,
      boolean selectable,
      boolean movable,
      graph.LayoutGraph graph) {
    this.nodes = nodes;
    // A HashSet copy makes containsNode fast; nodes added to the list later are not seen by it.
    this.nodeSet = new HashSet(this.nodes);
    this.selectable = selectable;
    // Only an object that is its first node alone can be movable, whatever the movable argument
    // says.
    this.movable = selectable && movable;
    this.graph = graph;
    this.dragged = new base.NodeList();
    this.inEdges = new base.EdgeList();
    this.outEdges = new base.EdgeList();
    this.loops = new base.EdgeList();
    this.node = this.nodes.firstNode();
    // Must run after the graph field is set, because the bounding box is read from the graph.
    updateBounds();
  }

  public boolean getMovable() {
    return this.movable;
  }

  public boolean getSelectable() {
    return this.selectable;
  }

  public boolean containsNode(
      base.Node node) {
    return this.nodeSet.contains(node);
  }

  public base.NodeCursor getNodeIterator() {
    return this.nodes.nodes();
  }

  public base.NodeList getNodes() {
    return this.nodes;
  }

  /**
   * Follows the same freshness rules as getBounds.
   */
  public geom.Point getCenter() {
    Rectangle2D r = getBounds();
    return new geom.Point(r.getCenterX(), r.getCenterY());
  }

  public base.Node getNode() {
    return this.node;
  }

  public base.NodeList getDragged() {
    return this.dragged;
  }

  void addDragged(
      base.Node node) {
    this.dragged.add(node);
  }

  public boolean getMarked() {
    return this.marked;
  }

  void setMarked(
      boolean marked) {
    this.marked = marked;
  }

  public base.EdgeList getInEdges() {
    return this.inEdges;
  }

  void addInEdge(
      base.Edge e) {
    this.inEdges.add(e);
  }

  public base.EdgeList getOutEdges() {
    return this.outEdges;
  }

  void addOutEdge(
      base.Edge e) {
    this.outEdges.add(e);
  }

  public base.EdgeList getLoops() {
    return this.loops;
  }

  void addLoop(
      base.Edge e) {
    this.loops.add(e);
  }

  public int nodeCount() {
    return this.nodes.size();
  }

  public SortedSet getSortedEdges() {
    return this.sortedEdges;
  }

  void setSortedEdges(
      SortedSet sortedEdges) {
    this.sortedEdges = sortedEdges;
  }

  /**
   * A selectable object reads its node's current bounds on every call, so moves made through the
   * graph are seen. Other objects return the cached box kept by updateBounds and translate, which
   * goes stale if their nodes move elsewhere.
   */
  public Rectangle2D getBounds() {
    if (this.selectable) {
      this.bounds = toRectangle(graph.getBounds(this.node));
    }

    return this.bounds;
  }

  private static Rectangle2D toRectangle(
      geom.Rect r) {
    return new Rectangle2D.Double(r.x, r.y, r.width, r.height);
  }

  void updateBounds() {
    this.bounds = LayoutUtil.getBoundingBox(graph,
        getNodeIterator());
  }

  void translate(
      double tx,
      double ty) {
    LayoutUtil.moveNodes(graph, getNodeIterator(), tx, ty);

    // Shifts the cached box instead of measuring again; e.g. (10, 20, 30, 40) moved by (5, -5)
    // becomes (15, 15, 30, 40).
    Rectangle2D rect = this.bounds;
    this.bounds = new Rectangle2D.Double(rect.getX() + tx, rect.getY() + ty,
        rect.getWidth(), rect.getHeight());
  }

  /**
   * A single node is centered directly. A group is shifted so that its box center lands on p; e.g.
   * center (25, 40) and p (100, 100) give translate(75, 60).
   */
  void centerAt(
      geom.Point p) {
    if (getSelectable()) {
      this.graph.setCenter(getNode(), p);
    } else {
      Rectangle2D rect = getBounds();
      translate(p.x - rect.getCenterX(), p.y - rect.getCenterY());
    }
  }
}
