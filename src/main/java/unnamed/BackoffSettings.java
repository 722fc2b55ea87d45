package unnamed;

/** Shared retry backoff settings handed to each new request client. */
public final class BackoffSettings {
    public static final BackoffSettings INSTANCE = new BackoffSettings();
}
