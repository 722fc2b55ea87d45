/*
 * Relays an ad result to the waiting signal. onFinished completes the signal with the listener.
 * onResult logs a warning with the response info and the host's ad unit id, then passes the error
 * on to an ActionWrapper bound to the host and the signal. onErrorCode ignores the codes it
 * receives.
 */
package unnamed;

public final class FailureHandler extends ResultStub {
    public final AdResultFuture signal;
    public final AdManagerStub listener;
    public final StreamScheduler host;

    public FailureHandler(StreamScheduler streamScheduler, AdResultFuture signalDispatcher, AdManagerStub listener) {
        super();
        this.signal = signalDispatcher;
        this.listener = listener;
        this.host = streamScheduler;
    }

    @Override
    public final void onErrorCode(int progress) {
    }

    @Override
    public final void onFinished() {
        this.signal.setResult(this.listener);
    }

    @Override
    public final void onResult(ChainedErrorParcel cr) {
        // The warning is built from the parcel's response info and the ad unit id from the
        // scheduler's params before the error is handed on.
        String responseInfoStr = cr.toResponseInfo().toString();
        StreamScheduler streamScheduler = this.host;
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-1025101319370805L, sb, responseInfoStr);
        sb.append(StringDecoder.decode(-1025273118062645L));
        sb.append(streamScheduler.params.adUnitId);
        Logger2.logWarn(sb.toString());
        ActionWrapper action = new ActionWrapper(streamScheduler, this.signal);
        action.handleResponse(cr);
    }
}
