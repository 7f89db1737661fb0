package o.router;

/** Makes the data the router keeps per route crossing. */
public interface RouteDataFactory {
    Object createPair(o.geom.Rect rectangle, Route route, RoutePoint crossPt, RoutePoint clippedCross);

    Object createEmptyPair();

    o.geom.Rect extractRect(o.geom.Region region, Route route, RoutePoint crossPt, RoutePoint clippedCross, Object object);

    o.graph.ItemList createTarget(RouteCell cell, Route route, RoutePoint crossPt, RoutePoint clippedCross);
}
