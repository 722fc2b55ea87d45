/*
 * An AdRequester that declines every URL it is asked to handle. handleUrl hashes the URL with a
 * decoded second argument and registers itself on the attached web view under that hash. It then
 * logs a warning, reports the error and returns false. cleanUp only checks that the context is
 * non-null, and any exception from that check is caught there.
 */
package unnamed;

import android.content.Context;

public final class ErrorReporter extends AdRequester {

    static {
        StringDecoder.decode(-2541542602438709L);
        StringDecoder.decode(-2541581257144373L);
        StringDecoder.decode(-2541637091719221L);
        StringDecoder.decode(-2541671451457589L);
        StringDecoder.decode(-2541697221261365L);
    }

    public static void cleanUp(final Context context, final Throwable error) {
        try {
            Checks.checkNotNull(context);
        }
        catch(Exception e) {
            StringDecoder.decode(-2541727286032437L);
            StringDecoder.decode(-2541774530672693L);
        }
    }

    /** Stands where a stripped log call was: like cleanUp's catch, it reports nothing. */
    public static void report() {
    }

    @Override
    public final void onInitialized() {}

    @Override
    public final boolean handleUrl(String url) {
    DispatchHandler eventId = JsonUtils.mainHandler;
    String hashed = JsonUtils.hashString(url, StringDecoder.decode(-1763045420300341L));
    AdWebViewInterface adWebView = (AdWebViewInterface) webViewRef.get();
        // A null web view reference or a null hash skips the registration but still reaches the
        // warning and the error report.
        if (adWebView != null && hashed != null) {
        adWebView.addAdEventListener(hashed, this);
    }
        Logger2.logWarn(StringDecoder.decode(-762597213206581L));
    reportError(url, hashed, StringDecoder.decode(-762764716931125L), StringDecoder.decode(-762786191767605L));
    return false;
}

    public ErrorReporter(AdWebViewInterface webView) {
        super(webView);
    }
}
