package o.t.O.o;

/**
 * The grouping feature that {@link layout.force.FixedGroupingStage} loads by this name: it reads the group hierarchy
 * at the start of a run and releases it at the end.
 */
public class o0 extends layout.force.GroupedLayoutStage {
}
