package tree.layout.place;

/** The state of a layout run: its levels. */
class LayoutState {
    private final Levels levels;

    LayoutState(Levels levels) {
        this.levels = levels;
    }

    static Levels levelsOf(LayoutState state) {
        return state.levels;
    }
}
