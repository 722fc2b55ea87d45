package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers the ad web views made in this process. */
public final class WebViewRegistry {
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    private WebViewRegistry() {
    }
}
