package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Three naming schemes, chosen by kind. Kinds 0 and 1 build a new Thread named from a prefix, the
 * given string and a running number. The no-arg constructor uses kind 2: it asks the default
 * factory for the thread, then renames it.
 */
public final class NamedThreadFactory3 implements ThreadFactory {
    public final int kind;
    public final Object base;
    /**
     * Starts at 1, so the first thread is numbered 1. getAndIncrement keeps numbers unique when
     * threads are created concurrently.
     */
    public final AtomicInteger delegate;

    public NamedThreadFactory3() {
        this.kind = 2;
        this.base = Executors.defaultThreadFactory();
        this.delegate = new AtomicInteger(1);
    }

    public NamedThreadFactory3(String prefix, int kind) {
        this.kind = kind;
        // Both branches set the same fields. base holds the String used in the name for kinds 0
        // and 1.
        switch (kind) {
            case 1:
                this.base = prefix;
                this.delegate = new AtomicInteger(1);
                return;
            default:
                this.base = prefix;
                this.delegate = new AtomicInteger(1);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                int number = this.delegate.getAndIncrement();
                String name = StringDecoder.decode(-1764230831274037L) + ((String) this.base) + StringDecoder.decode(-1764273780946997L) + number;
                return new Thread(runnable, name);
            }
            case 1: {
                int number = this.delegate.getAndIncrement();
                String name = StringDecoder.decode(-398113403566133L) + ((String) this.base) + StringDecoder.decode(-398156353239093L) + number;
                return new Thread(runnable, name);
            }
            default: {
                AtomicInteger atomicInteger = this.delegate;
                // The default factory's own thread name is overwritten below.
                Thread thread = ((ThreadFactory) this.base).newThread(runnable);
                int number = atomicInteger.getAndIncrement();
                thread.setName(StringDecoder.decode(-517543559166005L) + number);
                return thread;
            }
        }
    }
}
