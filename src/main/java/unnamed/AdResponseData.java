package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The assets of one native ad: its format, text assets kept by key, images, views, the video
 * controller and the extras. Readers lock the instance for the fields that change after loading.
 */
public final class AdResponseData {
    public int format;
    public AdIconData adRequest;
    public Object adConfig;
    public View adView;
    public List images = Collections.emptyList();
    public Bundle extras = new Bundle();
    public View mediaView;
    public View overrideImpressionRecording;
    public double starRatingValue;
    public Object store;
    /** The web views of the ad's media and of its native view; null when it has none. */
    public AdWebViewInterface mediaIcon;
    public AdWebViewInterface nativeIcon;
    /** The web view that shows the ad's icon; null when it has none. */
    public AdWebViewInterface icon;
    /** The icon image the offline notification shows; null when the ad gave none. */
    public AdImage iconImage;
    /** The pending load of the AdChoices view; null when none runs. */
    public Future2 adChoices;
    /** The measurement session of the ad's media and its view; null until one is set up. */
    public ClientPair mediaContent;
    public WrappedObject wrappedView;
    public ResultFuture starRating;
    public String errorCode;
    public List<String> customTemplateIds = Collections.emptyList();
    public AttributionInfo attribution;
    public AdSettings settings;
    public Object badge;
    public HeadlineData headline;
    /** The advertiser and price assets as the remote side hands them out; cleared on reset. */
    public Object advertiser;
    public String body;
    public Object price;
    /** The ad's images and its text assets, each by name; emptied in place on reset. */
    public final StringMap clickUrls = new StringMap();
    public final StringMap assets = new StringMap();
    public Object mapper;
    public float aspectRatio;
    /** The overlay view and the custom badge view, once the ad has them. */
    public View overlayView;
    public View customView;
    /** The ad's web view, and the web view playing its media. */
    public ActivityLifecycle webView;
    public ActivityLifecycle mediaWebView;
    private final HashMap<String, String> texts = new HashMap<>();

    /** A text asset; a null value removes the key. */
    public synchronized void putText(String key, String value) {
        if (value == null) {
            this.texts.remove(key);
        } else {
            this.texts.put(key, value);
        }
    }

    public void putAsset(String key, String value) {
        putText(key, value);
    }

    public synchronized String getText(String key) {
        return this.texts.get(key);
    }

    public String getHeadline() {
        return getText(StringDecoder.decode(-826377477552181L));
    }

    public String getBody() {
        return getText(StringDecoder.decode(-826416132257845L));
    }

    public String getCallToAction() {
        return getText(StringDecoder.decode(-826437607094325L));
    }

    public String getStore() {
        return getText(StringDecoder.decode(-826502031603765L));
    }

    public String getPrice() {
        return getText(StringDecoder.decode(-826527801407541L));
    }

    public String getAdvertiser() {
        return getText(StringDecoder.decode(-824698145339445L));
    }

    public synchronized ActivityLifecycle getMediaWebView() {
        return mediaWebView;
    }

    public synchronized int getAdType() {
        return this.format;
    }

    public synchronized String getErrorCode() {
        return this.errorCode;
    }

    public synchronized List<String> getCustomTemplateIds() {
        return this.customTemplateIds;
    }

    public synchronized Bundle getExtras() {
        return this.extras;
    }

    public synchronized AdIconData getAdRequest() {
        return this.adRequest;
    }

    public synchronized AdIconData getVideoController() {
        return this.adRequest;
    }

    public synchronized AdIconData getIconData() {
        return this.adRequest;
    }

    public synchronized AttributionInfo getAttribution() {
        return this.attribution;
    }

    public synchronized AdSettings getSettings() {
        return this.settings;
    }

    public synchronized AdWebViewInterface getMediaIcon() {
        return this.mediaIcon;
    }

    public synchronized AdWebViewInterface getIcon() {
        return this.icon;
    }

    public synchronized ClientPair getMediaContent() {
        return this.mediaContent;
    }

    public synchronized Object getBadge() {
        return this.badge;
    }

    /** The first image that is an AdImage, or null. */
    public synchronized AdImage getFirstImage() {
        List images = this.images;
        if (images != null && !images.isEmpty()) {
            Object first = images.get(0);
            if (first instanceof AdImage) {
                return (AdImage) first;
            }
        }
        return null;
    }

    /** The view a wrapper carries, or null for no wrapper. */
    public static Object resolveView(WrappedObject wrapped) {
        return wrapped == null ? null : WrappedObject.unwrap(wrapped);
    }

    /** Data read from a mediation mapper: format 6, the mapper kept as the source. */
    public static AdResponseData fromNativeAd(Object mapper) {
        AdResponseData data = new AdResponseData();
        data.format = 6;
        data.mapper = mapper;
        return data;
    }

    /**
     * Format 6 data from every asset at once; a null text leaves its key unset. starRating is
     * -1.0 when the ad has none.
     */
    public static AdResponseData create(AdIconData video, Object adChoicesInfo, View adChoicesView, String headline, List images, String body, Bundle extras, String callToAction, View mediaView, WrappedObject overlay, String store, String price, double starRating, Object icon, String advertiser, float aspectRatio) {
        AdResponseData data = new AdResponseData();
        data.format = 6;
        data.adRequest = video;
        data.adConfig = adChoicesInfo;
        data.adView = adChoicesView;
        data.putText(StringDecoder.decode(-826377477552181L), headline);
        data.images = images == null ? new ArrayList() : images;
        data.putText(StringDecoder.decode(-826416132257845L), body);
        data.extras = extras;
        data.putText(StringDecoder.decode(-826437607094325L), callToAction);
        data.mediaView = mediaView;
        data.overrideImpressionRecording = (View) resolveView(overlay);
        data.putText(StringDecoder.decode(-826502031603765L), store);
        data.putText(StringDecoder.decode(-826527801407541L), price);
        data.starRatingValue = starRating;
        data.store = icon;
        data.putText(StringDecoder.decode(-824698145339445L), advertiser);
        data.aspectRatio = aspectRatio;
        return data;
    }
}
