package unnamed;

/**
 * Exposes the lifecycle registry this object belongs to, so callers can observe it.
 */
public interface LifecycleOwner {

    androidx.lifecycle.a getLifecycle();
}
