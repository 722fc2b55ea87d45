package unnamed;

import java.util.List;

/**
 * One ad request and where it stands. stateFlow holds its FlowValue: EmptyState before the first
 * load, PendingState while a load runs, then what the external provider gave or a FailureResult.
 */
public final class AdRequest3 implements FlowCollector {
    public final Invocable externalAdProvider;
    public final RequestContext context;
    public final List banners;
    public final InternalAccess internalEvent;
    public final Environment2 measurementFactory;
    public final StateFlowImpl stateFlow;

    public AdRequest3(Invocable externalAdProvider, RequestContext context, List banners, InternalAccess internalEvent, Environment2 measurementFactory) {
        this.externalAdProvider = externalAdProvider;
        this.context = context;
        this.banners = banners;
        this.internalEvent = internalEvent;
        this.measurementFactory = measurementFactory;
        this.stateFlow = new StateFlowImpl(EmptyState.INSTANCE);
    }

    /**
     * Publishes value as the request's state.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.stateFlow.setValue(value);
        return UnitValue.INSTANCE;
    }

    /**
     * Marks the request pending and loads it again.
     */
    public final Object restart(Continuation continuation) {
        this.stateFlow.setValue(new PendingState());
        return load(null, null, continuation);
    }

    /**
     * Continues with the request by loading it.
     */
    public final Object resume(InterceptedContinuation continuation) {
        return load(null, null, continuation);
    }

    /**
     * Asks the external provider for the ad and publishes it, or a FailureResult when the provider
     * throws. A resumed call passes null arguments; the request takes none of its own.
     */
    public final Object load(Object first, Object second, Continuation continuation) {
        SuspendRestartContinuation frame = null;
        if (continuation instanceof SuspendRestartContinuation && (((SuspendRestartContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendRestartContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        }
        if (frame == null) {
            frame = new SuspendRestartContinuation(this, (InterceptedContinuation) continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (frame.label == 0) {
            MiscUtils.throwIfFailure(frame.result);
            Object loaded;
            try {
                loaded = this.externalAdProvider.invoke();
            } catch (Exception e) {
                loaded = new FailureResult(e);
            }
            frame.adRequest = this;
            frame.label = 1;
            if (emit(loaded, frame) == suspended) {
                return suspended;
            }
        } else if (frame.label == 1) {
            MiscUtils.throwIfFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Runs the scoped request's session with the ad request as its receiver, and hands what it
     * returns to the request's callback.
     */
    public static Object handleScopedRequest(AdRequest3 request, ScopedRequest scoped, Continuation continuation) {
        ScopedFrame frame = null;
        if (continuation instanceof ScopedFrame && (((ScopedFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScopedFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        }
        if (frame == null) {
            frame = new ScopedFrame(request, scoped, continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            MiscUtils.throwIfFailure(result);
            frame.label = 1;
            result = ((CoroutineFunction) frame.scoped.session).invoke(frame.request, frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            MiscUtils.throwIfFailure(result);
        }
        frame.scoped.callback.onResult(result, null);
        return UnitValue.INSTANCE;
    }

    /**
     * Locals of handleScopedRequest kept while the session is suspended.
     */
    private static final class ScopedFrame extends InterceptedContinuation {
        final AdRequest3 request;
        final ScopedRequest scoped;
        Object result;
        int label;

        ScopedFrame(AdRequest3 request, ScopedRequest scoped, Continuation completion) {
            super(completion);
            this.request = request;
            this.scoped = scoped;
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return handleScopedRequest(this.request, this.scoped, this);
        }
    }
}
