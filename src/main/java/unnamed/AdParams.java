/*
 * Collects the values an ad web view passes in a string map into typed final fields, all read once
 * at construction. Two URL strings and a source tag come through readParam, and two millisecond
 * times are parsed as longs. Failures are sent back through the inherited dispatcher as JSON
 * messages.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class AdParams extends MultiDispatcher {
    public final Map params;
    public final Activity activity;
    public final Context context;
    public final String primaryUrl;
    public final String secondaryUrl;
    public final long startMillis;
    public final long endMillis;
    public final String sourceTag;

    public AdParams(AdWebViewInterface webView, Map map) {
        super(webView, StringDecoder.decode(-366536804005941L), 8, false);
        this.params = map;
        this.activity = webView.getActivity();
        this.context = webView.getContext();
        this.primaryUrl = readParam(StringDecoder.decode(-366622703351861L));
        this.secondaryUrl = readParam(StringDecoder.decode(-366674242959413L));
        // -1 marks a missing or unparsable time. For example, the value "12x" throws
        // NumberFormatException, which is swallowed, so startMillis stays -1.
        long l = -1;
        String str = (String)this.params.get(StringDecoder.decode(-366158846883893L));
        if (str != null) {
            try {
                l = Long.parseLong(str);
            } catch (NumberFormatException e) {
            }
        }
        this.startMillis = l;
        long end = -1;
        String str2 = (String)this.params.get(StringDecoder.decode(-366210386491445L));
        if (str2 != null) {
            try {
                end = Long.parseLong(str2);
            } catch (NumberFormatException e2) {
            }
        }
        this.endMillis = end;
        this.sourceTag = readParam(StringDecoder.decode(-366253336164405L));
    }

    /** Sends a failure back to the web view as an error message. */
    public final void reportFailure(String message) {
        sendJsonMessage(message);
    }

    /**
     * Looks the key up twice. An absent key and an empty string both return the decoded default,
     * so callers never get null here.
     */
    public final String readParam(String key) {
        return TextUtils.isEmpty((CharSequence)this.params.get(key)) ? StringDecoder.decode(-366532509038645L) : ((String)this.params.get(key));
    }
}
