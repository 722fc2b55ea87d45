/*
 * Callback for an SdkException response, a ChainedErrorParcel event and completion.
 */
package unnamed;

public interface ResultCallback8 {
    void onResponse(SdkException exception);

    void onEvent(ChainedErrorParcel error);

    void onFinished();
}
