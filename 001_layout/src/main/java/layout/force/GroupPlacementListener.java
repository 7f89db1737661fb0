package layout.force;

/** At the end of a run, lets the stage's {@link LabelPlacer} release its node map and its value source. */
final class GroupPlacementListener implements LayoutListener2 {
    private final FixedGroupingStage owner;
    private final LabelPlacer placer;

    GroupPlacementListener(FixedGroupingStage owner, LabelPlacer placer) {
        this.owner = owner;
        this.placer = placer;
    }

    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        placer.release(layout);
    }
}
