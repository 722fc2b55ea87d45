/*
 * Collects request diagnostics into the shared RequestInfoBuilder and passes its params map to the
 * DiagnosticsReporter when a request ends. Load events add the format, the app id and event
 * extras. onStop, onLoaded, onFailed and onResult2 each write a status pair and then report.
 * Timing data comes from a Bundle of time stamps, and recordTimings turns the pair of stamps named
 * by each StateTransition into a duration. onLoaded and onFailed only run when the load-reporting
 * flag is on, while onStop and onResult2 always report.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter implements AdEventListener3, StopListener, ResultCallback7, LoadListener {
    public final RequestInfoBuilder builder;
    public final DiagnosticsReporter reporter;

    public AdEventReporter(RequestInfoBuilder builder, DiagnosticsReporter reporter) {
        this.builder = builder;
        this.reporter = reporter;
    }

    // Adds every non-negative long value of the bundle as a parameter.
    public final void recordBundleLongs(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                long value = bundle.getLong(key);
                // Bundle.getLong returns 0 for a missing key or a value of another type, so such
                // entries are recorded as "0"; only stored negatives are skipped.
                if (value >= 0L) {
                    this.builder.addParam(key, String.valueOf(value));
                }
            }
        }
    }

    /**
     * Does nothing unless the timing flag is on and timings is non-null. It writes the current
     * time under the end marker key into timings itself, so the caller's bundle is changed, then
     * adds one parameter chosen by a boolean entry of the bundle.
     */
    public final void recordTimings(Bundle timings, EmptyList transitions) {
        ConfigFlag flag = FlagKeys.timingReporting;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        if ((Boolean) defaults.options.get(flag) && timings != null) {
            String markerKey = AppConfig.endMarker.key;
            timings.putLong(markerKey, System.currentTimeMillis());
            String value = timings.getBoolean(StringDecoder.decode(-565965020461109L))
                ? StringDecoder.decode(-564534796351541L)
                : StringDecoder.decode(-564328637921333L);
            this.builder.addParam(StringDecoder.decode(-564337227855925L), value);
            int count = transitions.size;

            for (int index = 0; index < count; ++index) {
                StateTransition transition = (StateTransition) transitions.get(index);
                // A missing stamp reads as -1, and the check below needs both stamps above zero.
                // For a from stamp of 1000 and a to stamp of 1250 the parameter is "250". A from
                // stamp later than the to stamp still records a negative duration.
                long start = timings.getLong(transition.from.key, -1L);
                long end = timings.getLong(transition.to.key, -1L);
                if (start > 0L && end > 0L) {
                    String duration = String.valueOf(end - start);
                    this.builder.addParam(transition.name, duration);
                }
            }

            // Then every non-negative long in two nested bundles is added through
            // recordBundleLongs, which skips a missing bundle.
            this.recordBundleLongs(timings.getBundle(StringDecoder.decode(-564350112757813L)));
            this.recordBundleLongs(timings.getBundle(StringDecoder.decode(-564448897005621L)));
        }
    }

    @Override
    public final void onAdLoaded(AdRequest request) {
        RequestInfoBuilder builder = this.builder;
        // controller.source is treated as a List of AdConfig2. When it is empty no format is
        // recorded, but the app id below still is.
        boolean empty = ((List) request.controller.source).isEmpty();
        AdController controller = request.controller;
        if (!empty) {
            AdConfig2 config = (AdConfig2) ((List) controller.source).get(0);
            String format = AdConfig2.formatName(config.adFormat);
            builder.addParam(StringDecoder.decode(-574374566426677L), format);
            // Only format 6 adds the tracker state, written straight into params.
            // builder.sourceInfo must then be an AdTracker.
            if (config.adFormat == 6) {
                ConcurrentHashMap params = builder.params;
                String value;
                if (((AdTracker) builder.sourceInfo).enabled) {
                    value = StringDecoder.decode(-574456170805301L);
                } else {
                    value = StringDecoder.decode(-574417516099637L);
                }

                params.put(StringDecoder.decode(-574426106034229L), value);
            }
        }

        // controller.target must be an AdResponseConfig; this runs for every load.
        builder.addParam(StringDecoder.decode(-574438990936117L), ((AdResponseConfig) controller.target).appId);
    }

    @Override
    public final void onAdEvent(AdInfoParcel info) {
        this.builder.addBundleParams(info.extras);
    }

    @Override
    public final void onStop() {
        RequestInfoBuilder builder = this.builder;
        // The status pair goes in first, then timings are measured over the forward transitions,
        // so both are in params when report runs.
        builder.params.put(StringDecoder.decode(-565587063339061L), StringDecoder.decode(-565617128110133L));
        this.recordTimings(builder.extras, StateTransition.forwardTransitions);
        ConfigFlag flag = FlagKeys.completionReporting;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        boolean enabled = (Boolean) defaults.options.get(flag);
        ConcurrentHashMap params = builder.params;
        if (enabled) {
            String value;
            // The extra pair exists only when the completion flag is on, and its value depends on
            // a feature check.
            if (FeatureSupport.isFeatureEnabled(StringDecoder.decode(-565647192881205L))) {
                value = StringDecoder.decode(-565174746478645L);
            } else {
                value = StringDecoder.decode(-565694437521461L);
            }

            params.put(StringDecoder.decode(-565153271642165L), value);
        }

        this.reporter.report(params, false);
    }

    @Override
    public final void onLoaded(JsonConfig config) {
        ConfigFlag flag = FlagKeys.loadReporting;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        // With the load flag off nothing is recorded or reported.
        if (!(Boolean) defaults.options.get(flag)) {
            return;
        }
        DiagnosticsReporter reporter = this.reporter;
        RequestInfoBuilder builder = this.builder;
        // Each path past the flag check ends in exactly one report: a null config, an unparsable
        // label, or success.
        if (config == null) {
            builder.params.put(StringDecoder.decode(-565183336413237L), StringDecoder.decode(-565213401184309L));
            ConcurrentHashMap params = builder.params;
            params.put(StringDecoder.decode(-565230581053493L), StringDecoder.decode(-565277825693749L));
            reporter.report(params, false);
            return;
        }
        AdInfoParcel owner = config.owner;
        if (owner != null) {
            EmptyList transitions = StateTransition.reverseTransitions;
            // Timings are recorded before parsing, so the parse-failure report below includes
            // them; the null-config path has none.
            this.recordTimings(owner.requestExtras, transitions);
        }

        JSONObject response;
        try {
            response = new JSONObject(config.label);
        } catch (JSONException e) {
            builder.params.put(StringDecoder.decode(-566038034905141L), StringDecoder.decode(-566068099676213L));
            ConcurrentHashMap params = builder.params;
            params.put(StringDecoder.decode(-566085279545397L), StringDecoder.decode(-566132524185653L));
            reporter.report(params, false);
            return;
        }

        builder.params.put(StringDecoder.decode(-565290710595637L), StringDecoder.decode(-565320775366709L));
        ConcurrentHashMap params = builder.params;
        ConfigFlag responseFlag = FlagKeys.responseFlagReporting;
        boolean responseFlagEnabled = (Boolean) defaults.options.get(responseFlag);
        // This default stays when the response flag is off, or when the nested object or boolean
        // is missing.
        String value = StringDecoder.decode(-565337955235893L);
        if (responseFlagEnabled) {
            try {
                value = response.getJSONObject(StringDecoder.decode(-565368020006965L))
                        .getBoolean(StringDecoder.decode(-565398084778037L))
                    ? StringDecoder.decode(-566020855035957L)
                    : StringDecoder.decode(-566029444970549L);
            } catch (JSONException e) {
                StringDecoder.decode(-566201243662389L);
                Logger2.logParseFailure();
            }
        }

        params.put(StringDecoder.decode(-565350840137781L), value);
        if (owner != null) {
            // Owner extras are merged only on the success path.
            builder.addBundleParams(owner.extras);
        }

        reporter.report(params, false);
    }

    @Override
    public final void onFailed(String message) {
        ConfigFlag flag = FlagKeys.loadReporting;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        // Shares the load flag with onLoaded, so both are switched off together.
        if (!(Boolean) defaults.options.get(flag)) {
            return;
        }
        RequestInfoBuilder builder = this.builder;
        builder.params.put(StringDecoder.decode(-565870531180597L), StringDecoder.decode(-565900595951669L));
        builder.addParam(StringDecoder.decode(-565917775820853L), message);
        ConcurrentHashMap params = builder.params;
        this.reporter.report(params, false);
    }

    @Override
    public final void onResult2(ChainedErrorParcel result) {
        RequestInfoBuilder builder = this.builder;
        builder.params.put(StringDecoder.decode(-565509753927733L), StringDecoder.decode(-565539818698805L));
        // The code is sent as text, so 3 becomes "3". This path has no flag check.
        String code = String.valueOf(result.code);
        builder.addParam(StringDecoder.decode(-565556998567989L), code);
        builder.addParam(StringDecoder.decode(-565574178437173L), result.domain);
        ConcurrentHashMap params = builder.params;
        this.reporter.report(params, false);
    }
}
