/*
 * A provider that builds one of four components depending on type. Each component combines the
 * config from configProvider with whatever the lazy provider yields: a config holder, an event
 * tracker, a view tracker seeded with an empty set, or, for any other type, a reporting listener.
 * Every get call builds a new instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class ComponentFactory3 implements Provider2 {

    public final int type;

    public final LazyProvider2 provider;

    public final ConfigProvider configProvider;

    public ComponentFactory3(LazyProvider2 provider, ConfigProvider source, int i) {
        this.type = i;
        this.provider = provider;
        this.configProvider = source;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Type 0 gives a config holder, 1 an event tracker, 2 a view tracker, and any other value
        // a reporting listener. In case 0 the provider is still called for a context, but only the
        // config reaches the result.
        switch (this.type) {
            case 0:
                Context context = (Context) this.provider.get();
                AdConfig2 config = this.configProvider.getConfig();
                return new ConfigHolder(config);
            case 1:
                AdConfig2 config1 = this.configProvider.getConfig();
                return new EventTracker(config1, (EventDispatcher) this.provider.get());
            case 2:
                Context context2 = (Context) this.provider.get();
                AdConfig2 config2 = this.configProvider.getConfig();
                return new ViewTracker(context2, new HashSet(), config2);
            default:
                DeferredActionSet deferredActionSet = (DeferredActionSet) this.provider.get();
                AdConfig2 config3 = this.configProvider.getConfig();
                return new ReportingListener(deferredActionSet, config3);
        }
    }

    /**
     * This constructor fixes type 1, the event-tracker case.
     */
    public ComponentFactory3(ConfigProvider source, LazyProvider2 provider) {
        this.type = 1;
        this.configProvider = source;
        this.provider = provider;
    }
}
