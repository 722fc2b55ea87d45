package unnamed;

/**
 * The load listener of an ad slot: when the slot releases its listeners after a load, the
 * remote load callback hears that the ad is ready.
 */
public final class ControllerStub implements Releasable {
    public final AdServiceStub3 owner;
    public final CallbackInterface3 callback;
    public final int kind;

    public ControllerStub(AdServiceStub3 owner, CallbackInterface3 callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void release() {
        callback.stop();
    }
}
