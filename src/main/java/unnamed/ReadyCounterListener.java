package unnamed;

/**
 * Only onResume does anything. Every other view callback is ignored.
 */
public final class ReadyCounterListener implements ViewEventListener {
    public final AdConfig2 config;
    public final SignalInfo signalInfo;

    public ReadyCounterListener(AdConfig2 config, SignalInfo signalInfo) {
        this.config = config;
        this.signalInfo = signalInfo;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
        // The counter only moves when background play is enabled. The signal lock is always taken
        // before the counter's own lock.
        if (this.config.backgroundPlay) {
            SignalInfo signalInfo = this.signalInfo;
            synchronized (signalInfo.lock) {
                ReadyCounter counter = signalInfo.counter;
                synchronized (counter.lock) {
                    counter.count++;
                }
            }
        }
    }

    @Override
    public final void onError(KeyedBinder keyedBinder, String first, String second) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onClose() {
    }
}
