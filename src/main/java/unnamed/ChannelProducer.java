package unnamed;

/**
 * Coroutine body that runs the flow's block in the producer scope it is given.
 */
public final class ChannelProducer extends SuspendLambda implements CoroutineFunction {
    public int label;
    public Object scope;
    public final LambdaFlow flow;

    public ChannelProducer(LambdaFlow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelProducer producer = new ChannelProducer(this.flow, continuation);
        producer.scope = value;
        return producer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelProducer) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label == 0) {
            MiscUtils.throwIfFailure(result);
            this.label = 1;
            Object outcome = this.flow.handleInvoke((CoroutineScope) this.scope, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else if (label == 1) {
            MiscUtils.throwIfFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
