/*
 * Turns JSON ad descriptions into futures of loaded assets. loadAd handles one image: a
 * LoggingRequestClient on Executor4.instance completes a SettableFuture with the URL's result, an
 * ImageDecodeFunction runs on the adLoader's task runner, and an ImageResultFunction on
 * executorProvider attaches scale and size, followed by a final step chosen by a JSON flag.
 * loadAds runs loadAd over a JSON array and joins the futures. loadNativeAd builds an ad size and
 * starts a LoaderFactory on the adCache executor. parseColor and parseCredentials read nested JSON
 * values and return null when those values are incomplete.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestFactory {
    public final Context context;
    /**
     * Supplies the task runner for the decode step in loadAd and is passed into that step.
     */
    public final BitmapDecoder adLoader;
    public final DeepLinkResolver signalCollector;
    public final AdRequest2 adSettings;
    public final AdHolder2 adFormatter;
    public final FileLogger networkClient;
    public final ManagedExecutorService executorProvider;
    public final ConfigParcel sessionInfo;
    public final ServiceHolder adCache;
    public final WebViewFactory timeoutPolicy;
    public final ScheduledExecutorService scheduler;
    public final ClientSource metricsSink;
    public final EventDispatcher adRenderer;
    public final UriQueueHelper logger;
    public final ServiceHolder3 configReader;
    public final OfflineAdNotifier bundleReader;
    public final UriRewriter consentState;

    public AdRequestFactory(
        Context context,
        BitmapDecoder adLoader,
        DeepLinkResolver signalCollector,
        AdRequest2 adSettings,
        AdHolder2 adFormatter,
        FileLogger networkClient,
        ManagedExecutorService executorProvider,
        RequestConfig3 requestConfig,
        ServiceHolder adCache,
        WebViewFactory timeoutPolicy,
        ScheduledExecutorService scheduler,
        ClientSource metricsSink,
        EventDispatcher adRenderer,
        UriQueueHelper logger,
        ServiceHolder3 configReader,
        OfflineAdNotifier bundleReader,
        UriRewriter consentState
    ) {
        this.context = context;
        this.adLoader = adLoader;
        this.signalCollector = signalCollector;
        this.adSettings = adSettings;
        this.adFormatter = adFormatter;
        this.networkClient = networkClient;
        this.executorProvider = executorProvider;
        // Only the config inside requestConfig is kept, not requestConfig itself.
        this.sessionInfo = requestConfig.config;
        this.adCache = adCache;
        this.timeoutPolicy = timeoutPolicy;
        this.scheduler = scheduler;
        this.metricsSink = metricsSink;
        this.adRenderer = adRenderer;
        this.logger = logger;
        this.configReader = configReader;
        this.bundleReader = bundleReader;
        this.consentState = consentState;
    }

    public static Integer parseColor(String jsonKey, JSONObject json) {
        try {
            JSONObject colorObject = json.getJSONObject(jsonKey);
            // The three ints go to Color.rgb as red, green and blue, giving an opaque colour; 255,
            // 0, 0 gives 0xFFFF0000.
            return Color.rgb(
                colorObject.getInt(StringDecoder.decode(-597966821783605L)),
                colorObject.getInt(StringDecoder.decode(-597975411718197L)),
                colorObject.getInt(StringDecoder.decode(-597984001652789L))
            );
        } catch (JSONException e) {
            // A missing object, a missing component or a non-numeric component yields null. json
            // itself must be non-null, because only JSONException is caught.
            return null;
        }
    }

    public static final TokenServiceStub parseCredentials(JSONObject json) {
        if (json == null) {
            return null;
        } else {
            String first = json.optString(StringDecoder.decode(-597992591587381L));
            String second = json.optString(StringDecoder.decode(-598022656358453L));
            // optString gives an empty string for an absent key, so both values must be present
            // and non-empty, or the result is null.
            return TextUtils.isEmpty(first) || TextUtils.isEmpty(second) ? null : new TokenServiceStub(first, second);
        }
    }

    public final Future2 loadAd(JSONObject assetJson, boolean forceLocalLoad) {
        if (assetJson == null) {
            // No asset or no URL gives ImmediateFuture.NULL_INSTANCE, so callers get a future in
            // every case.
            return ImmediateFuture.NULL_INSTANCE;
        } else {
            String adUrl = assetJson.optString(StringDecoder.decode(-581139139917877L));
            if (TextUtils.isEmpty(adUrl)) {
                return ImmediateFuture.NULL_INSTANCE;
            } else {
                // Defaults for absent keys are scale 1.0, the boolean true, and width and height
                // -1.
                double scale = assetJson.optDouble(StringDecoder.decode(-581156319787061L), 1.0);
                boolean adultEnabled = assetJson.optBoolean(StringDecoder.decode(-581182089590837L), true);
                int width = assetJson.optInt(StringDecoder.decode(-581246514100277L), -1);
                int height = assetJson.optInt(StringDecoder.decode(-581272283904053L), -1);
                if (forceLocalLoad) {
                    // In this mode no request is made: the result is already complete, with a null
                    // first field and the parsed URI.
                    return StringDecoder.immediateFuture(new ImageStub(null, Uri.parse(adUrl), scale, width, height));
                } else {
                    BitmapDecoder loader = this.adLoader;
                    SettableFuture download = new SettableFuture();
                    // The request runs on Executor4.instance and completes download, and the two
                    // transforms below wait on that future.
                    Executor4.instance.execute(new LoggingRequestClient(adUrl, download));
                    // The inner step on loader.taskRunner gets scale and the boolean. The outer
                    // step on executorProvider attaches the URL, scale, width and height.
                    ChainedFuture decoded = StringDecoder.transform(
                        StringDecoder.transform(download, new ImageDecodeFunction(loader, scale, adultEnabled), loader.taskRunner),
                        new ImageResultFunction(adUrl, scale, width, height),
                        this.executorProvider
                    );
                    // An optional key, false when absent, selects the last step. True chains a
                    // TaskWrapper over decoded; otherwise any Exception from decoded is routed to
                    // a ResultConverter. Both run on the inline executor.
                    return assetJson.optBoolean(StringDecoder.decode(-581302348675125L))
                        ? StringDecoder.transformAsync(decoded, new TaskWrapper(decoded, 7), ExecutorHolder.inlineExecutor)
                        : StringDecoder.catching(decoded, Exception.class, new ResultConverter(3), ExecutorHolder.inlineExecutor);
                }
            }
        }
    }

    public final Future2 loadAds(JSONArray adsJson, boolean batchAd, boolean loadAll) {
        if (adsJson != null && adsJson.length() > 0) {
            ArrayList<Future2> futures = new ArrayList<>();
            // Without loadAll only index 0 is loaded, so three entries with loadAll false build
            // one future.
            int maxAds = loadAll ? adsJson.length() : 1;

            for (int adIdx = 0; adIdx < maxAds; ++adIdx) {
                // A non-object entry comes back null, and loadAd turns it into the null-instance
                // future, so the list keeps one future per loaded index.
                JSONObject adJson = adsJson.optJSONObject(adIdx);
                Future2 adFuture = this.loadAd(adJson, batchAd);
                futures.add(adFuture);
            }

            CollectionFuture wrapped = new CollectionFuture(EmptyHolder.copyOf(futures), true);
            return StringDecoder.transform(wrapped, new SwitchFunction(10), this.executorProvider);
        } else {
            // A null or empty array completes at once with an empty list.
            return StringDecoder.immediateFuture(Collections.emptyList());
        }
    }

    public final AsyncFuture loadNativeAd(JSONObject json, AdConfig2 config, AdResponseConfig responseInfo) {
        String heightKey = StringDecoder.decode(-597301101852725L);
        String widthKey = StringDecoder.decode(-597880922437685L);
        String bundleKey = StringDecoder.decode(-597906692241461L);
        String primaryValue = json.optString(StringDecoder.decode(-597928167077941L));
        String bundleUrl = json.optString(bundleKey);
        int width = json.optInt(widthKey, 0);
        int height = json.optInt(heightKey, 0);
        AdSizeParcel adSize;
        // A custom size is used when either dimension is non-zero, so width 320 and height 0 still
        // builds AdSize(320, 0). Both zero, including both absent, gives the default size.
        if (width != 0 || height != 0) {
            AdSize size = new AdSize(width, height);
            adSize = new AdSizeParcel(this.context, size);
        } else {
            adSize = AdSizeParcel.createDefault();
        }

        ServiceHolder holder = this.adCache;
        LoaderFactory factory = new LoaderFactory(
            holder, adSize, config, responseInfo, primaryValue, bundleUrl, 1
        );
        // The loader step runs on the adCache executor, chained off the null-instance future.
        AsyncFuture loaded = StringDecoder.transformAsync(ImmediateFuture.NULL_INSTANCE, factory, holder.executor);
        // The mapper receives the loaded future itself and runs on the inline executor after that
        // future.
        ResponseMapper mapper = new ResponseMapper(loaded, 0);
        return StringDecoder.transformAsync(loaded, mapper, ExecutorHolder.inlineExecutor);
    }
}
