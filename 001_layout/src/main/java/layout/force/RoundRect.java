package layout.force;

import java.awt.geom.RoundRectangle2D;

/** A rectangle with rounded corners of the given arc. */
class RoundRect extends RoundRectangle2D.Double {
    RoundRect(double x, double y, double width, double height, double arc) {
        super(x, y, width, height, arc, arc);
    }
}
