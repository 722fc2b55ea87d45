package unnamed;

import java.util.ArrayDeque;

/**
 * A channel with a bounded buffer. A full buffer applies its overflow policy (DEFAULT refuses the
 * value). Once a collector is attached, values go straight to it, and closing resumes the
 * collector's continuation with the close cause, if any. While an emit is suspended the collector
 * is detached, and values are buffered again.
 */
public final class BufferedChannel implements Channel {
    public final int capacity;
    public final OverflowPolicy policy;
    public final ArrayDeque<Object> buffer = new ArrayDeque<>();
    public boolean closed;
    public Throwable cause;
    public FlowCollector collector;
    public Continuation waiter;

    /** A negative capacity (the unlimited and buffered defaults) leaves the buffer unbounded. */
    public BufferedChannel(int capacity, OverflowPolicy policy) {
        this.capacity = capacity < 0 ? Integer.MAX_VALUE : capacity;
        this.policy = policy;
    }

    /** Adds value, or hands it to the attached collector; false when closed or refused as full. */
    public synchronized boolean send(Object value) {
        if (closed) {
            return false;
        }
        if (collector != null) {
            if (collector.emit(value, waiter) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Until the emit resumes the waiter, which takes the collector back, later values
                // wait in the buffer.
                collector = null;
                waiter = null;
            }
            return true;
        }
        if (buffer.size() >= capacity) {
            if (policy == OverflowPolicy.DEFAULT || policy == OverflowPolicy.DROP_LATEST) {
                return policy == OverflowPolicy.DROP_LATEST;
            }
            buffer.pollFirst();
        }
        buffer.addLast(value);
        return true;
    }

    @Override
    public boolean close(Throwable cause) {
        Continuation resumed;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            this.cause = cause;
            resumed = waiter;
            waiter = null;
            collector = null;
        }
        if (resumed != null) {
            resumed.resumeWith(cause == null ? UnitValue.INSTANCE : new FailureValue(cause));
        }
        return true;
    }
}
