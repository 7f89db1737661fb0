/*
 * Prepares labeling for grouped graphs; a flat graph is left alone. Each group node marked as a
 * label node gets an inner rounded area and an outer octagon area, and is then fixed. Each outer
 * area is added to the area list of its nearest labeled ancestor. Every other node is mapped to
 * the list of its nearest labeled ancestor, or to the outer areas of top-level label nodes if it
 * has no such ancestor. Edges between labeled groups get new lengths. The node-to-list map is
 * registered with the SourceRegistry as an EdgeValueSource, and it stays alive until release
 * disposes it and unregisters the source.
 */
package layout.force;

import java.util.ArrayList;
import java.util.List;

import geom.Insets;
import graph.DataProvider;
import graph.Edge;
import graph.EdgeIterator;
import graph.Node;
import graph.NodeIterator;
import graph.PropertyWriter;
import layout.LayoutGraph;
import layout.grouping.Grouping;
import layout.grouping.GroupingKeys;
import util.DataProviders;

/**
 * Keeps lines and labels between onLayoutEvent and release, so release can undo the registration.
 */
class LabelPlacer implements LayoutListener2 {

    private PropertyWriter lines;
    private EdgeValueSource labels;

    private final SourceRegistry handler;

    LabelPlacer(SourceRegistry handler) {
        this.handler = handler;
    }

    private DataProvider getLabelValues(LayoutGraph providedTopology) {
        DataProvider providedLabels =
                providedTopology.getDataProvider(FixedGroupingStage.FIXED_GROUP_NODE_KEY);
        // Because of this fallback, every group node is a label node when the graph has no
        // provider under that key.
        if (providedLabels == null) {
            //without a provider every node counts as a label node
            providedLabels = DataProviders.constant(Boolean.TRUE);
        }
        return providedLabels;
    }

