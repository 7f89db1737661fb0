package layout.force;

/** A part of a layout that registers its steps, forces and listeners with a {@link ForceLayouter}. */
public abstract class LayoutStage {
    /** Registers this stage with the layouter. */
    public void install(ForceLayouter ol) {
        ol.addStage(this);
    }

    /** Creates the stage of the given class and installs it as well. */
    void installFeature(ForceLayouter ol, Class feature) {
        try {
            ((LayoutStage) feature.getDeclaredConstructor().newInstance()).install(ol);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create feature " + feature.getName(), e);
        }
    }
}
