package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool for background work that must not hold up the caller. */
public final class ExecutorHolder2 {
    public static final ExecutorService DEFAULT = Executors.newCachedThreadPool();
    /** The pools MobileAdsInitializer starts the two background init paths on: the same one. */
    public static final ExecutorService primary = DEFAULT;
    public static final ExecutorService secondary = DEFAULT;

    private ExecutorHolder2() {
    }
}
