package unnamed;

/**
 * Source of a ratio value with a timestamp, a readiness check and a listener setter.
 */
public interface TimedValueSource {
    long getTimestamp();

    void setListener(RatioValue ratio);

    RatioValue getValue();

    boolean isReady();
}
