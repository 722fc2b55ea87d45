package unnamed;

/**
 * Callback that logs a failure under its message; a success needs nothing further.
 */
public final class MessageTask implements CodecInfoSource {
    public final String message;

    public MessageTask(String message) {
        this.message = message;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarnException(message, error);
    }
}
