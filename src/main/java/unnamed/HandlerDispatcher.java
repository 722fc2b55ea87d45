/*
 * Runs coroutine work on an Android Handler, posting blocks at once or after a delay. Each
 * non-immediate dispatcher builds a paired immediate one on the same Handler, and that one skips
 * posting when the caller is already on the Handler's looper. When a post is refused,
 * handleRejected cancels the context's Job and hands the block to a fallback dispatcher, so the
 * work still runs. Equality and hashing go by Handler identity.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class HandlerDispatcher extends AbstractContextElement implements DelayedDispatch {
    public final Handler handler;
    public final String name;
    public final boolean immediate;
    private volatile HandlerDispatcher _immediate;
    public final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        // An immediate dispatcher is its own immediate twin; otherwise a second dispatcher with
        // immediate true is built, and its constructor stops there, so the chain is one level
        // deep.
        this._immediate = (immediate) ? this : null;
        HandlerDispatcher temp = this._immediate;
        if (temp == null) {
            temp = new HandlerDispatcher(handler, name, true);
            this._immediate = temp;
        }
        this.immediateDispatcher = temp;
    }

    public HandlerDispatcher(Handler handler) {
        this(handler, null, false);
    }

    @Override
    public final boolean equals(Object other) {
        // Two dispatchers over the same Handler object are equal even if name or immediacy differ,
        // which matches hashCode's identity hash.
        return other instanceof HandlerDispatcher && ((HandlerDispatcher) other).handler == handler;
    }

    @Override
    public final DisposableHandle dispatchDelayed(long delay, Runnable block, CoroutineContext context) {
        // Caps the delay at 4611686018427387903 ms so the uptime plus delay that postDelayed
        // computes cannot overflow a long.
        long delayMillis = delay > 4611686018427387903L ? 4611686018427387903L : delay;
        if (handler.postDelayed(block, delayMillis)) {
            return new CallbackCanceller(this, block);
        }
        handleRejected(context, block);
        return EmptyJob2.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public final void scheduleResumeAfter(long delay, ResumableContinuation continuation) {
        DispatchTask task = new DispatchTask(5, continuation, this);
        long delayMillis = delay > 4611686018427387903L ? 4611686018427387903L : delay;
        if (handler.postDelayed(task, delayMillis)) {
            // The posted task is paired with a RemoveCallback that the continuation runs on
            // cancellation.
            continuation.onCancellation(new RemoveCallback(1, this, task));
        } else {
            handleRejected(continuation.context, task);
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            handleRejected(context, block);
        }
    }

    @Override
    public final String toString() {
        DefaultDispatcher defaults = ConstantsHolder.first;
        HandlerDispatcher mainDispatcher = MainDispatchers.main;
        String knownName;
        // The main dispatcher and its immediate twin get fixed names; any other dispatcher uses
        // its name or the Handler's toString, with a suffix when immediate.
        if (this == mainDispatcher) {
            knownName = StringDecoder.decode(-4043660169574453L);
        } else {
            HandlerDispatcher immediate = null;
            try {
                immediate = mainDispatcher.immediateDispatcher;
            } catch (UnsupportedOperationException e) {
            }
            if (this == immediate) {
                knownName = StringDecoder.decode(-4042083916576821L);
            } else {
                knownName = null;
            }
        }
        if (knownName != null) {
            return knownName;
        }
        String resultName = name;
        String baseName = resultName != null ? resultName : handler.toString();
        return immediate ? StringHelpers.appendAndBuild(-4445531669526581L, StringHelpers.newBuilderWith(baseName)) : baseName;
    }

    @Override
    public final boolean isDispatchNeeded() {
        // Posting is skipped only for an immediate dispatcher whose caller already runs on the
        // Handler's looper; a non-immediate one always posts.
        return !immediate || !ParcelUtils.equalsNullable(Looper.myLooper(), handler.getLooper());
    }

    /**
     * The CancellationException names this dispatcher; the Job found in context, if any, is
     * cancelled, and the block still runs through ConstantsHolder.second.
     */
    public final void handleRejected(CoroutineContext context, Runnable block) {
        CancellationException exception = new CancellationException(StringHelpers.appendAndBuild(-4445475834951733L,
                new StringBuilder().append(StringDecoder.decode(-4445755007825973L)).append(this)));
        Job job = (Job) context.get(SecurityHelper.KIND_7);
        if (job != null) {
            job.cancel(exception);
        }
        ConstantsHolder.second.dispatch(context, block);
    }
}
