/*
 * Runs one of five web view actions for its owner, chosen by actionId; each receives the web view
 * and the message map.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Handles web view actions for a {@link WebViewOwner}.
 *
 * <p>The action performed is selected by {@link #actionId}.
 */
public final class WebViewActionHandler implements Dispatchable {

    public final int actionId;
    public final WebViewOwner owner;

    public WebViewActionHandler(WebViewOwner owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(Object obj, Map map) {
        switch (actionId) {
            case 0:
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface) obj;
                WebViewOwner owner = this.owner;
                // getClass() makes a null owner fail before the map is sent.
                owner.getClass();
                StringDecoder.decode(-818620766615605L);
                owner.eventSink.send((Map<String, String>) map);
                break;
            case 1:
                AdWebViewInterface adWebView = (AdWebViewInterface) obj;
                // Only the owner's delegate is notified; the web view and map are not used.
                this.owner.delegate.onAction();
                break;
            case 2:
                AdWebViewInterface view = (AdWebViewInterface) obj;
                // The callback is set before either load call, binding this owner and the map to
                // dispatcher action 24.
                view.getAdSize().callback = new MultiDispatcher(this.owner, map, 24, false);
                String html = (String) map.get(StringDecoder.decode(-818126845376565L));
                String baseUrl = (String) map.get(StringDecoder.decode(-818178384984117L));
                // A missing or empty base URL loads the HTML with loadData; otherwise
                // loadDataWithBaseURL is used with no history URL.
                if (TextUtils.isEmpty(baseUrl)) {
                    view.loadData(html, StringDecoder.decode(-818212744722485L),
                            StringDecoder.decode(-818255694395445L));
                } else {
                    view.loadDataWithBaseURL(baseUrl, html,
                            StringDecoder.decode(-818281464199221L),
                            StringDecoder.decode(-818874169686069L), null);
                }
                break;
            case 3:
                AdWebViewInterface webView = (AdWebViewInterface) obj;
                WebViewOwner webViewOwner = this.owner;
                webViewOwner.getClass();
                String messageFalse = StringDecoder.decode(-588586613209141L);
                Logger2.logInfo(messageFalse);
                // 0 is View.VISIBLE, and the owner's visible flag is kept in step with the view.
                webView.getView().setVisibility(0);
                webViewOwner.viewState.visible = true;
                break;
            default:
                AdWebViewInterface view2 = (AdWebViewInterface) obj;
                WebViewOwner webViewOwner2 = this.owner;
                webViewOwner2.getClass();
                String message = StringDecoder.decode(-588706872293429L);
                Logger2.logInfo(message);
                // 8 is View.GONE, which also removes the view from layout; every actionId above 3
                // hides the view.
                view2.getView().setVisibility(8);
                webViewOwner2.viewState.visible = false;
                break;
        }
    }
}
