package app.graph.routing;

import java.awt.AlphaComposite;
import java.awt.image.RescaleOp;

/** The fade steps: per step a filter scaling the alpha from 0 to 1 and the composite that replaces the canvas. */
final class FadeTable {
    static final Object[][] steps = new Object[11][];

    static {
        for (int i = 0; i < steps.length; i++) {
            float a = i / (float) (steps.length - 1);
            steps[i] = new Object[] {new RescaleOp(new float[] {1, 1, 1, a}, new float[4], null), AlphaComposite.Src};
        }
    }

    private FadeTable() {
    }
}
