/*
 * Gathers a client's settings and collaborators into one object built from a Context and a
 * ResponseHolder. The constructor creates fresh helper objects, takes the calling thread's Looper
 * or the main Looper, and fills the remaining fields with fixed defaults. Only enabled and the two
 * DiskTask listener fields are non-final and can be replaced after construction.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientConfig {
    public boolean enabled;
    public final Context context;
    public final Callback6 clock;
    public final RetryPolicy retryPolicy;
    public DiskTask primaryListener;
    public DiskTask secondaryListener;
    public final Scheduler scheduler;
    public final Looper looper;
    public final AudioCapsProvider executor;
    public final int priority;
    public final boolean flag;
    public final SeekParameters mode;
    public final BackoffPolicy backoff;
    public final HandlerFactory store;
    public final long timeoutMillis;
    public final long maxDelayMillis;
    public final boolean active;
    public final String tag;
    public final int level;

    public ClientConfig(Context context, ResponseHolder responseHolder) {
        Callback6 clock = new Callback6(responseHolder, 5);
        RetryPolicy retryPolicy = new RetryPolicy(context, false);
        AppInitializer initializer = new AppInitializer(4, context);
        AidlProxy proxy = new AidlProxy(0);
        Scheduler scheduler = new Scheduler(3, context);
        // Acts as a null check: a null context fails here with NullPointerException before any
        // field is assigned.
        context.getClass();
        this.context = context;
        this.clock = clock;
        this.retryPolicy = retryPolicy;
        // The primary listener starts as an AppInitializer and the secondary as an AidlProxy;
        // callers may overwrite either later.
        this.primaryListener = initializer;
        this.secondaryListener = proxy;
        this.scheduler = scheduler;
        int sdk = ArraySearch.SDK_INT;
        Looper looperMyLooper = Looper.myLooper();
        // Looper.myLooper() is null on a thread that never prepared a looper, so such threads fall
        // back to the main looper.
        this.looper = looperMyLooper == null ? Looper.getMainLooper() : looperMyLooper;
        this.executor = AudioCapsProvider.DEFAULT;
        this.priority = 1;
        this.flag = true;
        this.mode = SeekParameters.DEFAULT;
        // Backoff bounds of 20 and 500 are converted with msToUs, unlike the raw millisecond
        // values below.
        this.backoff = new BackoffPolicy(ArraySearch.msToUs(20L), ArraySearch.msToUs(500L));
        this.store = HandlerFactory.INSTANCE;
        // Unlike the backoff bounds, timeoutMillis (500) and maxDelayMillis (2000) are stored as
        // given.
        this.timeoutMillis = 500L;
        this.maxDelayMillis = 2000L;
        this.active = true;
        this.tag = StringDecoder.decode(-930118117619765L);
        this.level = -1000;
    }
}
