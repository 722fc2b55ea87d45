package unnamed;

/** A listener-set entry for the metrics of one source. */
public final class MetricsListener {
    public final MetricsSource source;

    public MetricsListener(MetricsSource source) {
        this.source = source;
    }
}
