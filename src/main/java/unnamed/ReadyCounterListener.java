/*
 * A view listener that, on open, bumps a shared ready counter for configs that have backgroundPlay
 * set.
 */
package unnamed;

/**
 * Only onOpened does anything. Every other view callback is ignored.
 */
public final class ReadyCounterListener implements ViewEventListener {
    public final AdConfig2 config;
    public final SignalInfo signalInfo;

    public ReadyCounterListener(AdConfig2 config, SignalInfo signalInfo) {
        this.config = config;
        this.signalInfo = signalInfo;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onOpened() {
        if (this.config.backgroundPlay) {
            SignalInfo signalInfo = this.signalInfo;
            // The signalInfo lock is taken first and the counter's lock second, so the increment
            // is serialized with any code that holds either lock. Configs without backgroundPlay
            // leave the count unchanged.
            synchronized (signalInfo.lock) {
                ReadyCounter counter = signalInfo.counter;
                synchronized (counter.lock) {
                    counter.count++;
                }
            }
        }
    }

    @Override
    public final void onEvent(KeyedBinder keyedBinder, String first, String second) {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onClosed() {
    }
}
