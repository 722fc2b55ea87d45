/*
 * A TaskSource with two variants, chosen by the constructor: kind 0 has priority 40 and kind 1 has
 * priority 50. For kind 0, createTask checks Play Services availability and may start a dispatch
 * task that fills a SettableResult. It then transforms that result, bounds it by a flag-set
 * timeout and maps any Throwable through FlagTaskFunction variant 1. For kind 1, it either returns
 * a completed null future or runs SwitchFunction over one, with a configured timeout and an
 * Exception handler.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FlagTaskSource implements TaskSource {

    public final int kind;
    /**
     * Declared as Object because kind 0 stores a Context and kind 1 stores an AdContext4;
     * createTask casts it to the type its kind expects.
     */
    public final Object context;
    public final ScheduledExecutorService scheduler;
    /**
     * Kind 1 stores an Executor2 here, and createTask casts it back for that kind.
     */
    public final TaskExecutor executor;
    public final boolean checkEnabled;
    public final boolean fallbackEnabled;

    public FlagTaskSource(RequestHelper requestHelper,
                              Context context,
                              ScheduledExecutorService scheduler,
                              TaskExecutor executor,
                              int unusedCount,
                              boolean checkEnabled,
                              boolean fallbackEnabled) {
        this.kind = 0;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.checkEnabled = checkEnabled;
        this.fallbackEnabled = fallbackEnabled;
    }

    public FlagTaskSource(AdContext4 context,
                              boolean checkEnabled,
                              boolean fallbackEnabled,
                              Executor2 executor,
                              ScheduledExecutorService scheduler) {
        this.kind = 1;
        this.context = context;
        this.checkEnabled = checkEnabled;
        this.fallbackEnabled = fallbackEnabled;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return 40;
            default:
                return 50;
        }
    }

    @Override
    public final AsyncResult createTask() {
        switch (this.kind) {
            case 0: {
                ResultFuture result;
                ConfigFlag flag = AppConfig.playServicesTaskFlag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                boolean enabled = (Boolean) defaults.flags.get(flag);
                if (!enabled) {
                    // When the flag is off, no work starts and the caller gets a future already
                    // failed with a decoded message.
                    result = StringDecoder.failedFuture(new Exception(StringDecoder.decode(-1002827618973749L)));
                } else {
                    SettableResult deferred = new SettableResult();
                    JsonUtils utils = AdsGlobals.INSTANCE.jsonUtils;
                    PlayServicesUtil playServicesUtil = PlayServicesUtil.INSTANCE;
                    Context context = (Context) this.context;
                    int playServicesCode = playServicesUtil.isGooglePlayServicesAvailable(12451000, context);
                    // Only codes 0 and 2 start the dispatch task. For any other code nothing here
                    // completes deferred, so the outcome depends on the timeout and the error
                    // handler below.
                    if (playServicesCode == 0 || playServicesCode == 2) {
                        DispatchTask responseRunnable = new DispatchTask(27, context, deferred);
                        ExecutorHolder.defaultExecutor.execute(responseRunnable);
                    }
                    Wrapper3 wrappedFuture = Wrapper3.wrap(deferred);
                    FlagTaskFunction handler = new FlagTaskFunction(this, 0);
                    TaskExecutor executor = this.executor;
                    TransformFuture mapped = StringDecoder.transform(wrappedFuture, handler, executor);
                    ConfigFlag timeoutFlag = AppConfig.playServicesTimeoutMs;
                    long timeoutMs = (Long) defaults.flags.get(timeoutFlag);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    ScheduledExecutorService scheduler = this.scheduler;
                    // The timeout in milliseconds comes from a flag and is applied after the
                    // transform, so a slow transform also counts against it.
                    Wrapper3 timed = (Wrapper3) StringDecoder.withTimeout(mapped, timeoutMs, unit, scheduler);
                    Class errorClass = Throwable.class;
                    FlagTaskFunction errorHandler = new FlagTaskFunction(this, 1);
                    // Any Throwable from the chain, such as a timeout, goes to FlagTaskFunction
                    // variant 1 on the same executor.
                    result = StringDecoder.catching(timed, errorClass, errorHandler, executor);
                }
                return result;
            }
            default: {
                AsyncResult result;
                ConfigFlag flag = AppConfig.skipOnFallbackFlag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                boolean flagEnabled = (Boolean) defaults.flags.get(flag);
                // The task is skipped, with a completed null result, when the skip flag and
                // fallbackEnabled are both on, or when checkEnabled is off.
                if (flagEnabled && this.fallbackEnabled) {
                    result = CompletedFuture.NULL_INSTANCE;
                } else if (!this.checkEnabled) {
                    result = CompletedFuture.NULL_INSTANCE;
                } else {
                    CompletedFuture base = CompletedFuture.NULL_INSTANCE;
                    SwitchFunction switchFn = new SwitchFunction(17);
                    Executor2 executor = (Executor2) this.executor;
                    TransformFuture mapped = StringDecoder.transform(base, switchFn, executor);
                    long timeoutMs = (Long) ConfigConstants2.longKey.getValue();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    ScheduledExecutorService scheduler = this.scheduler;
                    Class errorClass = Exception.class;
                    ResultTransform errorHandler = new ResultTransform(this, 8);
                    // Only Exception is caught here, unlike kind 0, which catches every Throwable.
                    result = StringDecoder.catching(StringDecoder.withTimeout(mapped, timeoutMs, unit, scheduler),
                            errorClass, errorHandler, executor);
                }
                return result;
            }
        }
    }
}
