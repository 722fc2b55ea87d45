/*
 * Dispatchable for a load completion: it logs how long the load took since startTime, then takes
 * the provider's lock. If the loader status is already -1 or 1, it stops there. Otherwise it
 * resets the provider state, unregisters two handlers from the bridge, hands the bridge to the
 * loader's result and records the loader as pending on the provider.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedCallback implements Dispatchable {
    public final long startTime;
    public final LoaderState counter;
    public final WebViewBridge2 params;
    public final AdProvider lock;

    public TimedCallback(AdProvider lock, long startTime, LoaderState counter, WebViewBridge2 params) {
        this.startTime = startTime;
        this.counter = counter;
        this.params = params;
        this.lock = lock;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // The item must be a ListenerRegistry, or the cast throws ClassCastException.
        ListenerRegistry listenerRegistry = (ListenerRegistry) obj;
        AppGlobals.instance.clock.getClass();
        // Elapsed milliseconds since construction; for example, starting at 1000 and handling at
        // 1450 gives 450.
        long timeTaken = System.currentTimeMillis() - this.startTime;
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendLong(-377355826624565L, sb, timeTaken);
        sb.append(StringDecoder.decode(-378073086162997L));
        Logger2.logVerbose(sb.toString());
        Logger2.logVerbose(StringDecoder.decode(-378094560999477L));
        synchronized (this.lock.syncLock) {
            Logger2.logVerbose(StringDecoder.decode(-377823978059829L));
            // With status -1 or 1, nothing under the lock changes: the handlers stay registered
            // and the result is not set.
            if (((AtomicInteger) this.counter.status).get() == -1 || ((AtomicInteger) this.counter.status).get() == 1) {
                Logger2.logVerbose(StringDecoder.decode(-376415228786741L));
                return;
            }
            this.lock.state = 0;
            WebViewBridge2 webViewBridge2 = this.params;
            webViewBridge2.unregister(StringDecoder.decode(-376243430094901L), AdUrlUtils.SIGNAL_20);
            webViewBridge2.unregister(StringDecoder.decode(-376264904931381L), AdUrlUtils.BUILDER);
            // The LoaderState passed in is used here as an AeadWrapper, and its remoteClassName
            // result receives the bridge.
            AeadWrapper aeadWrapper = this.counter;
            ((SettableResult) aeadWrapper.remoteClassName).set(this.params);
            this.lock.pendingLoader = aeadWrapper;
            Logger2.logVerbose(StringDecoder.decode(-376299264669749L));
        }
        Logger2.logVerbose(StringDecoder.decode(-376982164469813L));
    }
}
