package unnamed;

/** Records ad events as pairs of numbers and writes out what it holds on flush. */
public interface EventRecorder {
    void record(int event, int value);

    void flush();
}
