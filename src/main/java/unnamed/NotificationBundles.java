package unnamed;

/** Guards the building of notification action bundles, which share state across threads. */
public final class NotificationBundles {
    public static final Object lock = new Object();

    private NotificationBundles() {
    }
}
