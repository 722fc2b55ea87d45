package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Rewrites click URLs after registering the click with the platform. Any failure logs the error
 * in the background and falls back to the URL as given.
 */
public final class ClickUrlBuilder {
    /** Tags of URLs that go through the rewrite carry this text. */
    public static final String CLICK_MARKER = "click";

    public final Context context;
    public final ClickTimer executor;
    public final AdvertisingIdProvider signalsProvider;
    public final Executor urlBuilder;
    /** Runs the timeouts that bound a rewrite. */
    public final ScheduledExecutorService scheduler = ExecutorHolder.scheduledExecutor;
    /** The error reporters last used, the fallback one and the regular one. */
    public ErrorReporter3 signalCache;
    public ErrorReporter3 clickUrlCache;

    public ClickUrlBuilder(Context context, ClickTimer executor, AdvertisingIdProvider signalsProvider, Executor urlBuilder) {
        this.context = context;
        this.executor = executor;
        this.signalsProvider = signalsProvider;
        this.urlBuilder = urlBuilder;
    }

    public static boolean containsClickMarker(String tag) {
        return tag != null && tag.contains(CLICK_MARKER);
    }

    /**
     * Status 1 (a click processor is there) registers the click and rewrites the URL; any other
     * status only marks the URL.
     */
    public final AsyncResult buildUrlWithFallback(String url, Executor executor) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        int status = this.signalsProvider != null && this.signalsProvider.provider != null ? 1 : 0;
        ListenableFuture built = StringDecoder.transformAsync(StringDecoder.immediateFuture(status), new ActionFunction2(this, builder, url, null), executor);
        return StringDecoder.catching(built, Throwable.class, new ResultMapper2(this, url, 1), this.urlBuilder);
    }
}
