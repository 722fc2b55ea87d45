package unnamed;

/** Signal holder for requests whose reporting is off: every call is ignored and nothing is built. */
public final class NoopInfoBuilder implements SignalHolder {
    @Override
    public SignalHolder setMediationId(String mediationId) {
        return this;
    }

    @Override
    public SignalHolder setClientId(String clientId) {
        return this;
    }

    @Override
    public SignalHolder setAdType(ContentType adType) {
        return this;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public SignalHolder setNetworkType(int networkType) {
        return this;
    }

    @Override
    public SignalHolder updateFromResponse(AdController controller) {
        return this;
    }

    @Override
    public SignalHolder setError(Throwable error) {
        return this;
    }

    @Override
    public SignalHolder setError(String message) {
        return this;
    }

    @Override
    public SignalHolder markStarted() {
        return this;
    }

    @Override
    public SignalHolder setFlagged(boolean flagged) {
        return this;
    }

    @Override
    public SignalHolder applyServiceInfo(ChainedErrorParcel info) {
        return this;
    }

    @Override
    public SignalHolder markEndTime() {
        return this;
    }

    @Override
    public AdResponseSnapshot build() {
        return null;
    }

    @Override
    public SignalHolder setFormatName(String formatName) {
        return this;
    }

    @Override
    public boolean hasClientId() {
        return false;
    }

    @Override
    public void clear() {
    }
}
