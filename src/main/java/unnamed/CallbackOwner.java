package unnamed;

/** A task listener holder that delivers its callback on a worker's completion. */
public class CallbackOwner extends CallbackHolder {
    public CallbackOwner(Object callback) {
        this.callback = callback;
    }
}
