package unnamed;

/** Whether the last call added an entry to the cache and whether it evicted one. */
public final class MetricFlags implements Cloneable {
    public boolean entryAdded;
    public boolean entryEvicted;

    @Override
    public final MetricFlags clone() {
        try {
            return (MetricFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
