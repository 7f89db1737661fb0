package layout.force;

/**
 * Link settings whose distance and strength are derived from a single ratio.
 * The maximum size is unlimited.
 */
public class LinkParams extends LinkBase {
    private double ratio;

    public LinkParams() {
        // Long.MAX_VALUE means no size limit, so getCoolness skips the processed share.
        setMaxSize(Long.MAX_VALUE);
        setRatio(1);
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * Sets the ratio from which distance and strength are interpolated.
     * 0 gives the largest values, 1 the smallest ones.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
        updateRatio(ratio);
    }

    /**
     * Linear interpolation: ratio 0 gives distance 0.5 and strength 0.2, ratio 1 gives 0.02 and
     * 0.02, and ratio 0.5 gives 0.26 and 0.11. Ratios outside 0..1 are not clamped.
     */
    private void updateRatio(double ratio) {
        final double distanceHigh = 0.5;
        final double distanceLow = 0.02;

        setDistance(distanceHigh - (distanceHigh - distanceLow) * ratio);

        final double strengthHigh = 0.2;
        final double strengthLow = 0.02;

        setStrength(strengthHigh - (strengthHigh - strengthLow) * ratio);
    }

}
