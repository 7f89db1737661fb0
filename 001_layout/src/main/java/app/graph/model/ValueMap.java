package app.graph.model;

/** Values by graph item. */
public class ValueMap extends java.util.HashMap {
}
