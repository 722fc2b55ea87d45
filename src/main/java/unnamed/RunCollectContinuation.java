package unnamed;

/**
 * Frame of ScopedInvoker.runCollect: the label and the locals it keeps across suspensions.
 */
public final class RunCollectContinuation extends InterceptedContinuation {
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public ValueWrapper2 spill4;
    public AdRequest3 spill5;
    public Object result;
    public int label;
    public final ScopedInvoker invoker;

    public RunCollectContinuation(ScopedInvoker invoker, InterceptedContinuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.runCollect(null, this);
    }
}
