package unnamed;

/** The SDK's runtime state: current.active is true while the SDK runs its async request path. */
public final class SdkChecks {
    public static final SdkChecks current = new SdkChecks();

    public volatile boolean active;
}
