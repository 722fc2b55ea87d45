package unnamed;

/** Run on the loader's thread after its last load: kind 3 empties the period's sample queues. */
public final class ReleaseTask implements Runnable {
    public final TrackOutput period;
    public final int kind;

    public ReleaseTask(TrackOutput period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 3) {
            throw new IllegalStateException("ReleaseTask kind " + this.kind);
        }
        for (SampleQueue queue : this.period.sampleQueues) {
            queue.reset();
        }
    }
}
