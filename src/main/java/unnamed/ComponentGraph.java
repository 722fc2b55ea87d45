/*
 * Holds the app components, context and settings proxy that a dependency graph is built from,
 * together with providers that create values on demand. The constructor wraps the graph itself and
 * the settings proxy as registry instances and combines them into one memoized provider, so that
 * bundle is built at most once. The app state and executor providers are taken straight from the
 * AppComponents. Parent, root and the listener provider fields are not set by the constructor and
 * stay null until assigned.
 */
package unnamed;

import android.content.Context;

public final class ComponentGraph {
   public final AppComponents config;
   public final Context context;
   public final ServiceProxy4 settings;
   public final LazyProvider2 provider;
   public final ComponentGraph self = this;
   /** The app graph's event collection (a StateSource), its executor and the app graph itself. */
   public final LazyProvider2 appProvider;
   public final LazyProvider2 executorProvider;
   public final LazyProvider2 configProvider;
   /** As a child graph: the graph it was made from, the root graph, and what it hands on. */
   public ComponentGraph parent;
   public ComponentGraph root;
   public LazyProvider2 contextProvider, requestInfoProvider, timeProvider;
   public LazyProvider2 adListenerSetProvider, extraAdListenerSetProvider;
   public LazyProvider2 eventListenerProvider, eventListenerSetProvider;
   public LazyProvider2 clickListenerProvider, clickListenerSetProvider;
   public LazyProvider2 impressionListenerProvider, impressionListenerSetProvider;
   public LazyProvider2 closeListenerProvider, closeListenerSetProvider;
   public LazyProvider2 videoListenerProvider, videoListenerSetProvider;
   public LazyProvider2 loadListenerSetProvider;

   public ComponentGraph(AppComponents config, Context context, ServiceProxy4 settings) {
      this.config = config;
      this.context = context;
      this.settings = settings;
      SetRegistry graphInstance = SetRegistry.of(this);
      SetRegistry settingsInstance = SetRegistry.of(settings);
      ProviderFactory settingsFactory = new ProviderFactory(settingsInstance, 1);
      this.provider = LazyProvider2.memoize(new ServiceBundle(graphInstance, settingsFactory, 21));
      this.appProvider = config.stateProvider;
      this.executorProvider = config.executorProvider;
      // The lambda returns this same config instance on every call.
      this.configProvider = LazyProvider2.of(() -> config);
   }
}
