package app.elements;

/** An element of a structure, with its content. */
public class Element {
    public Object content;

    public void setContent(Object content) {
        this.content = content;
    }
}
