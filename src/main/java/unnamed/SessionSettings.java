package unnamed;

import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings a native ad session starts from: its mode, the WebView a hybrid session wraps,
 * and the script resources a script session injects by name.
 */
public final class SessionSettings extends DispatchData {
    public final SessionMode mode;
    public final WebView webView;
    public final Map parameters = new HashMap();

    public SessionSettings(SessionMode mode, WebView webView, EventSource source, ClientInfo client, String target, String extra) {
        super(source, client, target, extra);
        this.mode = mode;
        this.webView = webView;
    }
}
