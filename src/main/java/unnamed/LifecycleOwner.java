package unnamed;

/**
 * Exposes the AppLifecycle this object belongs to, so callers can observe it.
 */
public interface LifecycleOwner {

    AppLifecycle getLifecycle();
}
