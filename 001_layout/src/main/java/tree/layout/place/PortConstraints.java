package tree.layout.place;

/** The port constraints of the nodes, looked up by node. */
class PortConstraints {
    /** The key of the constraints' data provider. */
    static final Object KEY = "tree.layout.place.PortConstraints.KEY";
}
