package unnamed;

/** Tells a load listener that its load failed, with the failure's message. */
public final class ErrorNotice implements ValueCallback3 {
    public final String message;

    public ErrorNotice(String message) {
        this.message = message;
    }

    @Override
    public void accept(Object listener) {
        ((LoadListener) listener).onFailed(message);
    }
}
