package graph.anchor;

/** A line segment from a start point to an end point. */
class Segment {
    private final geom.Point start, end;

    Segment(double x1, double y1, double x2, double y2) {
        this.start = new geom.Point(x1, y1);
        this.end = new geom.Point(x2, y2);
    }

    geom.Point getStart() {
        return start;
    }

    geom.Point getEnd() {
        return end;
    }

    double getX1() {
        return start.x;
    }

    double getX2() {
        return end.x;
    }
}
