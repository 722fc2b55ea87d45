/*
 * Coroutine body that calls a three-argument suspend function with the first two elements of an
 * argument array and emits the result to a FlowCollector. invoke builds a fresh instance for each
 * call, so the collector, arguments and label of one run never leak into another. label is the
 * resume point: 0 to start, 1 after the function has suspended, 2 after the emit has suspended.
 */
package unnamed;

public final class TransformSuspendLambda extends SuspendLambda implements SuspendFunction3 {
    public final SuspendLambda function0;
    public FlowCollector flowCollector;
    public Object[] arguments$delegate;
    public int label;

    public TransformSuspendLambda(SuspendFunction3 suspendFlow, Continuation continuation) {
        super(3, continuation);
        this.function0 = (SuspendLambda) suspendFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final FlowCollector flowCollector = (FlowCollector) obj;
        final Object[] obj4 = (Object[]) obj2;
        final Continuation continuation = (Continuation) obj3;
        // A new lambda is made per invocation. The receiving instance keeps label 0 and acts only
        // as a template for function0.
        final TransformSuspendLambda transformSuspendLambda = new TransformSuspendLambda((SuspendFunction3) this.function0, continuation);
        transformSuspendLambda.flowCollector = flowCollector;
        transformSuspendLambda.arguments$delegate = obj4;
        return transformSuspendLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        FlowCollector flowCollector;
        // Label 2 means the emit has finished, so only a failure check remains. Label 1 resumes
        // with the function's result, already passed in as result. Any other nonzero label throws
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-4372585944971317L));
                }
                MiscUtils.throwIfFailure(result);
                return UnitValue.INSTANCE;
            }
            flowCollector = this.flowCollector;
            MiscUtils.throwIfFailure(result);
        } else {
            MiscUtils.throwIfFailure(result);
            flowCollector = this.flowCollector;
            final Object[] arguments$delegate = this.arguments$delegate;
            // The array must hold at least two elements. Extra elements are ignored.
            final Object first = arguments$delegate[0];
            final Object second = arguments$delegate[1];
            this.flowCollector = flowCollector;
            // The label is set before the call, so a resume after suspension continues in state 1
            // with the result in result.
            this.label = 1;
            result = ((SuspendFunction3) this.function0).invoke(first, second, this);
            if (result == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // The collector is cleared from the field before emitting, and only the local copy is
        // used, so the instance holds no reference to it while suspended in emit.
        this.flowCollector = null;
        this.label = 2;
        if (flowCollector.emit(result, this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return UnitValue.INSTANCE;
    }
}
