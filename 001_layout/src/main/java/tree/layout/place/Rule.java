package tree.layout.place;

/** A rule for a node at the root or a branch: the constraint of its children and of itself. */
public class Rule {
    final Direction where;
    final Constraint child, parent;

    public Rule(Direction where, Constraint child, Constraint parent) {
        this.where = where;
        this.child = child;
        this.parent = parent;
    }
}
