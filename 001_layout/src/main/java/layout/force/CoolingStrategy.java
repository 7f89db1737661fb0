package layout.force;

/** Decides how much a node may still move: its heat for the next iteration, from 0 (frozen) to 1. */
public interface CoolingStrategy {
    double computeCooling(NodeState node, LayoutContext context);
}
