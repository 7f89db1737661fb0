package app.elements;

/** An element that branches. */
public class BranchElement extends Element {
}
