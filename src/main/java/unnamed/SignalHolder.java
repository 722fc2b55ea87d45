package unnamed;

/**
 * Diagnostics of one ad request, filled in as the request runs and built once into a snapshot.
 * Every setter returns the holder itself.
 */
public interface SignalHolder {
    SignalHolder setMediationId(String mediationId);

    SignalHolder setClientId(String clientId);

    SignalHolder setAdType(ContentType adType);

    boolean isReady();

    SignalHolder setNetworkType(int networkType);

    SignalHolder updateFromResponse(AdController controller);

    SignalHolder setError(Throwable error);

    /** Records error text given without an exception. */
    SignalHolder setError(String message);

    SignalHolder markStarted();

    /** Whether the request was filled. */
    SignalHolder setFlagged(boolean flagged);

    SignalHolder applyServiceInfo(ChainedErrorParcel info);

    SignalHolder markEndTime();

    /** The snapshot, the first time only; null after. */
    AdResponseSnapshot build();

    SignalHolder setFormatName(String formatName);

    boolean hasClientId();

    /** Starts over so the holder can be filled and built again. */
    void clear();

    /*
     * The snapshot carries none of the values below; a holder that keeps them overrides these.
     */

    /** The adapter key the request is for. */
    default SignalHolder setKey(String key) {
        return this;
    }

    default SignalHolder setContentUrl(String contentUrl) {
        return this;
    }

    default SignalHolder setErrorHandler(AdResponseInfo errorHandler) {
        return this;
    }
}
