/*
 * Calls a reflected method with network capabilities and two base counters, parses the returned
 * string into three numbers, and writes them into a shared message builder. The first value is
 * always written; the second and third only when they are non-negative. Nothing happens when
 * capabilities is null.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class TrafficStatsUpdateTask extends BaseTask {
    public final ValueHolder3 capabilities;
    public final long txBase;
    public final long rxBase;

    public TrafficStatsUpdateTask(MethodRegistry registry, MessageBuilder5 message, int index, ValueHolder3 capabilities, long rx, long tx) {
        super(registry, StringDecoder.decode(-302838144038965L), StringDecoder.decode(-302567561099317L), message, index, 11);
        this.capabilities = capabilities;
        this.rxBase = rx;
        this.txBase = tx;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.capabilities != null) {
            // The method is invoked with a null receiver, so it must be static; the rx base is
            // passed before the tx base.
            String result = (String) method.invoke((Object) null, (NetworkCapabilities) this.capabilities.target, this.rxBase, this.txBase);
            StackHashData data = new StackHashData();
            // The result map is keyed by the integers 0, 1 and 2, which fill first, second and
            // third.
            HashMap values = StringDecoder.parseMap(result);
            if (values != null) {
                data.first = (Long) values.get(0);
                data.second = (Long) values.get(1);
                data.third = (Long) values.get(2);
            }

            // Holds the builder's lock across all three writes, so other code that locks the
            // builder never sees a partial update. A negative second or third value leaves that
            // field untouched.
            synchronized (builder) {
                long value = (Long) data.first;
                builder.copyOnWrite();
                ProtoFieldWriter.setFirstValue((ProtoFieldWriter) this.builder.instance, value);
                if ((Long) data.second >= 0L) {
                    value = (Long) data.second;
                    builder.copyOnWrite();
                    ProtoFieldWriter.setSecondValue((ProtoFieldWriter) this.builder.instance, value);
                }

                if ((Long) data.third >= 0L) {
                    value = (Long) data.third;
                    builder.copyOnWrite();
                    ProtoFieldWriter.setThirdValue((ProtoFieldWriter) this.builder.instance, value);
                }
            }
        }

    }
}
