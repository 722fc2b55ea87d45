package unnamed;

/** A logged call on its way to the batching logger, with the config version and batch limits it was logged under. */
public final class TelemetryMessage {
    public final SampleCollectionEvent event;
    public final int configVersion;
    public final int samplePeriodSec;
    public final int flushIntervalSec;

    public TelemetryMessage(SampleCollectionEvent event, int configVersion, int samplePeriodSec, int flushIntervalSec) {
        this.event = event;
        this.configVersion = configVersion;
        this.samplePeriodSec = samplePeriodSec;
        this.flushIntervalSec = flushIntervalSec;
    }
}
