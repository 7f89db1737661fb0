/*
 * Declares the callbacks between the force layout and a stage. They cover scheduling tasks, hooks
 * before and after an iteration, setters for per-node and per-edge values, and factories that
 * create edge and node state for a layout model.
 */
package layout.force;

import base.Edge;
import base.Node;

/**
 * Callbacks between the force layout and a layout stage.
 */
public interface LayoutListener {
    public void schedule(Runnable task);

    void afterIteration(LayoutContext context);

    boolean isActive();

    void beforeIteration(LayoutContext ctx);

    boolean isAnimated();

    void setEdgeWeight(Edge edge, double weight);

    void setInertia(Node n, double inertia);

    void setBoundState(Node n, double boundState);

    void setSpeed(Node n, double speed);

    void setExtent(Node n, double extent);

    void setTangentialState(Node n, double tangentialState);

    void setNormalState(Node n, double normalState);

    void setPosition(Node n, Vector3D posState);

    void setMassAndSpeed(Node n, double mass, double speed);

    void resetNode(Node n);

    EdgeState createEdgeState(LayoutModel layout, Object id);

    NodeState createNodeState(LayoutModel layout, Object source);
}
