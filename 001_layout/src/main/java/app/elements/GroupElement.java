package app.elements;

/** An element that groups others. */
public class GroupElement extends Element {
}
