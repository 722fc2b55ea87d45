package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Settings of one ad as the loaders, web views and measurement sessions read them. A builder
 * fills the listener and entry fields; the rest come with the ad's response.
 */
public final class AdConfig {
    /**
     * Listeners set through a loader builder; the service callbacks take only sink (the banner
     * listener).
     */
    public Object errorListener;
    public Object sink;
    public Object binder;

    /**
     * What the service callbacks are built from; a loader builder fills the tracking store,
     * network config and both caches.
     */
    public Object sessionStore;
    public Object trackingStore;
    public Object networkConfig;
    public final Object primaryCache = new CacheConfig();
    public final Object secondaryCache = new CacheConfig();
    public Object deviceInfo;
    public Object clientInfo;

    /** The ad's format, creative and privacy details. */
    public Object format;
    public int adFormat;
    public int creativeType;
    public boolean mraid;
    public boolean secure;
    public ResponseHolder privacyInfo;
    public String cookieDomain;
    public JSONObject assets = new JSONObject();

    /** What a measurement session needs: its type, web view, scripts and page details. */
    public Object sessionType;
    public Object webView;
    public Object resources;
    public Object params;
    public Object action;
    public Object storeInfo;
    public Object sessionInfo;
    public Object entries;

    public AdConfig() {
    }

    /** What a measurement session watches: the partner measuring, its web view and the page. */
    public AdConfig(KeyValueAction partner, WebView webView, String contentUrl, String customReferenceData,
            SessionType sessionType) {
        this.action = partner;
        this.webView = webView;
        this.storeInfo = contentUrl;
        this.sessionInfo = customReferenceData;
        this.sessionType = sessionType;
        this.resources = new HashMap();
        this.entries = new ArrayList();
    }
}
