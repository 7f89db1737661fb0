package o.router;

/** A route cell of the router. */
public class RouteCell {
}
