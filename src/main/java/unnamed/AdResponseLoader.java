/*
 * Turns an ad-server JSON response into one future result by starting many independent
 * asynchronous loads and then joining them. load acquires a signal future from the pool and chains
 * two dispatching steps onto it on the loader's executor. parseResponse derives up to ten child
 * futures from different parts of the response: a primary task, an ad array, a banner template,
 * two extras objects, a preload block, an HTML signal, a signal bundle, a per-entry list and an
 * optional profile bid. Most of them become an immediate null future when their part of the
 * response is absent. A first joined worker feeds them all to a ResponseCombiner, and a second
 * worker joins that with a fresh signal future to assemble the returned result.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResponseLoader implements ContentLoader {

    /**
     * Pool whose acquire() supplies the signal future; both load and parseResponse acquire their
     * own future from it.
     */
    public final ObjectPool signalProvider;
    public final LoaderConfig configLoader;
    public final Executor2 executor;

    /**
     * parseResponse casts this holder's slots: first is the work executor, second the ad request
     * factory, third the dispatcher used for per-entry loads.
     */
    public final WorkStore settings;
    public final ServiceHolder3 eventLogger;
    public final RequestInfoBuilder bundleHolder;

    public AdResponseLoader(
            LoaderConfig configLoader,
            Executor2 executor,
            WorkStore settings,
            ObjectPool signalProvider,
            ServiceHolder3 eventLogger,
            RequestInfoBuilder bundleHolder) {
        this.configLoader = configLoader;
        this.executor = executor;
        this.settings = settings;
        this.signalProvider = signalProvider;
        this.eventLogger = eventLogger;
        this.bundleHolder = bundleHolder;
    }

    /**
     * Two-stage chain. The acquired signal future feeds a DispatchingTask built with variant 14,
     * and that task's result feeds a TaskDispatcher built with variant 8, both on executor. The
     * returned future completes only after both stages have run.
     */
    @Override
    public ListenableFuture load(AdRequest adRequest, AdConfig2 adConfig) {
        final ListenableFuture signalFuture = signalProvider.acquire();
        final TransformFuture settingsFuture = Util.transformAsync(
                signalFuture,
                new DispatchingTask(14, this, adConfig),
                executor);
        return Util.transformAsync(
                settingsFuture, new TaskDispatcher(this, adRequest, adConfig, 8), executor);
    }

    /**
     * A config with no native ad info returns false rather than throwing, and so does one whose
     * native ad info has null extras.
     */
    @Override
    public boolean isEligible(AdRequest adRequest, AdConfig2 adConfig) {
        final JsonConfig5 nativeAdInfo = adConfig.nativeAdInfo;
        return nativeAdInfo != null && nativeAdInfo.extras != null;
    }

    /**
     * Every child future is created before the join is set up. The returned worker completes only
     * when both the signal future and the joined child results are done.
     */
    public ExecutorWorker parseResponse(
            AdRequest adRequest, AdConfig2 adConfig, JSONObject response) {
        final FlagValues options = SharedDefaults.INSTANCE.options;
        // When the parse-time flag is on, the current clock time goes into the request extras
        // under the parse-start key, before any parsing work is scheduled.
        if ((Boolean) options.get(AppConfig.RECORD_PARSE_TIME)) {
            StringHelpers.putCurrentTime(
                    AppGlobals.INSTANCE.clock, bundleHolder.extras, TimingKey.PARSE_START.key);
        }

        // A separate acquire from the same pool. This future is joined with the combined child
        // result at the very end.
        final ListenableFuture signalFuture = signalProvider.acquire();
        final TaskCallable2 createTask =
                new TaskCallable2(adRequest, adConfig, response, 4);
        final Executor2 workExecutor;
        final ListenableFuture primaryFuture;
        {
            // This local copy shadows the field. Its first slot is the executor that runs the
            // primary task now and the combine step later.
            final WorkStore settings = this.settings;
            workExecutor = (Executor2) settings.first;
            primaryFuture = workExecutor.submit(createTask);
            Util.decode(-583149184612405L);
        }
        final AdRequestFactory factory = (AdRequestFactory) settings.second;
        final ListenableFuture primaryFuture2;
        {
            // optJSONArray yields null for a missing key, and that null is handed straight to
            // loadAds together with the factory's current session flags.
            JSONArray adsJson = response.optJSONArray(Util.decode(-581336708413493L));
            primaryFuture2 = factory.loadAds(
                    adsJson,
                    factory.sessionInfo.enabled,
                    factory.sessionInfo.flagged);
        }
        final AdController session = adRequest.controller;
        final ListenableFuture nativeAdFuture;
        {
            Util.decode(-583179249383477L);
            // A template is loaded only when the banner-templates flag is on and the response
            // holds a non-empty array whose first element is an object. Only element 0 is ever
            // used; any later templates are ignored.
            final ConfigFlag config = AppConfig.BANNER_TEMPLATES_ENABLED;
            final boolean enabled = (Boolean) options.get(config);
            final ListenableFuture xFuture;
            if (!enabled) {
                xFuture = ImmediateFuture.NULL_INSTANCE;
            } else {
                final JSONArray templates = response.optJSONArray(Util.decode(-581366773184565L));
                final boolean skip = templates == null || templates.length() <= 0;
                if (skip) {
                    xFuture = ImmediateFuture.NULL_INSTANCE;
                } else {
                    final JSONObject template = templates.optJSONObject(0);
                    final boolean invalid = template == null;
                    if (invalid) {
                        xFuture = ImmediateFuture.NULL_INSTANCE;
                    } else {
                        final String webUrl = template.optString(Util.decode(-597339756558389L));
                        final String htmlPayload = template.optString(Util.decode(-597378411264053L));

                        final int width = template.optInt(Util.decode(-597399886100533L), 0);
                        final int height = template.optInt(Util.decode(-597425655904309L), 0);

                        final AdConfigParcel params;
                        // If either dimension is non-zero, an explicit size is built. For example,
                        // width 320 with height 0 still gives a 320x0 BannerSize, while 0x0 falls
                        // back to the default parcel.
                        if (width != 0 || height != 0) {
                            final BannerSize size = new BannerSize(width, height);
                            params = new AdConfigParcel(factory.context, size);
                        } else {
                            params = AdConfigParcel.createDefault();
                        }

                        // An empty HTML payload yields a null result even when a URL is present,
                        // so the URL alone never starts a load.
                        final boolean empty = TextUtils.isEmpty(htmlPayload);
                        if (empty) {
                            xFuture = ImmediateFuture.NULL_INSTANCE;
                        } else {
                            final ListenableFuture dummy = ImmediateFuture.NULL_INSTANCE;
                            final AdResponseConfig config2 = (AdResponseConfig) session.target;

                            // The loader is chained onto an already-completed future so that it
                            // runs on the CPU executor instead of the calling thread. The
                            // ResponseMapper step then runs inline on its result.
                            final TransformFuture unit = Util.transformAsync(
                                    dummy,
                                    new LoaderFactory(factory, params, adConfig, config2, webUrl, htmlPayload, 0),
                                    ExecutorHolder.cpuExecutor);
                            final TransformFuture future3 = Util.transformAsync(
                                    unit,
                                    new ResponseMapper(unit, 1),
                                    ExecutorHolder.inlineExecutor);

                            xFuture = future3;
                        }
                    }
                }
            }
            nativeAdFuture = xFuture;
        }
        final ListenableFuture extrasFuture1;
        {
            // The two extras objects are loaded the same way, each with the session's enabled
            // flag. A missing key passes null to loadAd.
            final JSONObject extras = response.optJSONObject(Util.decode(-583209314154549L));
            extrasFuture1 = factory.loadAd(extras, factory.sessionInfo.enabled);
        }
        final ListenableFuture extrasFuture2;
        {
            final JSONObject extras = response.optJSONObject(Util.decode(-583278033631285L));
            extrasFuture2 = factory.loadAd(extras, factory.sessionInfo.enabled);
        }
        final ListenableFuture preloadFuture;
        {
            Util.decode(-582766932523061L);
            // With no preload object the result is null. Otherwise an ads array or a single ad
            // object is resolved from it.
            final JSONObject preloadJson = response.optJSONObject(Util.decode(-581547161810997L));
            if (preloadJson == null) {
                preloadFuture = ImmediateFuture.NULL_INSTANCE;
            } else {
                final JSONArray adsJson = preloadJson.optJSONArray(Util.decode(-581598701418549L));
                final JSONObject singleAd = preloadJson.optJSONObject(Util.decode(-581628766189621L));
                // The array takes priority. If there is no array, a single object is wrapped in a
                // one-element array. If there is neither, null is passed on to loadAds.
                final JSONArray resolvedAds = adsJson != null
                        ? adsJson
                        : (singleAd != null) ? new JSONArray().put(singleAd) : adsJson;

                // Preload ads always use the fixed flags false and true, not the session flags
                // used elsewhere.
                final ListenableFuture adsFuture = factory.loadAds(resolvedAds, false, true);
                final MappedFuture mappedFuture = Util.transform(
                        adsFuture,
                        new ResultMapper3(1, factory, preloadJson),
                        factory.executorProvider);
                // If the boolean key is true, the mapped result passes through TaskWrapper variant
                // 7. Otherwise any Exception from the mapped future is routed to ResultConverter
                // instead of surfacing as-is.
                final boolean wantWrapped = preloadJson.optBoolean(Util.decode(-581104780179509L));

                final ListenableFuture resultFuture;
                if (wantWrapped) {
                    resultFuture = Util.transformAsync(
                            mappedFuture,
                            new TaskWrapper(mappedFuture, 7),
                            ExecutorHolder.inlineExecutor);
                } else {
                    resultFuture = Util.catching(
                            mappedFuture, Exception.class,
                            new ResultConverter(3),
                            ExecutorHolder.inlineExecutor);
                }

                preloadFuture = resultFuture;
            }
        }
        final ListenableFuture htmlSignalFuture;
        {
            final AdController controller = adRequest.controller;
            // Signal params are the object found under the second key inside whatever
            // getNestedObject returns for this key path. A null at either step falls through to
            // the fallback object.
            final String[] containerKeys = {
                    Util.decode(-597455720675381L),
                    Util.decode(-597524440152117L)};
            final JSONObject containerResponse = Util.getNestedObject(response, containerKeys);
            final JSONObject signalParams = containerResponse != null
                    ? containerResponse.optJSONObject(containerKeys[1])
                    : null;
            final AdResponseConfig config = (AdResponseConfig) controller.target;

            if (signalParams != null) {
                htmlSignalFuture = factory.loadNativeAd(signalParams, adConfig, config);
            } else {
                final JSONObject fallbackParams = response.optJSONObject(Util.decode(-597563094857781L));
                if (fallbackParams == null) {
                    htmlSignalFuture = ImmediateFuture.NULL_INSTANCE;
                } else {
                    final String script = fallbackParams.optString(Util.decode(-597039108847669L));
                    // hasScript holds only when the fallback flag is on and the fallback object
                    // has the key. If there is neither a script string nor that key, a warning is
                    // logged and the result is null.
                    final boolean hasScript = (Boolean) options.get(AppConfig.FALLBACK_SIGNAL_ENABLED)
                            && fallbackParams.has(Util.decode(-597077763553333L));

                    if (TextUtils.isEmpty(script) && !hasScript) {
                        Logger2.warn(Util.decode(-597099238389813L));
                        htmlSignalFuture = ImmediateFuture.NULL_INSTANCE;
                    } else {
                        final TransformFuture rawFuture;
                        // A script string without the key goes through the ad cache: a TaskWrapper
                        // step and then a DispatchingTask with the fallback params, both on the
                        // cache's own executor. Every other case sends the params to loadNativeAd.
                        if (!TextUtils.isEmpty(script) && !hasScript) {
                            final ServiceHolder cache = factory.adCache;
                            final Executor cacheExecutor = cache.executor;
                            rawFuture = Util.transformAsync(
                                    Util.transformAsync(
                                            ImmediateFuture.NULL_INSTANCE,
                                            new TaskWrapper(cache, 8),
                                            cacheExecutor),
                                    new DispatchingTask(7, cache, fallbackParams),
                                    cacheExecutor);
                        } else {
                            rawFuture = factory.loadNativeAd(
                                    fallbackParams, adConfig, config);
                        }

                        // The whole fallback path is bounded by the configured number of seconds,
                        // using the factory's scheduler. Any Exception from the timed future,
                        // including a timeout failure, is routed to ResultConverter.
                        final long timeout = ((Integer) options.get(AppConfig.SIGNAL_TIMEOUT_SECONDS)).intValue();
                        final ScheduledExecutorService scheduler = factory.scheduler;
                        final ListenableFuture timedFuture = Util.withTimeout(
                                rawFuture, timeout, TimeUnit.SECONDS, scheduler);

                        htmlSignalFuture = Util.catching(
                                timedFuture, Exception.class,
                                new ResultConverter(3),
                                ExecutorHolder.inlineExecutor);
                    }
                }
            }
        }
        final ListenableFuture htmlTidFuture;
        // The bundle is taken from the HTML signal only when the signal-bundle flag is on and the
        // value reached through three FieldExtractor steps equals 3. A missing object, or a null
        // at any step, counts as 0. Otherwise an empty Bundle is used.
        if ((Boolean) options.get(AppConfig.SIGNAL_BUNDLE_ENABLED)
                && ((Integer) Optional.ofNullable(response.optJSONObject(Util.decode(-582818472130613L)))
                        .map(new FieldExtractor(0)).map(new FieldExtractor(1)).map(new FieldExtractor(2))
                        .orElse(Integer.valueOf(0))).intValue() == 3) {
            final SettableFuture settableFuture = new SettableFuture();
            final ResultCallback3 callback = new ResultCallback3(settableFuture);
            // A listener on the HTML signal future completes settableFuture through
            // ResultCallback3 on the CPU executor, so this future cannot finish before
            // htmlSignalFuture does.
            htmlSignalFuture.addListener(new DispatchTask(0, htmlSignalFuture, callback), ExecutorHolder.cpuExecutor);
            htmlTidFuture = settableFuture;
        } else {
            htmlTidFuture = Util.immediateFuture(new Bundle());
        }
        final ListenableFuture tidListFuture;
        {
            Util.decode(-582844241934389L);
            final MultiDispatcher helper = (MultiDispatcher) settings.third;
            final JSONArray tidList = response.optJSONArray(Util.decode(-597653289170997L));
            if (tidList != null) {
                final ArrayList<ListenableFuture> tidFutures = new ArrayList<>();
                // Produces one future per array slot, in array order, so each result position
                // matches its JSON index. A non-object entry, or an entry with an unrecognised
                // mode, leaves a null placeholder instead of shortening the list.
                for (int i = 0, max = tidList.length(); i < max; i++) {
                    final ListenableFuture unit;
                    final JSONObject entry = tidList.optJSONObject(i);
                    if (entry == null) {
                        unit = ImmediateFuture.NULL_INSTANCE;
                    } else {
                        final String mapping = entry.optString(Util.decode(-597713418713141L));
                        if (mapping == null) {
                            unit = ImmediateFuture.NULL_INSTANCE;
                        } else {
                            final String mode = entry.optString(Util.decode(-597734893549621L));
                            // In the first mode, the payload string is paired with its mapping at
                            // once. In the second, an ad object is loaded through the dispatcher's
                            // secondary factory and its result is tagged with the mapping on the
                            // dispatcher's primary executor.
                            if (Util.decode(-597756368386101L).equals(mode)) {
                                final String payload = entry.optString(Util.decode(-597786433157173L));
                                final TaggedValue tagged = new TaggedValue(mapping, payload);
                                unit = Util.immediateFuture(tagged);
                            } else if (Util.decode(-597842267732021L).equals(mode)) {
                                final ListenableFuture adFuture;
                                {
                                    final String adKey = Util.decode(-596218770094133L);
                                    final AdRequestFactory tidFactory = (AdRequestFactory) helper.secondaryRef;
                                    final ListenableFuture adFuture2 = tidFactory.loadAd(
                                            entry.optJSONObject(adKey), tidFactory.sessionInfo.enabled);

                                    final ListenableFuture tagged = Util.transform(
                                            adFuture2,
                                            new ResultMapper(mapping, 2),
                                            ((ManagedExecutorService) helper.primaryRef));
                                    adFuture = tagged;
                                }
                                unit = adFuture;
                            } else {
                                unit = ImmediateFuture.NULL_INSTANCE;
                            }
                        }
                    }
                    tidFutures.add(unit);
                }
                // All entry futures are wrapped in EmptyHolder2 with true and mapped by
                // SwitchFunction variant 11 on the dispatcher's executor. A missing array gives an
                // immediate empty list.
                final EmptyHolder allFuture = EmptyHolder.copyOf(tidFutures);
                final ListenableFuture combinedFuture = Util.transform(
                        new EmptyHolder2(allFuture, true),
                        new SwitchFunction(11),
                        ((ManagedExecutorService) helper.primaryRef));
                tidListFuture = combinedFuture;
            } else {
                tidListFuture = Util.immediateFuture(Collections.emptyList());
            }
        }
        // A profile bid is requested only when this boolean is true and the named object holds a
        // non-empty string. The work runs as DispatchingTask variant 6 on the CPU executor.
        final boolean shouldFetch = response.optBoolean(Util.decode(-582904371476533L));

        final ListenableFuture profileBidFuture;
        if (!shouldFetch) {
            profileBidFuture = ImmediateFuture.NULL_INSTANCE;
        } else {
            JSONObject fallbackParams = response.optJSONObject(Util.decode(-582955911084085L));
            if (fallbackParams == null) {
                profileBidFuture = ImmediateFuture.NULL_INSTANCE;
            } else {
                final String jsonStr = fallbackParams.optString(Util.decode(-583016040626229L));
                final boolean jsonEmpty = TextUtils.isEmpty(jsonStr);

                if (jsonEmpty) {
                    profileBidFuture = ImmediateFuture.NULL_INSTANCE;
                } else {
                    final ListenableFuture unit = ImmediateFuture.NULL_INSTANCE;

                    final ListenableFuture taskFuture = Util.transformAsync(
                            unit,
                            new DispatchingTask(6, factory, jsonStr),
                            ExecutorHolder.cpuExecutor);

                    profileBidFuture = taskFuture;
                }
            }
        }
        // Join order of the sources. The profile future is appended last and only when the skip
        // flag is off, so the joined list has either 9 or 10 entries.
        final ArrayList<ListenableFuture> sourceList = new ArrayList<>();
        sourceList.add(primaryFuture);
        sourceList.add(primaryFuture2);
        sourceList.add(nativeAdFuture);
        sourceList.add(extrasFuture1);
        sourceList.add(extrasFuture2);
        sourceList.add(preloadFuture);
        sourceList.add(htmlSignalFuture);
        sourceList.add(htmlTidFuture);
        sourceList.add(tidListFuture);
        final ConfigFlag threshold = AppConfig.SKIP_PROFILE_FUTURE;
        final boolean skipProfileBid = (Boolean) SharedDefaults.INSTANCE.options.get(threshold);
        if (!skipProfileBid) {
            sourceList.add(profileBidFuture);
        }
        final EmptyHolder combinedSources = EmptyHolder.copyOf(sourceList);
        // The combiner's argument order differs from sourceList: extrasFuture2 comes before
        // extrasFuture1. The profile future is passed even when it was left out of the join.
        final ResponseCombiner combiner = new ResponseCombiner(
                primaryFuture,
                primaryFuture2,
                extrasFuture2,
                extrasFuture1,
                preloadFuture,
                response,
                htmlSignalFuture,
                htmlTidFuture,
                nativeAdFuture,
                profileBidFuture,
                tidListFuture);

        // First join. It waits on every source future and then runs the combiner on the work
        // executor.
        final ExecutorWorker combinedTask =
                new ExecutorWorker(combinedSources, false, false);
        // task is assigned before start, so the task is already in place when the join starts.
        CombinedTask compactTask = new CombinedTask(combinedTask, combiner, workExecutor);
        combinedTask.task = compactTask;
        combinedTask.start();

        // Second join, over the signal future and the first worker. ResponseAssembler builds the
        // final result on the loader's executor, and this worker is what the caller receives.
        final EmptyList whenFuture = EmptyHolder.of(new ListenableFuture[]{signalFuture, combinedTask});

        final ResponseAssembler taskCallable =
                new ResponseAssembler(this, combinedTask, signalFuture, adRequest, adConfig, response);
        final ExecutorWorker apiFuture = new ExecutorWorker(whenFuture, true, false);
        compactTask = new CombinedTask(apiFuture, taskCallable, executor);
        apiFuture.task = compactTask;
        apiFuture.start();

        return apiFuture;
    }
}
