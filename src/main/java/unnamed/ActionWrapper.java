/*
 * Adapts one target object to four callback interfaces, and each callback method casts `target` to
 * the class it needs, so a wrapper only works for callbacks that match what it was built with.
 * `type` matters only in `accept`, where it picks which listener call to make with the value
 * passed in. `applyConfig` and `handleResponse` are plain methods that update the tracker or
 * scheduler held as `target`. `onResult` and `onAdReady` lock on the same target, so installing
 * and clearing its controller never interleave.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;

public final class ActionWrapper implements ResultCallback6, ValueCallback3, FrameListener, ValueCallback2 {
    /**
     * Selects the branch in `accept`: 1, 7 and 8 have their own cases, and every other value,
     * including 2, 5 and 9, reaches the `onCancel` default.
     */
    public final int type;
    public final Object target;

    public ActionWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only the error is kept and the other arguments are dropped; type 8 makes `accept` call
     * `onError` with it.
     */
    public ActionWrapper(SessionParams session, IdCounter counter, MediaLoadData media, IOException error, boolean flag) {
        this.type = 8;
        this.target = error;
    }

    /**
     * Type 9 has no case in `accept`, so a wrapper built here calls `onCancel` on the listener and
     * leaves `output` unused.
     */
    public ActionWrapper(SessionParams session, Object output, long timestamp) {
        this.type = 9;
        this.target = output;
    }

    public static ActionWrapper wrapBytes(byte[] bytes) {
        return new ActionWrapper(ByteArrayWrapper.of(bytes), 5);
    }

    /**
     * Fills `length` bytes from the calling thread's own SecureRandom; a length of 0 gives an
     * empty array, and a negative one throws NegativeArraySizeException.
     */
    public static ActionWrapper randomBytes(int length) {
        ThreadLocal random = RandomProvider.localRandom;
        byte[] bytes = new byte[length];
        ((SecureRandom)RandomProvider.localRandom.get()).nextBytes(bytes);
        return new ActionWrapper(ByteArrayWrapper.of(bytes), 5);
    }

    @Override
    public final void onMessage(int code, long startMillis, String detail) {
        // Elapsed time uses the wall clock: a start of 1000 with a current time of 1250 reports
        // 250.
        AudioTrackLauncher reporter = ((SignalCollector) this.target).reporter;
        long now = System.currentTimeMillis();
        reporter.logEvent(code, now - startMillis, null, null, detail);
    }

    public final void applyConfig(PageKey event) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.target;
        tracker.getClass();
        String token = event.tag;
        // A null or empty tag leaves the stored session token alone, and the flag can stop any tag
        // from being stored.
        if (!TextUtils.isEmpty(token)) {
            ConfigFlag flag = AppConfig.ignoreResponseToken;
            if (!(Boolean) FlagRegistry.instance.flags.get(flag)) {
                tracker.sessionToken = token;
            }
        }
        int code = event.index;
        // Codes 8152, 8153 and 8155 each report their own fixed event with no details, and 8157
        // resets the session. 8160 to 8162 share one event that carries the code as text. Any
        // other code only has its tag applied.
        switch (code) {
            case 8152:
                tracker.report(StringDecoder.decode(-156336809572405L), new HashMap());
                break;
            case 8153:
                tracker.report(StringDecoder.decode(-156250910226485L), new HashMap());
                break;
            case 8155:
                tracker.report(StringDecoder.decode(-156173600815157L), new HashMap());
                break;
            case 8157:
                // Clearing all three fields lets the tracker start a new session from nothing.
                tracker.sessionToken = null;
                tracker.pendingState = null;
                tracker.started = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap details = new HashMap();
                    String value = String.valueOf(code);
                    details.put(StringDecoder.decode(-156590212642869L), value);
                    tracker.report(StringDecoder.decode(-156615982446645L), details);
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onAdReady() {
        // Locks on the same target as `onResult`, so the controller is not cleared while it is
        // being installed and loaded.
        synchronized((AdServiceStub3) this.target) {
            ((AdServiceStub3) this.target).controller = null;
        }
    }

    public final void handleResponse(ChainedErrorParcel response) {
        StreamScheduler scheduler = (StreamScheduler) this.target;
        // The loading flag is cleared before the code is checked, so both the retry branch and the
        // final branch see it as false.
        scheduler.loading.set(false);
        int code = response.code;
        // Codes 1, 8, 10 and 11 are final and the rest are retried; for example, code 3 schedules
        // a retry, while code 8 logs the format and ad unit and clears `ready`.
        if (code != 1 && code != 8 && code != 10 && code != 11) {
            StreamScheduler.scheduleRetry(scheduler, true);
            return;
        }
        AdResult params = scheduler.params;
        int statusCode = params.format;
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendInt(-1026106341718069L, builder, statusCode);
        Logger2.logInfo(builder.append(StringDecoder.decode(-1026707637139509L)).
                append(params.adUnitId).append(StringDecoder.decode(-1026776356616245L)).toString());
        scheduler.ready.set(false);

    }

    @Override
    public final void onCounter(int code, long startMillis) {
        AudioTrackLauncher reporter = ((SignalCollector) this.target).reporter;
        long now = System.currentTimeMillis();
        // Same wall-clock elapsed time as `onMessage`, but logged as a timing with no detail text.
        reporter.logTiming(code, now - startMillis);
    }

    @Override
    public final void accept(Object value) {
        Object target = this.target;
        switch(this.type) {
            case 1:
                {
                    TimingListener2 listener = (TimingListener2) value;
                    LabeledFuture labeledFuture = (LabeledFuture) target;
                    Request request = (Request) labeledFuture.value;
                    listener.onMessage(labeledFuture.label);
                    return;
                }
            case 7:
                {
                    EventCollector dispatcher = (EventCollector) value;
                    int counter = SessionListener.eventCounter;
                    AspectRatio aspectRatio = ((PlayerState) target).aspectRatio;
                    // Sends event 12 with a StateEvent built from 10, using the dispatcher's
                    // current params.
                    dispatcher.dispatch(dispatcher.currentParams(), 12, new StateEvent(10));
                    return;
                }
            case 8:
                ((StreamListener) value).onError((IOException) target);
                return;
            default:
                ((StreamListener) value).onCancel();
                return;
        }

    }

    @Override
    public final void onResult(Object value) {
        InterstitialLoader loader = (InterstitialLoader) value;
        synchronized((AdServiceStub3) this.target) {
            ((AdServiceStub3) this.target).controller = loader;
            ConfigFlag flag = AppConfig.shareSignalsStore;
            if ((Boolean) FlagRegistry.instance.flags.get(flag)) {
                // Only when the flag is on does the loader's signal source reuse the target's
                // store.
                loader.signalsSource.store = ((AdServiceStub3) this.target).store;
            }

            ((AdServiceStub3) this.target).controller.load();
        }
    }

    /**
     * The future is not kept; type 2 makes `accept` fall through to `onCancel`.
     */
    public ActionWrapper(StreamScheduler scheduler, AdResultFuture future) {
        this.type = 2;
        this.target = scheduler;
    }
}
