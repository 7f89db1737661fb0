package geom;

/** Margins inside the four sides of a box. */
public class Insets {
    public final int top, left, bottom, right;

    public Insets(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /** The value as insets: itself, converted from AWT insets, or null for anything else. */
    public static Insets from(Object value) {
        if (value instanceof Insets) return (Insets) value;
        if (value instanceof java.awt.Insets) {
            java.awt.Insets i = (java.awt.Insets) value;
            return new Insets(i.top, i.left, i.bottom, i.right);
        }
        return null;
    }
}
