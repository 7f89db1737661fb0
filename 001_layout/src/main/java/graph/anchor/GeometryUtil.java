package graph.anchor;

import java.util.List;
import java.util.TreeSet;

/** Geometry of paths, node sides and grids; positions are whole numbers. */
class GeometryUtil {
    static geom.Point[] points(List path) {
        return (geom.Point[]) path.toArray(new geom.Point[0]);
    }

    /** The segment of the path at its source (from the source) or at its target (from the target). */
    static Segment endSegment(List path, boolean atSource) {
        geom.Point[] p = points(path);
        if (p.length < 2) return null;
        geom.Point a = atSource ? p[0] : p[p.length - 1], b = atSource ? p[1] : p[p.length - 2];
        return new Segment(a.x, a.y, b.x, b.y);
    }

    /** The segment with its smaller end first. */
    static Segment normalize(Segment s) {
        geom.Point a = s.getStart(), b = s.getEnd();
        return a.compareTo(b) <= 0 ? s : new Segment(b.x, b.y, a.x, a.y);
    }

    /** The sides of the node: top, bottom, right, left. */
    static Segment[] sides(graph.NodeLayout l) {
        double x0 = l.x - l.width / 2, x1 = l.x + l.width / 2, y0 = l.y - l.height / 2, y1 = l.y + l.height / 2;
        return new Segment[] {new Segment(x0, y0, x1, y0), new Segment(x0, y1, x1, y1),
                new Segment(x1, y0, x1, y1), new Segment(x0, y0, x0, y1)};
    }

    /** y when vertical, else x. */
    static double coordinate(geom.Point p, boolean vertical) {
        return vertical ? p.y : p.x;
    }

    /** The positions along the side where the segments meet it, in order. */
    static double[] avoidPositions(Segment side, List segments) {
        boolean vertical = side.getX1() == side.getX2();
        double across = coordinate(side.getStart(), !vertical);
        TreeSet found = new TreeSet();
        for (Object o : segments) {
            for (geom.Point p : new geom.Point[] {((Segment) o).getStart(), ((Segment) o).getEnd()}) {
                double along = coordinate(p, vertical);
                if (coordinate(p, !vertical) == across && along >= coordinate(side.getStart(), vertical)
                        && along <= coordinate(side.getEnd(), vertical)) found.add(along);
            }
        }
        double[] result = new double[found.size()];
        int i = 0;
        for (Object d : found) result[i++] = (Double) d;
        return result;
    }

    static double round(double v) {
        return Math.floor(v + 0.5);
    }

    static double adjustCoordinate(double v) {
        return round(v);
    }

    static double adjustMin(double v) {
        return Math.ceil(v);
    }

    static double adjustMax(double v) {
        return Math.floor(v);
    }

    /** The grid line at or above (up) or at or below the value. */
    static double snapToGrid(double v, int origin, int spacing, boolean up) {
        double k = (v - origin) / spacing;
        return origin + (up ? Math.ceil(k) : Math.floor(k)) * spacing;
    }

    /** The grid line nearest the value within [min, max], or NaN if there is none. */
    static double nearestGridPoint(double v, int origin, int spacing, double min, double max) {
        double[] c = {origin + Math.rint((v - origin) / spacing) * spacing, snapToGrid(v, origin, spacing, true),
                snapToGrid(v, origin, spacing, false)};
        for (double p : c) if (p >= min && p <= max) return p;
        return Double.NaN;
    }
}
