package unnamed;

/**
 * Runs on a period's playback thread. Kind 0 marks the stream length known, kind 1 asks the
 * period's callback to continue loading, kind 2 prepares the period once it can.
 */
public final class PeriodRunnable implements Runnable {
    public final TrackOutput period;
    public final int kind;

    public PeriodRunnable(TrackOutput period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.period.ended = true;
                return;
            case 1:
                if (!this.period.released && this.period.pendingCallback != null) {
                    this.period.pendingCallback.onContinueLoadingRequested(this.period);
                }
                return;
            default:
                this.period.flushPending();
        }
    }
}
