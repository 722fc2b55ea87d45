package unnamed;

/**
 * Flags an ad response carries; enabled lets URLs be sent through the new flow.
 */
public final class ResponseFlags {
    public boolean enabled;
}
