package unnamed;

/**
 * How a measurement session is set up: the creative and impression kinds, who reports
 * impressions and media events, and whether verification scripts run isolated.
 */
public final class MeasurementConfig {
    public final CreativeKind creativeKind;
    public final ImpressionKind impressionKind;
    public final MeasurementOwner impressionOwner;
    public final MeasurementOwner mediaEventsOwner;
    public final boolean isolated;

    private MeasurementConfig(CreativeKind creativeKind, ImpressionKind impressionKind, MeasurementOwner impressionOwner,
            MeasurementOwner mediaEventsOwner, boolean isolated) {
        this.creativeKind = creativeKind;
        this.impressionKind = impressionKind;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolated = isolated;
    }

    /** Every kind and the impression owner must be given. */
    public static MeasurementConfig create(CreativeKind creativeKind, ImpressionKind impressionKind,
            MeasurementOwner impressionOwner, MeasurementOwner mediaEventsOwner, boolean isolated) {
        if (creativeKind == null || impressionKind == null || impressionOwner == null) {
            throw new IllegalArgumentException("A measurement config needs its creative kind, impression kind and owner");
        }
        return new MeasurementConfig(creativeKind, impressionKind, impressionOwner, mediaEventsOwner, isolated);
    }
}
