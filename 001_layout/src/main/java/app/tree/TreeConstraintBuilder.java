package app.tree;

import app.algo.TreeFactory;
import app.base.Node;
import tree.layout.place.Constraint;
import tree.layout.place.ConstraintPair;
import tree.layout.place.Direction;
import tree.layout.place.Marker;
import tree.layout.place.Rule;

/**
 * Sets up constraints for a binary tree:
 * <OL>
 * <LI>A rule for the root and its two children.
 * <LI>A rule for each child and its two children.
 * <LI>A constraint pair for each of the four grandchildren.
 * </OL>
 */
class TreeConstraintBuilder extends BaseBuilder {

		/**
		 * Sets up the constraints.
		 * The tree is explicitly required to be binary.
		 */
	protected void setupTree() {

		super.setupTree();
		Node root = TreeFactory.findRoot(graph);

		// Setup the basic constraint properties for both children:
		Constraint child = new Constraint(Direction.DOWN);
		child.setMarker(Marker.ACTIVE);
		Constraint parent = new Constraint();
		parent.setMarker(Marker.ACTIVE);
		Rule composite = new Rule(Direction.ROOT, child, parent);

		try {
			applyRule(root, composite);

			// The root rule is applied before this check, so a non-binary root is already marked
			// when the exception leaves. The check also ensures the reads of the two child edges
			// below find exactly two.
			if (root.outDegree() != 2) {
				throw new IllegalStateException(
						"May only be used with a binary tree.");
			}
		}
		catch (final IllegalStateException e) {
			throw e;                // Notify the caller correct usage.
		}

		// Install the rule for the children here:
		child = new Constraint(Direction.LEFT);
		child.setMarker(Marker.ACTIVE);
		parent = new Constraint(Direction.RIGHT);
		parent.setMarker(Marker.ACTIVE);
		composite = new Rule(Direction.BRANCH, child, parent);

		// Edge order sets the sides: the first out edge is the left child and the second is the
		// right child.
		Node leftChild = root.firstOutEdge().target();
		Node rightChild = root.firstOutEdge().nextOutEdge().target();

		applyRule(leftChild, composite);
		applyRule(rightChild, composite);

		// Prepare the constraints for the grandchildren:
		ConstraintPair pair = new ConstraintPair(Direction.LEFT, Direction.LEFT);
		pair.setMarker(Marker.ACTIVE);
		pair.setWeight(1);

		ConstraintPair cp2 = new ConstraintPair(Direction.RIGHT,
				Direction.RIGHT);
		try {
			cp2.setMarker(Marker.ACTIVE);
			cp2.setWeight(1);

			// Both children are checked before any grandchild edge is read, so a failure on either
			// side leaves no grandchild marked.
			if (leftChild.outDegree() != 2) {
				throw new IllegalStateException(
						"May only be used with a binary tree.");
			}
		}
		catch (final IllegalStateException e) {
			throw e;                // Notify the caller correct usage.
		}

		try {
			if (rightChild.outDegree() != 2) {
				throw new IllegalStateException(
						"May only be used with a binary tree.");
			}
		}
		catch (final IllegalStateException e) {
			throw e;                // Notify the caller correct usage.
		}

		// Assign the conditions for the four grandchildren:
		Node granchild1 = leftChild.firstOutEdge().target();
		Node granchild2 = leftChild.firstOutEdge().nextOutEdge().target();
		// The same two pair objects are shared by both subtrees. Each first grandchild gets
		// LEFT/LEFT, each second gets RIGHT/RIGHT, both with weight 1.
		applyPair(granchild1, pair);
		applyPair(granchild2, cp2);

		granchild1 = rightChild.firstOutEdge().target();
		granchild2 = rightChild.firstOutEdge().nextOutEdge().target();
		applyPair(granchild1, pair);
		applyPair(granchild2, cp2);
	}
}
