package unnamed;

/** The native ad options a loader sends with its requests. */
public final class ClientSignals {
}
