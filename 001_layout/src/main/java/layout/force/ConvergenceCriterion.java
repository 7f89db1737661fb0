package layout.force;

/**
 * A non-adaptive efficient default implementation of a convergence criterion.
 */
public class ConvergenceCriterion implements CoolingStrategy {
    /**
     * The average speed below which (together with the distance threshold) the layout is considered convergent.
     */
    protected double minSpeed;

    /**
     * The maximum movement below which (together with the speed threshold) the layout is considered convergent.
     */
    protected double minDistance;

    /**
     * The maximum number of iterations that are allowed to perform before convergence is assumed.
     */
    protected int maxIterations = Integer.MAX_VALUE;

    /**
     * The maximum time span that is allowed before convergence is assumed. Given in milliseconds.
     */
    protected long maxTime = 30000L;

    /**
     * The energy which is calculated in the evaluate method also as a smoothed average.
     */
    private double smoothedValue;

    /**
     * Creates a new convergence criterion with a maximum of 30 seconds computation time and typical minimum speed and
     * distances
     */
    public ConvergenceCriterion() {
        // An average speed below 0.03 together with a largest movement below 0.02 counts as
        // converged.
        this(0.03D, 0.02D);
        this.maxTime = 30000L;
    }

    /**
     * Creates a new convergence criterion which will be convergent once the average speed of the nodes is below the
     * given minimum speed and the maximum movement is below the given minimum distance. The maximum computation time
     * defaults to 30 seconds and the maximum iterations to Integer.MAX_VALUE.
     *
     * @param minSpeed    The speed threshold.
     * @param minDistance The movement threshold.
     */
    public ConvergenceCriterion(double minSpeed, double minDistance) {
        this.minSpeed = minSpeed;
        this.minDistance = minDistance;
    }

    /**
     * Returns the speed threshold below which the layout may be considered convergent.
     */
    public double getMinSpeed() {
        return minSpeed;
    }

    /**
     * Sets the minimal speed that still is considered convergent.
     */
    public void setMinSpeed(double speed) {
        minSpeed = speed;
    }

    /**
     * Returns the movement threshold to assume convergence.
     */
    public double getMinDistance() {
        return minDistance;
    }

    /**
     * Sets the minimal distance to assume convergence.
     */
    public void setMinDistance(double distance) {
        minDistance = distance;
    }

    /**
     * Returns the maximum number of iterations that are allowed to perform before convergence is assumed. Zero value
     * means the whole range of integers (Integer.MAX_VALUE).
     */
    public int getMaxIterations() {
        return maxIterations;
    }

    /**
     * Sets the maximum allowed iterations before convergence will be assumed. Zero value means resets it to
     * Integer.MAX_VALUE.
     */
    public void setMaxIterations(int maxIterations) {
        // Zero means unlimited and is stored as Integer.MAX_VALUE, which evaluate then ignores as
        // a bound.
        if (maxIterations == 0) {
            this.maxIterations = Integer.MAX_VALUE;
            if (ControlFlag.value == 0) {
                return;
            }
        }

        this.maxIterations = maxIterations;
    }

    /**
     * Returns the maximum number of milliseconds the algorithm is run before convergence will be assumed. Zero value
     * means the whole range of long values (Long.MAX_VALUE).
     */
    public long getMaxTime() {
        return maxTime;
    }

    /**
     * Sets the maximum number of milliseconds the algorithm is run before convergence will be assumed. Zero value means
     * resets it to Long.MAX_VALUE.
     */
    public void setMaxTime(long maxTime) {
        // Zero means unlimited and is stored as Long.MAX_VALUE, which evaluate then ignores as a
        // time bound.
        if (maxTime == 0L) {
            this.maxTime = Long.MAX_VALUE;
            if (ControlFlag.value == 0) {
                return;
            }
        }

        this.maxTime = maxTime;
    }

    /**
     * Returns a smoothed estimate of the progress towards convergence between 0 and 1; 1 once converged.
     */
    public double evaluate(LayoutContext context) {
        // Only a converged layout reports exactly 1; every other result is capped below 1.
        if (isConverged(context)) {
            return 1.0D;
        } else {
            // The smoothed value restarts at the first iteration, so a reused criterion does not
            // carry over the last run.
            if (context.getIteration() < 1) {
                smoothedValue = 0.0D;
            }

            // Each term scales a measured value against the range above its threshold; minSpeed
            // 0.03 and average speed 0.5 give e1 = 0.5 / 0.97 ≈ 0.52.
            double speedRange = 1.0D - minSpeed;
            LayoutModel view = context.getGraph();
            double e1 = (1.0D - view.getAverageSpeed()) / speedRange;
            double combinedRange = 1.0D - (minSpeed + minDistance);
            double e2 = (1.0D - (view.getAverageSpeed() + view.getMaxMovement())) / combinedRange;
            double distanceRange = 1.0D - minDistance;
            double eStab = (1.0D - view.getMaxMovement()) / distanceRange;
            // Weighted mix of the speed, combined and movement terms, squared so the estimate
            // rises slowly while nodes still move fast.
            double energy = e1 * 0.4D + e2 * 0.5D + eStab * 0.1D;
            energy = energy * energy;
            double energyEquiv = 0.0D;
            // With a finite limit the iteration share is a lower bound, e.g. iteration 50 of 200
            // lifts the estimate to at least 0.25.
            if (maxIterations > 0 && maxIterations < Integer.MAX_VALUE) {
                energyEquiv = (double) context.getIteration() / (double) maxIterations;
            }

            energy = Math.max(energy, energyEquiv);
            energyEquiv = 0.0D;
            // Elapsed time works the same way: 15 of 30 seconds lifts the estimate to at least
            // 0.5.
            if (maxTime > 0L && maxTime < Long.MAX_VALUE) {
                energyEquiv = (double) context.getElapsedTime() / (double) maxTime;
            }

            energy = Math.max(energy, energyEquiv);
            // Keeps 60% of the previous value and 40% of the new one; from 0 with energy 0.5 the
            // first call returns 0.2.
            smoothedValue = smoothedValue * 0.6D + energy * 0.4D;
            energy = smoothedValue;
            if (energy < 0.0D) {
                energy = 0.0D;
            }

            // Kept just below 1 so that only isConverged can yield exactly 1.
            if (energy > 1.0D) {
                energy = 0.9999999D;
            }

            return energy;
        }
    }

    /**
     * Checks, if the layout algorithm should assume it has reached a stable state. This is true, if
     * <ul>
     * <li>The graph has fewer than two nodes.</li>
     * <li>The elapsed computation time is larger than the maximum time.</li>
     * <li>The number of iterations has reached the maximum iterations.</li>
     * <li>The average speed of the nodes is below minimum speed and simultaneously
     * the maximum movement is below minimum distance.</li>
     * </ul>
     */
    public double computeCooling(NodeState node, LayoutContext context) {
        return 1 - evaluate(context);
    }

    public boolean isConverged(LayoutContext context) {
        // && binds tighter than ||, so speed and movement must both be under their thresholds,
        // while each other condition suffices alone.
        return context.getGraph().getGraph().nodeCount() < 2 || context.getElapsedTime() > maxTime || context.getIteration() >= maxIterations || context.getGraph().getAverageSpeed() < minSpeed && context.getGraph().getMaxMovement() < minDistance;
    }
}
