package o.router;

/** Makes the data the router keeps per port candidate. */
public interface PortDataFactory {
    Object createPairOf(o.geom.Rect rectangle, RoutePoint crossPt);

    o.geom.Rect extractRect(o.geom.Region region, RoutePoint sourcePortCandidate, Object object);

    o.graph.ItemList createTargetOf(PortCell cell, RoutePoint targetPortCandidate);
}
