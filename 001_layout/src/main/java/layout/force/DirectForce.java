package layout.force;

public class DirectForce implements ForceModel {

    public DirectForce() {
    }

    /**
     * Writes center minus node position into result, so the vector points from the node toward the
     * graph center.
     */
    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D result) {
        LayoutModel g = context.getGraph();

        //difference between the graph center and the node position
        g.getCenter().subtract(node.getPosition(), result);
        return result;
    }

}
