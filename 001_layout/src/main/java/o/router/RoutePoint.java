package o.router;

/** A route point of the router. */
public class RoutePoint {
}
