package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Expands URL templates by substituting placeholders with request, config and tracker values.
 */
public final class UrlBuilder {
    public final AppInfo appInfo;
    public final AdContext3 timer;
    public final OfflineAdTracker signalSource;
    public final Context context;
    public final String correlator;
    public final String extraParams;
    public final DeepLinkResolver urlValidator;
    public final String identifier;
    public final DeviceInfo deviceInfo;

    public UrlBuilder(OfflineAdTracker signalSource, AdRequest2 adRequest, String correlator, String extraParams,
                      Context context, AppInfo appInfo, DeviceInfo deviceInfo, AdContext3 timer,
                      DeepLinkResolver urlValidator) {
        this.signalSource = signalSource;
        this.identifier = adRequest.versionName;
        this.correlator = correlator;
        this.extraParams = extraParams;
        this.context = context;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.timer = timer;
        this.urlValidator = urlValidator;
    }

    /**
     * `pattern` is a regular expression. An empty or null replacement becomes a fixed default.
     * Note that `$` and `\` in the replacement are treated specially by replaceAll.
     */
    public static String replaceOrDefault(String text, String pattern, String replacement) {
        if (true == TextUtils.isEmpty(replacement)) {
            replacement = StringDecoder.decode(-1047667077543989L);
        }

        return text.replaceAll(pattern, replacement);
    }

    /**
     * Uses the non-alternate flag value and fixed values for the extra query parameters.
     */
    public final ArrayList buildUrls(AdRequest request, AdConfig2 adConfig, List templates) {
        return this.buildUrlList(request, adConfig, false, StringDecoder.decode(-1047671372511285L), StringDecoder.decode(-1047675667478581L), templates);
    }

    /**
     * Produces one URL per template, in template order. An empty list gives an empty result.
     * Substitution order matters, because later patterns also match text inserted by earlier ones.
     */
    public final ArrayList buildUrlList(AdRequest request, AdConfig2 adConfig, boolean useAlternate, String flaggedValue, String queryValue, List templates) {
        ArrayList urls = new ArrayList<>();
        Iterator iterator = templates.iterator();

        while (iterator.hasNext()) {
            String flagValue;
            if (true != useAlternate) {
                flagValue = StringDecoder.decode(-1047679962445877L);
            } else {
                flagValue = StringDecoder.decode(-1028494343534645L);
            }

            String template = (String) iterator.next();
            RequestContext2 requestContext = (RequestContext2) request.holder.config;
            String url = replaceOrDefault(replaceOrDefault(replaceOrDefault(template,
                            StringDecoder.decode(-1047688552380469L), requestContext.publisherId),
                            StringDecoder.decode(-1047744386955317L), flagValue),
                    StringDecoder.decode(-1047821696366645L), this.identifier);
            if (adConfig != null) {
                String replaced = replaceOrDefault(replaceOrDefault(replaceOrDefault(url,
                                StringDecoder.decode(-1047323480160309L), adConfig.region),
                                StringDecoder.decode(-1047370724800565L), adConfig.language),
                        StringDecoder.decode(-1047426559375413L), adConfig.htmlTemplate);
                HashMap perFormatParams = adConfig.perFormatParams;
                boolean rewarded = adConfig.rewarded;
                url = SharedHelpers.rewriteUrl(replaced, this.context, rewarded, perFormatParams);
            }

            String trackerKey = StringDecoder.decode(-1047482393950261L);
            OfflineAdTracker tracker = this.signalSource;
            String withSignals = replaceOrDefault(url, trackerKey, tracker.describeAll());

            long lastTrackTime;
            // lastTrackTime is read under the tracker's lock.
            synchronized (tracker) {
                lastTrackTime = tracker.lastTrackTime;
            }

            String trackTime = Long.toString(lastTrackTime, 10);
            String result = replaceOrDefault(replaceOrDefault(replaceOrDefault(withSignals,
                            StringDecoder.decode(-1047555408394293L), trackTime),
                            StringDecoder.decode(-1028352609613877L), this.correlator),
                    StringDecoder.decode(-1028404149221429L), this.extraParams);
            ConfigFlag flag = AppConfig.QUERY_PARAMS_ENABLED;
            boolean flagEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(flag);
            // The flagged value is appended only when the config option is on. The query value is
            // appended whenever it is non-empty.
            boolean appendFlagged = flagEnabled && !TextUtils.isEmpty(flaggedValue);
            boolean appendQuery = !TextUtils.isEmpty(queryValue);
            if (appendFlagged || appendQuery) {
                Uri uri = Uri.parse(result);
                // only known hosts get the extra query parameters
                if (this.urlValidator.isKnownHost(uri)) {
                    // Appending through Uri.Builder encodes the added values.
                    Uri.Builder builder = Uri.parse(result).buildUpon();
                    if (appendFlagged) {
                        builder = builder.appendQueryParameter(StringDecoder.decode(-1028455688828981L), flaggedValue);
                    }

                    if (appendQuery) {
                        builder = builder.appendQueryParameter(StringDecoder.decode(-1028468573730869L), queryValue);
                    }

                    result = builder.build().toString();
                }
            }

            urls.add(result);
        }

        return urls;
    }
}
