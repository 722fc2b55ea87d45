package unnamed;

/**
 * Holds the analytics collector that a media source's events are reported to.
 */
public final class ChannelOwner {
    public final CoType channel;

    public ChannelOwner(CoType channel) {
        this.channel = channel;
    }
}
