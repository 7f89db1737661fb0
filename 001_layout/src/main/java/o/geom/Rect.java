package o.geom;

/** A rectangle by its upper left corner and size. */
public class Rect extends geom.Rect {
    public Rect(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    public Rect(Rect r) {
        this(r.x, r.y, r.width, r.height);
    }
}
