package layout.force;

/** Settings of a force layout run that also count the node moves done so far. */
public class ForceSettings extends LayoutSettings {
    private long processedCount;

    public long getProcessedCount() { return processedCount; }

    void addProcessed(long count) { processedCount += count; }
}
