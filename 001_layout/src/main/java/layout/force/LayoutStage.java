package layout.force;

/** A part of a layout that registers its steps, forces and listeners with a {@link ForceLayouter}. */
public abstract class LayoutStage {
    /** Registers this stage with the layouter. */
    public void install(ForceLayouter ol) {
        ol.addStage(this);
    }
}
