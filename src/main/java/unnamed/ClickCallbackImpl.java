package unnamed;

/**
 * Hears how opening a click in a custom tab went: a failure type goes to the handler's click
 * failure report; the boolean outcome needs nothing more.
 */
public final class ClickCallbackImpl implements ValueListener {
    public final IntentUrlHandler handler;

    public ClickCallbackImpl(IntentUrlHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onIntValue(int value) {
        this.handler.reportFailureType(value);
    }

    @Override
    public void onBoolValue(boolean value) {
    }
}
