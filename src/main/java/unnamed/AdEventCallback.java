package unnamed;

/** A {@link RemoteController} that also hears the failure details and the payload signal. */
public interface AdEventCallback extends RemoteController {
    void onAdFailedToLoad(int code, String message);

    void onAdFailedWithCode(int code);

    void onAdFailedWithError(ChainedErrorParcel error);

    void onSignal(IPayloadService service, String name);

    /** The state that hears of failures and completion. */
    void setCallbackHandler(AdState state);
}
