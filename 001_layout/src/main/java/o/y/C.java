package o.y;

import java.util.LinkedList;

/** A deque of any items: C(x)/t(x) push at the head, C()/d() peek it, o() pops it, d(x)/add(x) append. */
public class C extends LinkedList {
    public void C(Object x) { addFirst(x); }

    public void t(Object x) { addFirst(x); }

    public Object C() { return getFirst(); }

    public Object d() { return getFirst(); }

    public Object o() { return removeFirst(); }

    public void d(Object x) { addLast(x); }

    public i cursor() { return new i(this); }
}
