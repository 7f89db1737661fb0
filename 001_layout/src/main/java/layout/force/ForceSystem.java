/*
 * Holds the Grouping and NodeList shared by the listeners and forces it creates, and passes itself
 * to all of them except the link spring. The static accessors read and replace those two fields.
 * Both fields start null until they are set.
 */
package layout.force;

import base.NodeList;
import layout.grouping.Grouping;

/**
 * Collection of force systems.
 */
final class ForceSystem
{
    Grouping graph;
    NodeList nodes;

    /**
     * Created once with the system, so each getter below returns the same instance on every call.
     */
    LayoutListener2 nodeForce = new NodeLayoutListener(this);
    LayoutListener2 linkForce = new RegionLayoutStage(this);
    ForceModel centerForce = new AnchoredNodeForceMover(this);
    ForceModel chargeForce = new LinkSpring();

    /**
     * Creates a force system.
     */
    public ForceSystem() {
    }

    /**
     * Gets the node listener.
     */
    public LayoutListener2 getNodeForce() {
        return nodeForce;
    }

    /**
     * Gets the link listener.
     */
    public LayoutListener2 getLinkForce() {
        return linkForce;
    }

    /**
     * Gets the link spring force.
     */
    public ForceModel getChargeForce() {
        return chargeForce;
    }

    /**
     * Gets the center force.
     */
    public ForceModel getCenterForce() {
        return centerForce;
    }

    /**
     * Unlike the getters, this returns a new StopTaskListener on each call.
     */
    public LayoutListener2 createLabelForce() {
        return new StopTaskListener(this);
    }

    /**
     * Static accessors for the grouping and the node list.
     */
    static Grouping getClusters(ForceSystem system) {
        return system.graph;
    }

    static void setClusters(ForceSystem system, Grouping grouping) {
        system.graph = grouping;
    }

    static NodeList getRootCluster(ForceSystem system) {
        return system.nodes;
    }

    static void setCluster(ForceSystem system, NodeList nodes) {
        system.nodes = nodes;
    }
}
