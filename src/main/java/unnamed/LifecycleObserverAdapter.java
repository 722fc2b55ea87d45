package unnamed;

/**
 * One listener serves two targets, chosen by kind. Kind 0 releases a Releasable on ON_DESTROY. Any
 * other kind sets a SavedStateRegistry's registrable flag.
 */
public final class LifecycleObserverAdapter implements StateChangeListener {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleSource, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0:
                Releasable releasable = (Releasable) this.target;
                // Calling getClass() throws NullPointerException here if the target is null.
                releasable.getClass();
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    releasable.release();
                }
                break;
            default:
                String decoded = StringDecoder.decode(-3293226303748149L);
                SavedStateRegistry stateRegistry = (SavedStateRegistry) this.target;
                NullChecks.checkParameter(stateRegistry, decoded);
                StringDecoder.decode(-3293256368519221L);
                StringDecoder.decode(-3293909203548213L);
                // Only START and STOP change the flag; other events leave it as it was.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    stateRegistry.registrable = true;
                } else if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    stateRegistry.registrable = false;
                }
                break;
        }
    }
}
