/*
 * Source of a timestamp and an AspectRatio rate, with a readiness check.
 */
package unnamed;

public interface TimedValueSource {
    long getTimestamp();

    void setListener(AspectRatio ratio);

    AspectRatio getRate();

    boolean isReady();
}
