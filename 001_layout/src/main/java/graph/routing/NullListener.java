package graph.routing;

/**
 * Listener that ignores all events.
 */
class NullListener implements ChangeListener {
  /**
   * Left empty, so every change event is dropped.
   */
  public void onChange(
      ChangeEvent evt) {
  }
}
