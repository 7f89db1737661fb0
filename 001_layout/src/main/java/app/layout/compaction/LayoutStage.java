package app.layout.compaction;

/** A stage of a layout run. */
class LayoutStage {
}
