/*
 * Holds one cell of an EdgeChain: ordered nodes, edges, a type byte and the cell's index in the
 * chain. Each node's NodeData, fetched through the chain's owner, records this cell and the node's
 * list position, and addNode, replaceNodes and removeNode keep that position equal to list order.
 * getIndex reindexes the chain first while its dirty flag is set.
 */
package graph.routing;

import graph.group.Parent;
import graph.layered.core.Cell;

/**
 * A cell of an EdgeChain that holds nodes and edges.
 */
final class ChainCell implements Cell {
  int index;

  base.NodeList nodes;

  base.EdgeList edges;

  byte type;

  private final EdgeChain outer;

  // Specified by Cell.
  public void removeSelf() {
    try {
      // A cell the chain has already removed has index -1, so a second removal fails here.
      if (this.index < 0) {
        throw new IllegalStateException();
      }
    } catch (IllegalStateException e) {
      throw e;
    }
    // getIndex reindexes a dirty chain first, so a stale index cannot remove a different cell.
    this.outer.removeCell(getIndex());
  }

  public ChainCell(
      EdgeChain outer, byte type, int index) {
    this.outer = outer;
    this.nodes = new base.NodeList();
    this.edges = new base.EdgeList();
    this.index = index;
    this.type = type;
  }

  // Registers this cell and the position in the node's data.
  // Specified by Cell.
  public void addNode(
      base.Node node) {
    NodeData a = (NodeData) this.outer.owner.getData(node);
    a.setCell(this);
    a.setPosition(this.nodes.size());
    this.nodes.add(node);
  }

  // Specified by Cell.
  public int getIndex() {
    try {
      // Reindexing waits until an index is read: after a cell is inserted at 0 into three cells,
      // the old cells still hold 0, 1 and 2 until this point.
      if (this.outer.dirty) {
        this.outer.reindex();
      }
    } catch (IllegalStateException e) {
      throw e;
    }
    return this.index;
  }

  // Specified by Cell.
  public Parent getParent() {
    return null;
  }

  // Specified by Cell.
  public void setParent(
      Parent parent) {
  }

  // Specified by Cell.
  public base.NodeList getNodes() {
    return this.nodes;
  }

  // Specified by Cell.
  public byte getType() {
    return this.type;
  }

  // Specified by Cell.
  public void replaceNodes(
      base.ObjectList nodes) {
    try {
      // Values are overwritten cell by cell in place, so the lengths must match.
      if (nodes.size() != this.nodes.size()) {
        throw new IllegalArgumentException();
      }
      base.ListCell nodeCursor = nodes.firstCell();
      base.ListCell selfCursor = this.nodes.firstCell();
      for (int i = 0; nodeCursor != null; ++i, nodeCursor = nodeCursor.next(), selfCursor = selfCursor.next()) {
        base.Node node = (base.Node) nodeCursor.getValue();
        selfCursor.setValue(node);
        ((NodeData) this.outer.owner.getData(node)).setPosition(i);
      }
    } catch (IllegalStateException e) {
      throw e;
    }
  }

  // Specified by Cell.
  public void removeNode(
      base.Node node) {
    int number = 0;
    base.ListCell nodeCursor = this.nodes.firstCell();
    while (nodeCursor != null) {
      base.Node n = (base.Node) nodeCursor.getValue();
      if (n == node) {
        base.ListCell previous = nodeCursor.previous();
        this.nodes.removeCell(nodeCursor);
        // Resumes at the successor of the removed cell, or at the head, so every occurrence is
        // removed; continue skips the next() below.
        nodeCursor = previous == null ? this.nodes.firstCell() : previous.next();
        continue;
      } else {
        ((NodeData) this.outer.owner.getData(n)).setPosition(number);
        ++number;
      }
      nodeCursor = nodeCursor.next();
    }
  }

  // Specified by Cell.
  public base.ObjectList getEdges() {
    return this.edges;
  }

  // Specified by Cell.
  public void addEdge(
      base.Edge edge) {
    this.edges.add(edge);
  }
}
