/*
 * Suspend lambda that runs a LambdaFlow's producer in a new ProducerCoroutine over a channel and
 * collects from that coroutine into a FlowCollector. label drives the steps: 0 starts the producer
 * and collection, 1 resumes after a suspended collection, and any other value throws. invoke
 * builds a fresh copy through create, keeping the CoroutineScope in value.
 */
package unnamed;

public final class ProducerCollector extends SuspendLambda implements CoroutineFunction {
    public int label;
    public Object value;
    public final FlowCollector $$this$flow;
    public final LambdaFlow this$0;

    public ProducerCollector(FlowCollector flowCollector, LambdaFlow channelFlow, Continuation continuation) {
        super(2, continuation);
        this.$$this$flow = flowCollector;
        this.this$0 = channelFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProducerCollector producerCollector = new ProducerCollector(this.$$this$flow, this.this$0, continuation);
        producerCollector.value = obj;
        return producerCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProducerCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                MiscUtils.throwIfFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-4428828541712437L));
            }
        } else {
            MiscUtils.throwIfFailure(obj);
            CoroutineScope producerScope = (CoroutineScope) this.value;
            int capacity = this.this$0.bufferSize;
            // A buffer size of -3 is mapped to -2 before the channel is made; other sizes pass
            // through, e.g. 64 stays 64.
            if (capacity == -3) {
                capacity = -2;
            }
            CoroutineStart start = CoroutineStart.ATOMIC;
            ChannelProducer producerCollectToFun = new ChannelProducer(this.this$0, null);
            Channel channel = AdEventListener2.createChannel(capacity, 4, this.this$0.strategy);
            // The producer context combines producerScope with the flow's bufferPolicy.
            CoroutineContext context = ContextFactory.newContext(producerScope, this.this$0.bufferPolicy);
            ProducerCoroutine coroutine = new ProducerCoroutine(context, channel);
            // The producer runs ChannelProducer with CoroutineStart.ATOMIC, passing the coroutine
            // itself as the receiver.
            coroutine.start(start, coroutine, producerCollectToFun);
            // label is set before the suspending call so resumption enters the label-1 branch
            // instead of starting a second producer.
            this.label = 1;
            int none = FlowUtils.NONE;
            Object objCollectSuspending = IoUtils.collectSuspending(this.$$this$flow, coroutine, true, this);
            // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so this path returns
            // only one of those two.
            if (objCollectSuspending != coroutine_suspended) {
                objCollectSuspending = unitValue;
            }
            if (objCollectSuspending == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return unitValue;
    }
}
