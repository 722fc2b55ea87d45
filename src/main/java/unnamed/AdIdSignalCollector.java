/*
 * Produces this source's signal as a future, choosing among an asynchronous client path, a
 * synchronous read path and an immediate empty result, all according to shared boolean options.
 * The constructor creates the client only when the force option is off, so adInfoClient is null
 * whenever that option was on at construction. getSignals reads the options again on each call.
 * Its synchronous branch converts the info with ResultConverter(19), may bound it by a timeout on
 * the scheduler, and then hands the result, Exception.class and a ResultTransform fallback to
 * catchingAsync on the listening executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalCollector implements SignalSource {
   public final Executor2 listeningExecutor;
   public final AdContext4 config;
   public final ScheduledExecutorService scheduler;
   public CodecAdapter adInfoClient;
   public final Context context;

   public AdIdSignalCollector(Context context, AdContext4 config, ScheduledExecutorService scheduler, Executor2 listeningExecutor) {
      ConfigFlag forceFlag = AppConfig.forceFlag;
      SharedDefaults defaults = SharedDefaults.INSTANCE;
      // The force option decides what the synchronous branch of getSignals reads; with it on, no
      // client is built and adInfoClient stays null.
      if(!((Boolean)defaults.options.get(forceFlag)).booleanValue()) {
         CodecAdapter client = new CodecAdapter(5, context);
         this.adInfoClient = client;
      }

      this.context = context;
      this.config = config;
      this.scheduler = scheduler;
      this.listeningExecutor = listeningExecutor;
   }

   @Override
   public final int getRequestCode() {
      return 11;
   }

   @Override
   public final ListenableFuture getSignals() {
      ListenableFuture future;
      BundleWriter emptyResult;
      ListenableFuture result;
      // Both gates are read from SharedDefaults on every call, so option changes after
      // construction take effect here; collection must be on and skipping off, else the empty
      // BundleWriter(null, -1, 0) is returned at once.
      if(((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.collectFlag)).booleanValue() && !((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.skipFlag)).booleanValue()) {
         // The async path needs both the legacy option off and a client, so a collector built with
         // the force option on always takes the else branch.
         if(!((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.legacyFlag)).booleanValue() && this.adInfoClient != null) {
            // The client's task yields the stored id as a NamedVersion.
            ListenableFuture infoFuture = AdEventListener2.toFuture(this.adInfoClient.getResult());
            SwitchFunction function = new SwitchFunction(14);
            // This path returns the transformed future directly, without the timeout and fallback
            // that the else branch adds.
            result = StringDecoder.transformAsync(infoFuture, function, ExecutorHolder.inlineExecutor);
         } else {
            NamedVersion info;
            // With force on, the shared AtomicHelper state is initialized and its cached info read
            // under its lock, instead of asking the client.
            if(((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.forceFlag)).booleanValue()) {
               AtomicHelper.initialize(this.context, false);
               synchronized(AtomicHelper.lock) {
                  info = AtomicHelper.cachedInfo;
               }
            } else {
               info = this.adInfoClient.getAdInfo();
            }

            // Missing info gives the same empty BundleWriter(null, -1, 0) as the disabled path and
            // skips the timeout and fallback.
            if(info == null) {
               future = StringDecoder.immediateValue(new BundleWriter(null, -1, 0));
               return future;
            }

            future = StringDecoder.transformResult(AdEventListener2.toFuture(info), new ResultConverter(19), ExecutorHolder.inlineExecutor);
            // The bound comes from its own option in milliseconds; for example, a value of 500
            // limits the future to half a second on the scheduler.
            if(((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.timeoutFlag)).booleanValue()) {
               long timeoutMillis = ((Long)SharedDefaults.INSTANCE.options.get(AppConfig.timeoutValueFlag)).longValue();
               result = StringDecoder.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, this.scheduler);
            } else {
               result = future;
            }

            // ResultTransform mode 6 receives this collector, and any Exception from the converted
            // or timed-out future is sent to it on the listening executor.
            ResultTransform fallback = new ResultTransform(this, 6);
            result = StringDecoder.catchingAsync(result, Exception.class, fallback, this.listeningExecutor);
         }

         return result;
      } else {
         emptyResult = new BundleWriter(null, -1, 0);
         future = StringDecoder.immediateValue(emptyResult);
         return future;
      }
   }
}
