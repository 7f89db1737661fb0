package layout.force;

import base.DataProvider;
import base.NodeMap;
import layout.LayoutGraph;

/**
 * Disposes the node map registered under the cool-down factor key, if there is one.
 */
class ReferenceAttributeStage implements LayoutListener2 {
    private final CoolDownCalculator owner;

    ReferenceAttributeStage(CoolDownCalculator calculator) {
        this.owner = calculator;
    }

    @Override
    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        LayoutGraph graph = layout.getGraph();
        // Nothing happens when no map is registered under the key, e.g. when SpacingStage returned
        // early for a zero factor.
        DataProvider boundaryAttr = graph.getDataProvider(CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR);
        if (boundaryAttr != null) {
            graph.disposeNodeMap((NodeMap) boundaryAttr);
        }
    }
}
