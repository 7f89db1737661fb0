package geom;

/** Something with bounds. */
public interface Bounded {
    Rect getBounds();
}
