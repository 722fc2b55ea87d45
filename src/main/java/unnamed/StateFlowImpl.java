package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds one value. Its collectors get the current value and then every new value that differs
 * from the last one they got; collection never completes by itself.
 */
public final class StateFlowImpl implements Flow {
    private static final Object NONE = new Object();
    private final ArrayList<ContinuationResult> waiters = new ArrayList<>();
    private Object value;

    public StateFlowImpl(Object initialValue) {
        this.value = initialValue;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    public void setValue(Object newValue) {
        ArrayList<ContinuationResult> resumed;
        synchronized (this) {
            if (Objects.equals(this.value, newValue)) {
                return;
            }
            this.value = newValue;
            resumed = new ArrayList<>(this.waiters);
            this.waiters.clear();
        }
        for (ContinuationResult waiter : resumed) {
            waiter.resumeWith(UnitValue.INSTANCE);
        }
    }

    /**
     * True when the caller has to wait: the value is still the one it last saw.
     */
    private synchronized boolean awaitChange(Object lastSeen, Continuation continuation) {
        if (lastSeen == NONE || !Objects.equals(this.value, lastSeen)) {
            return false;
        }
        this.waiters.add(ApkSignatureVerifier.resolveContinuation(continuation));
        return true;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Frame frame = null;
        if (continuation instanceof Frame && (((Frame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (Frame) continuation;
            frame.label -= Integer.MIN_VALUE;
        }
        if (frame == null) {
            frame = new Frame(this, collector, continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        while (true) {
            if (frame.label == 0) {
                Object current = getValue();
                frame.label = 1;
                if (frame.lastSeen == NONE || !Objects.equals(frame.lastSeen, current)) {
                    frame.lastSeen = current;
                    if (frame.collector.emit(current, frame) == suspended) {
                        return suspended;
                    }
                }
            } else if (frame.label == 1) {
                MiscUtils.throwIfFailure(frame.result);
                frame.result = null;
                frame.label = 2;
                if (awaitChange(frame.lastSeen, frame)) {
                    return suspended;
                }
            } else {
                MiscUtils.throwIfFailure(frame.result);
                frame.result = null;
                frame.label = 0;
            }
        }
    }

    /**
     * Locals of one collect call kept across its suspensions.
     */
    private static final class Frame extends InterceptedContinuation {
        final StateFlowImpl flow;
        final FlowCollector collector;
        Object lastSeen = NONE;
        Object result;
        int label;

        Frame(StateFlowImpl flow, FlowCollector collector, Continuation completion) {
            super(completion);
            this.flow = flow;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.flow.collect(null, this);
        }
    }
}
