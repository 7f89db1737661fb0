package graph.layered.core;

/** An ordered sequence of cells. */
public interface CellSequence {
    CellSequence copy();

    Cell getCell(int index);

    Cell insertCell(byte type, int index);

    void removeCell(int index);

    int size();
}
