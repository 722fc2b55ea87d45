package unnamed;

import java.util.Map;

/**
 * Callback of a click URL that was resolved off the handler's thread. Kind 6 opens the resolved
 * URL in the clicked web view, unless the notification prompt takes the click over; a failed
 * resolution is logged and opens nothing. No other kind is shown.
 */
public final class BaseView implements CodecInfoSource {
    public final IntentUrlHandler handler;
    public final Map params;
    public final AdClickHost host;
    /** The click's message id, checked by the notification prompt. */
    public final String messageId;
    public final int kind;

    public BaseView(IntentUrlHandler handler, Map params, AdClickHost host, String messageId, int kind) {
        if (kind != 6) {
            throw new IllegalStateException("BaseView kind " + kind);
        }
        this.handler = handler;
        this.params = params;
        this.host = host;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        String url = (String) result;
        AdWebViewInterface view = (AdWebViewInterface) this.host;
        if (this.handler.eventBus != null
                && this.handler.showNotificationPrompt(this.host, view.getContext(), url, this.messageId)) {
            return;
        }
        this.handler.setOverlayVisible(true);
        view.setAdConfig(new NavigationRequest(null, url, null, null, null, null, null, this.handler.clickCallback), false, false);
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarn(String.valueOf(error.getMessage()));
    }
}
