/*
 * Supplies route and port data as PointPair objects whose two members are the same Rect passed in;
 * the route and point arguments are not used. Both extractRect methods build a new Rect from a
 * pair's first member, and both target factories return a new empty ItemList. createEmptyPair puts
 * one zero-sized rectangle at the origin in both members.
 */
package app.graph.routing;

import o.geom.Rect;
import o.geom.Region;
import o.graph.ItemList;
import o.router.PortCell;
import o.router.PortDataFactory;
import o.router.Route;
import o.router.RouteCell;
import o.router.RouteDataFactory;
import o.router.RoutePoint;

final class PairFactory implements RouteDataFactory, PortDataFactory {
  private PairFactory() {
    super();
  }

  public Object createPair(Rect rectangle, Route route, RoutePoint crossPt, RoutePoint clippedCross) {
    return new PointPair(rectangle, rectangle);
  }

  public Object createEmptyPair() {
    Rect rectangle = new Rect(0.0, 0.0, 0.0, 0.0);
    return new PointPair(rectangle, rectangle);
  }

  /**
   * The stored object must be a PointPair; anything else fails the cast with ClassCastException.
   */
  public Rect extractRect(Region region, Route route, RoutePoint crossPt, RoutePoint clippedCross, Object object) {
    return new Rect(((PointPair) object).first);
  }

  public ItemList createTarget(RouteCell cell, Route route, RoutePoint crossPt, RoutePoint clippedCross) {
    return new ItemList();
  }

  public Object createPairOf(Rect rectangle, RoutePoint crossPt) {
    return new PointPair(rectangle, rectangle);
  }

  public Rect extractRect(Region region, RoutePoint sourcePortCandidate, Object object) {
    return new Rect(((PointPair) object).first);
  }

  public ItemList createTargetOf(PortCell cell, RoutePoint targetPortCandidate) {
    return new ItemList();
  }

  /**
   * Ignores its argument and delegates to the private constructor.
   */
  PairFactory(PairFactoryInit init) {
    this();
  }
}
