package unnamed;

/** Reports a measured latency to its timing context. */
public final class LatencyReporter {
    private LatencyReporter() {
    }

    public static void report(TimingContext context, String metric, long elapsedMs) {
        context.record(metric, elapsedMs);
    }
}
