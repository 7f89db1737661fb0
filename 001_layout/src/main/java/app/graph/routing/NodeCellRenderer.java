/*
 * Supplies a Swing component that renders a value for a node realizer, given its selection state.
 */
package app.graph.routing;

import javax.swing.JComponent;

public interface NodeCellRenderer {
    JComponent getNodeCellRendererComponent(NodeRealizerRef nodeRealizer,LayoutGraph layoutGraph,Object value,boolean selected);
}
