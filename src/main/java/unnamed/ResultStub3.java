package unnamed;

/** The reply binder of one remote call: whatever the service answers completes listener. */
public final class ResultStub3 extends ResultStub {
    public final ResultListener2 listener;

    public ResultStub3(ResultListener2 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        this.listener.onResult(null);
    }

    @Override
    public final void onErrorCode(int code) {
        this.listener.onResult(code);
    }

    @Override
    public final void onResult(ChainedErrorParcel error) {
        this.listener.onResult(error);
    }
}
