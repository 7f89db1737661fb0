package o.y;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A cursor over a snapshot of a collection: d_4() is valid, d_5() current item, t() next. */
public class i {
    final List items;
    int at;

    public i(Collection items) { this.items = new ArrayList(items); }

    public boolean d_4() { return at < items.size(); }

    public Object d_5() { return items.get(at); }

    public void t() { at++; }
}
