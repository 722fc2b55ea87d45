package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job whose state is one object: ActiveFlag while it has no handlers (new or active), a single
 * AbstractJob handler, the handler list (NonActiveHolder around it while not yet started), and
 * once complete its result, a HandledFailure when it failed or was cancelled. Transitions take
 * the job's lock; handlers remove themselves without it, through stateUpdater or the list.
 */
public class BooleanResultBase implements Job, Removable {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(BooleanResultBase.class, Object.class, "_state");

    public volatile Object _state;

    public BooleanResultBase(boolean active) {
        this._state = active ? Values.ENABLED : Values.NOT_ENABLED;
    }

    public final Object getState() {
        return this._state;
    }

    @Override
    public final boolean isActive() {
        Object state = this._state;
        return state instanceof ActivityHandle && ((ActivityHandle) state).isActive();
    }

    public final boolean isCompleted() {
        return !(this._state instanceof ActivityHandle);
    }

    @Override
    public final boolean isCancelled() {
        return this._state instanceof HandledFailure;
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            Object state = this._state;
            if (state == Values.NOT_ENABLED) {
                this._state = Values.ENABLED;
            } else if (state instanceof NonActiveHolder) {
                this._state = ((NonActiveHolder) state).delegate;
            } else {
                return false;
            }
        }
        onStart();
        return true;
    }

    /** Called once when a job that was created new is started. */
    public void onStart() {
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Receiver handler) {
        return invokeOnCompletion(false, true, handler);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Receiver handler) {
        AbstractJob node = handler instanceof AbstractJob ? (AbstractJob) handler : new ThrowableHandler(handler::invoke);
        node.list = this;
        Object state;
        synchronized (this) {
            state = this._state;
            if (state instanceof ActivityHandle) {
                if (state instanceof ActiveFlag && ((ActiveFlag) state).active) {
                    this._state = node;
                    return node;
                }
                AlwaysActiveStateful list = ((ActivityHandle) state).getHandle();
                if (list == null) {
                    list = new AlwaysActiveStateful();
                    if (state instanceof AbstractJob) {
                        ((AbstractJob) state).list = this;
                        list.addLast((AbstractJob) state);
                        this._state = list;
                    } else {
                        this._state = new NonActiveHolder(list);
                    }
                }
                list.addLast(node);
                return node;
            }
        }
        if (invokeImmediately) {
            node.invoke(state instanceof HandledFailure ? ((HandledFailure) state).exception : null);
        }
        return EmptyJob2.INSTANCE;
    }

    /**
     * Completes the job with proposed (a HandledFailure for a failure) unless it is complete
     * already. Returns the final state, ERROR_VALUE when it had completed normally before, or the
     * failure it had been cancelled with.
     */
    public final Object makeCompletingOnce(Object proposed) {
        Object state;
        synchronized (this) {
            state = this._state;
            if (!(state instanceof ActivityHandle)) {
                return state instanceof HandledFailure ? state : Values.ERROR_VALUE;
            }
            this._state = proposed;
        }
        Throwable cause = proposed instanceof HandledFailure ? ((HandledFailure) proposed).exception : null;
        for (Object handler : handlersOf(state)) {
            try {
                ((AbstractJob) handler).invoke(cause);
            } catch (Throwable t) {
                Logger2.logVerboseMarker();
            }
        }
        afterCompletion(proposed);
        return proposed;
    }

    private static List handlersOf(Object state) {
        if (state instanceof AbstractJob) {
            ArrayList single = new ArrayList();
            single.add(state);
            return single;
        }
        AlwaysActiveStateful list = ((ActivityHandle) state).getHandle();
        return list == null ? new ArrayList() : list.handlers();
    }

    /** Called once with the final state, after the handlers ran. */
    public void afterCompletion(Object state) {
    }

    @Override
    public void cancel(CancellationException cause) {
        makeCompletingOnce(new HandledFailure(cause != null ? cause : new ScopedCancellationException("Job was cancelled", null, this), false));
    }

    @Override
    public final CancellationException getCancellationException() {
        Object state = this._state;
        if (state instanceof ActivityHandle) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (state instanceof HandledFailure) {
            Throwable exception = ((HandledFailure) state).exception;
            return exception instanceof CancellationException ? (CancellationException) exception
                    : new ScopedCancellationException(exception.toString(), exception, this);
        }
        return new ScopedCancellationException("Job has completed normally", null, this);
    }

    @Override
    public Job getParent() {
        return null;
    }

    /** Cancelling this job cancels child too. */
    @Override
    public final ChildHandle attachChild(Removable child) {
        DisposableHandle handle = invokeOnCompletion(true, true, cause -> {
            if (cause != null && child instanceof Job) {
                ((Job) child).cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
            }
            return UnitValue.INSTANCE;
        });
        BooleanResultBase parent = this;
        return new ChildHandle() {
            @Override
            public boolean cancelWithCause(Throwable cause) {
                parent.cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
                return true;
            }

            @Override
            public Job getParent() {
                return parent;
            }

            @Override
            public void dispose() {
                handle.dispose();
            }
        };
    }

    /**
     * Awaits the result: the value or failure at once when complete, else COROUTINE_SUSPENDED and
     * continuation is resumed with it on completion.
     */
    public final Object evaluate(Continuation continuation) {
        Object state = this._state;
        if (!(state instanceof ActivityHandle)) {
            if (state instanceof HandledFailure) {
                throw BooleanResultBase.<RuntimeException>sneakyThrow(((HandledFailure) state).exception);
            }
            return Values.unwrapValue(state);
        }
        invokeOnCompletion(cause -> {
            Object done = this._state;
            continuation.resumeWith(done instanceof HandledFailure
                    ? MiscUtils.toFailure(((HandledFailure) done).exception) : Values.unwrapValue(done));
            return UnitValue.INSTANCE;
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '{' + this._state + '}';
    }
}
