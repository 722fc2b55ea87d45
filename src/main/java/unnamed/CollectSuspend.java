/*
 * Coroutine body that collects a flow to completion, discarding every value through a no-op
 * collector, and then returns Unit. invokeSuspend works as a two-state machine: label 0 starts
 * collection and may return the suspended marker, and label 1 handles the resume after that
 * suspension.
 */
package unnamed;

public final class CollectSuspend extends SuspendLambda implements CoroutineFunction {
    public int label;
    public final Flow flow;

    public CollectSuspend(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectSuspend(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        if (i == 0) {
            MiscUtils.throwIfFailure(obj);
            // label is set before collecting so that a resume after suspension lands in the label
            // 1 branch instead of starting the collection again.
            this.label = 1;
            int flowFlag = FlowUtils.NONE;
            if (this.flow.collect(NoOpCollector.INSTANCE, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return unit;
        }
        if (i != 1) {
            // Any label other than 0 or 1 means the coroutine was resumed in a state it never
            // enters, so this fails at once.
            throw new IllegalStateException(StringDecoder.decode(-4394507458050101L));
        }
        MiscUtils.throwIfFailure(obj);
        return unit;
    }
}
