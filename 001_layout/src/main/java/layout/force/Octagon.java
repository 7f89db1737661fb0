package layout.force;

import java.awt.geom.Path2D;

/** A rectangle with its four corners cut off by {@code cut}. */
class Octagon extends Path2D.Double {
    Octagon(double x, double y, double width, double height, double cut) {
        moveTo(x + cut, y);
        lineTo(x + width - cut, y);
        lineTo(x + width, y + cut);
        lineTo(x + width, y + height - cut);
        lineTo(x + width - cut, y + height);
        lineTo(x + cut, y + height);
        lineTo(x, y + height - cut);
        lineTo(x, y + cut);
        closePath();
    }
}
