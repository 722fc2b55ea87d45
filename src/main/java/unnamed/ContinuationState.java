package unnamed;

/**
 * Frame of MiscUtils.emitSuspending, kept while the collector's emit is suspended.
 */
public final class ContinuationState extends InterceptedContinuation {
    public Emitter collector;
    public Object result;
    public int label;

    public ContinuationState(InterceptedContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MiscUtils.emitSuspending(null, null, this);
    }
}
