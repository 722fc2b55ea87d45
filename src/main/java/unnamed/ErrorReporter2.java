/*
 * Adapts a remote callback to an AdResultFuture. On success, the session is passed to the sink. On
 * failure, the error is logged together with the ad unit id, then handled by a new ActionWrapper
 * over owner and sink. Error codes are ignored.
 */
package unnamed;

public final class ErrorReporter2 extends CallbackBinder {
    public final AdResultFuture sink;

    public final AdResult config;
    public final StreamScheduler owner;

    public ErrorReporter2(StreamScheduler owner, AdResultFuture delegate, AdResult context) {
        super();
        this.sink = delegate;
        this.config = context;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(RemoteSession information) {
        this.sink.setResult(information);
    }

    @Override
    public final void onFailure(ChainedErrorParcel errorParcel) {
        // The error text comes from converting the parcel to response info, and is used only for
        // the warning log.
        String errorMessage = errorParcel.toResponseInfo().toString();
        AdResult config = this.config;
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecoded(-1028683322095669L, builder, errorMessage);
        Logger2.logWarn(builder.append(StringDecoder.decode(-1027235918116917L)).append(config.adUnitId).toString());
        AdResultFuture callback = this.sink;
        StreamScheduler owner = this.owner;
        // A new ActionWrapper is made for each failure and receives the original error parcel, not
        // the logged text.
        new ActionWrapper(owner, callback).handleResponse(errorParcel);
    }

    @Override
    public final void onErrorCode(int n) {}
}
