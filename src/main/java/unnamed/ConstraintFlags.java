package unnamed;

/** The constraint flags (battery, charging, storage, network) sent to the constraint proxies. */
public final class ConstraintFlags {
    public static final int ID = 0;

    private ConstraintFlags() {
    }
}
