package layout.force;

/** Spacing and threading settings of a force layout. */
public class LayoutSettings {
    private double spacing = 20;
    private double maxSpacing = 40;
    private boolean concurrent;

    public double getSpacing() { return spacing; }

    public double getMaxSpacing() { return maxSpacing; }

    public boolean isConcurrent() { return concurrent; }
}
