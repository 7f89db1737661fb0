package layout.force;

/**
 * Listener that disposes the graph reference of the force system
 * and clears it.
 */
class StopTaskListener implements LayoutListener2 {
  private final ForceSystem owner;

  StopTaskListener( final ForceSystem owner ) {
    this.owner = owner;
  }

  public void onLayoutEvent( final LayoutContext context, final LayoutModel graph ) {
    // Disposes and clears the reference, so a repeated event finds null and does nothing.
    if( owner.graph != null ) {
      owner.graph.dispose();
      owner.graph = null;
    }
  }
}
