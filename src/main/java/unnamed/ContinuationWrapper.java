/*
 * Adapts a SuspendedCall to the event-channel and payload contracts by forwarding events, context,
 * emits, activity checks and results to that delegate. bind and attach both resume the delegate
 * with the unit value. Each passes it a CancelHandler built over the owning MutexState and this
 * wrapper, tagged 0 for bind and 1 for attach, and each may empty the owner's slot through
 * OWNER_UPDATER.
 */
package unnamed;

public final class ContinuationWrapper implements EventChannel, Payload {
    public final MutexState owner;
    public final SuspendedCall delegate;

    public ContinuationWrapper(MutexState owner, SuspendedCall delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Node node, int i) {
        this.delegate.resume(node, i);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void emit(Object obj) {
        this.delegate.emit(obj);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void bind(Object obj, Transform transform) {
        UnitValue unit = UnitValue.INSTANCE;
        MutexState owner = this.owner;
        // obj and transform are ignored here, and the owner slot is emptied before the delegate
        // resumes.
        MutexState.OWNER_UPDATER.set(owner, null);
        this.delegate.bind(unit, new CancelHandler(owner, this, 0));
    }

    @Override
    public final AdConfigValues attach(Object obj, Transform transform) {
        // obj must be a UnitValue, or this cast throws ClassCastException.
        UnitValue unit = (UnitValue) obj;
        MutexState owner = this.owner;
        AdConfigValues configValues = this.delegate.attachHandler(unit, new CancelHandler(owner, this, 1));
        // The owner slot is emptied only when the delegate returns a value; a null result leaves
        // the owner in place.
        if (configValues != null) {
            MutexState.OWNER_UPDATER.set(owner, null);
        }
        return configValues;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
