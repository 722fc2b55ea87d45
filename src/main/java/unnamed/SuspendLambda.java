package unnamed;

/**
 * Body of a suspending lambda; arity counts its parameters, the continuation included.
 */
public abstract class SuspendLambda extends InterceptedContinuation {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
