package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

/**
 * The web view that shows one ad and answers the ad view calls ({@link AdWebViewInterface}), as
 * AdContainerView forwards them. Its context holder gives the app context and the activity.
 */
public abstract class AdWebView extends WebView implements AdWebViewInterface, MessageSink {
    public final ActivityContextWrapper contextHolder;
    public boolean handled;
    public AdSizeInfo adSizeInfo;
    public AdRequest2 adRequest;
    public AdHolder2 adHolder;
    public AdConfig2 adConfig;
    public AdResponseConfig adResponseConfig;
    public UriRewriter uriRewriter;
    public MultiDispatcher multiDispatcher;
    public AdSize adSize;
    public final AttachController attachController = new AttachController();
    /** Where the view's timings go: webSettings holds its EventStore. */
    public final Timings settings = new Timings();
    /** The tick the view's timings are measured from. */
    public LinkedEntry resources;
    public final LoadState state = new LoadState();

    public AdWebView(ActivityContextWrapper contextHolder) {
        super(contextHolder);
        this.contextHolder = contextHolder;
    }

    /** Calls the page's handler for event with a JSON payload. */
    public abstract void dispatchJson(String event, JSONObject payload);

    /** Calls the page's handler for event with the given parameters. */
    public abstract void dispatchParams(String event, Map params);

    /** Drops what the web view keeps for its overlay once the overlay is gone. */
    public abstract void removeAdView();

    public abstract void setViewConfig(ViewConfig config);

    public static final class Timings {
        public Object webSettings;
    }

    /** Whether the page has loaded; cleared when an overlay is put over the view. */
    public static final class LoadState {
        public boolean loaded;
    }
}
