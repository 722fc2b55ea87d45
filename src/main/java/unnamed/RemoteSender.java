package unnamed;

/**
 * The load listener of a remote session: the outcome of its load goes to the session's callback,
 * stamped with the session's start time.
 */
public final class RemoteSender extends ResultStub {
    /** The name of the event sent when the load finished; no hidden string of the tree holds it. */
    static final String LOADED = "onAdLoaded";

    public final RemoteSessionListener holder;

    public RemoteSender(RemoteSessionListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onFinished() {
        AdLoaderBuilder event = new AdLoaderBuilder(LOADED);
        event.timestamp = holder.startTime;
        holder.callback.sendMessage(event);
    }

    @Override
    public final void onErrorCode(int code) {
        holder.callback.sendEventWithCode(code, holder.startTime);
    }

    @Override
    public final void onResult(ChainedErrorParcel error) {
        holder.callback.sendEventWithCode(error.code, holder.startTime);
    }
}