    public void onLayoutEvent(LayoutContext context, LayoutModel event) {
        final LayoutGraph graph = event.getGraph();
        if (Grouping.isFlat(graph)) {
            return;
        }
        final DataProvider margins = graph.getDataProvider(GroupingKeys.NODE_INSETS_KEY);

        // Created on every event that is not flat, even when no label nodes are found, and it is
        // disposed only by release.
        this.lines = graph.createNodeMap();

        final Grouping tree = new Grouping(graph);

        // Maps each label node to its outer area.
        final PropertyWriter labelsAtTheBack =
                graph.createNodeMap();

        // Maps each label node to its list of areas: first its own inner area, then the outer
        // areas of its labeled descendants.
        final PropertyWriter linesToFollow =
                graph.createNodeMap();

        final List theRootLabelLines = new ArrayList();

        // Default margin of 5 on each side. It is used when there is no insets provider or when
        // its value converts to null.
        Insets defaultMargin = new Insets(5, 5, 5, 5);

        int labelNodes = 0;
        DataProvider providedLabels = getLabelValues(graph);

        //first phase: create the areas of all label nodes
        for (NodeIterator it = graph.nodes(); it.ok(); it.next()) {
            Node layoutNode = it.node();
            if (tree.isGroupNode(layoutNode)) {
                if (providedLabels.getBool(layoutNode)) {

                    labelNodes++;
                    Insets margin = defaultMargin;
                    if(margins != null) {
                        Insets  myMargins = Insets.from(margins.get(layoutNode));
                        if(myMargins != null) {
                            margin = myMargins;
                        }
                    }

                    //the inner area without the margins
                    double x = graph.getX(layoutNode) + margin.left;
                    double y = graph.getY(layoutNode) + margin.top;
                    double w = graph.getWidth(layoutNode) - margin.left - margin.right;
                    double h = graph.getHeight(layoutNode) - margin.top - margin.bottom;

                    double arc = Math.min(w, h) / 10;

                    LabelArea gon = new LabelArea(new RoundRect(x, y, w, h, arc), LabelArea.INNER, 0, 1);
                    gon.setPadding(10);

                    List spots = new ArrayList(1);
                    spots.add(gon);
                    linesToFollow.set(layoutNode, spots);

                    //the outer area, enlarged by the arc on every side
                    gon = new LabelArea(new Octagon(graph.getX(layoutNode) - arc  ,
                                             graph.getY(layoutNode) - arc,
                                             graph.getWidth(layoutNode) + 2 * arc,
                                             graph.getHeight(layoutNode) + 2 * arc,
                                             arc),
                                      LabelArea.OUTER, 0, 1);
                    gon.setLayer(LabelArea.BACKGROUND);
                    gon.setPadding(10);

                    // Outer areas of top-level label nodes are collected here, for nodes that have
                    // no labeled ancestor.
                    if (tree.getParent(layoutNode) == tree.getRoot()) {
                        //this is a root
                        theRootLabelLines.add(gon);
                    }
                    labelsAtTheBack.set(layoutNode, gon);

                    NodeState myHood = event.getNodeState(layoutNode);
                    // Label nodes are fixed. The next pass skips fixed label nodes, and
                    // ForceApplier.applyToNode ignores fixed nodes as others.
                    myHood.setWeight(1);
                    myHood.setFixed(true);
                }
            }
        }


        if (labelNodes > 0) {
            //add the outer area of each label node to the spots of its nearest labeled ancestor
            for (NodeIterator it = graph.nodes(); it.ok(); it.next()) {
                Node layoutNode = it.node();
                if (tree.isGroupNode(layoutNode)) {
                    if (providedLabels.getBool(layoutNode)) {
                        // Walks up through the parents until it reaches the root. The first
                        // labeled ancestor receives this node's outer area, and the walk stops
                        // there.
                        Node theCurrent = tree.getParent(layoutNode);
                        while (theCurrent != tree.getRoot()) {
                            if (providedLabels.getBool(theCurrent)) {
                                List labelingSpots = (List)
                                                     linesToFollow.get(theCurrent);
                                labelingSpots.add(
                                        labelsAtTheBack.get(layoutNode));
                                break;
                            } else {
                                theCurrent = tree.getParent(theCurrent);
                            }
                        }
                    }
                }
            }
        }

        if (labelNodes > 0) {
            //assign each node the spots of its nearest labeled ancestor
            nodeWise:
            for (NodeIterator it = graph.nodes(); it.ok(); it.next()) {
                Node layoutNode = it.node();
                NodeState myHood = event.getNodeState(layoutNode);
                // Label nodes fixed above keep no list of their own. Every other node takes the
                // list of its nearest labeled ancestor.
                if (!(myHood.isFixed() && providedLabels.getBool(layoutNode))) {
                    Node theCurrent = tree.getParent(layoutNode);
                    while (theCurrent != tree.getRoot()) {
                        if (providedLabels.getBool(theCurrent)) {
                            lines.set(layoutNode,
                                         linesToFollow.get(theCurrent));
                            // Moves to the next node once an ancestor's list has been assigned, so
                            // the root fallback below runs only when the walk reaches the root.
                            continue nodeWise;
                        } else {
                            theCurrent = tree.getParent(theCurrent);
                        }
                    }
                    //no labeled ancestor, use the areas of all roots
                    lines.set(layoutNode, theRootLabelLines);
                }
            }
            for (EdgeIterator it = graph.edges(); it.ok(); it.next()) {
                Edge e = it.edge();
                if (tree.isGroupEdge(e)) {
                    //left as it is
                } else {
                    Node source = e.source();
                    Node target = e.target();
                    Node sourceMember = tree.getParent(source);
                    Node targetMember = tree.getParent(target);
                    boolean sourceIsMember =
                            sourceMember != tree.getRoot() &&
                            providedLabels.getBool(sourceMember);
                    boolean targetIsMember =
                            targetMember != tree.getRoot() &&
                            providedLabels.getBool(targetMember);
                    // When both ends sit directly in different labeled groups, the edge length
                    // becomes the distance between those groups' centers.
                    if (sourceIsMember && targetIsMember &&
                        targetMember != sourceMember) {
                        //distance of the centers of both labeled parents
                        double srcX = graph.getCenterX(sourceMember);
                        double srcY = graph.getCenterY(sourceMember);
                        double tgtX = graph.getCenterX(targetMember);
                        double tgtY = graph.getCenterY(targetMember);
                        double dist = Math.sqrt((tgtX - srcX) * (tgtX - srcX) +
                                                (tgtY - srcY) * (tgtY - srcY));
                        event.getEdgeLayout(e).setLength(dist);
                        continue;
                    } else if (targetIsMember && sourceMember == tree.getRoot()) {
                        //half diagonal of the target parent
                        double width = graph.getWidth(targetMember) / 2;
                        double height = graph.getHeight(targetMember) / 2;
                        double dist = Math.sqrt(width * width + height * height);
                        event.getEdgeLayout(e).setLength(dist * 0.3);
                        continue;
                    } else if (targetMember == tree.getRoot() && sourceIsMember) {
                        //half diagonal of the source parent
                        double width = graph.getWidth(sourceMember) / 2;
                        double height = graph.getHeight(sourceMember) / 2;
                        double dist = Math.sqrt(width * width + height * height);
                        event.getEdgeLayout(e).setLength(dist * 0.3);
                        continue;
                    } else {
                        //the given length is kept
                    }
                }
            }

            //set up the values available for the labeler
            labels = new EdgeValueSource(lines);
            handler.addSource(labels);
        }

        graph.disposeNodeMap(linesToFollow);
        graph.disposeNodeMap(labelsAtTheBack);
        tree.dispose();
    }

    void release(LayoutModel event) {
        // Both steps check for null, so calling release before any event, or calling it twice,
        // does nothing.
        if (lines != null) {
            event.getGraph().disposeNodeMap(lines);
            lines = null;
        }
        if (labels != null) {
            handler.removeSource(labels);
            labels = null;
        }
    }



}
