package unnamed;

/**
 * Passes each value on to the collector. A failure thrown downstream is recorded in the holder
 * before it propagates, so the caller can tell it from an upstream failure.
 */
public final class FlowEmitter implements FlowCollector {
    public final FlowCollector collector;
    public final ValueWrapper2 holder;
    public final int kind;

    public FlowEmitter(FlowCollector collector, ValueWrapper2 holder, int kind) {
        this.collector = collector;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuation2 state = null;
        if (continuation instanceof EmitContinuation2) {
            state = (EmitContinuation2) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = null;
            }
        }
        if (state == null) {
            state = new EmitContinuation2(this, continuation);
        }
        try {
            if (state.label == 0) {
                MiscUtils.throwIfFailure(state.result);
                state.label = 1;
                Object outcome = this.collector.emit(value, state);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else if (state.label == 1) {
                MiscUtils.throwIfFailure(state.result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable e) {
            this.holder.value = e;
            throw FlowEmitter.<RuntimeException>rethrow(e);
        }
        return UnitValue.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
