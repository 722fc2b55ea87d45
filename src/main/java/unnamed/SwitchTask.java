/*
 * Stands in for several signal sources, chosen by `kind`, with collaborators stored as Object and
 * cast per kind. `getRequestCode` maps each kind to a fixed code. `getSignals` usually submits
 * `ComputeTask(this, n)` to the executor, with `n` also fixed by kind. Kind 1 instead transforms a
 * fetch from an ExpiringCache, and kind 2 may return a cached or empty result without any work.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class SwitchTask implements SignalSource {
   public final Object executor;
   public final Object state;
   public final int kind;
   public final Object settings;
   public final Object context;

   public SwitchTask(
       Context context,
       Executor2 executor2,
       RequestConfig3 requestContext2,
       AdRequest2 adRequest2
   ) {
      this.kind = 6;
      this.context = context;
      this.executor = executor2;
      this.settings = requestContext2;
      this.state = adRequest2;
   }

   /** A task of the given kind with no collaborators yet. */
   public SwitchTask(int kind) {
      // The `(Object)` cast selects the all-Object constructor below rather than the Executor2
      // overload.
      this((Object) null, null, null, null, kind);
   }

   /**
    * Note the argument order: here the second and third arguments are `settings` and then
    * `context`, while the Executor2 overload below takes `context` and then `settings`.
    */
   public SwitchTask(Object executor, Object settings, Object context, Object state, int kind) {
      this.kind = kind;
      this.executor = executor;
      this.settings = settings;
      this.context = context;
      this.state = state;
   }

   public SwitchTask(Executor2 executor, Object context, Object settings, Object state, int kind) {
      this.kind = kind;
      this.executor = executor;
      this.context = context;
      this.settings = settings;
      this.state = state;
   }

   @Override
   public final int getRequestCode() {
      // For example, kind 3 gives 17, and any kind outside 0 to 6 gives 35.
      switch(this.kind) {
         case 0:
            return 3;
         case 1:
            return 7;
         case 2:
            return 1;
         case 3:
            return 17;
         case 4:
            return 22;
         case 5:
            return 26;
         case 6:
            return 53;
         default:
            return 35;
      }
   }

   @Override
   public final ListenableFuture getSignals() {
      ComputeTask task;
      switch(this.kind) {
         case 0:
            // AppConfig is initialised with the context before the task is submitted.
            AppConfig.init((Context)this.context);
            task = new ComputeTask(this, 8);
            return ((Executor2)this.executor).submit(task);
         case 1:
            // For kind 1, `executor` holds an ExpiringCache, and its fetch is transformed inline.
            return StringDecoder.transform(((ExpiringCache)this.executor).fetch(), new ResultTransform(this, 5), ExecutorHolder.inlineExecutor);
         case 2:
            ConfigFlag reuseFlag = AppConfig.reuseCachedResult;
            FlagRegistry registry = FlagRegistry.instance;
            boolean reuse = (Boolean) registry.flags.get(reuseFlag);
            CachedSignalState cache = (CachedSignalState)this.state;
            // With the reuse flag on, a non-null cached result is returned at once without
            // submitting anything.
            if (reuse) {
               BundleWriter5 cached = cache.cached;
               if (cached != null) {
                  return StringDecoder.immediateFuture(cached);
               }
            }

            FlagValues flags = registry.flags;
            // Work is submitted only when the config value is non-empty and either the reuse flag
            // is on, or no request was made yet and startup init failed. For example, with the
            // flag off, a value set and init failed, the first call computes and the second falls
            // through to an empty result.
            if (!MiscUtils.isNullOrEmpty((String)flags.get(AppConfig.fetchConfigValue)) && ((Boolean) flags.get(reuseFlag) || !cache.requested.get() && ((AppStartupTracker)this.settings).initFailed)) {
               // `requested` is set before submitting, so the init-failure path runs at most once.
               cache.requested.set(true);
               ComputeTask task2 = new ComputeTask(this, 10);
               return ((Executor2)this.executor).submit(task2);
            }

            // The empty fallback is a BundleWriter5 with 0 and a new empty Bundle.
            return StringDecoder.immediateFuture(new BundleWriter5(0, new Bundle()));
         case 3:
            task = new ComputeTask(this, 16);
            return ((Executor2)this.executor).submit(task);
         case 4:
            task = new ComputeTask(this, 20);
            return ((Executor2)this.executor).submit(task);
         case 5:
            task = new ComputeTask(this, 22);
            return ((Executor2)this.executor).submit(task);
         case 6:
            task = new ComputeTask(this, 24);
            return ((Executor2)this.executor).submit(task);
         default:
            task = new ComputeTask(this, 26);
            return ((Executor2)this.executor).submit(task);
      }
   }
}
