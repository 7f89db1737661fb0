package app.graph.routing;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/** Turns dragged and dropped data into graph data. */
interface DropHandler {
    Object getDragData(DropTargetDragEvent event);

    Object getDropData(DropTargetDropEvent event);
}
