/*
 * Chooses the iterator for walking a graph's outgoing or incoming elements from a type bit set and
 * three flags. Types that match only mask 81 get a primary iterator, types that match only mask 46
 * get a secondary one, types that match both get a chained pair, and types that match neither get
 * the shared empty iterator. When the graph has grouping data, grouping-aware variants are used.
 */
package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.Iterator;

public class IteratorFactory implements IteratorSource {
   private static final Iterator EMPTY_ITERATOR = new EmptyIterator();
   private boolean selectedOnly = false;
   private boolean defaultMode = true;
   private boolean mark = false;
   public boolean getSelectedOnly() {
      return this.selectedOnly;
   }
   public void setSelectedOnly(boolean value) {
      this.selectedOnly = value;
   }
   public boolean getDefaultMode() {
      return this.defaultMode;
   }
   public void setDefaultMode(boolean value) {
      this.defaultMode = value;
   }
   public boolean getMark() {
      return this.mark;
   }
   public void setMark(boolean value) {
      this.mark = value;
   }
   public Iterator outgoingIterator(LayerBase graph, int types)
   {
      return this.createIterator(graph, types, true);
   }
   public Iterator incomingIterator(LayerBase graph, int types)
   {
      return this.createIterator(graph, types, false);
   }
   private Iterator createIterator(LayerBase graph, int types, boolean outgoing)
   {
      GroupingSupport grouping = GroupingSupport.forGraph(graph);
      if((types & 81) != 0 && (types & 46) != 0)
      {
         // With grouping present and mark set, this branch takes precedence over every other
         // choice: selectedOnly picks the selected variants, otherwise the nested ones are used,
         // each chosen by direction.
         if(grouping != null && this.mark) if(this.selectedOnly) if(outgoing) return new SelectedOutgoingIterator(graph, grouping, types); else return new SelectedIncomingIterator(graph, grouping, types); else if(outgoing) return new NestedOutgoingIterator(graph, grouping, types); else return new NestedIncomingIterator(graph, grouping, types);
         if(grouping != null && this.defaultMode) {
            // defaultMode matters only when grouping exists; otherwise the plain primary iterator
            // is used. The third argument is selectedOnly XOR outgoing, so selectedOnly false with
            // outgoing true passes true.
            return new ChainedIterator(new PrimaryElementIterator(graph, grouping, types, outgoing), new SecondaryElementIterator(graph, types, outgoing), this.selectedOnly^outgoing);
         } else {
            return new ChainedIterator(new PrimaryElementIterator(graph, types, outgoing), new SecondaryElementIterator(graph, types, outgoing), this.selectedOnly^outgoing);
         }
      }
      else if((types & 81) != 0)
      {
         if(grouping != null && this.defaultMode) return new PrimaryElementIterator(graph, grouping, types, outgoing); else return new PrimaryElementIterator(graph, types, outgoing);
      }
      else if((types & 46) != 0) {
         return new SecondaryElementIterator(graph, types, outgoing);
      }
      else {
         return EMPTY_ITERATOR;
      }
   }
}
