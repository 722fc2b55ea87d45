package unnamed;

import java.util.concurrent.Executor;

/**
 * Fills the click marker of a click URL with the click string, once one has been stored. Without
 * a click string the marker is dropped, so the URL still opens.
 */
public final class ClickUrlStore {

    /** Placeholder a click URL carries where the click string goes. */
    public static final String CLICK_MARKER = "{click_string}";

    /** The latest click string; null until one is known. */
    public volatile String clickString;

    public static boolean containsClickMarker(String url) {
        return url != null && url.contains(CLICK_MARKER);
    }

    /**
     * Resolves url on executor; the result is the URL with the marker replaced.
     */
    public final ResultFuture buildUrlWithFallback(final String url, Executor executor) {
        final ResultFuture result = new ResultFuture();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String value = ClickUrlStore.this.clickString;
                result.set(url.replace(CLICK_MARKER, value != null ? value : ""));
            }
        });
        return result;
    }
}
