/*
 * Holds a growable list of item lists and reads their count, or one list by index.
 */
package app.elements;

/** A structure of element lists. */
public class ElementContainer {
    public final java.util.ArrayList<ItemList> lists = new java.util.ArrayList<>();

    public int listCount() {
        return lists.size();
    }

    public ItemList getList(int i) {
        return lists.get(i);
    }
}
