package unnamed;

/**
 * Passes on to the downstream collector only the values the suspending predicate accepts.
 */
public final class FilterCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final CoroutineFunction predicate;

    public FilterCollector(FlowCollector downstream, CoroutineFunction predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Frame frame = null;
        if (continuation instanceof Frame && (((Frame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (Frame) continuation;
            frame.label -= Integer.MIN_VALUE;
        }
        if (frame == null) {
            frame = new Frame(this, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                MiscUtils.throwIfFailure(result);
                frame.value = value;
                frame.label = 1;
                result = this.predicate.invoke(value, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                MiscUtils.throwIfFailure(result);
                value = frame.value;
                break;
            case 2:
                MiscUtils.throwIfFailure(result);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (((Boolean) result).booleanValue()) {
            frame.value = null;
            frame.label = 2;
            if (this.downstream.emit(value, frame) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Locals of emit kept across a suspension of the predicate or of the downstream collector.
     */
    private static final class Frame extends InterceptedContinuation {
        final FilterCollector owner;
        Object value;
        Object result;
        int label;

        Frame(FilterCollector owner, Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.emit(null, this);
        }
    }
}
