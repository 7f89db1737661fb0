package app.tree;

import app.elements.BranchElement;
import app.elements.ElementContainer;
import app.elements.Element;
import app.elements.GroupElement;
import app.elements.ItemList;

import app.graph.routing.LayerBase;
import app.base.Node;
import app.base.NodeIterator;
import app.base.PropertyWriter;

/**
 * This class holds static utility methods for modules.
 *
 */
class ModuleUtils {

	// This is a purely static utility class.
	private ModuleUtils() {
	}

	/**
	 * Convert time given in seconds to time given in milliseconds.
	 *
	 * @param secs The time in seconds.
	 * @return The time in milliseconds.
	 */
	static long secondsToMillis(final int secs) {
		// Multiplying by the long literal widens before the product, so large inputs do not wrap:
		// 3,000,000 s gives 3,000,000,000 ms, which is past the int range.
		return secs * 1000L;
	}

	// --------------------------- CLEAR SPECIAL CHILDREN ----------------------

	/**
	 * Gives every branch or group element of the container a placeholder
	 * as its content.
	 *
	 * @param cont The structure whose elements should be processed.
	 * @return The cleaned structure.
	 */
	static ElementContainer clearSpecialChildren(ElementContainer cont) {

		// Scan all lists of the container checking for branches and groups ...
		for (int i = 0, counti = cont.listCount(); i < counti; i++) {
			ItemList list = cont.getList(i);

			// ... and replace the content of each one found:
			for (int j = 0, countj = list.size(); j < countj; j++) {
				Element elem = list.get(j);

				if (isSpecialElement(elem)) {
					// Every branch or group gets its own new placeholder. The container is changed
					// in place, so callers holding it see the change.
					elem.setContent(new Placeholder(null));
				}
			}
		}

		return cont;
	}

	/**
	 * Return TRUE if the candidate is a special element, i.e.
	 * a branch or a group.
	 *
	 * @param candidate The element to be checked.
	 * @return TRUE if the candidate is a branch or a group.
	 */
	private static boolean isSpecialElement(Element candidate) {
		return candidate instanceof BranchElement
				|| candidate instanceof GroupElement;
	}

	// ------------------------------ COPY NODE DATA ----------------------------

	/**
	 * Copy a value for each node of the source into the destination.
	 *
	 * @param source The layer which is the source of the nodes.
	 * @param destination The PropertyWriter into which the values should be placed.
	 * @param isCreateNewIDs true to store a copy of each node's info,
	 *                       false to store each node's data.
	 */
	static void copyNodeData(final LayerBase source,
									 final PropertyWriter destination,
									 final boolean isCreateNewIDs) {

		Node node;
		// Every node of the source layer gets one entry; an empty layer writes nothing.
		for (NodeIterator it = source.nodes(); it.ok();
			 it.next()) {

			node = it.node();

			if (isCreateNewIDs) {
				// With new IDs, each node gets a copy of its info. Otherwise getNodeData's result
				// is stored as returned, without copy.
				destination.set(node,
						source.getNodeInfo(node).copy());

			}
			else {
				destination.set(node, source.getNodeData(node));
			}
		}
	}
}
