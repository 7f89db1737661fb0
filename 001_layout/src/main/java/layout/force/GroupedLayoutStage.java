package layout.force;

import layout.grouping.Grouping;

/**
 * A stage that reads the graph's group hierarchy when the layout starts and keeps it for the run; its
 * {@link ReleaseHandler} disposes it when the run ends.
 */
public class GroupedLayoutStage extends LayoutStage {
    private Grouping grouping;

    public void install(ForceLayouter ol) {
        super.install(ol);
        ol.addStep(new LayoutListener2() {
            public void onLayoutEvent(LayoutContext context, LayoutModel graph) {
                grouping = Grouping.isGrouped(graph.getGraph()) ? new Grouping(graph.getGraph()) : null;
            }
        });
        ol.addListener(new ReleaseHandler(this));
    }

    /** The group hierarchy of the running layout, or null. */
    public Grouping getGrouping() {
        return grouping;
    }

    static Grouping getGrouping(GroupedLayoutStage stage) {
        return stage.grouping;
    }

    static void setGrouping(GroupedLayoutStage stage, Grouping grouping) {
        stage.grouping = grouping;
    }
}
