/*
 * Rendering-hint key whose only compatible values are GraphicsContext instances; toString gives a
 * fixed description.
 */
package app.graph.routing;

import java.awt.RenderingHints;

class GraphicsContextKey extends RenderingHints.Key
{

    GraphicsContextKey() {
        super(6002);
    }

    public boolean isCompatibleValue(Object value)
    {
        return value instanceof GraphicsContext;
    }

    public String toString()
    {
        return "Graphics context key";
    }
}
