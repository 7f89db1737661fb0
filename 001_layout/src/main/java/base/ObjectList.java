package base;

import java.util.ArrayList;
import java.util.Collection;

/** A list that can also be walked cell by cell. */
public class ObjectList extends ArrayList {
    public ObjectList() { }

    public ObjectList(Collection items) { super(items); }

    public ListCell firstCell() { return ListCell.at(this, 0); }

    public ListCell lastCell() { return ListCell.at(this, size() - 1); }

    public void removeCell(ListCell cell) { remove(cell.index); }
}
