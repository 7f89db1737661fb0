package layout.force;

/**
 * Callback interface for handling events of a layout algorithm.
 */
public interface LayoutListener2 {

  /**
   * Callback method that will be called when a specific event occurs.
   * @param context the layout context
   * @param graph the graph view of the layout
   */
  public void onLayoutEvent( final LayoutContext context, final LayoutModel graph );
}
