/*
 * Sets up a client. It settles appId and adUnitId, builds a one-thread executor and checks a
 * string resource. Unless that check disables the client, it then queues a RemoteSetupTask and
 * registers a LifecycleRelay on the Application. All background work goes through submit, so tasks
 * run one at a time in submission order. handleError also feeds work into that executor and sets
 * the sticky disabled flag.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClientCore {

    public static volatile ClientCore instance;

    public int errorCount;
    public volatile Interface remoteConfig;
    public final String appId;
    public final AdClientFactory clientFactory;
    public final ExecutorService executor;
    public final BoundaryListenerAdapter retryHandler;
    public final String adUnitId;
    public boolean disabled;

    public ClientCore(Context context, String appId, String adUnitId, String configKey, Bundle initialConfig) {
        // appId takes the caller's value only when configKey is non-null and the named class
        // cannot be loaded; a null configKey or a loadable class gives the decoded default.
        resolveAppId: {
            if (configKey != null) {
                try {
                    Class.forName(StringDecoder.decode(-2696732655745077L));
                } catch (ClassNotFoundException e) {
                    this.appId = appId;
                    break resolveAppId;
                }
            }
            this.appId = StringDecoder.decode(-2699528679454773L);
        }
        this.clientFactory = AdClientFactory.instance;

        NamedThreadFactory2 threadFactory = new NamedThreadFactory2(2);

        // One core and one maximum thread with an unbounded queue means tasks never run in
        // parallel and are never rejected for capacity. Because core timeout is allowed, the
        // thread ends after 60 idle seconds and is recreated on the next submit.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        int fallback = 1;
        executor.allowCoreThreadTimeOut(true);
        // Wrapping hides the ThreadPoolExecutor, so code holding this field cannot change the pool
        // settings.
        this.executor = Executors.unconfigurableExecutorService(executor);
        this.retryHandler = new BoundaryListenerAdapter(this, 2);
        new ArrayList<>();

        checkResource: {
            String packageId;
            try {
                String packageName = AudioUtil.resolvePackageName(context);
                StringDecoder.decode(-2699541564356661L);
                Resources resources = context.getResources();
                String resourcePackage = TextUtils.isEmpty(packageName) ? AudioUtil.resolvePackageName(context) : packageName;
                // getIdentifier returns 0 when no such resource exists, which is handled like a
                // missing value.
                int identifier = resources.getIdentifier(StringDecoder.decode(-2770683402647605L), StringDecoder.decode(-2712645509576757L), resourcePackage);

                if (identifier != 0) {
                    try {
                        packageId = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        packageId = null;
                    }
                } else {
                    packageId = null;
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException while resolving the resource skips this check, and
                // setup continues.
                break checkResource;
            }
            if (packageId != null) {
                try {
                    Class.forName(StringDecoder.decode(-2696732655745077L));
                } catch (ClassNotFoundException e) {
                    // Disabling here returns before adUnitId resolution, the setup task and
                    // lifecycle registration, so the constructor starts no background work.
                    this.adUnitId = null;
                    this.disabled = true;
                    StringDecoder.decode(-2698403398023221L);
                    return;
                }
            }
        }

        resolveAdUnitId: {
            if (configKey != null) {
                try {
                    Class.forName(StringDecoder.decode(-2696732655745077L));
                } catch (ClassNotFoundException e) {
                    this.adUnitId = adUnitId;
                    break resolveAdUnitId;
                }
            }
            this.adUnitId = StringDecoder.decode(-2700151449712693L);
            if (configKey != null) {
                StringDecoder.decode(-2700164334614581L);
            } else if ((configKey != null ? 0 : fallback) != 0) {
                StringDecoder.decode(-2698626736322613L);
            }
        }

        // Runs on the single executor thread, off the caller's thread and ahead of any task
        // submitted later.
        this.submit(new RemoteSetupTask(this, adUnitId, configKey, context, initialConfig));

        Application application = (Application) context.getApplicationContext();
        // Without an Application the constructor returns after queuing setup, and activity
        // lifecycle events are never relayed.
        if (application == null) {
            StringDecoder.decode(-2700009715791925L);
            return;
        }

        application.registerActivityLifecycleCallbacks(new LifecycleRelay(this));
    }

    public final void handleError(Exception e, boolean firstTime, boolean firstPtr) {
        // The OR-assignment makes disabled sticky: once true, a later call with firstTime false
        // cannot clear it.
        this.disabled |= firstTime;

        if (firstTime) {
            StringDecoder.decode(-2697570174367797L);
            return;
        }

        // Reached only when firstTime is false; the ServiceCall is queued only if firstPtr is
        // true, on the same executor as setup.
        String target = StringDecoder.decode(-2697273821624373L);

        if (firstPtr)
            this.submit(new ServiceCall(this, target, e));
    }

    public final void submit(BaseTask job) {
        this.executor.execute(job);
    }
}
