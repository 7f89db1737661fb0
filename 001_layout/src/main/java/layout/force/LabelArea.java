package layout.force;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * An area the nodes of a group must respect: an INNER area keeps them inside (a node whose centre lies outside is
 * pulled back towards the middle), an OUTER area keeps other nodes out (a node inside is pushed away from the middle).
 * The padding widens the margin kept to the border.
 */
public class LabelArea {
    public static final int INNER = 0;
    public static final int OUTER = 1;
    public static final int BACKGROUND = 0;
    public static final int FOREGROUND = 1;

    private final Shape shape;
    private final int kind;
    private final int weight;
    private final int strength;
    private int padding;

    public LabelArea(Shape shape, int kind, int weight, int strength) {
        this.shape = shape;
        this.kind = kind;
        this.weight = weight;
        this.strength = strength;
    }

    public void setPadding(int padding) { this.padding = padding; }

    public void setLayer(int layer) {}

    /** Adds the pull or push of this area on the node to {@code force}. */
    void addForce(NodeState node, MutableVector3D force) {
        Rectangle2D b = shape.getBounds2D();
        double x = node.getX(), y = node.getY();
        double dx = b.getCenterX() - x, dy = b.getCenterY() - y;
        double d = Math.max(Math.sqrt(dx * dx + dy * dy), 0.001);
        if (kind == INNER) {
            Rectangle2D inside = new Rectangle2D.Double(b.getX() + padding, b.getY() + padding,
                    Math.max(0, b.getWidth() - 2 * padding), Math.max(0, b.getHeight() - 2 * padding));
            if (!shape.contains(x, y) || !inside.contains(x, y)) force.add(dx * strength, dy * strength, 0);
        } else if (new Rectangle2D.Double(b.getX() - padding, b.getY() - padding, b.getWidth() + 2 * padding,
                b.getHeight() + 2 * padding).contains(x, y)) {
            force.add(-dx / d * strength, -dy / d * strength, 0);
        }
    }
}
