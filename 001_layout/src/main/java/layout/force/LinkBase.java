package layout.force;

/**
 * Controls when the link spring adjustment is settled and how cool it is,
 * based on a distance, a strength, an iteration limit and a size limit.
 */
public class LinkBase implements CoolingStrategy
{
    protected double distance;
    protected double strength;
    /**
     * Integer.MAX_VALUE and Long.MAX_VALUE mean no limit. The setters map 0 to these values, and
     * getCoolness then ignores the bound.
     */
    protected int maxDepth = Integer.MAX_VALUE;
    protected long maxSize = Long.MAX_VALUE;

    /**
     * Creates an instance with distance 0.05 and strength 0.03.
     */
    public LinkBase() {
        this(0.05, 0.03);
    }

    /**
     * Creates an instance with the given distance and strength.
     * @param distance the distance threshold
     * @param strength the strength threshold
     */
    public LinkBase(double distance, double strength) {
        this.distance = distance;
        this.strength = strength;
    }

    /**
     * Gets the distance threshold.
     */
    public double getDistance() {
        return distance;
    }

    /**
     * Sets the distance threshold.
     */
    public void setDistance(double distance)
    {
        this.distance = distance;
    }

    /**
     * Gets the strength threshold.
     */
    public double getStrength() {
        return strength;
    }

    /**
     * Sets the strength threshold.
     */
    public void setStrength(double strength)
    {
        this.strength = strength;
    }

    /**
     * Gets the iteration limit.
     */
    public int getMaxDepth() {
        return maxDepth;
    }

    /**
     * Sets the iteration limit,
     * 0 means any.
     */
    public void setMaxDepth(int maxDepth) {
        if(maxDepth == 0) {
            this.maxDepth = Integer.MAX_VALUE;
        } else {
            this.maxDepth = maxDepth;
        }
    }

    /**
     * Gets the limit for the processed count.
     */
    public long getMaxSize() {
        return maxSize;
    }

    /**
     * Sets the limit for the processed count,
     * 0 means any.
     */
    public void setMaxSize(long maxSize) {
        if(maxSize == 0) {
            this.maxSize = Long.MAX_VALUE;
        } else {
            this.maxSize = maxSize;
        }
    }

    /**
     * Returns 1 when settled. Otherwise it returns the largest of quality progress, iteration
     * share and processed share, clamped to 0..0.9999999 so that an unsettled run never reports
     * exactly 1.
     */
    public double getCoolness(LayoutContext context) {
        if (isSettled(context)) {
            return 1;
        } else {
            double coolBecauseOfSize = 0;
            double coolBecauseOfIteration = 0;

            // Quality progress example: distance 0.05 and quality 0.525 give 1 - 0.475 / 0.95 =
            // 0.5.
            double diff = 1-distance;
            //how is the quality?
            coolBecauseOfSize = 1 - ((context.getGraph().getQuality() - distance)/diff);

            if(maxDepth >  0 && maxDepth < Integer.MAX_VALUE) {
                //how many iterations did we already spend?
                coolBecauseOfIteration = (double) context.getIteration() / (maxDepth);
            }

            //take the larger of both values
            coolBecauseOfSize = Math.max(coolBecauseOfSize, coolBecauseOfIteration);

            // The same variable now holds the processed share.
            coolBecauseOfIteration = 0;
            if(maxSize >  0 && maxSize < Long.MAX_VALUE) {
                //how much was processed so far?
                coolBecauseOfIteration = (double) ((ForceSettings) context.getSettings()).getProcessedCount() / (maxSize);
            }

            //take the larger of both values
            coolBecauseOfSize = Math.max(coolBecauseOfSize, coolBecauseOfIteration);

            if (coolBecauseOfSize < 0) {
                coolBecauseOfSize = 0;
            }
            if (coolBecauseOfSize >= 1) {
                coolBecauseOfSize = 0.9999999;
            }
            return coolBecauseOfSize;
        }
    }

    /**
     * Settles on fewer than two nodes, a processed count above maxSize, maxDepth iterations
     * reached, or both quality and maximum force under their thresholds.
     */
    public double computeCooling(NodeState node, LayoutContext context) {
        return 1 - getCoolness(context);
    }

    public boolean isSettled(LayoutContext context) {
        return context.getGraph().getGraph().nodeCount() < 2 //fewer than two nodes
                || ((ForceSettings) context.getSettings()).getProcessedCount() > maxSize
                 //we either processed more than the size limit
                || context.getIteration() >= maxDepth
                //or too many iterations were spent
                || (context.getGraph().getQuality() < distance
                    && context.getGraph().getMaxForce()  < strength);
    }
}
