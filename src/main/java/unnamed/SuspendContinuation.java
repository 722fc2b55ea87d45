/*
 * Continuation that re-enters the AdRequest3 state machine when it is resumed.
 */
package unnamed;

public final class SuspendContinuation extends InterceptedContinuation {
    public AdRequest3 savedReceiver;
    public int label;
    public Object result;
    public final AdRequest3 stateMachine;

    public SuspendContinuation(AdRequest3 stateMachine, InterceptedContinuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Storing the result and setting the sign bit of label marks a resumption before the state
        // machine's resume runs with this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
