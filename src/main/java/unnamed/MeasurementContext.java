package unnamed;

import android.webkit.WebView;

/** What a measurement session watches: the partner measuring, its web view, and the content. */
public final class MeasurementContext {
    public final KeyValueAction partner;
    public final WebView webView;
    public final String contentUrl;
    public final String customReferenceData;
    public final ContentKind contentKind;

    public MeasurementContext(KeyValueAction partner, WebView webView, String contentUrl, String customReferenceData,
            ContentKind contentKind) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
        this.contentKind = contentKind;
    }
}
