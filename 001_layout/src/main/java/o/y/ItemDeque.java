package o.y;

import java.util.LinkedList;

/** A deque of any items: pushFront(x)/prepend(x) push at the head, front()/first() peek it, popFront() pops it, append(x)/add(x) append. */
public class ItemDeque extends LinkedList {
    public void pushFront(Object x) { addFirst(x); }

    public void prepend(Object x) { addFirst(x); }

    public Object front() { return getFirst(); }

    public Object first() { return getFirst(); }

    public Object popFront() { return removeFirst(); }

    public void append(Object x) { addLast(x); }

    public ItemCursor cursor() { return new ItemCursor(this); }
}
