package unnamed;

/** What to bind to: the service action, its package and whether to look the service up dynamically. */
public final class BindRequest {
    public final String action;
    public final String packageName;
    public final boolean useDynamicLookup;

    public BindRequest(String action, String packageName, boolean useDynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.useDynamicLookup = useDynamicLookup;
    }
}
