package base;

import java.util.List;

/** A place in a list: its value and the places before and after it. */
public class ListCell implements app.graph.ListCell {
    final List list;
    final int index;

    ListCell(List list, int index) {
        this.list = list;
        this.index = index;
    }

    static ListCell at(List list, int index) {
        return index >= 0 && index < list.size() ? new ListCell(list, index) : null;
    }

    public Object getValue() { return list.get(index); }

    public Object getInfo() { return getValue(); }

    public void setValue(Object value) { list.set(index, value); }

    public ListCell next() { return at(list, index + 1); }

    public ListCell previous() { return at(list, index - 1); }
}
