package unnamed;

/**
 * Told how a future ended: its value, or the failure.
 */
public interface CodecInfoSource {

    void onSuccess(Object result);

    void onFailure(Throwable error);
}
