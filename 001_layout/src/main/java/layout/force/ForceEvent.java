package layout.force;

/** An event of a force layout run. */
public class ForceEvent extends java.util.EventObject {
    public ForceEvent(Object source) {
        super(source);
    }
}
