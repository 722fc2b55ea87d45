package unnamed;

import java.util.Map;

/**
 * The callback of a click URL that was resolved off the handler's thread: EventHandler kind 6
 * (click actions), under the name the click handler builds it by. The page's action picks what
 * the resolved URL does: open the ad full screen, show a page or HTML in an overlay, a custom
 * tab, an app launch, or a plain open of the URL.
 */
public final class BaseView extends EventHandler {
    public BaseView(IntentUrlHandler handler, Map params, AdClickHost host, String action, int kind) {
        super(handler, params, host, action, kind);
    }
}
