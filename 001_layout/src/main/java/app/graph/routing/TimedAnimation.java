package app.graph.routing;

/** An animation that runs for a time and is told its progress from 0 to 1; its action is enabled when it is done. */
abstract class TimedAnimation {
    final Action action;
    final long duration;

    TimedAnimation(Action action, long duration) {
        this.action = action;
        this.duration = duration;
    }

    /** Before the first step: disables the action. */
    public void prepare() {
        if (action != null) action.disable();
    }

    public abstract void interpolate(double progress);

    /** After the last step: enables the action. */
    public void reset() {
        if (action != null) action.enable();
    }
}
