package layout.force;

//spring force that pulls a node towards its linked node
final class LinkSpring implements ForceModel {

    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D result) {
        // With m = 1 the linear case below is taken.
        int m = 1;
        NodeState other = node.getLinkedNode();
        if (other == null) {
            return result;
        }

        //anchored linked nodes do not pull
        if (other.isAnchored()) {
            return result;
        }

        Vector3D nodePos = node.getPosition();
        Vector3D otherPos = other.getPosition();
        double distX = otherPos.getX() - nodePos.getX();
        double distY = otherPos.getY() - nodePos.getY();
        double distZ = otherPos.getZ() - nodePos.getZ();

        double realDist = Math.sqrt(distX * distX + distY * distY +
                                    distZ * distZ);

        // Distance to the other node's surface, taking half its size as its radius.
        double forceDist = realDist - other.getSize() * 0.5;

        // There is no pull inside or at the surface.
        if (forceDist < 0.001) {
            return result;
        }

        double radius = (other.getSize() * 0.5);
        if (radius == 0) {
            //fallback if no radius is defined
            radius = 0.001;
        }
        double forceFactor = 0;
        switch (m) {
            // The resulting magnitude is forceDist / radius. Size 10 at distance 15 gives 10 / 5 =
            // 2.
            case 1:
                // force grows linearly with the distance
                forceFactor = (forceDist / (radius * realDist));
                break;
            case 2: {
                // force grows with the squared distance
                forceFactor =
                        (forceDist * forceDist / (radius * radius * realDist));
                break;
            }
            default:
                forceFactor = MathUtil.pow(forceDist / radius, m) / realDist;
        }

        // When radius exceeds a positive size, the pull grows by sqrt(radius / size); radius 40 and
        // size 10 double it.
        double heavy = other.getRadius();
        if (heavy > other.getSize() && other.getSize() > 0) {
            forceFactor *= Math.sqrt(heavy / other.getSize());
        }

        // Overwrites result rather than adding to it.
        result.set(forceFactor * distX, forceFactor * distY, forceFactor * distZ);
        return result;
    }

}
