package unnamed;

/** Where request latencies are recorded, by metric name. */
public interface TimingContext {
    void record(String metric, long elapsedMs);
}
