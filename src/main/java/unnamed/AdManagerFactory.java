package unnamed;

import android.content.Context;

/**
 * Provides itself as the factory of in-process ad managers, holding the fourteen providers of the
 * component graph that such a manager is built from. Without a module to load a full manager
 * from, createAdManager gives the empty one, which loads nothing.
 */
public final class AdManagerFactory implements Provider3 {
    public final ObjectSupplier[] providers;

    public AdManagerFactory(ObjectSupplier context, ObjectSupplier versionInfo, ObjectSupplier taskRunner, ObjectSupplier eventSink,
            ObjectSupplier defaultComponent, ObjectSupplier adComponent, ObjectSupplier bufferPool, ObjectSupplier fallbackComponent,
            ObjectSupplier render, ObjectSupplier task, ObjectSupplier state, ObjectSupplier contextService, ObjectSupplier stateService,
            ObjectSupplier accessor) {
        this.providers = new ObjectSupplier[] {context, versionInfo, taskRunner, eventSink, defaultComponent, adComponent, bufferPool,
                fallbackComponent, render, task, state, contextService, stateService, accessor};
    }

    public Object createAdManager(Context context, AdConfigParcel config, String adUnitId, ConfigService callback, int version) {
        return new EmptyAdManager();
    }

    @Override
    public Object get() {
        return this;
    }
}
