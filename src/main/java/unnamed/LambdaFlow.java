/*
 * Wraps a suspending block as a Flow that also keeps a context, a buffer size and an overflow
 * policy. collect runs the block through a ProducerCollector in its own scope. Both handleInvoke
 * and collect turn any result other than the SUSPENDED marker into the Unit instance, so callers
 * see either suspension or plain completion. toString and describeFields list only settings that
 * differ from their defaults: the empty context, buffer size -3 and the DEFAULT policy.
 */
package unnamed;

import java.util.ArrayList;

public class LambdaFlow implements Flow {
    public final CoroutineContext bufferPolicy;
    public final OverflowPolicy strategy;
    public final int bufferSize;
    public final CoroutineFunction flow;

    public LambdaFlow(final CoroutineFunction flow, final CoroutineContext bufferPolicy, final int bufferSize, final OverflowPolicy strategy) {
        this.bufferPolicy = bufferPolicy;
        this.bufferSize = bufferSize;
        this.strategy = strategy;
        this.flow = flow;
    }

    public Object handleInvoke(final CoroutineScope scope, final Continuation callback) {
        final Object invoke = this.flow.invoke(scope, callback);
        // Any value the block returns is dropped; only suspension is passed back.
        if (invoke != CoroutineSingletons.SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return invoke;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-4397599834503221L) + this.flow + StringDecoder.decode(-4397629899274293L) + this.describeFields();
    }

    public final String describeFields() {
        final ArrayList<String> list = new ArrayList<String>(4);
        final EmptyContext defaultContext = EmptyContext.INSTANCE;
        final CoroutineContext bufferPolicy = this.bufferPolicy;
        // The empty context counts as the default and is left out.
        if (bufferPolicy != defaultContext) {
            list.add(StringDecoder.decode(-4427041835317301L) + bufferPolicy);
        }
        final int bufferSize = this.bufferSize;
        // -3 is treated as the default size and left out; any other value, such as 64, adds an
        // entry.
        if (bufferSize != -3) {
            list.add(StringDecoder.decode(-4427080490022965L) + bufferSize);
        }
        final OverflowPolicy defaultStrategy = OverflowPolicy.DEFAULT;
        final OverflowPolicy strategy = this.strategy;
        if (strategy != defaultStrategy) {
            list.add(StringDecoder.decode(-4427123439695925L) + strategy);
        }
        // With only a size of 64 set, the result is the simple class name followed by one
        // bracketed entry; with everything at its default, the brackets are empty.
        return this.getClass().getSimpleName() + "[" + CollectionUtils.join(list, StringDecoder.decode(-4426650993293365L)) + "]";
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation callback) {
        final ProducerCollector producerCollector = new ProducerCollector(collector, this, null);
        // The collector receives both the downstream collector and this flow, so the block runs
        // with this flow's settings.
        final Object result = AdEventListener2.runScope(producerCollector, callback);
        if (result != CoroutineSingletons.SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return result;
    }
}
