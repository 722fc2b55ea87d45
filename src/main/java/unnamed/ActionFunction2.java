/*
 * Packs a kind code and up to four captured objects into one JsonConverter3, so that a single
 * class can serve as several different asynchronous steps. convert switches on kind and casts the
 * four slots to the types that kind's branch expects. Kind 0 registers callbacks with a provider's
 * wrapper. Kind 1 adds parameters to a click URI. Kind 2 stores a fetched JSON config and enqueues
 * a signal. Kinds 3 to 5 chain loads into futures, and any other kind records or forwards an ad
 * response. The fields are final, so each instance runs the same branch on every call.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionFunction2 implements JsonConverter3 {
   /**
    * Selects the branch of convert. The typed constructors fix it at 0 or 1; any other value comes
    * only through the general constructor.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The caller must place in each slot the type that the chosen kind's branch casts it to, or
    * convert fails with ClassCastException.
    */
   public ActionFunction2(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Kind 0 layout: the provider that requestAsync reads goes into third. The slots are filled in
    * a different order from the parameters.
    */
   public ActionFunction2(AdProvider adProvider, String label, JsonConverter2 converter, ResultMapper mapper) {
      this.kind = 0;
      this.third = adProvider;
      this.fourth = label;
      this.second = converter;
      this.first = mapper;
   }

   /**
    * Kind 1 layout, matching the casts in convert's case 1: the builder goes in first, the URI
    * builder in second, the motion event in third and the URL string in fourth.
    */
   public ActionFunction2(ClickUrlBuilder clickBuilder, Uri.Builder uriBuilder, String url, MotionEvent event) {
      this.kind = 1;
      this.first = clickBuilder;
      this.second = uriBuilder;
      this.fourth = url;
      this.third = event;
   }

   /**
    * Returns an unsettled future at once. Both objects registered with the wrapper receive that
    * same future and the input, and settling it is left to them.
    */
   public ListenableFuture requestAsync(Object input) {
      SettableFuture future = new SettableFuture();
      AeadWrapper wrapper = ((AdProvider)this.third).getAeadWrapper();
      Logger2.logVerbose(StringDecoder.decode(-355524507858997L));
      wrapper.registerCallback(new EventHandler(this, wrapper, input, future, 7), new MultiDispatcher(future, wrapper, 5, false));
      return future;
   }

   @Override
   public final ListenableFuture convert(Object input) throws JSONException {
      switch(this.kind) {
         case 0:
            return requestAsync(input);
         case 1:
            {
               MotionEvent event = (MotionEvent)this.third;
               // Kind 1 needs an Integer input; the unboxing just below throws
               // NullPointerException when it is null.
               Integer status = (Integer)input;
               ClickUrlBuilder clickBuilder = (ClickUrlBuilder)this.first;
               // getClass serves as a null check and throws NullPointerException before any work
               // is done.
               clickBuilder.getClass();
               int statusValue = status;
               Uri.Builder uriBuilder = (Uri.Builder)this.second;
               ListenableFuture result;
               // Status 1 builds a new URI with extra parameters and passes it through the
               // click-signal processor. Any other status only tags the original builder and
               // returns its string at once.
               if (statusValue == 1) {
                  // build().buildUpon() produces a separate builder, so uriBuilder itself stays
                  // unchanged for the TaskWrapper below.
                  Uri.Builder builder = uriBuilder.build().buildUpon();
                  SharedDefaults defaults = SharedDefaults.INSTANCE;
                  builder.appendQueryParameter((String)defaults.options.get(AppConfig.extraQueryParamName), StringDecoder.decode(-801260508805173L));
                  FlagValues options = defaults.options;
                  builder.appendQueryParameter((String)options.get(AppConfig.statusQueryParamName), StringDecoder.decode(-801269098739765L));
                  CharSequence hostFragment = (CharSequence)options.get(AppConfig.matchedHostFragment);
                  // The authority is replaced only when the URL contains the configured fragment;
                  // String.contains throws NullPointerException if that option is null.
                  if (((String)this.fourth).contains(hostFragment)) {
                     builder.authority((String)options.get(AppConfig.replacementAuthority));
                  }

                  Uri uri = builder.build();
                  AdvertisingIdProvider signals = clickBuilder.signalsProvider;
                  signals.getClass();
                  ListenableFuture processed;
                  // Any exception, including the one requireNonNull throws for a missing
                  // processor, becomes a failed future, so the chain below always gets a future to
                  // transform.
                  try {
                     ClickSignalProcessor processor = signals.provider;
                     Objects.requireNonNull(processor);
                     processed = processor.processInput(uri, event);
                  } catch (Exception e) {
                     processed = StringDecoder.failedFuture(e);
                  }

                  // The processed future is chained into a TaskWrapper of kind 2 that holds the
                  // unmodified uriBuilder.
                  result = StringDecoder.transformAsync(Wrapper3.wrap(processed), new TaskWrapper(uriBuilder, 2), clickBuilder.urlBuilder);
               } else {
                  // In this branch the original builder is changed in place before its string is
                  // returned.
                  uriBuilder.appendQueryParameter((String)SharedDefaults.INSTANCE.options.get(AppConfig.statusQueryParamName), StringDecoder.decode(-782040530155573L));
                  result = StringDecoder.immediateFuture(uriBuilder.toString());
               }
               return result;
            }
         case 2:
            {
               // startTime may be null, which skips only the timing report below.
               Long startTime = (Long)this.first;
               ClientSource client = (ClientSource)this.second;
               StateSource stateSource = (StateSource)this.third;
               SignalHolder signalHolder = (SignalHolder)this.fourth;
               JSONObject json = (JSONObject)input;
               // A missing or non-boolean flag counts as false. The config update is then skipped,
               // but the holder is still flagged and enqueued at the end.
               boolean success = json.optBoolean(StringDecoder.decode(-189622806116405L), false);
               if (success) {
                  // getString throws JSONException when the key is absent, and that exception
                  // propagates out of convert.
                  String config = json.getString(StringDecoder.decode(-189128884877365L));
                  AppGlobals globals = AppGlobals.INSTANCE;
                  PrefsStore store = globals.storeProvider.getCache();
                  // Waits for the cache to finish loading before taking its lock, so that state is
                  // populated when it is compared.
                  store.waitForLoad();
                  Object lock = store.lock;
                  synchronized(lock) {
                     globals.clock.getClass();
                     long now = System.currentTimeMillis();
                     // Only a changed config replaces the state, writes both preference values and
                     // runs the listeners. An identical config only refreshes the timestamp, so
                     // repeats never notify anyone.
                     if (config != null && !config.equals(store.state.json)) {
                        store.state = new JsonConfig4(config, now);
                        SharedPreferences.Editor editor = store.editor;
                        // With no editor nothing is written to preferences, but persistAsync and
                        // the listeners still run.
                        if (editor != null) {
                           editor.putString(StringDecoder.decode(-204071076100149L), config);
                           store.editor.putLong(StringDecoder.decode(-204148385511477L), now);
                           store.editor.apply();
                        }

                        store.persistAsync();
                        // Listeners run while store.lock is held.
                        for (Runnable listener : (ArrayList<Runnable>)store.listeners) {
                           listener.run();
                        }
                     } else {
                        store.state.timestamp = now;
                     }
                  }

                  if (startTime != null) {
                     AppGlobals.INSTANCE.clock.getClass();
                     // startTime must come from the elapsedRealtime clock; for example, a start of
                     // 10000 with a current value of 10250 reports 250.
                     long elapsed = SystemClock.elapsedRealtime() - startTime;
                     StreamInputAdapter.reportTiming(client, StringDecoder.decode(-189197604354101L), elapsed);
                  }
               }

               // The flag is set before build() so that the built signal carries it.
               signalHolder.setFlagged(success);
               stateSource.enqueue(signalHolder.build());
               return ImmediateFuture.NULL_INSTANCE;
            }
         case 3:
            {
               AdRequestResult requestResult = (AdRequestResult)input;
               Executor2 executor = (Executor2)((AdSession0)this.first).executor;
               // Loads third's info through the reloader in second, then feeds the result to the
               // converter in fourth on first's executor.
               return StringDecoder.transformAsync(((Reloader)this.second).load((AdInfoParcel)this.third), (JsonConverter3)this.fourth, executor);
            }
         case 4:
            {
               Uri uri = (Uri)this.second;
               AdRequest request = (AdRequest)this.third;
               AdConfig2 config = (AdConfig2)this.fourth;
               AdLoader4 loader = (AdLoader4)this.first;
               loader.getClass();
               IntentBundle bundle;
               // If building the launch parameters throws, a marker is logged and the throwable is
               // rethrown unchanged, so checked exceptions escape even though convert declares
               // only JSONException.
               try {
                  bundle = new AudioTrackLauncher().buildLaunchParams();
               } catch (Throwable t) {
                  StringDecoder.decode(-649201486657589L);
                  Logger2.logErrorMarker();
                  throw sneakyThrow(t);
               }

               Intent intent = bundle.intent;
               try {
                  intent.setData(uri);
                  NavigationRequest launcherInfo = new NavigationRequest(intent, null);
                  SettableFuture future = new SettableFuture();
                  AdTask task = ((AdTaskFactory)loader.signals).create(new TaggedHolder(request, config, null), new MultiDispatcher(new FutureSettingCallback(future), null, 19, false));
                  // The local future is set immediately with the overlay parcel; the parcel reads
                  // the task's listener provider, so the task has to be created first.
                  future.set(new AdOverlayInfoParcel(launcherInfo, null, (ResultListener6)task.listenerProvider.get(), null, new AdRequest2(0, 0, false, false), null, null));
                  ((EventRecorder)loader.dependencies).record(2, 3);
                  // The caller gets a future that already holds task.result(). Anything thrown in
                  // this block is logged and rethrown in the same way as above.
                  return StringDecoder.immediateFuture(task.result());
               } catch (Throwable t) {
                  StringDecoder.decode(-649201486657589L);
                  Logger2.logErrorMarker();
                  throw sneakyThrow(t);
               }
            }
         case 5:
            {
               // For kind 5 the input is a Throwable.
               Throwable failure = (Throwable)input;
               AdRequestProcessor processor = (AdRequestProcessor)this.first;
               SignalHolder tracker = SharedHelpers.createAdapter(12, processor.context);
               AdConfig2 config = (AdConfig2)this.second;
               tracker.setMediationId(config.mediationKey);
               // The tracker is started before the load begins so that it covers the whole
               // request.
               tracker.markStarted();
               ContentLoader contentLoader = (ContentLoader)this.fourth;
               AdRequest request = (AdRequest)this.third;
               // The load is limited to config.timeoutMs milliseconds on the processor's scheduled
               // executor. The same timed future goes to both trackers and back to the caller.
               ListenableFuture future = StringDecoder.withTimeout(contentLoader.load(request, config), config.timeoutMs, TimeUnit.MILLISECONDS, processor.scheduledExecutor);
               UrlBuilder urlBuilder = processor.urlBuilder;
               processor.offlineTracker.track(request, config, future, urlBuilder);
               OutcomeTracker.track(future, processor.requestBatch.owner, tracker, false);
               return future;
            }
         default:
            {
               // Handles every kind other than 0 to 5.
               WorkerState state = (WorkerState)this.first;
               CorrelationLock correlation = (CorrelationLock)this.second;
               AdRequestManager manager = (AdRequestManager)this.third;
               AdResponseInfo responseInfo = (AdResponseInfo)this.fourth;
               AdResponse response = (AdResponse)input;
               ImmediateFuture result;
               // Under the worker-state lock, the state is marked consumed and the registry
               // attached first. With nothing pending the response is recorded under its slot key
               // and a null future returned; otherwise response and info go on as a SignalPair.
               synchronized(state) {
                  state.consumed = true;
                  response.registry = (Registry2)((RequestBuilder4)correlation.builder).registry;
                  if (!state.pending) {
                     manager.recordEntry(responseInfo.slotKey, response);
                     result = ImmediateFuture.NULL_INSTANCE;
                  } else {
                     result = StringDecoder.immediateFuture(new SignalPair(response, responseInfo));
                  }
               }
               return result;
            }
      }
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
