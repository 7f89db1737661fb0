package layout.force;

import base.DataProvider;

/**
 * Hands each node its cool-down factor from the map registered under
 * {@link CoolDownCalculator#DP_KEY_COOL_DOWN_FACTOR}, so its movement shrinks by that factor each iteration.
 */
final class MovementNormalizer implements LayoutListener2 {
    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        DataProvider factors = layout.getGraph().getDataProvider(CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR);
        if (factors == null) return;
        for (int i = 0; i < layout.states.size(); i++) {
            NodeState state = (NodeState) layout.states.get(i);
            Object factor = factors.get(state.getNode());
            if (factor != null) state.setCoolDown(((Double) factor).doubleValue());
        }
    }
}
