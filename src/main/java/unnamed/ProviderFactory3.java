/*
 * Builds a component chosen by an integer type id, fixed at construction, from the object that a
 * LazyProvider2 supplies. Each call to get asks the loader for its value and casts it to the type
 * that case expects. It then wraps that value, most often pairing a listener with one of the
 * TaskExecutors executors, or returns a set holding such a pair.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * Provides internal components selected by type, built from the value
 * of the given provider.
 */
public final class ProviderFactory3 implements Provider2 {

  /**
   * Selects the branch in get. Values 0 to 28 have explicit cases; any other value, negatives
   * included, takes the default branch, which builds the same result as 28.
   */
  public final int typeId;
  public final LazyProvider2 providerLoader;

  public ProviderFactory3(EventHandler cl, LazyProvider2 loader, int s) {
      this.typeId = s;
    this.providerLoader = loader;
  }

  public ProviderFactory3(LazyProvider2 g, int i)

  {
      this.typeId= i;
    this.providerLoader = g;
  }

  /**
   * Treats the loader's value as a SessionFactory and returns its cache; type 1 returns this
   * directly.
   */
  public PrefsStore resolveDelegate() {
        SessionFactory ctx = (SessionFactory) this.providerLoader.provide();

        return ctx.getCache();
  }

  @Override
    public final Object get() {
        // The loader is consulted again on every call, and most branches build a new wrapper each
        // time, so nothing is cached here. A loader value of the wrong type throws
        // ClassCastException at the cast.
        LazyProvider2 provider = this.providerLoader;
      switch (this.typeId) {
          case 0: {
              // Types 0, 18, 20 and 21 each pair their listener with the primary executor, and
              // type 6 builds a PendingRequestTask with it. All of them check that executor for
              // null first.
              SignalListener listener = (SignalListener) provider.provide();
              TaskExecutor executor = TaskExecutors.primaryExecutor;
              ParcelUtils.checkNotNull(executor);
              return new ListenerPair(listener, executor);
          }
          case 1:
              return resolveDelegate();
          case 2: {
              // Type 2 wraps a SignalSource in a new SignalSourceAdapter.
              SignalSource source = (SignalSource) provider.provide();
              return new SignalSourceAdapter(source);
          }
          case 3: {
              ConfigListener listener = (ConfigListener) provider.provide();
              TaskExecutor executor = TaskExecutors.primaryExecutor;
              ParcelUtils.checkNotNull(executor);
              ConfigFlag flag = FeatureFlags.configListenerFlag;
              Set set;
              // Type 3 yields a one-element set only while the configListenerFlag value in
              // SharedDefaults is true, and an empty set otherwise. If that map has no entry for
              // the flag, unboxing the null Boolean throws NullPointerException.
              if ((Boolean) SharedDefaults.instance.values.get(flag)) {
                  set = Collections.singleton(new ListenerPair(listener, executor));
              } else {
                  set = Collections.emptySet();
              }
              ParcelUtils.checkNotNull(set);
              return set;
          }
          case 4: {
              // Types 4 and 5 read the same kind of AdapterLoader but wrap it as an observer and
              // as a tracker, respectively.
              AdapterLoader state = (AdapterLoader) provider.provide();
              return new RequestStateObserver(state);
          }
          case 5: {
              AdapterLoader state = (AdapterLoader) provider.provide();
              return new RequestStateTracker(state);
          }
          case 6: {
              PendingRequest request = (PendingRequest) provider.provide();
              TaskExecutor executor = TaskExecutors.primaryExecutor;
              ParcelUtils.checkNotNull(executor);
              return new PendingRequestTask(request, executor);
          }
          case 7: {
              // For type 7 the loader must supply a String, which becomes the UrlChecker's
              // argument.
              String uuid = (String) provider.provide();
              return new UrlChecker(uuid);
          }
          case 8: {
              QueryComponent component = (QueryComponent) provider.provide();
              // Types 8 and 12 both build a QueryHandler from a QueryComponent, differing only in
              // the second constructor argument, 0 versus 1; type 9 builds a QueryMonitor with 0.
              return new QueryHandler(component, 0);
          }
          case 9: {
              QueryComponent component = (QueryComponent) provider.provide();
              return new QueryMonitor(component, 0);
          }
          case 10: {
              WatchedState state = (WatchedState) provider.provide();
              // Type 10 uses the two-argument StateHandler constructor. Type 11 casts the loader
              // value to Context and then builds one with the no-argument constructor.
              return new StateHandler(state, 1);
          }
          case 11: {
              Context application = (Context) provider.provide();
              return new StateHandler();
          }
          case 12: {
              QueryComponent component = (QueryComponent) provider.provide();
              return new QueryHandler(component, 1);
          }
          case 13: {
              SignalSourceAdapter holder = (SignalSourceAdapter) provider.provide();
              // Type 13 copies the source out of an existing adapter into a new
              // SignalSourceAdapter rather than returning the same adapter.
              return new SignalSourceAdapter(holder.source);
          }
          case 14: {
              ResultListener listener = (ResultListener) provider.provide();
              // Types 14 and 17 give identical one-element sets pairing a ResultListener with the
              // tertiary executor.
              Set set = Collections.singleton(new ListenerPair(listener, TaskExecutors.tertiaryExecutor));
              ParcelUtils.checkNotNull(set);
              return set;
          }
          case 15: {
              ErrorListener listener = (ErrorListener) provider.provide();
              // Types 15 and 16 give the same ErrorListener pair on the secondary executor, with
              // no null check on that executor.
              return new ListenerPair(listener, TaskExecutors.secondaryExecutor);
          }
          case 16: {
              ErrorListener listener = (ErrorListener) provider.provide();
              return new ListenerPair(listener, TaskExecutors.secondaryExecutor);
          }
          case 17: {
              ResultListener listener = (ResultListener) provider.provide();
              Set set = Collections.singleton(new ListenerPair(listener, TaskExecutors.tertiaryExecutor));
              ParcelUtils.checkNotNull(set);
              return set;
          }
          case 18: {
              ReadyListener listener = (ReadyListener) provider.provide();
              TaskExecutor executor = TaskExecutors.primaryExecutor;
              ParcelUtils.checkNotNull(executor);
              return new ListenerPair(listener, executor);
          }
          case 19: {
              MetricsSource source = (MetricsSource) provider.provide();
              // Type 19 wraps a MetricsSource in a MetricsListener.
              return new MetricsListener(source);
          }
          case 20: {
              InteractionListener listener = (InteractionListener) provider.provide();
              TaskExecutor executor = TaskExecutors.primaryExecutor;
              ParcelUtils.checkNotNull(executor);
              return new ListenerPair(listener, executor);
          }
          case 21: {
              InteractionListener listener = (InteractionListener) provider.provide();
              TaskExecutor executor = TaskExecutors.primaryExecutor;
              ParcelUtils.checkNotNull(executor);
              return new ListenerPair(listener, executor);
          }
          case 22: {
              VisibilityListener listener = (VisibilityListener) provider.provide();
              // Types 22 through 27 all give the same VisibilityListener pair on the tertiary
              // executor.
              return new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
          }
          case 23: {
              VisibilityListener listener = (VisibilityListener) provider.provide();
              return new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
          }
          case 24: {
              VisibilityListener listener = (VisibilityListener) provider.provide();
              return new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
          }
          case 25: {
              VisibilityListener listener = (VisibilityListener) provider.provide();
              return new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
          }
          case 26: {
              VisibilityListener listener = (VisibilityListener) provider.provide();
              return new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
          }
          case 27: {
              VisibilityListener listener = (VisibilityListener) provider.provide();
              return new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
          }
          case 28: {
              LifecycleListener listener = (LifecycleListener) provider.provide();
              ListenerPair pair = new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
              int marker = ObjectSet.CHARACTERISTICS;
              // Type 28 wraps a LifecycleListener pair on the tertiary executor in a
              // PresentOptional.
              return new PresentOptional(pair);
          }
          default: {
              LifecycleListener listener = (LifecycleListener) provider.provide();
              ListenerPair pair = new ListenerPair(listener, TaskExecutors.tertiaryExecutor);
              int marker = ObjectSet.CHARACTERISTICS;
              return new PresentOptional(pair);
          }
      }
    }
}
