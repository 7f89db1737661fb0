package o.y;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A cursor over a snapshot of a collection: hasItem() is valid, item() current item, step() next. */
public class ItemCursor {
    final List items;
    int at;

    public ItemCursor(Collection items) { this.items = new ArrayList(items); }

    public boolean hasItem() { return at < items.size(); }

    public Object item() { return items.get(at); }

    public void step() { at++; }
}
