/*
 * Holds suspension state for AdRequest3.resume; the public fields are not set here. invokeSuspend
 * stores the resumed value in suspendResult, sets the top bit of labelBits and calls resume again
 * with this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendLoop extends InterceptedContinuation {

    public int labelBits;
    public final AdRequest3 dispatcher;

    public Object source, suspendResult, pendingResult;
    public Serializable key;
    public AdRequest3 currentState;
    public ScopedInvoker entry;
    public Iterator entries;

    public SuspendLoop(AdRequest3 dispatcher, InterceptedContinuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        suspendResult = result;
        labelBits |= Integer.MIN_VALUE;
        return dispatcher.resume(this);
    }
}
