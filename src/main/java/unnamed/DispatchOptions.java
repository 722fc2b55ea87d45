package unnamed;

/**
 * The options a loader's service callbacks carry for dispatching its events. The loader only
 * hands them on to its listener; nothing reads a setting from them.
 */
public final class DispatchOptions {
}
