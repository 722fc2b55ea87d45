package unnamed;

/**
 * A step the presenter runs for a SignalManager's connection. No caller shows what kind 3 does on
 * the presenter, so it fails naming the kind.
 */
public final class PresenterCallback implements Runnable {
    public final NativeAdPresenter presenter;
    public final int kind;

    public PresenterCallback(NativeAdPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new IllegalStateException("PresenterCallback kind " + kind + " has no task");
    }
}
