package app.base;

import java.util.Collection;

/** A cursor over a snapshot of a collection. */
public class ObjectIterator extends o.y.ItemCursor {
    public ObjectIterator(Collection items) {
        super(items);
    }

    public boolean ok() {
        return hasItem();
    }

    public void next() {
        step();
    }

    public Object current() {
        return item();
    }
}
