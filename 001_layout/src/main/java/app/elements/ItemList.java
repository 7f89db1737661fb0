package app.elements;

/** A list of elements. */
public class ItemList extends java.util.ArrayList<Element> {
}
