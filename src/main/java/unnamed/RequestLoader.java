/*
 * Produces the signal futures for one ad unit request. getSignals either returns an
 * already-completed empty result when the request's source is not among the allowed ones, or runs
 * a LoaderTask on the executor; collectSignals calls fetchSignals once per configured signal
 * entry, each starting a SignalTask. Each per-signal future may be bounded by a flag-controlled
 * timeout, and its failures are handed to ResultMapper before the future is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class RequestLoader implements RequestSource {
    public final RequestConfig3 requestConfig;
    public final AdConfigCache signalsConfig;
    public final SignalSource signalsSource;
    public final Executor2 executor;
    public final RtbProvider rtbProvider;
    public final ScheduledExecutorService scheduler;
    public final TimeSource clock;
    public final Context context;
    public final String adUnit;

    public RequestLoader(Executor2 executor, ScheduledExecutorService scheduler, String adUnit, AdConfigCache signalsConfig, Context context, RequestConfig3 requestConfig, SignalSource signalsSource, RtbProvider rtbProvider, TimeSource clock) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnit = adUnit;
        this.signalsConfig = signalsConfig;
        this.context = context;
        this.requestConfig = requestConfig;
        this.signalsSource = signalsSource;
        this.rtbProvider = rtbProvider;
        this.clock = clock;
    }

    @Override
    public final int getVersion() {
        return 32;
    }

    @Override
    public final ListenableFuture getSignals() {
        RequestConfig3 config = this.requestConfig;
        // The allow-list check applies only when primaryFlag is set; without it the loader task
        // always runs.
        if (config.primaryFlag) {
            String providerName = MiscUtils.normalizeLabel(MiscUtils.getBundleString(config.request));

            String flagName = (String) SharedDefaults.instance.flags.get(FlagKeys.ALLOWED_SIGNAL_SOURCES);

            // The flag value is split on a delimiter into names, and the normalized provider name
            // must equal one of them exactly.
            List<String> enabledProviders = Arrays.asList(flagName.split(StringDecoder.decode(-1010098998605877L)));
            if (!enabledProviders.contains(providerName)) {
                // A disallowed source gets a completed result of code 3, the empty JSON array text
                // "[]" and an empty Bundle, and no task is submitted.
                return StringDecoder.immediateFuture(new BundleFiller(
                        3,
                        new JSONArray().toString(),
                        new Bundle()
                ));
            }
        }
        Executor2 executor = this.executor;
        return StringDecoder.submitAsync(new LoaderTask(this, 27), executor);
    }

    public final void collectSignals(final ArrayList list, final Map map) {
        // Each map value yields one future, added to list in map iteration order; the keys are not
        // used.
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final SignalEntry value = (SignalEntry) entry.getValue();
            final String name = value.name;
            final Bundle extras = this.requestConfig.request.extras;
            Bundle bundle = null;
            if (extras != null) {
                // The entry's extras are the sub-bundle stored under its name, or null when the
                // request has no extras or no bundle under that name.
                bundle = extras.getBundle(name);
            }
            // The entry's single JSON value is wrapped in a one-element list for the task.
            final ResultFuture extractFirstEntry = this.fetchSignals(name, Collections.singletonList(value.json), bundle, value.formatFlag, value.timeoutFlag);
            list.add(extractFirstEntry);
        }
    }

    public final ResultFuture fetchSignals(String name, List json, Bundle extras, boolean formatFlag, boolean timeoutFlag) {
        SignalTask task = new SignalTask(this, name, json, extras, formatFlag, timeoutFlag);

        Executor2 executor = this.executor;
        ResultFuture future = ResultFuture.from(StringDecoder.submitAsync(task, executor));

        ConfigFlag key = FlagKeys.USE_SIGNAL_FORMAT;
        SharedDefaults defaults = SharedDefaults.instance;
        Boolean useSignalFormat = (Boolean) defaults.flags.get(key);

        // The timeout applies only when USE_SIGNAL_FORMAT is false; with it true no time limit is
        // added here.
        if (!useSignalFormat) {
            long timeout = (Long) defaults.flags.get(FlagKeys.SIGNALS_TIMEOUT_MS);
            ScheduledExecutorService sched = this.scheduler;
            future = (ResultFuture) StringDecoder.withTimeout(
                    future,
                    timeout,
                    TimeUnit.MILLISECONDS,
                    sched
            );

        }
        // Any Throwable the future fails with is handed to ResultMapper(name, 3), which runs on
        // the same executor.
        return StringDecoder.catching(
                future,
                Throwable.class,
                new ResultMapper(name, 3),
                executor
        );
    }
}
