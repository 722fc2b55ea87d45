package unnamed;

import android.content.Context;

/**
 * Builds one memoized provider from this graph and the settings proxy.
 */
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

   public ComponentGraph(AppComponents config, Context context, ServiceProxy4 settings) {
      this.config = config;
      this.context = context;
      this.settings = settings;
      SetRegistry graphInstance = SetRegistry.of(this);
      SetRegistry settingsInstance = SetRegistry.of(settings);
      ProviderFactory settingsFactory = new ProviderFactory(settingsInstance, 1);
      // Memoized, so the bundle is created once and then reused.
      this.provider = LazyProvider2.memoize(new ServiceBundle(graphInstance, settingsFactory, 21));
      this.appProvider = config.stateProvider;
      this.executorProvider = config.executorProvider;
      this.configProvider = LazyProvider2.of(() -> config);
   }
}
