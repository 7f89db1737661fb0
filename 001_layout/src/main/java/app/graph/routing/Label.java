/*
 * Immutable wrapper whose string form is exactly the text it was built with.
 */
package app.graph.routing;

final class Label{
    private final String text;

    Label(final String text){
        this.text = text;
    }
    public String toString(){
        return this.text;
    }
}
