package unnamed;

/**
 * One logged API call: its method key, status and connection error codes, start and end wall
 * times in milliseconds, optional module and caller names, the event code and the duration in
 * milliseconds (-1 when untimed).
 */
public final class SampleCollectionEvent {
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int eventCode;
    public final int durationMillis;

    public SampleCollectionEvent(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
                                 long endTimeMillis, String callingModuleId, String callingEntryPoint, int eventCode,
                                 int durationMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.eventCode = eventCode;
        this.durationMillis = durationMillis;
    }
}
