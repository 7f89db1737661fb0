package o.router;

/** A route of the router. */
public class Route {
}
