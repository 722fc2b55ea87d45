/*
 * Starts a load for a unit id, either on a background executor or directly on the calling thread
 * depending on two feature flags; load hands off to AdLoader.
 */
package unnamed;

import android.content.Context;

public final class RequestLauncher {
    public final Logger logger;
    public final LauncherService dispatcher;

    public RequestLauncher(LauncherService dispatcher) {
        logger = new Logger(StringDecoder.decode(-1821349601343541L));
        this.dispatcher = dispatcher;
    }

    /**
     * Requires a non-null context and unitId and the main thread, and runs FlagKeys.init before
     * any flag is read. A WorkTask is queued only when both Config.enabledFlag and the
     * backgroundLaunch flag are true. Otherwise a RewardedLoader is built from request.request and
     * started on this thread.
     */
    public static void launch(Context context, String unitId, AdSignal request, LoadListener listener) {
        Checks.checkNotNullWithMessage(context, StringDecoder.decode(-1692680971089973L));
        Checks.checkNotNullWithMessage(unitId, StringDecoder.decode(-1692234294491189L));
        StringDecoder.decode(-1692341668673589L);
        Checks.ensureMainThread(StringDecoder.decode(-1693003093637173L));
        FlagKeys.init(context);
        if ((Boolean) Config.enabledFlag.get()) {
            ConfigFlag key = FlagKeys.backgroundLaunch;

            if ((Boolean) Flags.instance.store.get(key)) {
                ExecutorHolder.backgroundExecutor.execute(new WorkTask(context, unitId, request, listener, 4));
                return;
            }
        }

        (new RewardedLoader(context, unitId, request.request, listener)).start();
    }

    /** Loads an ad of this kind as AdLoader.load does, reporting to callback. */
    public static void load(Context context, String unitId, AdSignal request, BaseProcessor callback) {
        AdLoader.load(context, unitId, request, callback);
    }

}
