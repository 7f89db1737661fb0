/*
 * disable always switches the target off, while enable restores the flag given at construction, so
 * a false flag keeps the target off.
 */
package app.graph.routing;

final class ToggleAction implements Action {
  private final Toggleable target;
  private final boolean enabled;

  ToggleAction(Toggleable toggle, boolean isEnabled) {
    super();
    this.target = toggle;
    this.enabled = isEnabled;
  }

  public void disable() {
    this.target.setEnabled(false);
  }

  public void enable() {
    this.target.setEnabled(this.enabled);
  }
}
