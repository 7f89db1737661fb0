package app.graph.routing;

import java.awt.Graphics2D;

/** Something that paints itself, in full or sloppily (fast, for large views). */
interface Paintable {
    void paint(Graphics2D g);

    void paintSloppy(Graphics2D g);
}
