/*
 * A provider whose get returns one of five values from a CachedAdContext, chosen by kind: the
 * context reference, a ContextTask, a SignalCollector, a user agent string or the creation time.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaskSupplier2 implements Provider3 {
    public final int kind;
    public final CachedAdContext adContext;

    public TaskSupplier2(CachedAdContext adContext, int kind) {
        this.kind = kind;
        this.adContext = adContext;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                WeakReference weakReference = this.adContext.contextRef;
                // Kinds 0 and 3 pass their value through a Preconditions null check before
                // returning it.
                Preconditions.checkNotNullDefault(weakReference);
                return weakReference;
            case 1:
                return new ContextTask(0, this.adContext.applicationContext);
            case 2:
                return new SignalCollector(this.adContext.applicationContext, this.adContext.versionInfo);
            case 3:
                BrowserUtils mainHandler = AppGlobals.instance.mainHandler;
                CachedAdContext cachedAdContext = this.adContext;
                String userAgent = mainHandler.getUserAgent(cachedAdContext.applicationContext, cachedAdContext.versionInfo.identifier);
                Preconditions.checkNotNullDefault(userAgent);
                return userAgent;
            default:
                // Any kind above 3, or a negative kind, returns createdAtMillis.
                return this.adContext.createdAtMillis;
        }
    }
}
