/*
 * Copies the fields of a RequestInfoBuilder2 into one immutable record when constructed, so later
 * changes to the builder do not reach it.
 */
package unnamed;

public final class AdResponseSnapshot {

    public final long durationMs;
    public final int errorCode;
    public final String mediation;
    public final String network;
    public final boolean hasFill;

    public final ContentType metadata;
    public final int width;
    public final int height;

    public final String requestId;
    public final String adUnit;
    public final String body;
    public final String headers;
    public final String url;
    public final int flags;

    public final long startTime;

    public AdResponseSnapshot(RequestInfoBuilder2 builder) {
        this.errorCode = builder.slotId;
        // Derived from two builder times. Example: startTime 1000 and endTimeMillis 1250 give
        // durationMs 250. An end earlier than the start gives a negative value.
        this.durationMs = builder.endTimeMillis - builder.startTime;
        this.hasFill = builder.flagged;

        this.width = builder.networkType;
        this.height = builder.orientation;
        this.flags = builder.networkCode;
        this.adUnit = builder.requestId;

        this.requestId = builder.packageName;
        this.mediation = builder.clientId;
        this.network = builder.formatName;
        this.metadata = builder.adType;

        this.body = builder.stackTrace;
        this.headers = builder.errorMessage;
        this.url = builder.mediationId;

        this.startTime = builder.startTime;
    }

}
