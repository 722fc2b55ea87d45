package unnamed;

/** A dispatcher that can also run work, or resume a continuation, after a delay. */
public interface DelayedDispatch extends ResumeScheduler {
    /** Runs block after delay milliseconds; disposing the handle drops it if it has not run. */
    DisposableHandle dispatchDelayed(long delay, Runnable block, CoroutineContext context);

    void scheduleResumeAfter(long delay, ResumableContinuation continuation);

    @Override
    default void scheduleResume(long timeMillis, ResumableContinuation continuation) {
        scheduleResumeAfter(timeMillis, continuation);
    }

    /** The dispatcher of context when it can delay, else the main-thread dispatcher. */
    static DelayedDispatch of(CoroutineContext context) {
        ContextElement element = context.get(SecurityHelper.KIND_2);
        return element instanceof DelayedDispatch ? (DelayedDispatch) element : MainDispatchers.main;
    }
}
