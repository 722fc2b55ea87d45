package unnamed;

/** Stands for why a watched view covers the ad; a registry keeps it with the view. */
public interface ViewEventCallback {
}
