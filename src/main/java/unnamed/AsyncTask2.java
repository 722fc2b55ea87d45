/*
 * Callable that runs one of three jobs, chosen by an integer mode, and reads its inputs from four
 * untyped Object fields. Mode 0 waits for an ad info, a JSON response and request parameters, then
 * builds a parse, process and render task chain and returns the resulting task without waiting on
 * it. Mode 1 waits for three futures and combines their values into a ParsedResponse. Any other
 * mode waits on a list of results, applies each non-null writer to a target object, records
 * optional timing and returns that target.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AsyncTask2 implements Callable {
    public final int mode;
    public final Object source;
    public final Object extra;
    public final Object pending;
    public final Object fallback;

    /**
     * Parameter names do not line up with the fields: pending takes the second argument, fallback
     * the third (future) and extra the fourth (info).
     */
    public AsyncTask2(Object source, Object pending, Object future, Object info, int type) {
        this.mode = type;
        this.source = source;
        this.pending = pending;
        this.fallback = future;
        this.extra = info;
    }

    /**
     * Mode 1 constructor: extra holds the token store future, pending the JSON future and fallback
     * the request parameters future, matching the three reads in case 1 of call().
     */
    public AsyncTask2(AdInfoParcel adInfoParcel, LabeledFuture labeledFuture, LabeledFuture labeledFuture2, LabeledFuture labeledFuture3) {
        this.mode = 1;
        this.source = adInfoParcel;
        this.extra = labeledFuture;
        this.pending = labeledFuture2;
        this.fallback = labeledFuture3;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Bundle bundle;
        switch (this.mode) {
            case 0:
                ConfigLoader configLoader = (ConfigLoader) this.source;
                // getClass() serves only to throw NullPointerException here when source is null.
                configLoader.getClass();
                AdInfoParcel adInfoParcel = (AdInfoParcel) ((AsyncResult) this.pending).get();
                JSONObject json = (JSONObject) ((AsyncResult) this.fallback).get();
                AdRequestParams adRequestParams = (AdRequestParams) ((LabeledFuture) this.extra).future.get();
                AdContext2 adContext2 = configLoader.adContext;
                ((AdInfoSink) adContext2.adInfoSink).accept(adInfoParcel);
                Context context = (Context) adContext2.context;
                SignalHolder adapter = SharedHelpers.createAdapter(9, context);
                RequestHandler2 requestHandler2 = new RequestHandler2(adInfoParcel.adFormat, (RequestBatch) adContext2.requestBatch, adapter);
                Request request = Request.RESPONSE_PARSE;
                ImmediateFuture immediate = StringDecoder.immediateFuture(new JsonResponse(json, adRequestParams));
                TaskFactory3 taskFactory3 = (TaskFactory3) adContext2.taskFactory;
                // Stage one maps the already completed JsonResponse through RequestHandler2 under
                // the RESPONSE_PARSE label.
                LabeledFuture parsed = taskFactory3.createTask(immediate, request).map(requestHandler2).build();
                ResultMapper3 resultMapper3 = new ResultMapper3(2, adContext2, adInfoParcel);
                Executor2 executor2 = (Executor2) adContext2.executor;
                // Stage two transforms the parsed result asynchronously with ResultMapper3 on
                // executor2, then chains the event handler wrapper under the RESPONSE_PROCESS
                // label.
                LabeledFuture processed = taskFactory3.createTask(StringDecoder.transformAsync(parsed, resultMapper3, executor2), Request.RESPONSE_PROCESS).chain(new TaskWrapper((EventHandler) adContext2.eventHandler, 13)).build();
                ActionFunction2 function = AppGlobals.instance.actionFactory.create(context, (AdRequest2) adContext2.adRequest, (StateSource) adContext2.stateSource).createFunction(StringDecoder.decode(-613278380193845L), ParsedResponse.CONVERTER, CharsetConstants.secondaryPool);
                // Stage three maps through RequestBuilder4 and the action function under
                // RESPONSE_RENDER, and a DispatchingTask on the same executor transforms its
                // outcome.
                ListenableTask result = StringDecoder.transform(taskFactory3.createTask(processed, Request.RESPONSE_RENDER).map(new RequestBuilder4(3, json, adRequestParams)).chain(function).build(), new DispatchingTask(10, adContext2, adInfoParcel), executor2);
                ValueHolder3 valueHolder3 = new ValueHolder3(adContext2, 23);
                // The listener runs DispatchTask with the final task and a ValueHolder3 once that
                // task completes; call() has already returned by then.
                result.addListener(new DispatchTask(0, result, valueHolder3), executor2);
                return result;
            case 1:
                ConfigFlag configFlag = AppConfig.TIMING_BUNDLE_ENABLED;
                // The response-ready time is stamped only when the timing flag is on and the ad
                // info carries a request extras bundle.
                if (((Boolean) SharedDefaults.INSTANCE.options.get(configFlag)).booleanValue() && ((AdInfoParcel) this.source).requestExtras != null) {
                    String key = TimingKey.RESPONSE_READY.key;
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, ((AdInfoParcel) this.source).requestExtras, key);
                }
                return new ParsedResponse((TokenStore) ((LabeledFuture) this.extra).future.get(), (JSONObject) ((LabeledFuture) this.pending).future.get(), (AdRequestParams) ((LabeledFuture) this.fallback).future.get());
            default:
                Iterator it = ((ArrayList) this.source).iterator();
                while (it.hasNext()) {
                    // The results are awaited one at a time in list order, so one slow result
                    // holds up all the ones after it; a null result is skipped.
                    BundleWriter3 bundleWriter3 = (BundleWriter3) ((AsyncResult) it.next()).get();
                    if (bundleWriter3 != null) {
                        bundleWriter3.apply(this.pending);
                    }
                }
                ConfigFlag configFlag2 = AppConfig.TIMING_BUNDLE_ENABLED;
                // Timing is recorded only when the flag is on and fallback is a non-null bundle,
                // and which key pair is used depends on whether pending is a Bundle.
                if (((Boolean) SharedDefaults.INSTANCE.options.get(configFlag2)).booleanValue() && (bundle = (Bundle) this.fallback) != null) {
                    AppGlobals.instance.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean isBundle = this.pending instanceof Bundle;
                    Bundle bundle2 = (Bundle) this.extra;
                    if (isBundle) {
                        bundle.putLong(TimingKey.SIGNALS_BUNDLE_READY.key, currentTimeMillis);
                        bundle.putBundle(StringDecoder.decode(-1007302974896181L), bundle2);
                    } else {
                        bundle.putLong(TimingKey.SIGNALS_READY.key, currentTimeMillis);
                        bundle.putBundle(StringDecoder.decode(-1007401759143989L), bundle2);
                    }
                }
                // Returns the same object that the writers modified, not a copy.
                return this.pending;
        }
    }
}
