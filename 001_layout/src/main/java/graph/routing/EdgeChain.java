package graph.routing;

import java.util.ArrayList;
import java.util.List;

import graph.layered.core.Cell;
import graph.layered.core.CellSequence;

/**
 * A sequence of ChainCells, kept in a list.
 */
final class EdgeChain implements CellSequence {
  /** The cells of this chain in their order. */
  final List cells;

  /** Provides the data of the nodes. */
  final graph.layered.core.NodeDataProvider owner;

  /**
   * Indicates that the index fields of the cells should be updated.
   */
  boolean dirty;

  EdgeChain(
      graph.layered.core.NodeDataProvider owner) {
    this.cells = new ArrayList();
    this.owner = owner;
  }

  // Specified by CellSequence.
  public CellSequence copy() {
    // Returns an empty chain with the same owner; the cells are not copied.
    return new EdgeChain(this.owner);
  }

  // Specified by CellSequence.
  public Cell getCell(
      int index) {
    return (Cell) this.cells.get(index);
  }

  // Specified by CellSequence.
  public Cell insertCell(
      byte type, int index) {
    // Inserting before the end shifts the later cells, so their stored indices are stale until
    // reindex. Appending at index == size leaves them valid. A larger index throws.
    if (this.cells.size() > index) {
      ChainCell c = new ChainCell(this,
          type,
          index);
      this.cells.add(index, c);
      this.dirty = true;
      return c;
    } else if (this.cells.size() == index) {
      ChainCell c = new ChainCell(this,
          type,
          index);
      this.cells.add(c);
      return c;
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  // Specified by CellSequence.
  public void removeCell(
      int index) {
    try {
      // Removing the last cell shifts no other cell. The removed cell gets -1 to mark it detached.
      if (index < this.cells.size() - 1) {
        this.dirty = true;
      }
    } catch (IndexOutOfBoundsException e) {
      throw e;
    }
    ((ChainCell) this.cells.remove(index)).index = -1;
  }

  // Specified by CellSequence.
  public int size() {
    return this.cells.size();
  }

  /**
   * Runs only when dirty, so the cost of renumbering is paid lazily on the next getIndex.
   */
  void reindex() {
    if (this.dirty) {
      try {
        // Reindex
        for (int i = 0; i < this.cells.size(); ++i) {
          ChainCell cell = (ChainCell) this.cells.get(i);
          cell.index = i;
        }
        this.dirty = false;
      } catch (IndexOutOfBoundsException e) {
        throw e;
      }
    }
  }
}
