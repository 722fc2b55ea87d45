package unnamed;

/**
 * The preferences of an ad session.
 */
public final class SessionPrefs {
}
