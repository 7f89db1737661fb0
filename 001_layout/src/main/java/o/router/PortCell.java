package o.router;

/** A port cell of the router. */
public class PortCell {
}
