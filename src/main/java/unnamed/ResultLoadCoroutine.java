package unnamed;

public final class ResultLoadCoroutine extends SuspendLambda implements CoroutineFunction {

    public int label;
    public final DataRepository repository;

    public ResultLoadCoroutine(DataRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResultLoadCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Always builds a fresh instance, so each call starts at label 0.
        return ((ResultLoadCoroutine) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Label 1 is set before load is called. When a suspended load resumes, control therefore lands
     * in case 1 with the loaded value as param.
     */
    @Override
    public final Object invokeSuspend(Object param) {
        SourceHandle representation;
        Object coroutineSingletons;
        int state;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        state = this.label;
        switch (state) {
            case 0: {
                MiscUtils.throwIfFailure(param);
                representation = this.repository.source;
                this.label = 1;
                param = representation.load(this);
                // If load suspended, the marker is returned now, and the value arrives later
                // through invokeSuspend.
                if (param == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                // A failure delivered on resumption is rethrown here instead of being returned as
                // the result.
                MiscUtils.throwIfFailure(param);
                break;
            }
            default: {
                // Any other label means the coroutine was resumed after it had already finished.
                throw new IllegalStateException(StringDecoder.decode(-2997891467573301L));
            }
        }
        return param;
    }
}
