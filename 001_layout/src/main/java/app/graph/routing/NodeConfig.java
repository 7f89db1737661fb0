/*
 * Groups, under a fixed name, one implementation per node role, from painting and hit tests to
 * labels, snapping and editing. The name is final, but every role field is package-visible and
 * starts null.
 */
package app.graph.routing;

import app.graph.routing.hierarchy.GroupBoundsProvider;

/** A named node configuration: one implementation per role. */
class NodeConfig {
    final String name;
    NodePainter painter;
    ContainsTest containsTest;
    IntersectionTest intersectionTest;
    HotSpotPainter hotSpotPainter;
    HotSpotHitTest hotSpotHitTest;
    BoundsChangeHandler boundsChangeHandler;
    UnionRectCalculator unionRectCalculator;
    LayerHandler layerHandler;
    PortCandidateProvider portCandidateProvider;
    MouseEditorProvider mouseEditorProvider;
    SizeConstraintProvider sizeConstraintProvider;
    GroupBoundsProvider groupBoundsProvider;
    LabelSupport labelSupport;
    ConfigInitializer initializer;
    TooltipSupport tooltipSupport;
    SnapSupport snapSupport;
    EditorSupport editorSupport;

    NodeConfig(String name) {
        this.name = name;
    }
}
