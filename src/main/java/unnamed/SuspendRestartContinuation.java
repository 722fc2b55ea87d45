package unnamed;

public final class SuspendRestartContinuation extends InterceptedContinuation {
    public AdRequest3 adRequest;
    public Object firstArg;
    public Object secondArg;
    public Object result;
    public int label;
    public final AdRequest3 outer;

    public SuspendRestartContinuation(AdRequest3 adRequest3, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.outer = adRequest3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit marks this call as a resume. load then re-enters with null
        // arguments and reads its saved state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, null, this);
    }
}
