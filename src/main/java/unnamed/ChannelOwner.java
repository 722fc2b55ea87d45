package unnamed;

/**
 * Holds the analytics collector that a media source's events are reported to.
 */
public final class ChannelOwner {
    public final AnalyticsCollector channel;

    public ChannelOwner(AnalyticsCollector channel) {
        this.channel = channel;
    }
}
