/*
 * Builds and sends diagnostic event records for one ad request, using builders from a
 * ClientSource. buildEvent seeds each record with the app id, the config, the event type, the
 * upper-cased format and the first extra URL. Depending on flags it also adds network state, a
 * timestamp and request details, and each callback then adds its own fields and sends. Begin and
 * end events fire only when the app id from metadata matches a configured pattern, and error and
 * finish events only when the global flag is on. Click and dispose events go through
 * dispatchEvent, which queues a DiskCache entry instead of sending when vastEnabled is set.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GmpEventLogger implements TaskCallback, AdClickHost, Disposable, ResultCallback8 {
    public final String adFormat;
    public final AdConfig2 adConfig;
    public final ClientSource builderFactory;
    public final Context context;
    public final UriQueueHelper dispatcher;
    public final boolean enabled;
    public final UrlFilter filter;
    public Boolean logEnabled;
    public final AdRequest requestContext;

    public GmpEventLogger(Context context, UrlFilter urlFilter, ClientSource clientSource, AdRequest adRequest, AdConfig2 adConfig2, UriQueueHelper uriQueueHelper, String format) {
        this.context = context;
        this.filter = urlFilter;
        this.builderFactory = clientSource;
        this.requestContext = adRequest;
        this.adConfig = adConfig2;
        this.dispatcher = uriQueueHelper;
        ConfigFlag configFlag = AppConfig.GMP_ENABLED;
        // The flag is read once at construction, so later changes to it do not affect this
        // instance.
        this.enabled = ((Boolean) SharedDefaults.INSTANCE.options.lookup(configFlag)).booleanValue();
        this.adFormat = format;
    }

    @Override
    public final void onResponse(SdkException sdkException) {
        if (!this.enabled) {
            return;
        }
        RequestBuilder4 buildEvent = buildEvent(StringDecoder.decode(-566892733397045L));
        buildEvent.put(StringDecoder.decode(-566914208233525L), StringDecoder.decode(-566944273004597L));
        // A null or empty message adds no message field, only the fixed pair above.
        if (!TextUtils.isEmpty(sdkException.getMessage())) {
            String message = sdkException.getMessage();
            buildEvent.put(StringDecoder.decode(-566987222677557L), message);
        }
        buildEvent.send();
    }

    public final RequestBuilder4 buildEvent(String eventType) {
        AdRequest adRequest = this.requestContext;
        AdController adController = adRequest.controller;
        RequestBuilder4 newBuilder = this.builderFactory.newBuilder();
        newBuilder.put(StringDecoder.decode(-574211357669429L), ((AdResponseConfig) adController.target).appId);
        newBuilder.withConfig(this.adConfig);
        newBuilder.put(StringDecoder.decode(-567979360122933L), eventType);
        // Locale.ROOT keeps the result independent of the device locale; for example,
        // "interstitial" always becomes "INTERSTITIAL", even under a Turkish locale.
        newBuilder.put(StringDecoder.decode(-568009424894005L), this.adFormat.toUpperCase(Locale.ROOT));
        AdConfig2 config = this.adConfig;
        List list = config.extraUrls;
        // Only the first extra URL is recorded, and an empty list adds nothing.
        if (!list.isEmpty()) {
            String extraUrl = (String) list.get(0);
            newBuilder.put(StringDecoder.decode(-568052374566965L), extraUrl);
        }
        if (config.vastEnabled) {
            AppGlobals appGlobals = AppGlobals.instance;
            Context context = this.context;
            // The comparison `true != isNetworkAvailable` picks the first value when the network
            // is unavailable and the second when it is available.
            String packageState = true != appGlobals.services.isNetworkAvailable(context) ? StringDecoder.decode(-568073849403445L) : StringDecoder.decode(-566746704508981L);
            newBuilder.put(StringDecoder.decode(-568108209141813L), packageState);
            newBuilder.put(StringDecoder.decode(-566544841046069L), String.valueOf(System.currentTimeMillis()));
            newBuilder.put(StringDecoder.decode(-566613560522805L), StringDecoder.decode(-566660805163061L));
        }
        ConfigFlag configFlag = AppConfig.INCLUDE_DETAILS;
        if (((Boolean) SharedDefaults.INSTANCE.options.lookup(configFlag)).booleanValue()) {
            MultiCallback multiCallback = adRequest.multiCallback;
            int classifyRequestType = MiscUtils.classifyRequestType((RequestConfig3) multiCallback.target);
            // Request details are attached unless the request classifies as type 1. While the flag
            // is on, the decision itself is always recorded as "true" or "false".
            boolean includeParcel = classifyRequestType != 1;
            newBuilder.put(StringDecoder.decode(-566669395097653L), String.valueOf(includeParcel));
            if (includeParcel) {
                AdRequestParcel adRequestParcel = ((RequestConfig3) multiCallback.target).request;
                newBuilder.put(StringDecoder.decode(-566690869934133L), adRequestParcel.neighborUrls);
                newBuilder.put(StringDecoder.decode(-566720934705205L), MiscUtils.normalizeLabel(MiscUtils.getBundleString(adRequestParcel)));
            }
        }
        return newBuilder;
    }

    public final void dispatchEvent(RequestBuilder4 event) {
        // With vastEnabled, the reporter's sink turns the builder's values into a URL. That URL is
        // wrapped in a DiskCache with the current time, app id and mode 2, then queued on the
        // dispatcher to run when ready. Otherwise the event is sent at once.
        if (this.adConfig.vastEnabled) {
            Object client = event.target;
            Object values = event.values;
            DiagnosticsReporter diagnosticsReporter = ((ClientSource) client).reporter;
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) values;
            String url = diagnosticsReporter.sink.buildUrl(concurrentHashMap);
            DiskCache diskCache = new DiskCache(System.currentTimeMillis(), ((AdResponseConfig) this.requestContext.controller.target).appId, url, 2);
            UriQueueHelper uriQueueHelper = this.dispatcher;
            uriQueueHelper.runWhenReady(new RequestBuilder4(7, uriQueueHelper, diskCache));
            return;
        }
        event.send();
    }

    @Override
    public final void begin() {
        if (!matchesDevice()) {
            return;
        }
        buildEvent(StringDecoder.decode(-566300027910197L)).send();
    }

    public final boolean matchesDevice() {
        // Double-checked lazy initialisation: the match is computed once under the instance lock
        // and cached, and later calls return the cached answer.
        if (this.logEnabled == null) {
            synchronized (this) {
                if (this.logEnabled == null) {
                    ConfigFlag configFlag = AppConfig.DEVICE_PATTERN;
                    String devicePattern = (String) SharedDefaults.INSTANCE.options.lookup(configFlag);
                    BrowserUtils browser = AppGlobals.instance.browser;
                    Context context = this.context;
                    String appIdFromMetadata = null;
                    try {
                        appIdFromMetadata = BrowserUtils.getAppIdFromMetadata(context);
                    } catch (RemoteException e) {
                        // Without an app id the pattern is not matched.
                    }
                    boolean matched = false;
                    // A missing pattern or app id, including one lost to a RemoteException, yields
                    // false. An invalid pattern throws, is logged, and also yields false.
                    // Pattern.matches needs the whole id to match: "app-.*" matches "app-1" but
                    // not "my-app-1".
                    if (devicePattern != null && appIdFromMetadata != null) {
                        try {
                            matched = Pattern.matches(devicePattern, appIdFromMetadata);
                        } catch (RuntimeException e) {
                            AppGlobals.instance.services.logException(StringDecoder.decode(-567004402546741L), e);
                        }
                    }
                    this.logEnabled = Boolean.valueOf(matched);
                }
            }
        }
        return this.logEnabled.booleanValue();
    }

    @Override
    public final void onEvent(ChainedErrorParcel chainedErrorParcel) {
        if (!this.enabled) {
            return;
        }
        RequestBuilder4 buildEvent = buildEvent(StringDecoder.decode(-566360157452341L));
        buildEvent.put(StringDecoder.decode(-566381632288821L), StringDecoder.decode(-566411697059893L));
        int code = chainedErrorParcel.code;
        // When the outer error has the first domain and its cause comes from a domain other than
        // the second, the cause's code and message are reported instead of the wrapper's.
        if (chainedErrorParcel.domain.equals(StringDecoder.decode(-566446056798261L)) && chainedErrorParcel.cause != null && !chainedErrorParcel.cause.domain.equals(StringDecoder.decode(-567111776729141L))) {
            chainedErrorParcel = chainedErrorParcel.cause;
            code = chainedErrorParcel.code;
        }
        String message = chainedErrorParcel.message;
        // Negative codes are left out: -1 adds no code field, while 0 does.
        if (code >= 0) {
            buildEvent.put(StringDecoder.decode(-567227740846133L), String.valueOf(code));
        }
        Pattern pattern = this.filter.pattern;
        String excerpt = null;
        // Only the first match of the filter pattern within the message is sent, never the whole
        // message. No pattern, no message or no match adds no field.
        if (pattern != null && message != null) {
            Matcher matcher = pattern.matcher(message);
            if (matcher.find()) {
                excerpt = matcher.group();
            }
        }
        if (excerpt != null) {
            buildEvent.put(StringDecoder.decode(-567249215682613L), excerpt);
        }
        buildEvent.send();
    }

    @Override
    public final void end() {
        if (!matchesDevice()) {
            return;
        }
        buildEvent(StringDecoder.decode(-567274985486389L)).send();
    }

    @Override
    public final void onAdClicked() {
        if (!this.adConfig.vastEnabled) {
            return;
        }
        dispatchEvent(buildEvent(StringDecoder.decode(-566776769280053L)));
    }

    @Override
    public final void dispose() {
        // Dispose is reported when the device pattern matches or vastEnabled is set; only when
        // both are false is nothing sent.
        if (!matchesDevice() && !this.adConfig.vastEnabled) {
            return;
        }
        dispatchEvent(buildEvent(StringDecoder.decode(-566252783269941L)));
    }

    @Override
    public final void onFinished() {
        if (!this.enabled) {
            return;
        }
        RequestBuilder4 buildEvent = buildEvent(StringDecoder.decode(-566806834051125L));
        buildEvent.put(StringDecoder.decode(-566828308887605L), StringDecoder.decode(-566858373658677L));
        buildEvent.send();
    }
}
