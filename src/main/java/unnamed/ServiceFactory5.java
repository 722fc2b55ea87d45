package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Implementation of {@link Provider2} that creates one of three services, chosen by kind. */
public final class ServiceFactory5 implements Provider2 {
  public final RequestInfoProvider configProvider;
  public final ContextProvider contextProvider;
  public final int kind;

  public ServiceFactory5(ContextProvider contextProvider, RequestInfoProvider configProvider, int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    RequestInfoProvider configProvider = this.configProvider;
    ContextProvider contextProvider = this.contextProvider;
    // Kind 0 uses the get() calls, and kind 1 uses the typed getters. Any other
    // kind, negative included, builds InterstitialLoader2. Every call creates a new object.
    switch (this.kind) {
      case 0:
        return new AdRequestManager(
            contextProvider.get(), configProvider.get());
      case 1:
        {
          Context context = contextProvider.getContext();
          // Read only for its side effect of loading AppConfig.
          ConfigFlag appConfig = AppConfig.current;
          // The list is read on each get(), so it reflects the registry at that moment.
          ArrayList list = SharedDefaults.instance.registry.listAll();
          AdRequest2 networkConfig = configProvider.getVersionInfo();
          return new AppInfoCollector2(context, list, networkConfig);
        }
      default:
        return new InterstitialLoader2(contextProvider.getContext(), configProvider.getVersionInfo());
    }
  }
}
