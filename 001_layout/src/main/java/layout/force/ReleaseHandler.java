package layout.force;

import layout.grouping.Grouping;

/**
 * Disposes the owner's grouping on any event, then clears it to null, so later events do nothing.
 */
class ReleaseHandler implements LayoutListener2
{
    private final GroupedLayoutStage owner;

    ReleaseHandler(GroupedLayoutStage owner) {
        this.owner = owner;
    }

    public void onLayoutEvent(LayoutContext context, LayoutModel event) {
        if (GroupedLayoutStage.getGrouping(owner) != null) {
            GroupedLayoutStage.getGrouping(owner).dispose();
            GroupedLayoutStage.setGrouping(owner, (Grouping) null);
        }
    }

}
