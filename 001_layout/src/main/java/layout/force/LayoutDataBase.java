/*
 * Shared state for a layout element: an ordered list of force models, the ForceMover that moves
 * nodes and the CoolingStrategy that sets their heat.
 */
package layout.force;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class LayoutDataBase implements LayoutElement {
  ////
  //// Properties
  ////

  protected List items;
  protected ForceMover context;
  protected CoolingStrategy mapper;

  public List getItems() { return Collections.unmodifiableList(items);}
  /**
   * Refills the existing list instead of replacing it, so views returned by getItems stay current.
   */
  public void setItems( final List items ) {
    this.items.clear();
    this.items.addAll( items );
  }

  public ForceMover getContext() { return context; }
  public void setContext( final ForceMover context ) { this.context = context; }

  public CoolingStrategy getMapper() { return mapper; }
  public void setMapper( final CoolingStrategy mapper ) { this.mapper = mapper; }

  public void reset() {}

  ////
  //// Constructors
  ////

  protected LayoutDataBase() {
    items = new ArrayList();
  }
}
