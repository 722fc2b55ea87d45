package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Kind 0 builds GestureEvents; any other kind builds AdIdSignalCollector. The providers are
 * created in a fixed order.
 */
public final class ComponentProvider implements Provider2 {
   public final int kind;
   public final ContextProvider contextSource;
   public final LazyProvider2 primaryProvider;
   public final LazyProvider2 secondaryProvider;

   public ComponentProvider(ContextProvider contextSource, LazyProvider2 primaryProvider, LazyProvider2 secondaryProvider, int kind) {
      this.kind = kind;
      this.contextSource = contextSource;
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
   }

   @Override
   public final Object create() {
      switch(kind) {
         case 0:
            {
               this.contextSource.getContext();
               ScheduledExecutorService service = (ScheduledExecutorService) this.primaryProvider.create();
               RequestBatch batch = (RequestBatch) this.secondaryProvider.create();
               return new GestureEvents(service);
            }
         default:
            {
               Context context = this.contextSource.getContext();
               AdContext4 adContext = (AdContext4) this.primaryProvider.create();
               ScheduledExecutorService service = (ScheduledExecutorService) this.secondaryProvider.create();
               Executor2 executor = ExecutorHolder.adExecutor;
               // For non-zero kinds, the shared executor must already be set, or this check fails.
               ParcelUtils.checkNotNull(executor);
               return new AdIdSignalCollector(context, adContext, service, executor);
            }
      }
   }
}
