/*
 * Flow collector whose behavior is chosen by kind. Kind 0 stores the first value into a
 * ValueWrapper2 and stops collection by throwing. Kind 1 accepts exactly one value into an
 * uninitialized slot. Every other kind unwraps FlowEvent values and forwards the inner value to a
 * downstream collector, suspending when it suspends.
 */
package unnamed;

public final class EmitAdapter implements FlowCollector {
    public final int kind;
    public final Object target;

    public EmitAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        try {
            int i = this.kind;
            // After storing the value, throwing AbortFlowException with this collector ends the
            // flow at the first value.
            if (i == 0) {
                ((ValueWrapper2) this.target).value = value;
                throw new AbortFlowException(this);
            } else if (i != 1) {
                EmitSharedFlow frame;
                resolve:
                {
                    // Reuses the caller's frame only when its label has the sign bit set, which
                    // marks a resume into this method. The bit is cleared before the state check,
                    // and any other continuation gets a new frame.
                    if (continuation instanceof EmitSharedFlow) {
                        frame = (EmitSharedFlow) continuation;
                        int label = frame.label;
                        if ((label & Integer.MIN_VALUE) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    frame = new EmitSharedFlow(this, continuation);
                }
                Object result = frame.result;
                Object coroutineSuspended = CoroutineSingletons.SUSPENDED;
                int label = frame.label;
                // Label 0 is the first entry, and label 1 is the resume after the downstream emit
                // suspended; any other label throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-3996857910949941L));
                    }
                    MiscUtils.throwIfFailure(result);
                } else {
                    MiscUtils.throwIfFailure(result);
                    FlowEvent event = (FlowEvent) value;
                    // Failed and error events rethrow their own error, and a closed event throws
                    // IllegalStateException. Any type not handled here throws
                    // UnexpectedBranchException, so only a ValueEvent reaches the downstream
                    // collector.
                    if (event instanceof FailedEvent) {
                        throw ((FailedEvent) event).error;
                    }
                    if (event instanceof ErrorEvent) {
                        throw ((ErrorEvent) event).error;
                    }
                    if (!(event instanceof ValueEvent)) {
                        if (event instanceof ClosedEvent) {
                            throw new IllegalStateException(StringDecoder.decode(-3998511473358901L).toString());
                        }
                        throw new UnexpectedBranchException();
                    }
                    Object eventValue = ((ValueEvent) event).value;
                    // Label 1 is stored before the call, so a resume after suspension skips
                    // re-reading the event.
                    frame.label = 1;
                    if (((FlowCollector) this.target).emit(eventValue, frame) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return UnitValue.INSTANCE;
            } else {
                ValueWrapper2 slot = (ValueWrapper2) this.target;
                // Single assignment: the first emit fills a slot still holding UNINITIALIZED, and
                // a second emit throws IllegalArgumentException.
                if (slot.value == Placeholders.UNINITIALIZED) {
                    slot.value = value;
                    return UnitValue.INSTANCE;
                }
                throw new IllegalArgumentException(StringDecoder.decode(-4378311136376885L).toString());
            }
        } catch (Throwable thrown) {
            // Every throwable, AbortFlowException and checked ones included, propagates unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
