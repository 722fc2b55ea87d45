/*
 * Coroutine step that handles one flow event for an AdRequest3. A ConfigWrapper2 may restart the
 * request depending on the current state value, a ScopedRequest is passed to
 * AdRequest3.handleScopedRequest, and any other event finishes at once. state holds the resume
 * point: 0 on first entry, 1 after the config branch suspends, 2 after the scoped-request branch
 * suspends. Resuming at 1 or 2 only rethrows a failed result and returns unit.
 */
package unnamed;

public final class EventHandlerContinuation extends SuspendLambda implements CoroutineFunction {
    public final AdRequest3 flowState;
    public Object event;
    public int state;

    public EventHandlerContinuation(AdRequest3 adRequest3, Continuation continuation) {
        super(2, continuation);
        this.flowState = adRequest3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventHandlerContinuation eventHandlerContinuation = new EventHandlerContinuation(this.flowState, continuation);
        eventHandlerContinuation.event = obj;
        return eventHandlerContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventHandlerContinuation) create((FlowEvent) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            MiscUtils.throwIfFailure(obj);
            FlowEvent flowEvent = (FlowEvent) this.event;
            if (!(flowEvent instanceof ConfigWrapper2)) {
                if (flowEvent instanceof ScopedRequest) {
                    ScopedRequest scopedRequest = (ScopedRequest) flowEvent;
                    // The state is set before the call, so a suspension inside handleScopedRequest
                    // resumes in the state-2 branch.
                    this.state = 2;
                    if (AdRequest3.handleScopedRequest(this.flowState, scopedRequest, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } else {
                ConfigWrapper2 configWrapper2 = (ConfigWrapper2) flowEvent;
                // The state is set to 1 before any restart call, so a suspended restart resumes in
                // the state-1 branch.
                this.state = 1;
                FlowValue flowValue = (FlowValue) this.flowState.stateFlow.getValue();
                Object result;
                // The decision uses the state flow's current value: a pending state does nothing,
                // and a failure is retried only when it is the very object held by the event.
                if (flowValue instanceof PendingState) {
                    result = unitValue;
                } else if (flowValue instanceof FailureResult) {
                    // Only a failure for this very config is retried.
                    if (flowValue != configWrapper2.config || (result = this.flowState.restart(this)) != coroutineSingletons) {
                        result = unitValue;
                    }
                } else if (ParcelUtils.equalsNullable(flowValue, EmptyState.INSTANCE)) {
                    result = this.flowState.restart(this);
                    if (result != coroutineSingletons) {
                        result = unitValue;
                    }
                } else {
                    // An ExceptionWrapper state is treated as illegal and throws; any other state
                    // leaves the request alone.
                    if (flowValue instanceof ExceptionWrapper) {
                        throw new IllegalStateException(StringDecoder.decode(-3995462046578741L));
                    }
                    result = unitValue;
                }
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (i != 1) {
            if (i == 2) {
                MiscUtils.throwIfFailure(obj);
            } else {
                // Any state other than 0, 1 or 2 means an invalid resume and throws.
                throw new IllegalStateException(StringDecoder.decode(-3998099156498485L));
            }
        } else {
            MiscUtils.throwIfFailure(obj);
        }
        return unitValue;
    }
}
