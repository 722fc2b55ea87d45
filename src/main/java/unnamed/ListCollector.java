/*
 * Suspend lambda that collects the items of a captured List through a ScopedInvoker. invoke makes
 * a fresh copy via create, storing the invoker in L$0, then runs invokeSuspend, where label 0
 * starts collection and label 1 finishes after a suspension.
 */
package unnamed;

import java.util.List;

public final class ListCollector extends SuspendLambda implements CoroutineFunction {
    public int label;
    public Object L$0;
    public final List $this_consumeEach;

    public ListCollector(List list, Continuation continuation) {
        super(2, continuation);
        this.$this_consumeEach = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListCollector listCollector = new ListCollector(this.$this_consumeEach, continuation);
        listCollector.L$0 = obj;
        return listCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListCollector) create((ScopedInvoker) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resumption the incoming result is checked for a failure before completing
                // with Unit.
                MiscUtils.throwIfFailure(obj);
            } else {
                // Any label other than 0 or 1 throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(-4000345424394293L));
            }
        } else {
            MiscUtils.throwIfFailure(obj);
            ScopedInvoker scopedInvoker = (ScopedInvoker) this.L$0;
            // label is set before the call so that, if it suspends, resumption enters the label-1
            // branch instead of collecting again.
            this.label = 1;
            if (IoUtils.collectItems(this.$this_consumeEach, scopedInvoker, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
