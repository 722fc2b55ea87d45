package unnamed;

/** Told how a launched browser tab is doing. */
public interface LaunchCallback {
}
