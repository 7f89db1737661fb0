package layout;

import base.ObjectList;

/** A graph laid out in place of another: the original nodes and the original's layout, to copy results back to. */
public interface LayoutGraphCopy extends LayoutGraph {
    ObjectList getOriginalNodes();

    GraphLayout getOriginalLayout();
}
